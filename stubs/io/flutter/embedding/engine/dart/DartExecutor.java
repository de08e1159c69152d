// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor: the engine's BinaryMessenger.
// There is no Dart program here, so the Dart end of every channel is played through the public
// "Dart end" members below (by a test or the start command). Both ways, a message reaches the
// other end's handler on the main looper and its reply comes back on the main looper, as in Flutter;
// a message for a channel with no handler at the other end gets a null reply (notImplemented).
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartExecutor implements BinaryMessenger {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BinaryMessageHandler> nativeHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger dartEnd = new BinaryMessenger() {
        @Override
        public void send(String channel, Object message, BinaryReply callback) {
            deliver(nativeHandlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            putHandler(dartHandlers, channel, handler);
        }
    };

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** As Flutter's engine does, a message to Dart is refused off the main thread. */
    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("Methods marked with @UiThread must be executed on the main thread. Current thread: "
                    + Thread.currentThread().getName());
        }
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        putHandler(nativeHandlers, channel, handler);
    }

    // ---- The Dart end ----

    /**
     * Dart end: handler answers the native side's invokeMethod calls on channel (null removes it).
     */
    public void setDartMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        new MethodChannel(dartEnd, channel).setMethodCallHandler(handler);
    }

    /**
     * Dart end: calls method on channel's native handler (set there by setMethodCallHandler);
     * result (may be null) gets its answer, or notImplemented when no native handler is set.
     */
    public void invokeNativeMethod(String channel, String method, Object arguments,
            MethodChannel.Result result) {
        new MethodChannel(dartEnd, channel).invokeMethod(method, arguments, result);
    }

    /**
     * Dart end: listens to the native EventChannel on channel; its StreamHandler's onListen runs with
     * arguments, and what its sink sends reaches events on the main looper.
     */
    public void listenNativeStream(String channel, Object arguments, EventChannel.EventSink events) {
        dartEnd.setMessageHandler(channel, (message, reply) -> {
            MethodCall event = (MethodCall) message;
            switch (event.method) {
                case "success":
                    events.success(event.arguments);
                    break;
                case "error":
                    events.error(event.argument("code"), event.argument("message"), event.argument("details"));
                    break;
                case "endOfStream":
                    events.endOfStream();
                    break;
                default:
                    break;
            }
            reply.reply(null);
        });
        new MethodChannel(dartEnd, channel).invokeMethod("listen", arguments);
    }

    /** Dart end: stops listening to channel; the native StreamHandler's onCancel runs. */
    public void cancelNativeStream(String channel, Object arguments) {
        new MethodChannel(dartEnd, channel).invokeMethod("cancel", arguments);
        dartEnd.setMessageHandler(channel, null);
    }

    // ---- Transport ----

    private void putHandler(Map<String, BinaryMessageHandler> handlers, String channel,
            BinaryMessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    private void deliver(Map<String, BinaryMessageHandler> handlers, String channel, Object message,
            BinaryReply callback) {
        mainHandler.post(() -> {
            BinaryMessageHandler handler;
            synchronized (handlers) {
                handler = handlers.get(channel);
            }
            if (handler == null) {
                if (callback != null) {
                    mainHandler.post(() -> callback.reply(null));
                }
                return;
            }
            AtomicBoolean replied = new AtomicBoolean();
            handler.onMessage(message, reply -> {
                if (replied.getAndSet(true)) {
                    throw new IllegalStateException("Reply already submitted");
                }
                if (callback != null) {
                    mainHandler.post(() -> callback.reply(reply));
                }
            });
        });
    }
}
