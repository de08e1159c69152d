// Stand-in for Flutter's io.flutter.plugin.common.EventChannel: a stream of events from this end to
// the other end. The other end sends "listen" and "cancel" calls; while a listen is active the
// StreamHandler's EventSink sends each event over the messenger, copied as the standard codec would.
// Events travel as MethodCall("success", event), ("error", {code, message, details}) and
// ("endOfStream", null).
package io.flutter.plugin.common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class EventChannel {

    private static final String TAG = "EventChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Serves "listen" and "cancel" from the other end with handler; null removes it. */
    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new StreamRequests(handler));
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final class StreamRequests implements BinaryMessenger.BinaryMessageHandler {
        private final StreamHandler handler;
        private final AtomicReference<EventSink> activeSink = new AtomicReference<>();

        StreamRequests(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                onListen(call.arguments, reply);
            } else if ("cancel".equals(call.method)) {
                onCancel(call.arguments, reply);
            } else {
                reply.reply(null);
            }
        }

        private void onListen(Object arguments, BinaryMessenger.BinaryReply reply) {
            EventSink sink = new Sink();
            // A second listen ends the first stream before the new one starts.
            if (activeSink.getAndSet(sink) != null) {
                try {
                    handler.onCancel(null);
                } catch (RuntimeException e) {
                    Log.e(TAG + "#" + name, "Failed to close existing event stream", e);
                }
            }
            try {
                handler.onListen(arguments, sink);
                reply.reply(MethodChannel.Envelope.success(null));
            } catch (RuntimeException e) {
                activeSink.set(null);
                Log.e(TAG + "#" + name, "Failed to open event stream", e);
                reply.reply(MethodChannel.Envelope.error("error", e.getMessage(), null));
            }
        }

        private void onCancel(Object arguments, BinaryMessenger.BinaryReply reply) {
            if (activeSink.getAndSet(null) == null) {
                reply.reply(MethodChannel.Envelope.error("error", "No active stream to cancel", null));
                return;
            }
            try {
                handler.onCancel(arguments);
                reply.reply(MethodChannel.Envelope.success(null));
            } catch (RuntimeException e) {
                Log.e(TAG + "#" + name, "Failed to close event stream", e);
                reply.reply(MethodChannel.Envelope.error("error", e.getMessage(), null));
            }
        }

        /** Sends while it is the active sink and the stream has not ended. */
        private final class Sink implements EventSink {
            private boolean ended;

            @Override
            public void success(Object event) {
                send("success", MessageValues.copy(event));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Map<String, Object> error = new HashMap<>();
                error.put("code", errorCode);
                error.put("message", errorMessage);
                error.put("details", MessageValues.copy(errorDetails));
                send("error", error);
            }

            @Override
            public void endOfStream() {
                send("endOfStream", null);
                ended = true;
            }

            private void send(String kind, Object value) {
                if (ended || activeSink.get() != this) {
                    return;
                }
                messenger.send(name, new MethodCall(kind, value), null);
            }
        }
    }
}
