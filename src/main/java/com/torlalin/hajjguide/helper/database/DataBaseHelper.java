/*
 * A SQLiteOpenHelper for the file "hajjguide.db". The reminder table is created the first time a
 * database is opened. createDataBase and openDataBase only open a writable or readable database,
 * which triggers that creation when needed.
 */
package com.torlalin.hajjguide.helper.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Opens the app's database, creating its one table, reminder, on first use.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "hajjguide.db";
	/**
	 * onUpgrade does nothing, so raising this number leaves existing tables exactly as they are.
	 */
	private static final int DB_VERSION = 1;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// reminderID is assigned by SQLite on insert, and dateTime is stored as an INTEGER.
		db.execSQL("CREATE TABLE reminder (reminderID INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "title TEXT, note TEXT, dateTime INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() throws IOException {
		// The first open creates the file and runs onCreate. Later calls just reopen it.
		getWritableDatabase();
	}

	public void openDataBase() {
		getReadableDatabase();
	}
}
