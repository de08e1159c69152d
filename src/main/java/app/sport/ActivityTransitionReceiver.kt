package app.sport

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityTransitionResult
import logging.Logger

/**
 * Gets the activity transitions that ActivityRecognitionWorker registered with Play services and
 * logs each one.
 */
class ActivityTransitionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a transition result are ignored.
        if (!ActivityTransitionResult.hasResult(intent)) {
            return
        }
        val result = ActivityTransitionResult.extractResult(intent) ?: return
        for (event in result.transitionEvents) {
            Logger.log(TAG, "Activity transition: type=${event.activityType} transition=${event.transitionType}")
        }
    }

    companion object {
        private const val TAG = "ActivityTransition"
    }
}
