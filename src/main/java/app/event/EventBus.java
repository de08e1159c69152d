package app.event;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;

import java.util.Map;

/**
 * The app's events to and from Flutter, carried by FlutterBoost's event channel: {@link #send} /
 * {@link #post} deliver an event to Flutter, {@link #subscribe} listens for the events Flutter
 * sends under a key until the returned {@link Subscription} is removed.
 */
public final class EventBus {

    public static final EventBus instance = new EventBus();

    /** Receives the events Flutter sends under one key. */
    public interface Listener {
        void onEvent(String key, Map<String, Object> args);
    }

    private EventBus() {
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus getDefault() {
        return instance;
    }

    /** FlutterBoost itself, which handles the pages (current activity, open, ...). */
    public static FlutterBoost pageHandler() {
        return FlutterBoost.instance();
    }

    public void send(String key, Map<String, Object> args) {
        FlutterBoost.instance().sendEventToFlutter(key, args);
    }

    public void post(String key, Map<String, Object> args) {
        send(key, args);
    }

    public Subscription subscribe(String key, Listener listener) {
        ListenerRemover remover = FlutterBoost.instance().addEventListener(key, listener::onEvent);
        return new Subscription(remover);
    }
}
