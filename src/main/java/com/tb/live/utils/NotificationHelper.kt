/*
 * Posts and cancels app notifications on one channel through a stored Application context. init
 * must run before any other call, because context is lateinit, and it registers the MAIN channel.
 * send starts every notification with the launcher icon and lets the caller's block fill in the
 * rest. It then posts the notification unless Android 13 or later denies permission.
 */
package com.tb.live.utils

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.tb.live.R

object NotificationHelper {

    private val logger = getLogger()
    private lateinit var context: Application

    fun init(context: Application) {
        this.context = context
        registerChannel()
    }

    private fun registerChannel() {
        val name = context.getString(R.string.channel_name)
        val descriptionText = context.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Creating a channel whose ID already exists adds no second channel, and the first
        // importance stays in force.
        val channel = NotificationChannel(NotificationChannelId.MAIN, name, importance).apply {
            description = descriptionText
            enableLights(true)
            enableVibration(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun send(id: Int, block: NotificationCompat.Builder.() -> Any?) {
        val builder = NotificationCompat.Builder(context, NotificationChannelId.MAIN)
            .setSmallIcon(R.mipmap.ic_launcher)

        // The block's return value is ignored. Only its calls on the builder matter, and it may
        // replace the icon.
        block.invoke(builder)

        val notification: Notification = builder.build()

        // Below Android 13 there is no runtime permission for this, so posting goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Without the permission the notification is dropped silently, with nothing
                // logged.
                return
            }
        }
        NotificationManagerCompat.from(context).notify(id, notification)
        logger.i("Send notification: $id")
    }

    fun cancel(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
        logger.i("Cancel notification: $id")
    }

    fun cancelAll() {
        NotificationManagerCompat.from(context).cancelAll()
        logger.i("Cancel notification all")
    }
}
