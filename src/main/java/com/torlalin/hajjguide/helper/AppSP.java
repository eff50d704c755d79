package com.torlalin.hajjguide.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Process-wide singleton over the default SharedPreferences, plus a static media player
 * shared by screens.
 */
public class AppSP {
	
	public static final String SOURCE_CITY = "sourceCity";
	/**
	 * Stored values are keyed by these exact strings, so renaming one loses saved settings.
	 */
	public static final String DESTINATION_CITY = "destinationSity";
	public static final String IS_AZAN = "isAzan";
	public static final String REMINDER_ID = "reminderId";
	public static final String DEFAULT_CITY_NAME = "defaultCityName";
	public static final String PROFILE_NAME = "profileName";
	public static final String PROFILE_PASSPORT = "profilePassport";
	public static final String PROFILE_EMERGENCY_CONTACT = "profileEmergencyContact";
	
	public static final String FAJAR_ALARAM_KEY = "fajarAlaramKey";
	public static final String ZUHAR_ALARAM_KEY = "zuharAlaramKey";
	public static final String ASAR_ALARAM_KEY = "asarAlaramKey";
	public static final String MUGHRIB_ALARAM_KEY = "mughribAlaramKey";
	public static final String ISHA_ALARAM_KEY = "ishaAlaramKey";
	

	private Context activity;
	private static AppSP instance;
	public SharedPreferences instanceSP;
	
	public static MediaPlayer mediaPlayerForAzan;

	private AppSP(Context context) {
		this.activity = context;
		// Preferences come from the application context, so they do not depend on which caller
		// created the instance.
		instanceSP = PreferenceManager
				.getDefaultSharedPreferences(context.getApplicationContext());
	}

	// AppSP constructor is private, use this method to get instance of AppSP
	public static AppSP getInstance(Context context) {
		// The context of the first caller is kept. Contexts passed later are ignored.
		if (instance == null) {
			instance = new AppSP(context);
		}
		return instance;
	}

	// read a key with integer value
	public int readInt(String key) {
		// Returns -1 when the key is absent, which cannot be told apart from a stored -1.
		return instanceSP.getInt(key, -1);
	};

	// read a key with string value
	public String readString(String key) {
		// Returns "" when the key is absent.
		return instanceSP.getString(key, "");
	};
	
	//read boolean key with default value
	public boolean readBool(String key, boolean value) {
		return instanceSP.getBoolean(key, value);
	};
	

	// save a key value pair
	public boolean savePreferences(String key, String value) {
		// commit writes synchronously and returns whether the write succeeded.
		return instanceSP.edit().putString(key, value).commit();
	}

	// save a key value pair
	public boolean savePreferences(String key, int value) {
		return instanceSP.edit().putInt(key, value).commit();
	}

	// save a key value pair
	public boolean savePreferences(String key, boolean value) {
		return instanceSP.edit().putBoolean(key, value).commit();
	}
	
	//get formated date when date, input format and output format is given 
    public static String getFormatedDateTime(String date, String inputFormat, String outputFormat){
        // On unparsable input, sTime stays null and formatting it throws.
        SimpleDateFormat format = new SimpleDateFormat(inputFormat);
        Date sTime = null;
        try {
            sTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format2 = new SimpleDateFormat(outputFormat);
        return format2.format(sTime);
	}
    
    //get st, nd, rd, th suffix for dd, e.g. 26 is 26th
    public static String getDayOfMonthSuffix(final int n) {
        // 11, 12 and 13 take "th" although they end in 1 to 3. Otherwise the last digit decides,
        // e.g. 22 gives "nd".
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }
    
}
