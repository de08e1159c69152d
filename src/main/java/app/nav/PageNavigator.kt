/*
 * Routes FlutterBoost page requests either to Flutter containers or to native Android activities,
 * starting each one from the activity that EventBus.pageHandler() reports as current. Flutter
 * pages go through pushFlutterRoute. Native names go through pushNativeRoute, where run pages must
 * first pass a location check (from Android Q also an activity recognition check), if needed
 * through a LocationPermissionDialog and an XXPermissions request. Once permitted, openRunPage
 * either starts RunActivity directly or, while RunController.specialState is set, asks the server
 * about an unfinished run and restores RunTracker from its saved data before opening. Route
 * arguments reach native activities as Intent extras through putArguments.
 */
package app.nav

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.ValueCallback
import app.dialog.LocationPermissionDialog
import app.route.RunController
import app.sport.RunTracker
import app.util.NumberFormats
import toast.ToastUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.ellero.app.example.NativePageActivity
import com.ellero.app.example.TransparencyPageActivity
import com.ellero.app.ui.FitnessTasksActivity
import com.ellero.app.ui.RunActivity
import com.ellero.app.ui.RunningDoneActivity
import tracker.ActivityTracker
import app.event.EventBus
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import androidx.core.content.ContextCompat
import logging.Logger
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * 页面跳转
 */
class PageNavigator : FlutterBoostDelegate {
    /**
     * Built again on each call, so it uses that call's route and the current activity.
     */
    private var permissionRequest : LocationPermissionDialog?= null

    /**
     * Starts with fine location only; on Android Q and later, onAccept overwrites it with activity
     * recognition plus fine location, and the wider array stays for later requests.
     */
    var permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        // Opaque routes get the plain FlutterBoostActivity with an opaque background; other routes
        // get TransparencyPageActivity with a transparent background, so the page below can show
        // through.
        val activityClazz = if (options.opaque()) {
            FlutterBoostActivity::class.java
        } else {
            TransparencyPageActivity::class.java
        }

        // The cached engine is not destroyed with this container, so it outlives the page;
        // uniqueId ties the container to its FlutterBoost route.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(activityClazz)
            .destroyEngineWithActivity(false)
            .uniqueId(options.uniqueId())
            .backgroundMode(if (options.opaque()) FlutterActivityLaunchConfigs.BackgroundMode.opaque else
                FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .url(options.pageName())
            .urlParams(options.arguments())
            .build(EventBus.pageHandler().currentActivity())
        EventBus.pageHandler().currentActivity().startActivity(intent)
        // Passing 0, 0 turns off the window transition animation for this switch.
        EventBus.pageHandler().currentActivity().overridePendingTransition(0, 0)
    }

    /**
     * Returns false for every route, so no pop is handled here.
     */
    override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
        return false
    }

    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        Logger.instance.log("demoappoptions","pageName${options.pageName()}arguments${options.arguments()}")
        // Names not matched below are ignored, so an unknown native route opens nothing.
        when (options.pageName()) {
            "native"-> {
                val intent = Intent(EventBus.pageHandler().currentActivity(), NativePageActivity::class.java)
                putArguments(intent, options.arguments())
                EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
            }
            "run"-> {
                if (hasLocationPermission()) {
                    openRunPage(options)
                } else {
                    requestPermissionThen(options)
                }

            }
            "fitness" -> {
                val intent = Intent(EventBus.pageHandler().currentActivity(), FitnessTasksActivity::class.java)
                putArguments(intent, options.arguments())
                EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
            }

            "continue_run"-> {
                if (hasLocationPermission()) {
                    // Checking the background state here also skips the server call that
                    // openRunPage makes while specialState is set; the permission path below has
                    // no such check.
                    if (!ActivityTracker.instance.isBackground()) openRunPage(options)
                } else {
                    requestPermissionThen(options)
                }
            }
            "run_detail"-> {
                    val intent = Intent(EventBus.pageHandler().currentActivity(), RunningDoneActivity::class.java)
                    // Run details go through RunController.runInfo rather than Intent extras, so
                    // the map keeps values of every type instead of passing through putArguments.
                    RunController.instance.runInfo = options.arguments()
                    EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        val activity = EventBus.pageHandler().currentActivity()
        // From Android Q, activity recognition is its own runtime permission, so it must be
        // granted along with fine location; older versions check fine location alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) == PackageManager.PERMISSION_GRANTED &&
                        activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                    )
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Only String, Int, Long and Boolean values are copied, and other types such as Double or
     * nested maps are skipped without notice. Ints are stored as Long, so receivers must read them
     * as longs; for example, {"id": 7} arrives as the Long 7.
     */
    fun putArguments(intent: Intent, data : Map<String, Any>) {
        if (data.size > 0) {
            for (entry in data.entries) {
                val key = entry.key
                val value = entry.value
                when (value) {
                    is String-> {
                        intent.putExtra(key, value)
                    }
                    is Int-> {
                        intent.putExtra(key, value.toLong())
                    }
                    is Long-> {
                        intent.putExtra(key, value)
                    }
                    is Boolean-> {
                        intent.putExtra(key, value)
                    }
                }
            }
        }
    }

    /**
     * Only onAccept is handled, so the route opens only after the user accepts the dialog and then
     * grants every requested permission.
     */
    fun requestPermissionThen(options: FlutterBoostRouteOptions) {
        val activity = EventBus.pageHandler().currentActivity()

        permissionRequest = LocationPermissionDialog(activity, object :
            LocationPermissionDialog.PermissionListener {
            override fun onAccept() {
                // Looked up again because the foreground activity may have changed while the
                // dialog was showing.
                val activity = EventBus.pageHandler().currentActivity()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissions = arrayOf(
                        Manifest.permission.ACTIVITY_RECOGNITION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                XXPermissions.with(activity)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                            // A partial grant, such as location without activity recognition,
                            // leaves the route unopened.
                            if (!allGranted) return
                            openRunPage(options)
                        }

                        override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                            // After a permanent denial, the library opens its permission settings
                            // page for the denied permissions; an ordinary denial does nothing, so
                            // the user must start the route again.
                            if (doNotAskAgain) {
                               XXPermissions.startPermissionActivity(activity, permissions)
                            }
                        }

                    })
            }
        })
        permissionRequest?.showDialog()
    }

    fun openRunPage(options: FlutterBoostRouteOptions) {
        // While specialState is set, the server decides first whether an earlier run must be
        // resumed; otherwise RunActivity starts directly, but only while the app is in the
        // foreground.
        if (RunController.instance.specialState) {
            checkRunStateThenOpen(options)
        } else {
            if (!ActivityTracker.instance.isBackground()) {
                val intent = Intent(EventBus.pageHandler().currentActivity(), RunActivity::class.java)
                putArguments(intent, options.arguments())
                EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
            }
        }
    }

    fun checkRunStateThenOpen(options: FlutterBoostRouteOptions) {
        // Asks for the user's current run and branches on its runState; the activity is looked up
        // again each time a page is started from the callbacks.
        RunController.instance.startUserRun(object : ValueCallback<ApiModels.ApiResult> {
            override fun onReceiveValue(result: ApiModels.ApiResult) {
                val data = result.data
                if (data is Map<*, *>) {
                    val d = (data as? Map<String, Any>)
                    val curId = NumberFormats.toLong(d?.get("curID"))
                    val runState = NumberFormats.toInt(d?.get("runState"))
                    // A missing curID, or one of 0 or below, ends here without opening anything
                    // and leaves specialState set, so the next attempt asks the server again.
                    if (curId <=0) {
                        return
                    }

                    //  runState为 1000 有个run未结束
                    // 2000 有个run已暂停
                    // 3000 < runState < 3900 结算中
                    RunController.instance.specialState = false
                    // States 1000 and 2000 set RunTracker.status to 1 or 2 and then go on to fetch
                    // that run's data below; for example, runState 2000 with curID 42 sets status
                    // 2 and calls getRunData("42").
                    if (runState == 1000) {
                        RunTracker.status.set(1)
                    } else if (runState == 2000) {
                        RunTracker.status.set(2)
                    } else {
                        if (runState in 3001..3899) {
                            // A run still being settled sets specialState again so the next
                            // attempt checks again; only the fetched message is toasted and no
                            // page opens.
                            RunController.instance.specialState = true
                            HttpChannelHandler.instance.getMsg("run_analyzing", ValueCallback<String> { msg: String? -> ToastUtil.show(msg ?: "") })
                            return
                        }
                        // Any other state means there is no run to resume, so a fresh RunActivity
                        // opens, except while the app is in the background.
                        if (ActivityTracker.instance.isBackground()) return
                        val intent = Intent(
                            EventBus.pageHandler().currentActivity(),
                            RunActivity::class.java
                        )
                        putArguments(intent, options.arguments())
                        EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
                        return
                    }

                    RunController.instance.getRunData(curId.toString(), object : ValueCallback<ApiModels.ApiResult> {
                        override fun onReceiveValue(result: ApiModels.ApiResult) {
                            val data = result.data
                            if (data is Map<*, *>) {
                                val tracker = RunTracker
                                with(tracker) {
                                    // Resets the track store before the trace, segments and
                                    // earnings are restored from the saved map, then clears the
                                    // flagged and saved marks.
                                    initTrackStore()
                                    busy.set(true)
                                    // curID also serves as startTime, while the track start time
                                    // from startT is set separately below.
                                    startTime = NumberFormats.toLong(curId)
                                    val d = (data as Map<String, Any>)
                                    restoreTrace(d)
                                    restoreSegments(d)
                                    applyEarnDetail(d)
                                    // dis is divided by 10000; for example, 52000 becomes 5.2.
                                    distanceKm = NumberFormats.toDouble(d?.get("dis")) / 10000
                                    heartRate = NumberFormats.toInt(d?.get("steps"))
                                    stepCount = NumberFormats.toInt(d?.get("steps"))
                                    flagged = false
                                    saved = false
                                    setTrackStartTime(NumberFormats.toLong(d?.get("startT")))
                                    // If the app has gone to the background by now, the tracker
                                    // stays restored but no page opens.
                                    if (!ActivityTracker.instance.isBackground()) {
                                        val intent = Intent(
                                            EventBus.pageHandler().currentActivity(),
                                            RunActivity::class.java
                                        )
                                        putArguments(intent, options.arguments())
                                        EventBus.pageHandler().currentActivity().startActivityForResult(intent, options.requestCode())
                                    }
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    companion object
}
