/*
 * Lets the user pick a start and an end from a fixed list of Hajj landmarks and then opens
 * MapActivity to show the route between them. onCreate builds the landmark list and fills both
 * spinners from one adapter whose first entry is a placeholder prompt. On search, validateCity
 * rejects a missing choice with a toast. setLatLong then writes the two coordinates into the
 * static list MapActivity.mLatlong, and only after that is MapActivity started with the two names
 * as extras. Leaving the screen may first show the inherited interstitial ad.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.maps.model.LatLng;
import com.torlalin.hajjguide.classes.Cities;
import com.torlalin.hajjguide.helper.AppSP;

import java.util.ArrayList;

public class LandmarkActivity extends BaseActivity {

    private final String TAG = "LandmarkActivity ";
    Button btnBack, btnSearch;
    TextView tvTitle;
    Context context;
    ArrayList<Cities> mapCitiesList = new ArrayList<Cities>();
    /**
     * Landmarks in display order; setLatLong finds coordinates by exact name match against the
     * spinner text, so a duplicate name would add more than one point.
     */
    ArrayList<Cities> citiesList = new ArrayList<Cities>();
    Cities cityObj;
    Spinner spTo, spFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_landmark);
        createFullAdd();
        context = this;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.hajj_locations_distances));

        // Latitude and longitude are kept as decimal strings and parsed with Double.parseDouble in
        // setLatLong, so each must be a valid number.
        cityObj = new Cities("Mecca", "21.426666", "39.826111");
        citiesList.add(cityObj);

        cityObj = new Cities("Mina", "21.413333", "39.89333");
        citiesList.add(cityObj);

        cityObj = new Cities("Arafat", "21.366666", "40.002777");
        citiesList.add(cityObj);

        cityObj = new Cities("Madina", "24.466700", "39.600000");
        citiesList.add(cityObj);

        cityObj = new Cities("Masjid-e-Nabvi", "24.467190", "39.611805");
        citiesList.add(cityObj);

        cityObj = new Cities("Muzdalifa", "21.387163", "39.884714");
        citiesList.add(cityObj);

        cityObj = new Cities("Khana Kaba", "21.416666", "39.816666");
        citiesList.add(cityObj);

        cityObj = new Cities("Hira Cave", "21.457357", "39.858936");
        citiesList.add(cityObj);

        cityObj = new Cities("Aysha Mosque", "21.467541", "39.801369");
        citiesList.add(cityObj);

        cityObj = new Cities("Nimra Mosque", "21.4166667", "39.816666");
        citiesList.add(cityObj);

        cityObj = new Cities("Clock Tower", "21.419686", "39.825699");
        citiesList.add(cityObj);

        // Index 0 is the prompt, which validateCity compares against literally; landmarks follow
        // in citiesList order, so spinner position n is citiesList entry n minus 1.
        ArrayList<String> cities = new ArrayList<String>();
        cities.add("Select a Location");
        for (Cities city : citiesList) {
            cities.add(city.getCityName());
        }


        ArrayAdapter<String> fromAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cities);
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spFrom = findViewById(R.id.spFrom);
        spFrom.setAdapter(fromAdapter);
        spTo = findViewById(R.id.spTo);
        // Both spinners share one adapter, so they always offer the same entries.
        spTo.setAdapter(fromAdapter);
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft: {
                onBackPressed();
                break;
            }
            case R.id.btnSearch: {
                String from = spFrom.getSelectedItem().toString();
                String to = spTo.getSelectedItem().toString();
                // validateCity returns true when a choice is missing, so this branch runs only
                // when both spinners hold real landmarks. setLatLong must run before startActivity
                // because MapActivity reads the static list as soon as its map is ready.
                if (!validateCity(from, to)) {
                    setLatLong(from, to);
                    Intent intent = new Intent(context, MapActivity.class);
                    intent.putExtra(AppSP.SOURCE_CITY, from);
                    intent.putExtra(AppSP.DESTINATION_CITY, to);
                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Clears the shared list, then appends the source point and then the destination point. It
     * uses two separate passes so the source always comes first, even when the destination appears
     * earlier in citiesList. Example: Mina to Mecca gives [Mina, Mecca] although Mecca is listed
     * first. Picking the same landmark for both gives two equal points.
     */
    private void setLatLong(String sourceCity, String destCity) {
        MapActivity.mLatlong.clear();
        for (Cities city : citiesList) {
            if (sourceCity.compareTo(city.getCityName()) == 0) {
                MapActivity.mLatlong.add(new LatLng(Double.parseDouble(city.getLatitude()), Double.parseDouble(city.getLongitude())));
                Log.i(TAG, "setLatLong: 1" + MapActivity.mLatlong);
            }
        }
        for (Cities city : citiesList) {
            if (destCity.compareTo(city.getCityName()) == 0) {
                MapActivity.mLatlong.add(new LatLng(Double.parseDouble(city.getLatitude()), Double.parseDouble(city.getLongitude())));
                Log.i(TAG, "setLatLong: 2" + MapActivity.mLatlong);
            }
        }
    }

    /**
     * Returns true, after a centred long toast, when either spinner still shows the prompt; when
     * both are missing the user gets one combined message rather than two. Returns false only when
     * both hold landmarks.
     */
    private boolean validateCity(String initalCity, String destinationCity) {
        if ((initalCity.compareTo("Select a Location") == 0) && (destinationCity.compareTo("Select a Location") == 0)) {
            Toast toastEmail = Toast.makeText(context, "Select a initial and final destination", Toast.LENGTH_LONG);
            toastEmail.setGravity(Gravity.CENTER, 0, 0);
            toastEmail.show();
            return true;
        } else if ((initalCity.compareTo("Select a Location") == 0)) {
            Toast toastEmail = Toast.makeText(context, "Select a initial destination", Toast.LENGTH_LONG);
            toastEmail.setGravity(Gravity.CENTER, 0, 0);
            toastEmail.show();
            return true;
        } else if ((destinationCity.compareTo("Select a Location") == 0)) {
            Toast toastEmail = Toast.makeText(context, "Select a final destination", Toast.LENGTH_LONG);
            toastEmail.setGravity(Gravity.CENTER, 0, 0);
            toastEmail.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // With an interstitial present, the activity finishes only after the ad is dismissed or
        // fails to show, since both callback paths call finish. Without one, it finishes at once.
        if (interstitial != null) {
            interstitial.show(LandmarkActivity.this);
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
