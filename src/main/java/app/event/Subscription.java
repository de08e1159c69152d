package app.event;

import com.idlefish.flutterboost.ListenerRemover;

/** One listener registered through {@link EventBus#subscribe}; {@link #remove} ends it. */
public final class Subscription {

    private final ListenerRemover remover;

    Subscription(ListenerRemover remover) {
        this.remover = remover;
    }

    public void remove() {
        remover.remove();
    }
}
