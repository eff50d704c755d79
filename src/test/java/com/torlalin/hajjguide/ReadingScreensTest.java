/*
 * Covers the reading screens: the Hajj steps pager, the schedule of days, the calendar's date
 * line, the duas and dos-and-don'ts lists, the Islamic information hub, and sharing a verse. Pager
 * tests find the visible page with shownPage and check titles, current item and arrow visibility
 * at each end. List tests expand groups, run the looper and read all texts with the inherited
 * helpers. The sharing test first shares with no permission, then grants it through the home
 * screen's permission result, which must set the static BaseActivity.hasStoragePermission, and
 * shares again.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.torlalin.hajjguide.helper.AppSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReadingScreensTest extends AppTest {

    /** The pager page that is on screen. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge equals the pager's scroll offset. With pages
            // 480 wide, item 2 sits at left 960 when scrollX is 960. Neighbouring pages are also
            // laid out, so the current item index alone does not pick the child view.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /**
     * Builds a step screen intent with a zero-based stepNo. step(0) is the first step and step(8)
     * the last of the nine.
     */
    private static Intent step(int stepNo) {
        return new Intent(RuntimeEnvironment.getApplication(), ScheduleOfHajjStepsActivity.class).putExtra("stepNo", stepNo);
    }

    @Test
    public void stepsListOpensAStepAndArrowsMoveThroughTheSteps() {
        StepsOfHajjActivity steps = start(StepsOfHajjActivity.class);
        ListView list = steps.findViewById(R.id.lvSteps);
        assertEquals(9, list.getAdapter().getCount());
        // Clicks row 2 with position and id 2. Robolectric records the launched intent without
        // starting it, so the test starts it itself and gets the "Step 3" screen.
        list.performItemClick(list.getChildAt(2), 2, 2);
        ScheduleOfHajjStepsActivity shown = start(ScheduleOfHajjStepsActivity.class, started(steps));
        ViewPager pager = shown.findViewById(R.id.pager);
        assertEquals("Step 3", title(shown));
        assertEquals("Going to Mina from Mecca (Makkah)",
                texts(shownPage(pager).findViewById(R.id.tvHeading)).get(0));

        // Next and Previous move the pager by one item, and the title follows.
        shown.findViewById(R.id.rrNext).performClick();
        assertEquals("Step 4", title(shown));
        assertEquals(3, pager.getCurrentItem());
        shown.findViewById(R.id.rrPrevious).performClick();
        assertEquals("Step 3", title(shown));
        assertEquals(2, pager.getCurrentItem());

        // Back from a step must open the steps list and finish this screen.
        shown.findViewById(R.id.btnLeft).performClick();
        assertEquals(StepsOfHajjActivity.class.getName(), started(shown).getComponent().getClassName());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void stepArrowsHideAtTheEndsAndTheTextIsRendered() {
        ScheduleOfHajjStepsActivity last = start(ScheduleOfHajjStepsActivity.class, step(8));
        // Index 8 has no next step and index 0 no previous one, so that arrow is INVISIBLE: hidden
        // but still taking layout space.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.rrNext).getVisibility());
        ScheduleOfHajjStepsActivity first = start(ScheduleOfHajjStepsActivity.class, step(0));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.rrPrevious).getVisibility());
        // The content must arrive as rendered HTML, with a real bullet character and no leftover
        // break tags or bullet entities.
        String text = texts(shownPage(first.findViewById(R.id.pager)).findViewById(R.id.tvContent)).get(0);
        assertTrue(text.contains("\u2022 Wear sewn clothes"));
        assertFalse(text.contains("<br/>") || text.contains("&#8226;"));
    }

    @Test
    public void scheduleOfHajjDays() {
        ScheduleOfHajjActivity schedule = start(ScheduleOfHajjActivity.class);
        // Day five opens at pager item 4, the last, so Next is hidden. Previous then steps to item
        // 3 and the day four title.
        ScheduleOfHajjDetailActivity day = follow(schedule, schedule.findViewById(R.id.llDayFive), ScheduleOfHajjDetailActivity.class);
        assertEquals("5th Day (Dhul hijjah 12-13)", title(day));
        assertEquals(4, ((ViewPager) day.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.INVISIBLE, day.findViewById(R.id.rrNext).getVisibility());
        day.findViewById(R.id.rrPrevious).performClick();
        assertEquals("4th Day (Dhul hijjah 10-12)", title(day));
        assertEquals(3, ((ViewPager) day.findViewById(R.id.pager)).getCurrentItem());

        // The right header button goes to the home menu and finishes the detail screen.
        day.findViewById(R.id.btnRight).performClick();
        Intent home = started(day);
        assertEquals(MenuActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(day.isFinishing());
    }

    @Test
    public void calendarShowsToday() {
        Date now = new Date();
        CalenderActivity calendar = start(CalenderActivity.class);
        int day = Integer.parseInt(new SimpleDateFormat("d").format(now));
        // Ordinal rule: 11, 12 and 13 take "th" whatever their last digit. So 21 gives "st" but 11
        // gives "th".
        String suffix = day % 10 == 1 && day != 11 ? "st" : day % 10 == 2 && day != 12 ? "nd" : day % 10 == 3 && day != 13 ? "rd" : "th";
        // Expected line: weekday, day with suffix, then month and four-digit year, each part
        // separated by a single space.
        String expected = new SimpleDateFormat("EEEE").format(now) + " " + day + suffix + " " + new SimpleDateFormat("MMMM yyyy").format(now);
        assertEquals(expected, texts(calendar.findViewById(R.id.tvTodayDate)).get(0));
    }

    @Test
    public void dayOfMonthSuffixes() {
        // Paired by index with days. The teens take "th", and the rest follow their last digit: 22
        // gives "nd", 31 gives "st".
        String[] expected = {"st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "st"};
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        for (int i = 0; i < days.length; i++) {
            assertEquals("day " + days[i], expected[i], AppSP.getDayOfMonthSuffix(days[i]));
        }
    }

    @Test
    public void duasOpenOneGroupAtATime() {
        DuaOfActivity duas = start(DuaOfActivity.class);
        ExpandableListView list = duas.findViewById(R.id.lvExp);
        assertEquals(14, list.getExpandableListAdapter().getGroupCount());
        // Expanding group 11 sets the title to that group's name, "Tawaf".
        list.expandGroup(11);
        idle();
        assertEquals("Tawaf", title(duas));
        String shown = String.join("\n", texts(list));
        assertTrue(shown.contains("Allahumma inni ureedu tawaafa baitikal haraami"));
        assertTrue(shown.contains("O Allah, I am making intention of Tawaf"));

        // Opening another group must collapse the open one, and the title follows the newly opened
        // group.
        list.expandGroup(0);
        idle();
        assertFalse(list.isGroupExpanded(11));
        assertEquals("Leaving from Home", title(duas));

        list.expandGroup(1);
        idle();
        // Only the open group's children are laid out, so text from any other group must be
        // absent.
        shown = String.join("\n", texts(list));
        assertTrue(shown, shown.contains("Here I am, O Allah, here I am."));
        assertFalse(shown, shown.contains("intention of Sa’ee"));
    }

    @Test
    public void dosAndDontsRenderTheirTextAndLeaveThroughTheAd() {
        DoAndDoNotDoActivity screen = start(DoAndDoNotDoActivity.class);
        ExpandableListView list = screen.findViewById(R.id.lvExp);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        idle();
        String shown = String.join("\n", texts(list));
        assertTrue(shown.contains("\u2022 Using perfume."));
        assertFalse(shown.contains("<br/>") || shown.contains("&#8226;"));

        // Back, like the other exits, is not finished until the looper runs.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void islamicInformationRows() {
        IslamicInformationActivity info = start(IslamicInformationActivity.class);
        HajjInActivity quran = follow(info, info.findViewById(R.id.llHajjInQuran), HajjInActivity.class);
        assertEquals("Hajj in Quran", title(quran));
        // One HajjInActivity serves both rows: 11 entries for Quran and 7 for Hadith.
        assertEquals(11, ((ListView) quran.findViewById(R.id.lvHajjIn)).getAdapter().getCount());
        HajjInActivity hadith = follow(info, info.findViewById(R.id.llHajjInHadith), HajjInActivity.class);
        assertEquals("Hajj in Hadith", title(hadith));
        assertEquals(7, ((ListView) hadith.findViewById(R.id.lvHajjIn)).getAdapter().getCount());
        follow(info, info.findViewById(R.id.llScheduleOfHajj), ScheduleOfHajjActivity.class);
        follow(info, info.findViewById(R.id.llCalender), CalenderActivity.class);
    }

    @Test
    public void sharingAVerseNeedsTheStoragePermission() {
        HajjInActivity denied = start(HajjInActivity.class, quran());
        ((ListView) denied.findViewById(R.id.lvHajjIn)).getChildAt(0).findViewById(R.id.btnShare).performClick();
        // Without the permission, pressing share on the first verse starts nothing.
        assertNull(started(denied));

        // The home screen asks for the permission at start; the grant is what sharing waits for.
        MenuActivity home = start(MenuActivity.class);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Robolectric does not answer permission requests itself. The grant is made on the shadow
        // application and the result callback is called by hand, and together they must leave
        // hasStoragePermission true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(BaseActivity.hasStoragePermission);
        HajjInActivity granted = start(HajjInActivity.class, quran());
        ((ListView) granted.findViewById(R.id.lvHajjIn)).getChildAt(0).findViewById(R.id.btnShare).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT. That send intent must carry a
        // PNG file that is not empty.
        Intent send = started(granted).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        File picture = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(picture.getName().endsWith(".png"));
        assertTrue(picture.length() > 0);
    }

    private static Intent quran() {
        // The "title" and "isHajjInQuran" extras choose the Quran list for the sharing test.
        return new Intent(RuntimeEnvironment.getApplication(), HajjInActivity.class)
                .putExtra("title", "Hajj in Quran").putExtra("isHajjInQuran", true);
    }
}
