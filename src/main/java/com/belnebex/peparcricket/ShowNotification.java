/*
 * Receives the reminder alarm set by the team selection screen and, when the stored on/off setting
 * is "1", posts a notification that opens First_Activity when tapped.
 */
package com.belnebex.peparcricket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.belnebex.model.SharedPrefs;

public class ShowNotification extends BroadcastReceiver
{
    private static final String TAG = "ShowNotification";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("alarm invoke", "invoke alaram");
        String ring = SharedPrefs.getString(context, "notification_on_off");
        // Any other stored value means the alarm fires but nothing is shown.
        if (ring.equals("1"))
        {
            Log.e("show notification", "notification");
            Intent main_intent = new Intent(context, First_Activity.class);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Auto-cancel removes the notification when it is tapped; FLAG_UPDATE_CURRENT reuses
            // one pending intent for each delivery.
            Notification notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, main_intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentTitle("F5 Book Cricket")
                    .setContentText("Have Fun; Play Cricket")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .build();

            // Id 0 is reused, so each delivery replaces the previous notification instead of
            // stacking.
            mNotificationManager.notify(0, notification);
            Log.i(TAG, "Notification created");
        }
    }
}
