// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostDelegate: the app's answer to the
// routes the Flutter side pushes (a native page, or a Flutter page in a new container) and pops.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** True when the app closed the page itself; false lets FlutterBoost finish its container. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
