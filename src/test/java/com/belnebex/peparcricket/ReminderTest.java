/*
 * Schedules the reminder by running team selection once, fires the scheduled alarm through
 * Robolectric's alarm shadow, and checks what the notification manager holds. With the setting as
 * team selection left it, the alarm posts a notification that opens the menu. With the setting
 * saved as 0 before the alarm fires, it posts nothing.
 */
package com.belnebex.peparcricket;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.belnebex.model.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alarmPostsTheReminderThatOpensTheMenu() {
        fireAlarm(scheduleReminder());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("F5 Book Cricket", shadowOf(notification).getContentTitle().toString());
        assertEquals(First_Activity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmPostsNothingWhileTheReminderIsOff() {
        ShadowAlarmManager alarms = scheduleReminder();
        // The alarm stays scheduled; only the saved setting changes before it fires.
        SharedPrefs.save(context, "notification_on_off", "0");
        fireAlarm(alarms);
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /** Team selection's first run schedules the reminder. */
    private ShadowAlarmManager scheduleReminder() {
        Robolectric.buildActivity(SelectTeam_Activity.class).setup();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static void fireAlarm(ShadowAlarmManager alarms) {
        // The first scheduled alarm is the reminder; idling the main looper lets the work it
        // queues run before notifications are read.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
