// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.FlutterBoostActivity: the native
// container of one Flutter page, and a LifecycleOwner. There is no Flutter view: the page shows as an
// empty FrameLayout (white when opaque), and the container tells the Dart end on FlutterBoost's
// ROUTE_CHANNEL which page it holds ("pushRoute" on create, "removeRoute" on destroy); the results
// of the pages it started go to FlutterBoost, which hands those of Dart's native routes back.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Extends plain Activity, unlike FlutterBoost's own container, which extends FlutterActivity. So
 * no Flutter engine is attached to this page, and none of FlutterActivity's lifecycle or intent
 * handling runs. Only tellDart's messages and the forwarded activity results reach the engine.
 */
public class FlutterBoostActivity extends Activity implements LifecycleOwner {

    static final String EXTRA_URL = "url";
    static final String EXTRA_URL_PARAM = "url_param";
    static final String EXTRA_UNIQUE_ID = "unique_id";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private String uniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FrameLayout page = new FrameLayout(this);
        if (getBackgroundMode() == BackgroundMode.opaque) {
            page.setBackgroundColor(Color.WHITE);
        } else {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(page);
        Map<String, Object> route = new HashMap<>();
        route.put("pageName", getUrl());
        route.put("uniqueId", getUniqueId());
        route.put("arguments", getUrlParams());
        tellDart("pushRoute", route);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        Map<String, Object> route = new HashMap<>();
        route.put("pageName", getUrl());
        route.put("uniqueId", getUniqueId());
        tellDart("removeRoute", route);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FlutterBoost.instance().onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public Context getContext() {
        return this;
    }

    /** The Flutter page this container shows: the builder's url. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        return (Map<String, Object>) getIntent().getSerializableExtra(EXTRA_URL_PARAM);
    }

    /** The builder's background mode; opaque when none was given. */
    public BackgroundMode getBackgroundMode() {
        String mode = getIntent().getStringExtra(EXTRA_BACKGROUND_MODE);
        return mode == null ? BackgroundMode.opaque : BackgroundMode.valueOf(mode);
    }

    /** The builder's uniqueId, or one made for this container when none was given. */
    public String getUniqueId() {
        if (uniqueId == null) {
            String fromIntent = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
            uniqueId = fromIntent != null ? fromIntent : UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    private static void tellDart(String method, Map<String, Object> arguments) {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine == null) {
            return;
        }
        new MethodChannel(engine.getDartExecutor(), FlutterBoost.ROUTE_CHANNEL).invokeMethod(method, arguments);
    }

    /** Builds the Intent that opens a container of activityClass on FlutterBoost's engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity;
        private String backgroundMode = BackgroundMode.opaque.name();
        private String url;
        private HashMap<String, Object> urlParams;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * No cached engine id is put in this intent, unlike FlutterBoost's builder, which names
         * the engine that FlutterActivity attaches. This page reaches the engine only through
         * FlutterBoost.instance().getEngine() in tellDart.
         */
        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, (Serializable) urlParams)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId);
        }
    }
}
