// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel: method calls between this end and
// the other end of a BinaryMessenger, answered through a Result. Arguments and answers are copied as
// the standard codec would (MessageValues); the messenger runs handlers and delivers answers on the
// main looper.
package io.flutter.plugin.common;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicBoolean;

public class MethodChannel {

    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * Sends the call to the handler set for this channel on the other end. callback gets its answer
     * (notImplemented when there is no handler there); with a null callback the answer is dropped.
     */
    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable Result callback) {
        MethodCall call = new MethodCall(method, MessageValues.copy(arguments));
        messenger.send(name, call, callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            Envelope envelope = (Envelope) reply;
            if (envelope.success) {
                callback.success(envelope.result);
            } else {
                callback.error(envelope.errorCode, envelope.errorMessage, envelope.errorDetails);
            }
        });
    }

    /** Answers calls coming from the other end on this channel; null removes the handler. */
    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            AtomicBoolean answered = new AtomicBoolean();
            Result result = new Result() {
                @Override
                public void success(@Nullable Object value) {
                    answer(Envelope.success(MessageValues.copy(value)));
                }

                @Override
                public void error(@NonNull String errorCode, @Nullable String errorMessage,
                        @Nullable Object errorDetails) {
                    answer(Envelope.error(errorCode, errorMessage, MessageValues.copy(errorDetails)));
                }

                @Override
                public void notImplemented() {
                    answer(null);
                }

                private void answer(Envelope envelope) {
                    if (answered.getAndSet(true)) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    reply.reply(envelope);
                }
            };
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                // As Flutter does: the failure is logged and answered as an "error".
                Log.e(TAG + "#" + name, "Failed to handle method call", e);
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                result.error("error", e.getMessage(), trace.toString());
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }

    /** A success or error answer as it travels back through the messenger. */
    static final class Envelope {
        final boolean success;
        final Object result;
        final String errorCode;
        final String errorMessage;
        final Object errorDetails;

        private Envelope(boolean success, Object result, String errorCode, String errorMessage,
                Object errorDetails) {
            this.success = success;
            this.result = result;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }

        static Envelope success(Object result) {
            return new Envelope(true, result, null, null, null);
        }

        static Envelope error(String errorCode, String errorMessage, Object errorDetails) {
            return new Envelope(false, null, errorCode, errorMessage, errorDetails);
        }
    }
}
