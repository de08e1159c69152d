/*
 * Plays the Dart side of FlutterBoost's route channel. Each test invokes pushNativeRoute or
 * pushFlutterRoute with a page name and arguments, then inspects the Robolectric shadow of the
 * foreground activity for the intent it started. The fitness and run pages are checked for their
 * target class, extras and request code. Run also depends on the location and activity-recognition
 * permissions, granted in one test and refused through PermissionFragment in another, and a
 * non-opaque Flutter route must open the transparent page.
 */
package app.nav

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.ellero.app.R
import com.ellero.app.example.NativePageActivity
import com.ellero.app.example.TransparencyPageActivity
import com.ellero.app.ui.FitnessTasksActivity
import com.ellero.app.ui.RunActivity
import com.hjq.permissions.PermissionFragment
import com.idlefish.flutterboost.FlutterBoost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Routes pushed by the Dart end through FlutterBoost reach PageNavigator, which opens the screen. */
@RunWith(RobolectricTestRunner::class)
class PageNavigatorTest {

    /**
     * The NativePageActivity in the foreground, whose shadow records every activity started from
     * it.
     */
    private lateinit var activity: Activity

    @Before
    fun startForeground() {
        // Built and resumed before each test, so it is the resumed activity whenever a route is
        // pushed.
        activity = Robolectric.buildActivity(NativePageActivity::class.java).setup().get()
    }

    private fun push(method: String, page: String, arguments: Map<String, Any>, requestCode: Int, opaque: Boolean = true) {
        // Calls the native side as the Dart end would, with no reply handler; the map carries
        // pageName, uniqueId, arguments, requestCode and opaque.
        FlutterBoost.instance().engine.dartExecutor.invokeNativeMethod(FlutterBoost.ROUTE_CHANNEL, method,
            mapOf("pageName" to page, "uniqueId" to "u1", "arguments" to arguments,
                "requestCode" to requestCode, "opaque" to opaque), null)
        // Idling runs any work posted to the main looper while the route was handled, before the
        // assertions look for it.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun fitnessOpensFitnessTasksWithIntArgumentsAsLong() {
        push("pushNativeRoute", "fitness", mapOf("taskId" to 7), 11)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FitnessTasksActivity::class.java.name, started.intent.component?.className)
        // The Int 7 is read back with getLongExtra, so it was stored as a Long; the -1 default
        // would show up if it were missing or stored as another type.
        assertEquals(7L, started.intent.getLongExtra("taskId", -1))
        assertEquals(11, started.requestCode)
    }

    @Test
    fun runWithPermissionsGrantedOpensRunActivity() {
        // With both permissions already granted, the run route can open RunActivity without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)

        push("pushNativeRoute", "run", mapOf("mode" to "free"), 12)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RunActivity::class.java.name, started.intent.component?.className)
        assertEquals("free", started.intent.getStringExtra("mode"))
        assertEquals(12, started.requestCode)
    }

    @Test
    fun runWithPermissionRefusedOpensNothing() {
        // The user may be asked again, so a refusal does not send them to the settings page.
        val pm = shadowOf(activity.packageManager)
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true)

        push("pushNativeRoute", "run", emptyMap(), 13)
        // The rationale dialog is shown first; accepting it puts the request to the system.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // The permission library's PermissionFragment sits in the platform fragmentManager, which
        // is deprecated; single() also asserts that only one request is pending.
        @Suppress("DEPRECATION")
        val fragment = activity.fragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        // The fragment's request reaches the system as the permission request intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The system permission request is an activity started for a result, listing the requested
        // names in EXTRA_REQUEST_PERMISSIONS_NAMES.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.action)
        val asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Robolectric records the same intent in the plain started list as well; taking it here
        // empties that list, so the final null check sees only what was started after the denial.
        assertEquals(request.intent, shadowOf(activity).nextStartedActivity)
        // Denies every requested permission through the fragment's own callback, using the request
        // code it sent.
        fragment.onRequestPermissionsResult(request.requestCode, asked,
            IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(getMainLooper()).idle()

        // Both queues are empty: after the denial, neither RunActivity nor any other screen was
        // started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun transparentFlutterRouteOpensTransparencyPage() {
        // opaque false is the one field that sets this push apart from an ordinary Flutter route.
        push("pushFlutterRoute", "popup", mapOf("id" to "x"), 0, opaque = false)

        // Read from the plain started list, since this route is not expected to be started for a
        // result.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TransparencyPageActivity::class.java.name, started.component?.className)
    }
}
