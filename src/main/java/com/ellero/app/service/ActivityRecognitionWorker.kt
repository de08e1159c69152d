/*
 * Registers the device for activity-transition updates from Google Play services as a WorkManager
 * coroutine job. doWork builds a request for two transitions, entering a vehicle and leaving a
 * bicycle, and binds it to a broadcast PendingIntent that targets ActivityTransitionReceiver. It
 * then blocks on the resulting task on the IO dispatcher and maps completion to success or
 * failure.
 */
package com.ellero.app.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sport.ActivityTransitionReceiver
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 启动活动检测。
 */
class ActivityRecognitionWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val client: ActivityRecognitionClient by lazy {
        ActivityRecognition.getClient(applicationContext)
    }

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val request = buildTransitionRequest()
        val client = ActivityRecognition.getClient(applicationContext)
        try {
            // Tasks.await blocks the calling thread until the task finishes, which is why the work
            // runs on Dispatchers.IO; a failed task surfaces as an exception here.
            Tasks.await(client.requestActivityTransitionUpdates(request, createPendingIntent()))
            Result.success()
        } catch (e: Exception) {
            // Any exception, including a missing-permission SecurityException, ends the work as
            // failed rather than asking WorkManager to retry.
            Result.failure()
        }
    }

    private fun buildTransitionRequest(): ActivityTransitionRequest {

        val transitions = mutableListOf<ActivityTransition>()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.IN_VEHICLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()


        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.ON_BICYCLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        // Only these two transitions are reported: entering IN_VEHICLE and exiting ON_BICYCLE.
        return ActivityTransitionRequest(transitions)
    }

    private fun createPendingIntent(): PendingIntent {
        val intent = Intent(applicationContext, ActivityTransitionReceiver::class.java)
        // A fixed request code 0 and the same target intent give an equal PendingIntent on every
        // run, so FLAG_UPDATE_CURRENT updates the existing one. On Android 12 (S) and later a
        // mutability flag is mandatory, and it is mutable so Play services can attach the
        // transition result extras.
        return PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        )
    }

    companion object {
    }
}
