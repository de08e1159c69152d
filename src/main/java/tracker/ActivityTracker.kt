package tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the stack of the app's screens and whether the app is in the background. MyApplication
 * registers it for the activity lifecycle callbacks ([init]); screens add themselves to the stack
 * ([add] / [push] / [register]) and leave it with [remove] or [pop].
 *
 * The Flutter home container calls [start] and [register]: it becomes the main activity, whose
 * class [mainActivityClass] and [getActivityClass] hand out, and [isFlutterPresent] holds while
 * it lives. Before that, both hand out the launcher activity.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()
    private var mainActivity: WeakReference<Activity>? = null
    private var appContext: Context? = null
    private var startedCount = 0

    /** True from the Flutter home's [start] until that activity is destroyed. */
    @Volatile
    var isFlutterPresent = false
        private set

    /** The same tracker, for callers that reach it through an instance. */
    val instance: ActivityTracker
        get() = this

    /** Follows the application's activities; from now on the launcher activity can be handed out. */
    fun init(application: Application) {
        appContext = application
        application.registerActivityLifecycleCallbacks(this)
    }

    @Synchronized
    fun add(activity: Activity) {
        appContext = activity.applicationContext
        if (activities.none { it.get() === activity }) {
            activities.add(WeakReference(activity))
        }
    }

    fun push(activity: Activity) {
        add(activity)
    }

    /** Adds the Flutter home container and makes it the main activity. */
    @Synchronized
    fun register(activity: Activity) {
        add(activity)
        mainActivity = WeakReference(activity)
    }

    /** The Flutter home has started. */
    fun start() {
        isFlutterPresent = true
    }

    @Synchronized
    fun remove(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** Finishes the top screen of the stack and takes it off. */
    @Synchronized
    fun pop() {
        activities.removeAll { it.get() == null }
        if (activities.isEmpty()) return
        val top = activities.removeAt(activities.size - 1).get()
        top?.finish()
    }

    /** True while none of the app's activities is started. */
    fun isBackground(): Boolean {
        return startedCount <= 0
    }

    /** The class of the main activity, or the launcher activity before the home has started. */
    @Synchronized
    fun mainActivityClass(): Class<out Activity>? {
        val main = mainActivity?.get()
        if (main != null) return main.javaClass
        return launcherActivityClass()
    }

    /** The activity a notification opens: the main activity, else the launcher activity. */
    fun getActivityClass(): Class<out Activity>? {
        return mainActivityClass()
    }

    private fun launcherActivityClass(): Class<out Activity>? {
        val context = appContext ?: return null
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: return null
        @Suppress("UNCHECKED_CAST")
        return Class.forName(component.className) as Class<out Activity>
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appContext = activity.applicationContext
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity) {
        remove(activity)
        if (mainActivity?.get() === activity) {
            mainActivity = null
            isFlutterPresent = false
        }
    }
}
