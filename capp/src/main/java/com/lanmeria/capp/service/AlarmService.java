/*
 * Registers a receiver for TIMER_ACTION broadcasts for as long as the service lives and
 * unregisters it in onDestroy. Each broadcast's title and content extras become a notification.
 * All reminders share REMINDER_ID, so a new reminder replaces the one before it instead of
 * stacking. The foreground notification uses a separate ID on the same channel, and on Android O
 * and later that channel is created before either notification is posted.
 */
package com.lanmeria.capp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanmeria.capp.util.AlarmTimer;

/**
 * Keeps the wear reminders alive while the braces are off: a foreground service that receives the
 * AlarmTimer broadcasts and shows each one as a notification.
 */
public class AlarmService extends Service {
    /**
     * On Android 13 and later the receiver is registered as not exported, so it only gets this
     * action when the app itself sends it.
     */
    public static final String TIMER_ACTION = "com.lanmeria.TIMER_ACTION";
    private static final String CHANNEL_ID = "wear_reminder";
    private static final int FOREGROUND_ID = 1;
    private static final int REMINDER_ID = 2;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(REMINDER_ID, notification(intent.getStringExtra(AlarmTimer.EXTRA_TITLE),
                    intent.getStringExtra(AlarmTimer.EXTRA_CONTENT)));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets reminders make a sound and pop up on screen.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "佩戴提醒", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Within 5 s of startForegroundService.
        startForeground(FOREGROUND_ID, notification("佩戴提醒", "摘下牙套计时中"));
        IntentFilter filter = new IntentFilter(TIMER_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it. onCreate then
        // registers the receiver again, and the intent passed here may be null, which is harmless
        // because it is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering here keeps the system from reporting a leaked receiver when the service is
        // destroyed.
        unregisterReceiver(mReceiver);
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service only works when started.
        return null;
    }

    private Notification notification(String title, String content) {
        // The foreground notification and each reminder both go through this builder on
        // CHANNEL_ID. Before Android O the channel id is ignored.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .build();
    }
}
