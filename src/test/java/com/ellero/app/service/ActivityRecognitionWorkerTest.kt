package com.ellero.app.service

import android.app.PendingIntent
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.sport.ActivityTransitionReceiver
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors

/** There is no Google Play here: the client the worker gets records what it is handed. */
@Implements(ActivityRecognition::class)
class ShadowActivityRecognition {
    companion object {
        val requests = mutableListOf<Array<Any?>>()

        @JvmStatic
        @Implementation
        fun getClient(context: Context): ActivityRecognitionClient =
            Proxy.newProxyInstance(ActivityRecognitionClient::class.java.classLoader,
                arrayOf(ActivityRecognitionClient::class.java)) { _, method, args ->
                if (method.name == "requestActivityTransitionUpdates") requests += args
                null
            } as ActivityRecognitionClient
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowActivityRecognition::class], instrumentedPackages = ["com.google.android.gms.location"])
class ActivityRecognitionWorkerTest {

    private fun transition(type: Int, transition: Int) =
        ActivityTransition.Builder().setActivityType(type).setActivityTransition(transition).build()

    @Test
    fun registersVehicleEnterAndBicycleExitWithAMutableBroadcast() {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })

        val result = runBlocking { ActivityRecognitionWorker(RuntimeEnvironment.getApplication(), params).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val (request, pendingIntent) = ShadowActivityRecognition.requests.single()
        val expected = ActivityTransitionRequest(listOf(
            transition(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER),
            transition(DetectedActivity.ON_BICYCLE, ActivityTransition.ACTIVITY_TRANSITION_EXIT)))
        assertEquals(expected, request)
        // Play services fills the result into the intent, so Android 12+ wants it mutable
        val shadow = shadowOf(pendingIntent as PendingIntent)
        assertEquals(PendingIntent.FLAG_MUTABLE, shadow.flags and PendingIntent.FLAG_MUTABLE)
        assertEquals(ActivityTransitionReceiver::class.java.name, shadow.savedIntent.component!!.className)
    }
}
