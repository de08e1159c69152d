/*
 * Builds the broadcast Play services would deliver for one activity transition. It checks that
 * ActivityTransitionReceiver logs exactly one line under the ActivityTransition tag, giving the
 * event's activity type and transition type. The result goes into the intent through
 * SafeParcelableSerializer under the extra key ActivityTransitionResult reads, so the receiver
 * gets it the way it gets a real delivery.
 */
package app.sport

import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivityTransitionReceiverTest {

    @Test
    fun logsEachTransitionPlayServicesDelivers() {
        val context = RuntimeEnvironment.getApplication()
        // Play services fills the result into the registered PendingIntent's intent
        val intent = Intent(context, ActivityTransitionReceiver::class.java)
        // One IN_VEHICLE enter event; the last argument is its elapsed-realtime timestamp in
        // nanoseconds.
        val result = ActivityTransitionResult(listOf(
            ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 1L)))
        SafeParcelableSerializer.serializeToIntentExtra(result, intent,
            "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")

        // Sent as an explicit broadcast to the receiver class; it is delivered only when the main
        // looper is idled below.
        context.sendBroadcast(intent)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val logs = ShadowLog.getLogsForTag("ActivityTransition").map { it.msg }
        // Exactly one message, for the single event.
        assertEquals(listOf("Activity transition: type=${DetectedActivity.IN_VEHICLE} transition=${ActivityTransition.ACTIVITY_TRANSITION_ENTER}"), logs)
    }
}
