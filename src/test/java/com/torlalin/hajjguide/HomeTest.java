/*
 * Drives the home menu and the info screen. One test taps every menu button in turn and checks
 * that each opens its own screen. Another checks the intents behind share, rate, and feedback,
 * including the toast shown when no app can open the rate link. The last checks the info screen's
 * link buttons and its share text.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void everyHomeButtonOpensItsScreen() {
        MenuActivity menu = start(MenuActivity.class);
        assertEquals("Hajj Guide", ((TextView) menu.findViewById(R.id.tvTitle)).getText().toString());
        // buttons and screens are parallel: buttons[i] must open screens[i], eleven pairs in all.
        int[] buttons = {R.id.btnRight, R.id.btnStepsOfHajj, R.id.btnDuasOfHajj, R.id.btnMyProfile, R.id.btnDoAndDont,
                R.id.btnIsalmicInfo, R.id.btnLandMarkDistance, R.id.btnPrayerTime, R.id.btnReminder, R.id.btnGallery,
                R.id.btnInformation};
        Class<?>[] screens = {InfoActivity.class, StepsOfHajjActivity.class, DuaOfActivity.class, ProfileActivity.class,
                DoAndDoNotDoActivity.class, IslamicInformationActivity.class, LandmarkActivity.class,
                PrayerTimesActivity.class, ReminderActivity.class, GalleryActivity.class, InformationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The same menu is reused for every button. follow takes each click's intent off the
            // queue before the next click.
            follow(menu, menu.findViewById(buttons[i]), screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void shareRateAndFeedbackRows() {
        MenuActivity menu = start(MenuActivity.class);
        menu.findViewById(R.id.btnShare).performClick();
        // Share goes through a chooser, and the text sent is inside its EXTRA_INTENT.
        Intent chooser = started(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check this App. Hajj Guide", send.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.btnRateReview).performClick();
        // Rate review opens the store's details page for the app's package through its data URI.
        assertEquals("market://details?id=com.torlalin.hajjguide", started(menu).getDataString());

        menu.findViewById(R.id.btnFeedBack).performClick();
        Intent mail = started(menu);
        // Only the mailto start and subject are checked, so the rest of the address can change.
        assertTrue(mail.getDataString().startsWith("mailto:?subject=Comments and Suggestions"));

        // A device with no store app: the tap is answered, not a crash.
        shadowOf(menu.getApplication()).checkActivities(true);
        // With checkActivities on, starting an activity that nothing resolves throws. The menu
        // must answer it with the toast below.
        menu.findViewById(R.id.btnRateReview).performClick();
        assertEquals("No app found to open this", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoScreenLinksAndShare() {
        InfoActivity info = start(InfoActivity.class);
        info.findViewById(R.id.btnShareTwitter).performClick();
        // Each link button opens its page through a view intent whose data string is checked
        // exactly.
        assertEquals("https://twitter.com/ExampleAccount/", started(info).getDataString());
        info.findViewById(R.id.btnSharefb).performClick();
        assertEquals("https://www.facebook.com/ExamplePage/", started(info).getDataString());
        info.findViewById(R.id.btnSuaveLogo).performClick();
        assertEquals("http://www.vendor.example/", started(info).getDataString());

        info.findViewById(R.id.btnShareIntent).performClick();
        Intent send = started(info).getParcelableExtra(Intent.EXTRA_INTENT);
        // The text ends with a period and a space, and the assert requires that exact form.
        assertEquals("Check this App. Hajj Guide link. ", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
