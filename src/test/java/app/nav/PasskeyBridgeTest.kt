/*
 * Checks that PasskeyBridge.updatePasskeyState sends a passkey_native event over FlutterBoost's
 * event channel. Called with no argument it carries the stored isPasskeyOpen flag; called with a
 * value it carries that value and leaves the flag unchanged.
 */
package app.nav

import android.os.Looper.getMainLooper
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Passkey state: flags kept in the key-value store, the switch's state sent to Flutter. */
@RunWith(RobolectricTestRunner::class)
class PasskeyBridgeTest {

    @Test
    fun theStoredSwitchIsSentToFlutterUnlessAValueIsPassed() {
        val events = mutableListOf<MethodCall>()
        // A recording handler on the Dart end of the event channel; it answers null so each event
        // is acknowledged.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler(FlutterBoost.EVENT_CHANNEL) { call, result ->
            events += call
            result.success(null)
        }
        PasskeyBridge.isPasskeyOpen = true

        PasskeyBridge.updatePasskeyState()
        PasskeyBridge.updatePasskeyState(false)
        // Both events wait on the main looper, so one idle delivers them in the order they were
        // sent.
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf("passkey_native", "passkey_native"), events.map { it.method })
        assertEquals(listOf(mapOf("passkey" to true), mapOf("passkey" to false)), events.map { it.arguments })
        // Passing false changed only the event, not isPasskeyOpen.
        assertTrue(PasskeyBridge.isPasskeyOpen)
    }
}
