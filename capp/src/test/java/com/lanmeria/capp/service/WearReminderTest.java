/*
 * Checks that a wear reminder scheduled through AlarmTimer ends up as a notification, and that
 * cancelling both reminders leaves nothing scheduled. AlarmService is built first, because the
 * assertion that follows needs its foreground notification to exist. Two alarms are then set on
 * the shadow AlarmManager. The earliest one's PendingIntent is sent and the main looper drained,
 * and the notification manager is searched for the first reminder's text.
 */
package com.lanmeria.capp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lanmeria.capp.util.AlarmTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WearReminderTest {
    /**
     * Every set and cancel call below passes this action, so each cancel names the same action as
     * the alarm it removes.
     */
    private static final String ACTION = "com.lanmeria.TIMER_ACTION";

    @Test
    public void aDueReminderIsShownAndACancelledOneIsGone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // The delay is in milliseconds: 10 * 60 * 1000 = 600000 here and 1800000 for the second
        // reminder, so request code 1 is the earlier alarm.
        AlarmTimer.setAlarmTimer(app, 10 * 60 * 1000, ACTION, 1, "佩戴提醒", "该戴牙套了");
        AlarmTimer.setAlarmTimer(app, 30 * 60 * 1000, ACTION, 2, "佩戴提醒", "真的该戴牙套了");
        assertEquals(2, alarms.getScheduledAlarms().size());

        // getNextScheduledAlarm gives the earliest trigger, here the 10-minute reminder. Idling
        // the main looper lets the delivered intent post its notification before the lookup.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // All notifications are scanned, not just the latest, because the service's foreground
        // notification is posted as well. The match is on EXTRA_TEXT.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("该戴牙套了".equals(n.extras.getString(Notification.EXTRA_TEXT))) {
                shown = n;
            }
        }
        assertNotNull(shown);

        AlarmTimer.cancelAlarmTimer(app, ACTION, 1);
        AlarmTimer.cancelAlarmTimer(app, ACTION, 2);
        // Both request codes were cancelled, so no alarm remains.
        assertNull(alarms.getNextScheduledAlarm());
    }
}
