/*
 * Tests the reminders screen and its alarm receiver against the app's reminder database. Reminders
 * are added either through the add dialog, driven by add as a user would, or directly through
 * DB_Queries. The tests then check the list order, the stored rows, the alarm time read with the
 * inherited nextAlarm helper, and the reminder id kept in AppSP under REMINDER_ID. The receiver
 * test shows the chain: the stored id names the reminder to notify, and each run moves the alarm
 * and the id on to the next reminder.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.torlalin.hajjguide.classes.Reminders;
import com.torlalin.hajjguide.helper.AppSP;
import com.torlalin.hajjguide.helper.database.DB_Queries;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RemindersTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fills the add dialog as a user would; a null field is left empty. */
    private static void add(ReminderActivity screen, String title, String note, Calendar at) {
        // The right header button opens the add dialog, which is then taken as the latest dialog.
        screen.findViewById(R.id.btnRight).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etNote)).setText(note);
        // A null time skips both pickers, so date and time stay empty and the add must be refused.
        if (at != null) {
            // Date and then time are set through their picker dialogs and confirmed with the
            // positive button. The idle after each lets the choice reach the add dialog before the
            // next step.
            dialog.findViewById(R.id.tvDate).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            dialog.findViewById(R.id.tvTime).performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // idle lets the list refresh after Add before the caller reads it.
        dialog.findViewById(R.id.btnAdd).performClick();
        idle();
    }

    /**
     * Moves now by the given number of days and sets the time to hour:30. Seconds and milliseconds
     * keep their current values, so the tests compare only hour and minute.
     */
    private static Calendar daysAhead(int days, int hour) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DATE, days);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, 30);
        return at;
    }

    private static List<String> listed(ReminderActivity screen) {
        ListView list = screen.findViewById(R.id.lvReminders);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Titles are read from the adapter, not from the laid-out rows, so every item counts.
            titles.add(((Reminders) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    @Test
    public void addedRemindersAreListedEarliestFirstAndTheEarliestIsScheduled() {
        ReminderActivity screen = start(ReminderActivity.class);
        // Arafat is added first but falls later, so the list must be ordered by time, not by
        // insertion.
        add(screen, "Arafat", "Leave after Fajr", daysAhead(2, 6));
        add(screen, "Mina", "Take the bus", daysAhead(1, 9));
        assertEquals(List.of("Mina", "Arafat"), listed(screen));

        List<Reminders> saved = new DB_Queries(app()).getRemindersFromDB();
        // The earliest saved reminder is the one scheduled, and its id is the one stored under
        // REMINDER_ID.
        assertEquals(nextAlarm(), saved.get(0).getTime());
        assertEquals(saved.get(0).getReminderID(), AppSP.getInstance(app()).readInt(AppSP.REMINDER_ID));
        Calendar mina = Calendar.getInstance();
        mina.setTimeInMillis(saved.get(0).getTime());
        assertEquals(9, mina.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, mina.get(Calendar.MINUTE));
    }

    @Test
    public void emptyFieldsAreRefused() {
        ReminderActivity screen = start(ReminderActivity.class);
        // First an empty title is refused, then a missing date and time. Neither may reach the
        // database.
        add(screen, "", "Take the bus", daysAhead(1, 9));
        assertEquals("Please Fill all Fields!", ShadowToast.getTextOfLatestToast());
        add(screen, "Mina", "Take the bus", null);
        assertEquals("Please Fill all Fields!", ShadowToast.getTextOfLatestToast());
        assertTrue(new DB_Queries(app()).getRemindersFromDB().isEmpty());
    }

    @Test
    public void deletingRemovesTheReminder() {
        DB_Queries db = new DB_Queries(app());
        db.insertReminder("Mina", "Take the bus", daysAhead(1, 9).getTimeInMillis());
        db.insertReminder("Arafat", "Leave after Fajr", daysAhead(2, 6).getTimeInMillis());
        ReminderActivity screen = start(ReminderActivity.class);
        ListView list = screen.findViewById(R.id.lvReminders);
        // Row 0 is Mina, the earlier of the two, since rows are ordered by time.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(List.of("Arafat"), listed(screen));
        assertEquals(1, db.getRemindersFromDB().size());
        assertEquals("Arafat", db.getRemindersFromDB().get(0).getTitle());
    }

    @Test
    public void alarmNotifiesTheStoredReminderThenSchedulesTheNext() {
        DB_Queries db = new DB_Queries(app());
        // Tawaf lies one second in the past and its id is saved as the pending reminder, as if its
        // alarm had just fired. saved comes back in time order, so index 0 is Tawaf and index 1 is
        // Mina.
        db.insertReminder("Tawaf", "Now", System.currentTimeMillis() - 1000);
        db.insertReminder("Mina", "Take the bus", daysAhead(1, 9).getTimeInMillis());
        db.insertReminder("Arafat", "Leave after Fajr", daysAhead(2, 6).getTimeInMillis());
        List<Reminders> saved = db.getRemindersFromDB();
        AppSP.getInstance(app()).savePreferences(AppSP.REMINDER_ID, saved.get(0).getReminderID());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        new ReminderAlaramReceiver().onReceive(app(), new Intent());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tawaf", shadowOf(shown).getContentTitle().toString());
        assertEquals("Now", shadowOf(shown).getContentText().toString());
        // Tapping the notification opens a stack that starts at the menu and ends at the reminders
        // screen.
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(MenuActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(ReminderActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // After notifying Tawaf, the alarm must move on to Mina's time.
        assertEquals(saved.get(1).getTime(), nextAlarm());

        // A second firing must notify Mina, which shows the stored id moved on as well.
        new ReminderAlaramReceiver().onReceive(app(), new Intent());
        assertEquals("Mina", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
