package com.lanmeria.capp.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * One-shot reminders through AlarmManager. Each fires a broadcast with the given action, delivered
 * to this app only, and carries the title and content for AlarmService's notification. The id is
 * the request code, so the same action and id replace or cancel one reminder.
 */
public class AlarmTimer {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    public static void setAlarmTimer(Context context, long delayMs, String action, int id, String title, String content) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs,
                pendingIntent(context, intent, id));
    }

    public static void cancelAlarmTimer(Context context, String action, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, new Intent(action), id));
    }

    private static PendingIntent pendingIntent(Context context, Intent intent, int id) {
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
