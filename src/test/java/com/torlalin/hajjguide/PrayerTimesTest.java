/*
 * Checks the prayer-times screen: the times shown for the two cities, the default city kept in
 * AppSP, the per-prayer alarm toggles and the azan alarm receiver. Alarm tests set alarm keys in
 * AppSP before the screen starts. They compare the scheduled alarm, read with the inherited
 * nextAlarm helper, with nextOf computed from the same times, so the expected value follows the
 * current clock. The azan test gives Robolectric's media player a fixed media length so that the
 * playing state can be checked and then stopped.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torlalin.hajjguide.MapData.AzanAlarmReciever;
import com.torlalin.hajjguide.helper.AppSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;

public class PrayerTimesTest extends AppTest {

    private static String shown(PrayerTimesActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMakkahThenMadinaAndKeepsTheDefaultCity() {
        PrayerTimesActivity screen = start(PrayerTimesActivity.class);
        assertEquals("5:10 AM", shown(screen, R.id.tvFajar));
        assertEquals("12:21 PM", shown(screen, R.id.tvZuahr));
        assertEquals("3:40 PM", shown(screen, R.id.tvAsar));
        assertEquals("6:40 PM", shown(screen, R.id.tvMughrib));
        assertEquals("8:10 PM", shown(screen, R.id.tvIsha));

        // Tapping Madina switches the shown times and stores "mad" as the city before the checkbox
        // is ticked.
        screen.findViewById(R.id.btnPryerMadina).performClick();
        assertEquals("3:50 PM", shown(screen, R.id.tvAsar));
        assertEquals("mad", AppSP.getInstance(screen).readString(AppSP.DEFAULT_CITY_NAME));
        ((CheckBox) screen.findViewById(R.id.chkDefaultCity)).setChecked(true);

        // A fresh screen reads the saved city and checkbox from the same preferences, so it opens
        // on the Madina times, Isha at 8:20 PM.
        PrayerTimesActivity again = start(PrayerTimesActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.chkDefaultCity)).isChecked());
        assertEquals("8:20 PM", shown(again, R.id.tvIsha));
    }

    /** The next of the five times after now, or the first one tomorrow once the last has passed. */
    private static long nextOf(String... times) {
        Calendar now = Calendar.getInstance();
        // Tries today, then tomorrow, in the given order, and returns the first time strictly
        // after now. The times must be 24-hour "H:mm" in ascending order. At 13:00 with the Makkah
        // times, 5:10 and 12:21 have passed, so 15:40 today is returned. At 21:00 all have passed,
        // so 5:10 tomorrow is returned.
        for (int day = 0; day < 2; day++) {
            for (String time : times) {
                Calendar at = (Calendar) now.clone();
                at.add(Calendar.DATE, day);
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                at.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
                // Zeroing seconds and milliseconds makes the result a whole minute.
                at.set(Calendar.SECOND, 0);
                at.set(Calendar.MILLISECOND, 0);
                if (at.after(now)) {
                    return at.getTimeInMillis();
                }
            }
        }
        // Reached only when no times are given, because tomorrow's first time always lies after
        // now.
        throw new AssertionError();
    }

    /**
     * Fajr stays off, so the Fajr button alone decides whether 5:10 is a candidate. The azan test
     * never turns it on and so expects the next of the other four times.
     */
    private static void enableAllButFajr() {
        AppSP sp = AppSP.getInstance(RuntimeEnvironment.getApplication());
        for (String key : new String[]{AppSP.ZUHAR_ALARAM_KEY, AppSP.ASAR_ALARAM_KEY, AppSP.MUGHRIB_ALARAM_KEY, AppSP.ISHA_ALARAM_KEY}) {
            sp.savePreferences(key, true);
        }
    }

    @Test
    public void fajrAlarmButtonTurnsTheAlarmOnAndOffWithNoCitySaved() {
        enableAllButFajr();
        PrayerTimesActivity screen = start(PrayerTimesActivity.class);
        View fajr = screen.findViewById(R.id.btnAlaramFajar);
        fajr.performClick();
        assertTrue(AppSP.getInstance(screen).readBool(AppSP.FAJAR_ALARAM_KEY, false));
        // The background's source drawable shows the toggle state: sound_on when enabled,
        // sound_off when disabled.
        assertEquals(R.drawable.sound_on, shadowOf(fajr.getBackground()).getCreatedFromResId());
        // With all five enabled and no city saved, the next alarm is the next of all five Makkah
        // times.
        assertEquals(nextOf("5:10", "12:21", "15:40", "18:40", "20:10"), nextAlarm());

        fajr.performClick();
        assertFalse(AppSP.getInstance(screen).readBool(AppSP.FAJAR_ALARAM_KEY, false));
        assertEquals(R.drawable.sound_off, shadowOf(fajr.getBackground()).getCreatedFromResId());
    }

    @Test
    public void alarmFollowsTheSavedCity() {
        enableAllButFajr();
        // Saving "mad" before the screen starts makes the alarm use the Madina times.
        AppSP.getInstance(RuntimeEnvironment.getApplication()).savePreferences(AppSP.DEFAULT_CITY_NAME, "mad");
        PrayerTimesActivity screen = start(PrayerTimesActivity.class);
        screen.findViewById(R.id.btnAlaramFajar).performClick();
        assertEquals(nextOf("5:00", "12:25", "15:50", "18:50", "20:20"), nextAlarm());
    }

    @Test
    public void azanAlarmOpensThePrayerScreenPlayingAndSetsTheNext() {
        // Every media source reports a 2000 ms length with no preparation delay, so the azan
        // player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        enableAllButFajr();
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is fired directly with an empty intent. It must start the prayer screen
        // flagged with IS_AZAN and schedule the next enabled time, which excludes 5:10 because
        // Fajr is off.
        new AzanAlarmReciever().onReceive(app, new Intent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PrayerTimesActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra(AppSP.IS_AZAN, false));
        assertEquals(nextOf("12:21", "15:40", "18:40", "20:10"), nextAlarm());

        // Started with that intent, the screen shows the stop button while the shared
        // AppSP.mediaPlayerForAzan plays. Stopping sets that field to null and hides the button
        // again.
        PrayerTimesActivity screen = start(PrayerTimesActivity.class, opened);
        View stop = screen.findViewById(R.id.btnStopAzan);
        assertEquals(View.VISIBLE, stop.getVisibility());
        assertTrue(AppSP.mediaPlayerForAzan.isPlaying());
        stop.performClick();
        assertNull(AppSP.mediaPlayerForAzan);
        assertEquals(View.INVISIBLE, stop.getVisibility());
    }
}
