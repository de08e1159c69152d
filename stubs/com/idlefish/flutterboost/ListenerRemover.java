// Stand-in for FlutterBoost's com.idlefish.flutterboost.ListenerRemover: removes the listener that
// FlutterBoost.addEventListener added.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
