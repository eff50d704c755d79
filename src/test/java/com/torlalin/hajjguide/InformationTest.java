/*
 * Checks the information hub and its list screens under Robolectric. The hub's rows must each open
 * their screen, and leaving must wait for the looper. The expandable lists must show the expected
 * group counts and formatted child text. Each test starts its activity with the inherited start
 * helper and finds views by id. firstChild is the shared way to reach the first child row of group
 * 0 and is used by the hotels and bus stands tests.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;

public class InformationTest extends AppTest {

    @Test
    public void hubOpensItsScreensAndLeavesThroughTheAd() {
        InformationActivity hub = start(InformationActivity.class);
        follow(hub, hub.findViewById(R.id.llEmergency), EmergencyNumbersActivity.class);
        follow(hub, hub.findViewById(R.id.llBusStands), BusStandsActivity.class);
        follow(hub, hub.findViewById(R.id.llShop), ShopsMarketsActivity.class);
        follow(hub, hub.findViewById(R.id.llRestaurant), HotelsResturantsActivity.class);
        follow(hub, hub.findViewById(R.id.llHospitals), HospitalsActivity.class);

        // The left button does not finish the hub at once. Only after idle runs the main looper is
        // the hub finishing, so the exit happens in work posted to the looper.
        hub.findViewById(R.id.btnLeft).performClick();
        assertFalse(hub.isFinishing());
        idle();
        assertTrue(hub.isFinishing());
    }

    /**
     * Expands group 0 and returns the lblTranslation view of the list's second laid-out child.
     * Child 0 is the group header and child 1 is that group's first item.
     */
    private static TextView firstChild(ExpandableListView list) {
        list.expandGroup(0);
        // The expansion must be laid out before getChildAt can see the new row.
        idle();
        return (TextView) list.getChildAt(1).findViewById(R.id.lblTranslation);
    }

    @Test
    public void hotelsShowNamesInBold() {
        HotelsResturantsActivity hotels = start(HotelsResturantsActivity.class);
        ExpandableListView list = hotels.findViewById(R.id.lvExp);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Hotels of Mecca (Makkah) City", list.getExpandableListAdapter().getGroup(0));
        CharSequence child = firstChild(list).getText();
        // No markup may be left in the text.
        assertFalse(child.toString().contains("<"));
        // There must be exactly one bold span. It must end at least two characters before the text
        // does, so plain text follows the bold part: with a span ending at 10, the length must be
        // 12 or more.
        StyleSpan[] bold = ((Spanned) child).getSpans(0, child.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        int end = ((Spanned) child).getSpanEnd(bold[0]);
        assertTrue(child.length() > end + 1);
    }

    @Test
    public void busStandsKeepTheirLineBreaks() {
        BusStandsActivity busStands = start(BusStandsActivity.class);
        ExpandableListView list = busStands.findViewById(R.id.lvExp);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        // Three lines after splitting on newline proves the breaks survived rendering. The middle
        // line is not checked.
        String[] lines = firstChild(list).getText().toString().split("\n");
        assertEquals(3, lines.length);
        assertEquals("Nawazi Watheer Hotel", lines[0]);
        assertEquals("Phone: 02 548 0222", lines[2]);
    }

    @Test
    public void otherInformationScreens() {
        assertEquals(2, ((ExpandableListView) start(HospitalsActivity.class).findViewById(R.id.lvExp))
                .getExpandableListAdapter().getGroupCount());
        assertEquals(2, ((ExpandableListView) start(ShopsMarketsActivity.class).findViewById(R.id.lvExp))
                .getExpandableListAdapter().getGroupCount());
        // Joins every text under the emergency screen's decor view, so each number is found
        // wherever it sits in the layout.
        String numbers = String.join("\n", texts(start(EmergencyNumbersActivity.class).getWindow().getDecorView()));
        assertTrue(numbers.contains("Police: 999"));
        assertTrue(numbers.contains("Ambulance (Red Crescent): 997"));
    }
}
