/*
 * Checks that the profile screen saves its three fields and restores them on a fresh start. A save
 * with an empty field must show a toast and leave the stored values unchanged. fill types the
 * values and presses Save, and field reads one back.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    private static String field(ProfileActivity profile, int id) {
        return ((EditText) profile.findViewById(id)).getText().toString();
    }

    private static void fill(ProfileActivity profile, String name, String passport, String contact) {
        ((EditText) profile.findViewById(R.id.etName)).setText(name);
        ((EditText) profile.findViewById(R.id.etPassport)).setText(passport);
        ((EditText) profile.findViewById(R.id.etEmergencyContact)).setText(contact);
        profile.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void savedDetailsComeBackAndEmptyFieldsAreRefused() {
        fill(start(ProfileActivity.class), "Amina Yusuf", "P1234567", "+44 20 7946 0000");

        ProfileActivity again = start(ProfileActivity.class);
        assertEquals("Amina Yusuf", field(again, R.id.etName));
        assertEquals("P1234567", field(again, R.id.etPassport));
        assertEquals("+44 20 7946 0000", field(again, R.id.etEmergencyContact));

        // An empty name refuses the whole save. The third screen still shows the first name and
        // the first passport, not "X0000000".
        fill(again, "", "X0000000", "0");
        assertEquals("Please Fill all Fields!", ShadowToast.getTextOfLatestToast());
        ProfileActivity third = start(ProfileActivity.class);
        assertEquals("Amina Yusuf", field(third, R.id.etName));
        assertEquals("P1234567", field(third, R.id.etPassport));
    }
}
