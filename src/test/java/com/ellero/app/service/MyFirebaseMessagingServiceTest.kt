/*
 * Hands MyFirebaseMessagingService a notification message built from a raw bundle and checks the
 * notification it posts: its channel, title, text, and the activity its content intent opens. With
 * an activity registered in ActivityTracker, the intent targets that activity; with the tracker's
 * mainActivity field cleared by reflection, it targets SlpActivity.
 */
package com.ellero.app.service

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.ellero.app.ui.SlpActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracker.ActivityTracker

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /**
     * A bare activity, so its class name can be told apart in the content intent.
     */
    class HomeActivity : Activity()

    /** Posts a notification message as the platform delivers it; returns the notification shown. */
    private fun push(): Notification {
        /**
         * Built through Robolectric so the service has a context and system services.
         */
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle as the platform delivers a notification message
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Run reminder")
            putString("gcm.notification.body", "Time for your daily run")
        }

        service.onMessageReceived(RemoteMessage(bundle))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        /**
         * Reads the notification the service posted under id 0.
         */
        return shadowOf(manager).getNotification(0)
    }

    @Test
    fun notificationMessageIsShownOpeningTheTrackedActivity() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        // Registering makes this activity the one the notification should open.
        ActivityTracker.register(home)

        val notification = push()

        assertEquals("default_channel", notification.channelId)
        assertEquals("Run reminder", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time for your daily run", notification.extras.getString(Notification.EXTRA_TEXT))
        val target = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, target.component!!.className)
    }

    @Test
    fun aPushOnAFreshProcessOpensTheLauncherActivity() {
        // no home from an earlier test: this process has started no screen
        ActivityTracker::class.java.getDeclaredField("mainActivity").apply { isAccessible = true }.set(ActivityTracker, null)

        // The content intent's saved intent must name the launcher activity, since no screen was
        // tracked.
        val target = shadowOf(push().contentIntent).savedIntent

        assertEquals(SlpActivity::class.java.name, target.component!!.className)
    }
}
