// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoost: the host of the Flutter pages.
// setup makes the engine, follows the app's activities (the top one is currentActivity) and serves
// two channels on the engine's messenger that the Dart end uses as FlutterBoost's Dart side would:
//   EVENT_CHANNEL  both ways: method = event key, arguments = its map. Dart's events reach the
//                  listeners of addEventListener; sendEventToFlutter sends to the Dart end.
//   ROUTE_CHANNEL  Dart to native: "pushNativeRoute", "pushFlutterRoute", "popRoute" with
//                  {pageName, uniqueId, arguments, requestCode, opaque}, handed to the delegate
//                  (a pop the delegate leaves finishes the container with that uniqueId).
//                  Native to Dart: "pushRoute" / "removeRoute" {pageName, uniqueId, arguments} as a
//                  FlutterBoostActivity opens and closes, "onNativeResult" {requestCode,
//                  resultCode, result} when a native page pushed by "pushNativeRoute" returns.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlutterBoost {

    public static final String EVENT_CHANNEL = "flutter_boost/events";
    public static final String ROUTE_CHANNEL = "flutter_boost/routes";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private final List<Activity> activities = new ArrayList<>();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Set<Integer> pendingNativeResults = new HashSet<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /**
     * Starts the host for application: a new engine, the app's activities followed from here on, the
     * event and route channels served; then callback (may be null) gets the engine. Listeners of an
     * earlier setup are dropped.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        engine = new FlutterEngine();
        synchronized (listeners) {
            listeners.clear();
        }
        activities.clear();
        pendingNativeResults.clear();
        application.registerActivityLifecycleCallbacks(new ActivityStack());
        new MethodChannel(engine.getDartExecutor(), EVENT_CHANNEL).setMethodCallHandler(this::onEvent);
        new MethodChannel(engine.getDartExecutor(), ROUTE_CHANNEL).setMethodCallHandler(this::onRoute);
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** The engine setup made; null before setup. */
    public FlutterEngine getEngine() {
        return engine;
    }

    /** The activity most recently created or resumed that is not destroyed; null when none. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        synchronized (listeners) {
            List<EventListener> forKey = listeners.get(key);
            if (forKey == null) {
                forKey = new ArrayList<>();
                listeners.put(key, forKey);
            }
            forKey.add(listener);
        }
        return () -> {
            synchronized (listeners) {
                List<EventListener> forKey = listeners.get(key);
                if (forKey != null) {
                    forKey.remove(listener);
                }
            }
        };
    }

    /** Sends the event to the Dart end's handler on EVENT_CHANNEL; nothing before setup. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        if (engine == null) {
            return;
        }
        new MethodChannel(engine.getDartExecutor(), EVENT_CHANNEL).invokeMethod(key, args);
    }

    /** Opens a Flutter page from the native side: the delegate picks and starts its container. */
    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
    }

    /**
     * Called by FlutterBoostActivity with each activity result: the result of a native page the Dart
     * end pushed goes back to it as "onNativeResult" with the page's extras.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (engine == null || !pendingNativeResults.remove(requestCode)) {
            return;
        }
        Map<String, Object> result = new HashMap<>();
        Bundle extras = data == null ? null : data.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                result.put(key, extras.get(key));
            }
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("requestCode", requestCode);
        answer.put("resultCode", resultCode);
        answer.put("result", result);
        new MethodChannel(engine.getDartExecutor(), ROUTE_CHANNEL).invokeMethod("onNativeResult", answer);
    }

    @SuppressWarnings("unchecked")
    private void onEvent(MethodCall call, MethodChannel.Result result) {
        List<EventListener> forKey;
        synchronized (listeners) {
            List<EventListener> registered = listeners.get(call.method);
            forKey = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (EventListener listener : forKey) {
            listener.onEvent(call.method, (Map<String, Object>) call.arguments);
        }
        result.success(null);
    }

    private void onRoute(MethodCall call, MethodChannel.Result result) {
        FlutterBoostRouteOptions options = routeOptions(call);
        switch (call.method) {
            case "pushNativeRoute":
                pendingNativeResults.add(options.requestCode());
                delegate.pushNativeRoute(options);
                result.success(null);
                break;
            case "pushFlutterRoute":
                delegate.pushFlutterRoute(options);
                result.success(null);
                break;
            case "popRoute":
                if (!delegate.popRoute(options)) {
                    finishContainer(options.uniqueId());
                }
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    private static FlutterBoostRouteOptions routeOptions(MethodCall call) {
        Map<String, Object> arguments = call.argument("arguments");
        Number requestCode = call.argument("requestCode");
        Boolean opaque = call.argument("opaque");
        return new FlutterBoostRouteOptions.Builder()
                .pageName(call.argument("pageName"))
                .uniqueId(call.argument("uniqueId"))
                .arguments(arguments == null ? new HashMap<>() : arguments)
                .requestCode(requestCode == null ? 0 : requestCode.intValue())
                .opaque(opaque == null || opaque)
                .build();
    }

    private void finishContainer(String uniqueId) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof FlutterBoostActivity
                    && ((FlutterBoostActivity) activity).getUniqueId().equals(uniqueId)) {
                activity.finish();
            }
        }
    }

    private final class ActivityStack implements Application.ActivityLifecycleCallbacks {
        private void toTop(Activity activity) {
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            toTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            toTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }
}
