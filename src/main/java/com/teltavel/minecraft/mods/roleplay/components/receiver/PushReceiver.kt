/*
 * Turns every broadcast this receiver gets into one notification that opens MainActivity with a
 * "pushType" extra of "send". onReceive logs the intent's action and its "extra" string, then
 * calls showNotification. That method builds the PendingIntent and the notification, makes sure
 * the channel exists on API 26 and up, and records a "push_send" event in Firebase and Amplitude.
 * It then posts the notification under a fixed id.
 */
package com.teltavel.minecraft.mods.roleplay.components.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.logMessage

class PushReceiver : BroadcastReceiver() {

    fun showNotification(context: Context) {
        val contentIntent = Intent(context, MainActivity::class.java)
        contentIntent.putExtra("pushType", "send")

        // Android 12 (S) and later require an explicit mutability flag on a PendingIntent.
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

        // The request code is always 1, so each call matches and updates the same PendingIntent
        // rather than adding another.
        val contentPendingIntent =
            PendingIntent.getActivity(context, 1, contentIntent, flag)
        val channelId = context.getString(R.string.pushChannelId)

        // Priority, defaults and category take effect only below API 26; from 26 on, the channel's
        // importance governs how the notification is shown.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.icon_launcher)
            .setContentTitle(context.getString(R.string.mainPush))
            .setAutoCancel(true)
            .setNumber(1)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setFullScreenIntent(contentPendingIntent, true)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an existing id does not reset its
        // importance, so calling this on every push keeps the first settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel human readable title horoskop"

            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setShowBadge(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Any exception from either analytics call is swallowed here, so the notification is still
        // posted.
        try {
            App.firebaseAnalytics.logEvent("push_send", Bundle())
            Amplitude.getInstance().logEvent("push_send")
        } catch (e: Exception) {

        }

        // Because the id is fixed, a new push replaces a still-visible earlier one instead of
        // stacking beside it.
        val notificationId = 1001
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onReceive(context: Context?, intent: Intent) {
        "action = ${intent.action}".logMessage()
        "extra = ${intent.getStringExtra("extra")}".logMessage()
        try {
            "Receiver: action - ${intent.action}".logMessage()
            showNotification(context!!)
        } catch (e: InterruptedException) {
            "Receiver: Exception: ${e.message}".logMessage()
        }
    }
}
