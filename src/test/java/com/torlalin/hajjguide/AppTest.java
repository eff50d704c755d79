/*
 * A base for the screen tests, run under RobolectricTestRunner. Before each test it resets the
 * static state that would otherwise carry over from one test to the next. Its helpers start an
 * activity fully and run pending main-looper work, follow a click to the screen it started, read
 * the next started intent or scheduled alarm, and collect visible texts.
 */
package com.torlalin.hajjguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlalin.hajjguide.helper.AppSP;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts screens as the app joins them and clears the app's static state between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void clearStaticState() throws Exception {
        // Clears AppSP's private static instance by reflection, so the next getInstance call in a
        // test starts fresh.
        Field instance = AppSP.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppSP.mediaPlayerForAzan = null;
        MapActivity.mLatlong.clear();
        // Each test starts without storage permission, so the first screen created reads it again
        // from the app's grants.
        BaseActivity.hasStoragePermission = false;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume until visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted to the main looper during startup, so views are settled before the test
        // looks at them.
        idle();
        return activity;
    }

    /** Clicks a view and starts the screen that the click asked for, which must be the given one. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, View view, Class<T> screen) {
        view.performClick();
        idle();
        // Takes the next started intent off the activity's queue, so each click is checked against
        // its own intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** When the next alarm the app has set will go off. */
    static long nextAlarm() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm returns null when no alarm is set, so call this only after the
        // app has set one.
        return shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
    }

    static Intent started(Activity from) {
        // Each call removes the intent it returns, so a second call gives the next one started, or
        // null.
        return shadowOf(from).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        collectText(view, shown);
        return shown;
    }

    private static void collectText(View view, List<String> shown) {
        // An INVISIBLE or GONE view hides its whole subtree, and none of the texts under it are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped. Children are visited depth first, which gives layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }
}
