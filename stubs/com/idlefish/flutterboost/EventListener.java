// Stand-in for FlutterBoost's com.idlefish.flutterboost.EventListener: receives an event the Flutter
// side sent under a key, with its arguments.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
