/*
 * Raises the notification for a reminder when its alarm fires, then arms the alarm for the next
 * one. setNextReminder arms a single wake-up broadcast back to this receiver. onReceive builds the
 * notification from the reminder whose id was saved under reminderId, then searches the stored
 * reminders for the first one later than now, schedules it, and saves its id, which forms a chain
 * of one alarm at a time.
 */
package com.torlalin.hajjguide;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.torlalin.hajjguide.classes.Reminders;
import com.torlalin.hajjguide.helper.AppSP;
import com.torlalin.hajjguide.helper.database.DB_Queries;

import java.util.ArrayList;
import java.util.Calendar;

public class ReminderAlaramReceiver extends BroadcastReceiver {


    /**
     * Hold the manager and the pending intent from the most recent setNextReminder call.
     */
    public static AlarmManager alarmManagerReminder;
    public static PendingIntent pendingIntentReminder;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Built before rescheduling, which then stores the id of the reminder it schedules.
        generateNotification(context);
        DB_Queries db = new DB_Queries(context);
        ArrayList<Reminders> remindersArray = db.getRemindersFromDB();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        for(Reminders item : remindersArray) {
            if(item.getTime() > currentTime){
                long recentReminderTime = item.getTime();
                setNextReminder(recentReminderTime,context);
                AppSP.getInstance(context).savePreferences("reminderId", item.getReminderID());
                break;
            }
        }
    }

    /**
     * Every call builds the same intent with request code 0, so PendingIntent.getBroadcast returns
     * an equal pending intent and AlarmManager.set replaces any alarm already pending rather than
     * adding a second one. RTC_WAKEUP takes a wall-clock time in milliseconds and wakes the device
     * when it comes.
     */
    public static void setNextReminder(long recentReminderTime, Context context) {
        Intent intentReminder = new Intent(context, ReminderAlaramReceiver.class);
        pendingIntentReminder = PendingIntent.getBroadcast(context, 0, intentReminder, 0);
        alarmManagerReminder = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManagerReminder.set(AlarmManager.RTC_WAKEUP, recentReminderTime, pendingIntentReminder);
    }
    private void generateNotification(Context context) {
        DB_Queries db = new DB_Queries(context);
        ArrayList<Reminders> remindersArray = db.getRemindersFromDB();
        int reminderID = AppSP.getInstance(context).readInt("reminderId");
        String note ="";
        String title = "";
        for(Reminders item : remindersArray) {
            // If no stored reminder has the saved id, title and note stay as empty strings and the
            // notification is still posted.
            if(reminderID == item.getReminderID()){
                note = item.getNote();
                title = item.getTitle();
                break;
            }
        }
        Intent intent = new Intent(context, ReminderActivity.class);
        // TaskStackBuilder adds ReminderActivity's declared parent to the back stack, so pressing
        // back after tapping the notification returns through the parent instead of leaving the
        // app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(note)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setVibrate(new long[] { 500, 500, 500, 500, 500 })
                        .setContentIntent(pendingIntent);

        // A fixed id means each new reminder notification replaces the one before it instead of
        // stacking.
        int mNotificationId = 0;
        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }
}
