/*
 * An immutable record of a reminder's id, title, note and time. All four are set once in the
 * constructor and are read only through getters.
 */
package com.torlalin.hajjguide.classes;

/**
 * One saved reminder; time is in epoch milliseconds.
 */
public class Reminders {
	private final int reminderID;
	private final String title;
	private final String note;
	private final long time;

	public Reminders(int reminderID, String title, String note, long time) {
		this.reminderID = reminderID;
		this.title = title;
		this.note = note;
		this.time = time;
	}

	public int getReminderID() {
		return reminderID;
	}

	public String getTitle() {
		return title;
	}

	public String getNote() {
		return note;
	}

	public long getTime() {
		return time;
	}
}
