// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger: the host's channel transport.
// Here a message is a value the channels have already copied into the standard codec's value set
// (see MessageValues) instead of encoded bytes; the engine's DartExecutor carries it to the other end.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sends message on channel to the other end; callback (may be null) gets its reply. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or with null removes) this end's handler for messages arriving on channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        /** A null reply means the other end had no handler, or did not implement the call. */
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }
}
