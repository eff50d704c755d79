/*
 * Edits the profile fields stored through AppSP. onCreate fills each EditText from its saved key.
 * Save writes all three fields back, but only when none of them is empty. The title bar's left
 * button goes back.
 */
package com.torlalin.hajjguide;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlalin.hajjguide.helper.AppSP;
import com.torlalin.hajjguide.helper.HelperMethods;

/**
 * The pilgrim's own details, kept on the device: name, passport number and an emergency contact.
 */
public class ProfileActivity extends BaseActivity {
    /**
     * Fields, so onClick can read what was typed when Save is pressed.
     */
    EditText etName, etPassport, etEmergencyContact;
    AppSP appSP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_profile);
        // Must be set before the readString calls below and before any click reaches onClick.
        appSP = AppSP.getInstance(this);

        Button btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.my_profile));

        etName = findViewById(R.id.etName);
        // Each field starts with the value last saved under its key.
        etName.setText(appSP.readString(AppSP.PROFILE_NAME));
        etPassport = findViewById(R.id.etPassport);
        etPassport.setText(appSP.readString(AppSP.PROFILE_PASSPORT));
        etEmergencyContact = findViewById(R.id.etEmergencyContact);
        etEmergencyContact.setText(appSP.readString(AppSP.PROFILE_EMERGENCY_CONTACT));

        // Save is routed through the same onClick as the back button, and the switch below tells
        // them apart.
        findViewById(R.id.btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnSave:
                // A field counts as filled when it holds at least one character, so a field of
                // spaces passes.
                if (etName.length() > 0 && etPassport.length() > 0 && etEmergencyContact.length() > 0) {
                    appSP.savePreferences(AppSP.PROFILE_NAME, etName.getText().toString());
                    appSP.savePreferences(AppSP.PROFILE_PASSPORT, etPassport.getText().toString());
                    appSP.savePreferences(AppSP.PROFILE_EMERGENCY_CONTACT, etEmergencyContact.getText().toString());
                    // All three values are written before the confirmation toast appears.
                    HelperMethods.showToast(this, "Profile saved");
                } else {
                    // Nothing is written in this case, so the values saved earlier stay as they
                    // were.
                    Toast toast = Toast.makeText(this, "Please Fill all Fields!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }
}
