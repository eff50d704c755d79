/*
 * Lists the user's saved reminders and adds new ones. It loads every reminder from DB_Queries into
 * a ReminderAdapter on lvReminders, and the right header button opens a dialog where a title, a
 * note, a date and a time are entered. The date and time pickers write into one shared myCalendar.
 * addReminder stores the entry, reloads the list, and hands the first future reminder to
 * ReminderAlaramReceiver to schedule, saving that reminder's id under reminderId.
 */
package com.torlalin.hajjguide;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.torlalin.hajjguide.adapter.ReminderAdapter;
import com.torlalin.hajjguide.classes.Reminders;
import com.torlalin.hajjguide.helper.AppSP;
import com.torlalin.hajjguide.helper.HelperMethods;
import com.torlalin.hajjguide.helper.database.DB_Queries;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ReminderActivity extends BaseActivity {
    private final String TAG = "ScheduleOfHajjDetailActivity ";
    TextView tvTitle;
    Button btnBack,btnAdd;
    /**
     * Created once in onCreate and shared by every dialog opened afterwards, so a new dialog's
     * pickers open on the last date and time picked, not on the current time.
     */
    Calendar myCalendar;
    ListView lvReminders;
    ReminderAdapter reminderAdapter;
    ArrayList<Reminders> listofReminders;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_reminder);
        context = this;
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        btnAdd= findViewById(R.id.btnRight);
        btnAdd.setBackgroundResource(R.drawable.add);
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.reminders));
        myCalendar = Calendar.getInstance();

        DB_Queries dbQueries = new DB_Queries(this);
        listofReminders = dbQueries.getRemindersFromDB();

        lvReminders= findViewById(R.id.lvReminders);
        reminderAdapter= new ReminderAdapter(context,listofReminders);
        lvReminders.setAdapter(reminderAdapter);
    }

    /**
     * Replaces the list contents by building a new adapter rather than changing the existing one.
     */
    public void setAdapter(ArrayList<Reminders> listofReminders){
        reminderAdapter = new ReminderAdapter(context,listofReminders);

        lvReminders.setAdapter(reminderAdapter);
    }
    private void showReminderDialog () {
        // The dialog cannot be dismissed with back or an outside tap, so only Cancel or a valid
        // Add closes it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remainder);
        final EditText etTitle = dialog.findViewById(R.id.etTitle);
        final EditText etNote = dialog.findViewById(R.id.etNote);
        final TextView tvDate = dialog.findViewById(R.id.tvDate);
        final TextView tvTime = dialog.findViewById(R.id.tvTime);
        // The date and time listeners each set only their own calendar fields, so the two pickers
        // can be used in either order and the result still combines both.
        DatePickerDialog.OnDateSetListener writterDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabelDate(tvDate);
            }
        };
        TimePickerDialog.OnTimeSetListener writterTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                myCalendar.set(Calendar.MINUTE, minute);
                updateLabelTime(tvTime);
            }
        };

        tvDate.setOnClickListener(v -> {
            new DatePickerDialog(context, writterDate,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        tvTime.setOnClickListener(v -> {
            new TimePickerDialog(context, writterTime,
                    myCalendar.get(Calendar.HOUR_OF_DAY),
                    myCalendar.get(Calendar.MINUTE),false).show();
        });

        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnAdd = dialog.findViewById(R.id.btnAdd);

        btnAdd.setOnClickListener(v -> {
            // The date and time labels are tested by text length only, so they count as filled
            // once they show text. The value saved is myCalendar's instant, not the label text.
            if (etTitle.length()>0 && etNote.length()>0 && tvDate.length()>0 && tvTime.length()>0) {
                addReminder(etTitle.getText().toString(),etNote.getText().toString(),myCalendar.getTimeInMillis());
                dialog.dismiss();
            }else{
                Toast toast = Toast.makeText(context, "Please Fill all Fields!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    private void updateLabelDate(TextView textView) {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        textView.setText(sdf.format(myCalendar.getTime()));
    }
    private void updateLabelTime(TextView textView) {
        // For example, hour 14 and minute 5 display as 02:05 PM.
        String myFormat = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        textView.setText(sdf.format(myCalendar.getTime()));
    }

    private void addReminder(String title, String note, long time) {
        DB_Queries db = new DB_Queries(context);
        HelperMethods.showToast(context,"Reminder added ");
        db.insertReminder(title,note,time);
        // Reloads the list after the insert, so the new reminder appears and the next-alarm search
        // includes it.
        ArrayList<Reminders> remindersArray = db.getRemindersFromDB();
        ReminderAdapter reminderAdapter = new ReminderAdapter(context,remindersArray);
        lvReminders.setAdapter(reminderAdapter);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long recentReminderTime = 0;
        int reminderID = 0;
        // Schedule the first reminder that is still in the future
        for(Reminders item : remindersArray) {
            if(item.getTime() > currentTime){
                recentReminderTime = item.getTime();
                ReminderAlaramReceiver.setNextReminder(recentReminderTime, context);
                reminderID = item.getReminderID();
                AppSP appSP = AppSP.getInstance(context);
                appSP.savePreferences("reminderId", reminderID);
                break;
            }
        }
    }

    /**
     * The base class handles the click first. Then btnLeft goes back and btnRight opens the add
     * dialog.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnRight:
                showReminderDialog ();
                break;
        }

    }
}
