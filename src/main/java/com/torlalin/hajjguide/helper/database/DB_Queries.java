/*
 * Stores, lists and deletes reminders in the reminder table through DataBaseHelper. Each data
 * method runs createDatabase, then open, does its work, then close, so every call stands on its
 * own without the caller opening anything. Query errors are logged and swallowed, so callers see
 * an empty or partial list or nothing changed, while a failure to create the database throws an
 * Error.
 */
package com.torlalin.hajjguide.helper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torlalin.hajjguide.classes.Reminders;

import java.io.IOException;
import java.util.ArrayList;

/**
 * For getting all data from data base
 */
public class DB_Queries {
	
	protected static final String TAG = "DataAdapter";
	protected static final String TAGDB = "Data from DB";

	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;

	public DB_Queries(final Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext);
	}

	/**
	 * An IOException from the helper becomes an unchecked Error, which stops the caller rather
	 * than being logged and ignored.
	 */
	public DB_Queries createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	/**
	 * Runs openDataBase, closes it, then takes the database handle through getReadableDatabase,
	 * which insert and delete also use.
	 */
	public DB_Queries open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		mDbHelper.close();
	}
	
	public void insertReminder(final String title, final String note, final long dateTime) {
		createDatabase();
		open();
		String qry;
		try {
			// This SQL text is only logged; the row is written through ContentValues below.
			qry = "INSERT INTO " + "reminder" + " (title, note, dateTime) " + "VALUES ('" + title
					+ "', '" + note + "', " + dateTime + ")";
			
			
			Log.e("Query Result", qry);
			ContentValues contentValues = new ContentValues();
			contentValues.put("title", title);
			contentValues.put("note", note);
			contentValues.put("dateTime", dateTime);
			// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
			long rowId = mDb.insert("reminder", null, contentValues);
			
			Log.e(TAG, "insertRemindercount = " + rowId);
			
			
		} catch (final Exception mSQLException) {
			Log.e(TAG, " insertReminder,," + mSQLException.toString());
		}
		close();
	}
	
	public ArrayList<Reminders> getRemindersFromDB() {
		createDatabase();
		open();
		ArrayList<Reminders> arrayList = new ArrayList<Reminders>();
		Cursor c = null;
		try {
		    
			// Sorts by dateTime so the earliest reminder comes first.
			String qry = "Select * from reminder" + " ORDER BY dateTime asc";
			c = mDb.rawQuery(qry, null);
			
			if (c != null) {
				// Columns are looked up by name once; a missing column gives -1, the read below
				// throws, and the rows read so far are returned.
				int reminderID =  c.getColumnIndex("reminderID");
				int title =  c.getColumnIndex("title");
		    	int note =  c.getColumnIndex("note");
		    	int dateTime =  c.getColumnIndex("dateTime");

				for(int i=0; i<c.getCount(); i++) {
					c.moveToPosition(i);
					
					int rID = c.getInt(reminderID);
			    	String eTitle = c.getString(title);
			        String eNote= c.getString(note);
			        long eDate = c.getLong(dateTime);
				    	 
				    arrayList.add(new Reminders(rID, eTitle, eNote, eDate));	
				}
				
			} else {
				Log.e(TAG, "getEventFromDBCursor is null");
			}
		} catch (Exception mSQLException) {
			Log.e(TAG, " getEventFromDB,," + mSQLException.toString());
		}
		if (c != null) {
			c.close();
		}
		close();
		return arrayList;
	}
	
	/**
	 * Deletes every row whose dateTime equals the given value, not a row matched by reminderID.
	 */
	public void deleteReminder(long reminderID) {
		createDatabase();
		open();
		String qry;
		try {
			qry = "delete from reminder where dateTime = " + reminderID  + ")";
			Log.e("Query Result", qry);
			
			// delete returns the number of rows removed, so duplicates sharing one dateTime all
			// go.
			long rowId = mDb.delete("reminder", "dateTime = " + reminderID , null);
			
			Log.e(TAG, "deleteRemindercount = " + rowId);
			
			
		} catch (final Exception mSQLException) {
			Log.e(TAG, " deleteReminder,," + mSQLException.toString());
		}
		close();
	}

}
