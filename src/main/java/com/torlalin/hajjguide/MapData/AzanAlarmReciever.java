package com.torlalin.hajjguide.MapData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlalin.hajjguide.PrayerTimesActivity;
import com.torlalin.hajjguide.helper.AlaramHelper;
import com.torlalin.hajjguide.helper.AppSP;

/**
 * Fires at an azan time: opens the prayer screen playing the azan, then schedules the next one.
 */
public class AzanAlarmReciever extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent azan = new Intent(context, PrayerTimesActivity.class);
		azan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		azan.putExtra(AppSP.IS_AZAN, true);
		context.startActivity(azan);
		setNextAlaram(context);
	}

	public static void setNextAlaram(Context context) {
		new AlaramHelper().setAzanAlaram(context);
	}
}
