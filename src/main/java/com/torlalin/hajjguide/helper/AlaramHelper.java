/*
 * Schedules the next azan alarm from fixed daily prayer times. setAzanAlaram reads which of the
 * five prayers are switched on in AppSP, loads the selected city's H:mm times through
 * setNamazTimes, and turns them into epoch millis for today, or for tomorrow once Isha has passed.
 * getAzanAlaramTime picks the first enabled prayer still ahead of the start snapshot, shows a
 * toast and registers it, and the caller registers the returned time again. The instance fields
 * carry times and flags between these steps, so setAzanAlaram has to fill them before
 * getAzanAlaramTime reads them.
 */
package com.torlalin.hajjguide.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.torlalin.hajjguide.MapData.AzanAlarmReciever;
import com.torlalin.hajjguide.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class AlaramHelper {
	
	/**
	 * H:mm prayer times read from string resources by setNamazTimes.
	 */
	String fjarTime, zuharTime, asarTime, mughribTime, ishaTime;
    /**
     * Trigger instants in epoch milliseconds, built by getTime from the times above.
     */
    long fajarTimeToTrigger, zuharTimeToTrigger, asarTimeToTrigger, mughribTimeToTrigger, ishaTimeToTrigger;
    /**
     * Per-prayer enabled flags; each is false when its key was never saved.
     */
    boolean isFujarAzan, isZuharAzan, isAsarAzan, isMughribAzan, isIshaAzan;
	
	/**
	 * Static, so each scheduling call overwrites them with the latest PendingIntent and
	 * AlarmManager.
	 */
	public static PendingIntent pendingIntentAzan;
	public static AlarmManager alarmManagerAzan;
	
	/**
	 * One snapshot of the current time; every "still ahead" comparison uses it rather than a fresh
	 * clock read.
	 */
	long calanderTime;
	
	public void setAzanAlaram(Context context) {
		
		AppSP sp = AppSP.getInstance(context);
		
		calanderTime = Calendar.getInstance().getTimeInMillis();
		
		isFujarAzan = sp.readBool(AppSP.FAJAR_ALARAM_KEY, false);
		isZuharAzan = sp.readBool(AppSP.ZUHAR_ALARAM_KEY, false);
		isAsarAzan = sp.readBool(AppSP.ASAR_ALARAM_KEY, false);
		isMughribAzan = sp.readBool(AppSP.MUGHRIB_ALARAM_KEY, false);
		isIshaAzan = sp.readBool(AppSP.ISHA_ALARAM_KEY, false);
		
		// Must run before getTime, which reads the time strings it fills.
		setNamazTimes(context);
		// The same M/d/yyyy pattern getTime parses, e.g. 28 October 2015 becomes "10/28/2015".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/d/yyyy");
		Date date = new Date();
		String todayDateString = simpleDateFormat.format(date);
		 
	    // The times are 24-hour H:mm, e.g. "15:40" becomes 15:40 on today's date.
	    fajarTimeToTrigger = getTime(todayDateString, fjarTime, "AM");
	    zuharTimeToTrigger = getTime(todayDateString, zuharTime, "PM");
	    asarTimeToTrigger = getTime(todayDateString, asarTime, "PM");
	    mughribTimeToTrigger = getTime(todayDateString, mughribTime, "PM");
	    ishaTimeToTrigger = getTime(todayDateString, ishaTime, "PM");
	    
	    // Isha is the last prayer of the day, so while it is ahead at least one of today's times
	    // remains. Example: at 21:00 with Isha at 20:30 this fails and every time is rebuilt for
	    // tomorrow.
	    if(ishaTimeToTrigger > calanderTime) {
	    	setAzanAlaramWithTime(getAzanAlaramTime(context), context);
	    }
	    else {
	    	Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, 1);       // ADD ONE DAY TO MOVE TO TOMORROW
            
            String tomarrowDateString = simpleDateFormat.format(calendar.getTime());
    	    
      	    // All of tomorrow's instants lie after the snapshot, so the first enabled prayer,
      	    // starting from Fajar, is chosen next.
      	    fajarTimeToTrigger = getTime(tomarrowDateString, fjarTime, "AM");
      	    zuharTimeToTrigger = getTime(tomarrowDateString, zuharTime, "PM");
      	    asarTimeToTrigger = getTime(tomarrowDateString, asarTime, "PM");
      	    mughribTimeToTrigger = getTime(tomarrowDateString, mughribTime, "PM");
      	    ishaTimeToTrigger = getTime(tomarrowDateString, ishaTime, "PM");
      	    setAzanAlaramWithTime(getAzanAlaramTime(context), context);
	    }
	    
	}
	
	/**
	 * Checks prayers in day order, Fajar to Isha, and returns the first enabled one after
	 * calanderTime. With none enabled it returns Isha's instant, so an alarm is still set for
	 * Isha.
	 */
	private long getAzanAlaramTime(Context context) {

     	if(isFujarAzan && fajarTimeToTrigger > calanderTime) {
     		
     		Toast toast = Toast.makeText(context, "fajar Azan set", Toast.LENGTH_LONG);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
    		
     		// The same time is set again by the caller with the returned value; the second call
     		// replaces this one.
     		setAzanAlaramWithTime(fajarTimeToTrigger, context);
     		return fajarTimeToTrigger;
     	}
     	else if(isZuharAzan && zuharTimeToTrigger > calanderTime) {
     		
     		Toast toast = Toast.makeText(context, "zuhar Azan set", Toast.LENGTH_LONG);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
    		
     		setAzanAlaramWithTime(zuharTimeToTrigger, context);
     		return zuharTimeToTrigger;
     	} else if(isAsarAzan && asarTimeToTrigger > calanderTime) {
     		
     		Toast toast = Toast.makeText(context, "asar Azan set", Toast.LENGTH_LONG);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
    		
     		setAzanAlaramWithTime(asarTimeToTrigger, context);
     		return asarTimeToTrigger;
     	} else if(isMughribAzan && mughribTimeToTrigger > calanderTime) {
     		
     		Toast toast = Toast.makeText(context, "mughrib Azan set", Toast.LENGTH_LONG);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
    		
     		setAzanAlaramWithTime(mughribTimeToTrigger, context);
     		return mughribTimeToTrigger;
     	} else if(isIshaAzan && ishaTimeToTrigger > calanderTime) {
     		
     		Toast toast = Toast.makeText(context, "isha Azan set", Toast.LENGTH_LONG);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
    		
     		setAzanAlaramWithTime(ishaTimeToTrigger, context);
     		return ishaTimeToTrigger;
     	}
     	else return ishaTimeToTrigger;
	}
	
	
	private void setAzanAlaramWithTime(long azanTimeToTrigger, Context context) {
		
			// Request code 0 and the same receiver intent give a matching PendingIntent on every
			// call, so set replaces any earlier pending alarm and at most one azan alarm is
			// scheduled.
			pendingIntentAzan = PendingIntent.getBroadcast(context, 0, new Intent(context,AzanAlarmReciever.class), 0);
			alarmManagerAzan = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// RTC_WAKEUP treats the value as wall-clock millis and wakes the device when it fires.
			alarmManagerAzan.set(AlarmManager.RTC_WAKEUP, azanTimeToTrigger, pendingIntentAzan);
		
	}
	
	/**
	 * "mad" sets Madina's times. Any other value, including "" when nothing is saved, sets
	 * Makkah's, the city the prayer screen shows then.
	 */
	public void setNamazTimes(Context context) {
		//open user settings
		AppSP sp = AppSP.getInstance(context);
		//find his selected city name 
		String cityName = sp.readString(AppSP.DEFAULT_CITY_NAME);
		//find namaz time for that city
		if(cityName.compareTo("mad")!=0) {
			fjarTime = context.getResources().getString(R.string.makkah_fajar);
			zuharTime = context.getResources().getString(R.string.makkah_zuhar);
			asarTime = context.getResources().getString(R.string.makkah_asar);
			mughribTime = context.getResources().getString(R.string.makkah_mughrib);
			ishaTime = context.getResources().getString(R.string.makkah_isha);
		}
		else {
			fjarTime = context.getResources().getString(R.string.madina_fajar);
			zuharTime = context.getResources().getString(R.string.madina_zuhar);
			asarTime = context.getResources().getString(R.string.madina_asar);
			mughribTime = context.getResources().getString(R.string.madina_mughrib);
			ishaTime = context.getResources().getString(R.string.madina_isha);
		}
	}
	
	
	
	//get time according to date and 24-hour time, e.g(10/28/2015 13:30); the AM/PM marker is not used
    public static long getTime(String date, String strTime, String timeZone) {
        // Example: ("10/28/2015", "13:30", "PM") becomes "10/28/2015 13:30:00", read in the default
        // time zone. If parsing fails, the calendar keeps the current time.
        Calendar calendar = new GregorianCalendar();
        // Example: "10/28/2015" and "5:05" become "10/28/2015 5:05", which the H pattern accepts
        // with a one-digit hour.
        String timeWithZone = date + " " + strTime;
        SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy HH:mm:ss");
        try {
            // Normalises to two-digit hours and seconds, then parses that text with the matching
            // pattern.
            calendar.setTime(format.parse(getFormatedDate(timeWithZone, "M/d/yyyy H:mm", "M/d/yyyy HH:mm:ss")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }
    
  //get formated date when date, input format and output format is given 
    private static String getFormatedDate(String date, String inputFormat, String outputFormat){
        // Returns the same moment rewritten in outputFormat, e.g. "10/28/2015 5:05" as "10/28/2015
        // 05:05:00".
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
}
