/*
 * Runs ActivityRecognitionWorker through a real WorkManager under Robolectric, with
 * ActivityRecognition shadowed, and checks what the worker asked Play services for. The shadow
 * hands out a proxy client that stores the arguments of every requestActivityTransitionUpdates
 * call in a shared list and answers it with a completed task, returning null for any other method.
 * The test polls the work's state until it finishes, then expects exactly one recorded request: a
 * vehicle enter and a bicycle exit, with a mutable PendingIntent that targets
 * ActivityTransitionReceiver.
 */
package com.ellero.app.service

import android.app.PendingIntent
import android.content.Context
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sport.ActivityTransitionReceiver
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** There is no Google Play here: the client the worker gets records what it is handed and accepts it. */
@Implements(ActivityRecognition::class)
class ShadowActivityRecognition {
    companion object {
        /**
         * Shared between the shadow and the test; each entry is the argument array of one call.
         */
        val requests = mutableListOf<Array<Any?>>()

        @JvmStatic
        @Implementation
        fun getClient(context: Context): ActivityRecognitionClient =
            Proxy.newProxyInstance(ActivityRecognitionClient::class.java.classLoader,
                arrayOf(ActivityRecognitionClient::class.java)) { _, method, args ->
                if (method.name == "requestActivityTransitionUpdates") {
                    // The arguments arrive in call order, the request first and the PendingIntent
                    // second, which is how the test destructures them.
                    requests += args
                    // An already successful task, so anything the worker waits on completes at
                    // once.
                    Tasks.forResult<Void>(null)
                } else null
            } as ActivityRecognitionClient
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowActivityRecognition::class], instrumentedPackages = ["com.google.android.gms.location"])
class ActivityRecognitionWorkerTest {

    private fun transition(type: Int, transition: Int) =
        ActivityTransition.Builder().setActivityType(type).setActivityTransition(transition).build()

    @Test
    fun enqueuedWorkRegistersVehicleEnterAndBicycleExitWithAMutableBroadcast() {
        val context = RuntimeEnvironment.getApplication()
        // Android always names the app's process (default: the package); Robolectric leaves it null
        // once the manifest has <meta-data>, and WorkManager then takes this for a secondary process
        context.applicationInfo.processName = context.packageName
        // Robolectric starts no providers: start the one the manifest names for WorkManager
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ellero.app.androidx-startup")
        val work = OneTimeWorkRequest.from(ActivityRecognitionWorker::class.java)
        WorkManager.getInstance(context).enqueue(work)

        // Polls at most 50 times, 100 ms apart, about five seconds, idling the main looper each
        // round so work posted there can run; if the state is still unfinished afterwards, the
        // SUCCEEDED assertion fails.
        var state = WorkInfo.State.ENQUEUED
        for (i in 1..50) {
            ShadowLooper.idleMainLooper()
            state = WorkManager.getInstance(context).getWorkInfoById(work.id).get().state
            if (state.isFinished) break
            Thread.sleep(100)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // single() fails when the worker made no call or more than one.
        val (request, pendingIntent) = ShadowActivityRecognition.requests.single()
        val expected = ActivityTransitionRequest(listOf(
            transition(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER),
            transition(DetectedActivity.ON_BICYCLE, ActivityTransition.ACTIVITY_TRANSITION_EXIT)))
        assertEquals(expected, request)
        // Play services fills the result into the intent, so Android 12+ wants it mutable
        val shadow = shadowOf(pendingIntent as PendingIntent)
        // Masks the flags so only the mutable bit is compared; other flags may be set alongside
        // it.
        assertEquals(PendingIntent.FLAG_MUTABLE, shadow.flags and PendingIntent.FLAG_MUTABLE)
        // The intent saved in the PendingIntent must name the receiver class as its component.
        assertEquals(ActivityTransitionReceiver::class.java.name, shadow.savedIntent.component!!.className)
    }
}
