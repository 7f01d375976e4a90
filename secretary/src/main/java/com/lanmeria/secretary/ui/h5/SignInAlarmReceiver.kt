/*
 * Each broadcast ensures the notification channel exists, builds an intent for H5Activity with the
 * sign-in page URL, wraps it in a PendingIntent and posts one auto-cancelling notification under a
 * fixed id.
 */
package com.lanmeria.secretary.ui.h5

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lanmeria.secretary.utils.hosts.UrlLocal

/**
 * 每天9点的签到提醒（H5Activity.remindSignIn 设置的闹钟）：发通知，点击打开签到页
 */
class SignInAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0; creating one whose id already exists does not
        // duplicate it, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "签到提醒",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The receiver's context is not an Activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        val open = Intent(context, H5Activity::class.java)
            .putExtra(H5Activity.EXTRA_URL, "${UrlLocal.getUrl("Online3H5")}/daily-sign-in")
            .putExtra(H5Activity.EXTRA_HAS_TOOLBAR, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The same request code each time plus FLAG_UPDATE_CURRENT replaces the previous
        // PendingIntent's extras instead of making a new one; FLAG_IMMUTABLE is required when
        // targeting Android 12.
        val contentIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            open,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("签到提醒")
            .setContentText("今天还没有签到，快来签到吧")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        // A fixed id replaces an earlier reminder that is still showing rather than adding a
        // second one.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "sign_in_remind"
        private const val NOTIFICATION_ID = 1001
    }
}
