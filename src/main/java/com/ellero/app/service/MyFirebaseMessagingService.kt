/*
 * Handles Firebase Cloud Messaging callbacks. New registration tokens are logged and passed to
 * sendTokenToServer, which only logs them. An incoming message's data payload and notification
 * payload are handled independently, so one message can trigger both. The notification payload
 * becomes a local notification whose tap opens the activity class returned by ActivityTracker.
 */
package com.ellero.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ellero.app.R
import tracker.ActivityTracker
import logging.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {
    

    override fun onNewToken(token: String) {
        Logger.log(TAG, "Refreshed token: $token")
        sendTokenToServer(token)
    }

    private fun sendTokenToServer(token: String) {
        Logger.log(TAG, "sendRegistrationTokenToServer($token)")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Logger.log(TAG, "Message Notification Body:${"delete "}")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages arrive here with notification null, so only this branch runs for
        // them.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log(TAG, "Message data payload: " + remoteMessage.data)
            onDataPayload()
        }
        remoteMessage.notification?.let {
            Logger.log(TAG, "Message Notification Body: ${it.body}")
            // Missing title or body become empty strings rather than nulls in the shown
            // notification.
            showNotification(it.title.orEmpty(), it.body.orEmpty())
        }
    }

    private fun onDataPayload() {
    }

    private fun showNotification(title: String, body: String) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and removes
        // the activities above it, instead of stacking a new copy.
        val intent = Intent(this, ActivityTracker.getActivityClass()).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // FLAG_ONE_SHOT lets the intent fire only once, and request code 0 makes every
        // notification share the same PendingIntent slot.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // The same channel id feeds both the builder and the channel created below, so the
        // notification is posted to that channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.enegy)
            .setColor(Color.parseColor("#CF99FF"))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel that already exists does not change its importance, so calling this
        // before every notify is harmless.
        manager.createNotificationChannel(channel)
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        manager.notify(0, builder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
