/*
 * Shows reminders as rows with a title, a note and a delete button. Deleting removes the reminder
 * from the database, keyed by its time, then reloads all reminders into the adapter. It then
 * schedules the alarm for the first reminder later than now and saves that reminder's id in
 * preferences. Rows are inflated fresh on every getView call, so no view state carries over
 * between rows.
 */
package com.torlalin.hajjguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torlalin.hajjguide.R;
import com.torlalin.hajjguide.ReminderAlaramReceiver;
import com.torlalin.hajjguide.classes.Reminders;
import com.torlalin.hajjguide.helper.AppSP;
import com.torlalin.hajjguide.helper.database.DB_Queries;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReminderAdapter extends BaseAdapter {

	private final Context context;
	private ArrayList<Reminders> listOfReminders;

	public ReminderAdapter(Context context, ArrayList<Reminders> listOfReminders) {
		this.context = context;
		this.listOfReminders = listOfReminders;
	}

	@Override
	public int getCount() {
		return listOfReminders.size();
	}

	@Override
	public Object getItem(int position) {
		return listOfReminders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.reminder_item, parent, false);

		Calendar calendar = Calendar.getInstance();
		// The reminder time is in epoch milliseconds and is also the key that deleteReminder uses.
		calendar.setTimeInMillis(listOfReminders.get(position).getTime());
		Date d = calendar.getTime();

		String dateString = new SimpleDateFormat("MM/dd/yyyy").format(d);
		String timeString = new SimpleDateFormat("hh:mm a").format(d);

		TextView tvTitle = view.findViewById(R.id.tvTitle);
		TextView tvNote = view.findViewById(R.id.tvNote);
		Button btnDelete = view.findViewById(R.id.btnDelete);

		// String.valueOf turns a null title or note into the text "null" instead of throwing.
		tvTitle.setText(String.valueOf(listOfReminders.get(position).getTitle()));

		tvNote.setText(String.valueOf(listOfReminders.get(position).getNote()));


		btnDelete.setText("Delete");
		btnDelete.setOnClickListener(v -> {
			DB_Queries dB_Queries = new DB_Queries(context);
			dB_Queries.deleteReminder(listOfReminders.get(position).getTime());
			Toast.makeText(context, "Reminder deleted",
					Toast.LENGTH_LONG).show();
			ArrayList<Reminders> allList=dB_Queries.getRemindersFromDB();
			updateRemindersList(allList);

			long currentTime = Calendar.getInstance().getTimeInMillis();
			// Takes the first future time in list order, which is the earliest only if
			// getRemindersFromDB returns reminders sorted by time. If no reminder is in the
			// future, setNextReminder is not called and the saved reminderId is left as it was.
			for (Reminders reminders : allList
			) {
				long itemTime = reminders.getTime();
				if (itemTime > currentTime) {
					ReminderAlaramReceiver.setNextReminder(itemTime, context);
					AppSP.getInstance(context).savePreferences("reminderId", reminders.getReminderID());
					break;
				}
			}
		});

		return view;
	}

	/**
	 * The current list is cleared before the reference is swapped, so any caller still holding the
	 * old list sees it emptied.
	 */
	public void updateRemindersList(ArrayList<Reminders> newlist) {
		listOfReminders.clear();
		listOfReminders = newlist;
		this.notifyDataSetChanged();
	}
}
