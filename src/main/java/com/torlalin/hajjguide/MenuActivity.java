/*
 * Shows the app's main menu and turns each button tap into an Intent. onCreate registers this
 * activity as click listener for every button, turns the header's right button into an info button
 * and hides the left one. It also asks for external storage write permission when the inherited
 * flag says it is missing. onClick handles share separately through shareText. Every other id
 * fills a single Intent, either by class for in-app screens or with ACTION_VIEW for the store page
 * and a mail draft, and one startActivity call at the end launches it.
 */
package com.torlalin.hajjguide;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.torlalin.hajjguide.helper.HelperMethods;

public class MenuActivity extends BaseActivity {

    private final String TAG = "IslamicInformationActivity ";
    Context context;
    TextView tvTitle;
    Button btnInfo, btnStepsOfHajj, btnDuasOfHajj, btnMyProfile, btnDoAndDont;
    Button btnIsalmicInfo, btnLandMarkDistance, btnPrayerTime, btnReminder, btnGallery, btnInformation;
    RelativeLayout btnRateReview, btnFeedBack, btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_menu);
        context = this;

        // INVISIBLE hides the back slot but keeps its space in the header layout.
        findViewById(R.id.btnLeft).setVisibility(View.INVISIBLE);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.menu_title));

        // The header's right button becomes the info button; onClick matches its id btnRight to
        // open InfoActivity.
        btnInfo = findViewById(R.id.btnRight);
        btnInfo.setBackgroundResource(R.drawable.info);
        btnInfo.setVisibility(View.VISIBLE);
        btnInfo.setOnClickListener(this);

        btnStepsOfHajj = findViewById(R.id.btnStepsOfHajj);
        btnStepsOfHajj.setOnClickListener(this);

        btnDuasOfHajj = findViewById(R.id.btnDuasOfHajj);
        btnDuasOfHajj.setOnClickListener(this);

        btnMyProfile = findViewById(R.id.btnMyProfile);
        btnMyProfile.setOnClickListener(this);

        btnDoAndDont = findViewById(R.id.btnDoAndDont);
        btnDoAndDont.setOnClickListener(this);

        btnIsalmicInfo = findViewById(R.id.btnIsalmicInfo);
        btnIsalmicInfo.setOnClickListener(this);

        btnLandMarkDistance = findViewById(R.id.btnLandMarkDistance);
        btnLandMarkDistance.setOnClickListener(this);

        btnPrayerTime = findViewById(R.id.btnPrayerTime);
        btnPrayerTime.setOnClickListener(this);

        btnReminder = findViewById(R.id.btnReminder);
        btnReminder.setOnClickListener(this);

        btnGallery = findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(this);

        btnInformation = findViewById(R.id.btnInformation);
        btnInformation.setOnClickListener(this);

        btnRateReview = findViewById(R.id.btnRateReview);
        btnRateReview.setOnClickListener(this);

        btnFeedBack = findViewById(R.id.btnFeedBack);
        btnFeedBack.setOnClickListener(this);

        btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(this);

        // Sharing a picture writes it to external storage, so the permission is asked for at start.
        if (!hasStoragePermission) {
            // The request is asynchronous; onCreate goes on without waiting for the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Share is checked before the switch because it does not go through the single
        // startActivity call below.
        if (view.getId() == R.id.btnShare) {
            shareText("Check this App. " + getString(R.string.app_name));
        } else {
            // Starts empty and gets a target class from the matching case; the rate and feedback
            // cases replace it with a fresh ACTION_VIEW intent instead.
            Intent i = new Intent();
            switch (view.getId()) {

                case R.id.btnRight: {
                    i.setClass(context, InfoActivity.class);
                    break;
                }

                case R.id.btnStepsOfHajj: {
                    i.setClass(context, StepsOfHajjActivity.class);
                    break;
                }

                case R.id.btnDuasOfHajj: {
                    i.setClass(context, DuaOfActivity.class);
                    break;
                }

                case R.id.btnMyProfile: {
                    i.setClass(context, ProfileActivity.class);
                    break;
                }

                case R.id.btnDoAndDont: {
                    i.setClass(context, DoAndDoNotDoActivity.class);
                    break;
                }

                case R.id.btnIsalmicInfo: {
                    i.setClass(context, IslamicInformationActivity.class);
                    break;
                }

                case R.id.btnLandMarkDistance: {
                    i.setClass(context, LandmarkActivity.class);
                    break;
                }

                case R.id.btnPrayerTime: {
                    i.setClass(context, PrayerTimesActivity.class);
                    break;
                }

                case R.id.btnReminder: {
                    i.setClass(context, ReminderActivity.class);
                    break;
                }

                case R.id.btnGallery: {
                    i.setClass(context, GalleryActivity.class);
                    break;
                }

                case R.id.btnInformation: {
                    i.setClass(context, InformationActivity.class);
                    break;
                }
                case R.id.btnRateReview: {
                    // The market URI carries this app's own package name to open its store
                    // listing; without a store app, startActivity throws and the catch below shows
                    // a toast.
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + getPackageName()));
                    break;
                }

                case R.id.btnFeedBack: {
                    i = new Intent(Intent.ACTION_VIEW);
                    // Subject and recipient ride in the mailto URI query, and EXTRA_TEXT adds a
                    // body for mail apps that read it.
                    i.setData(Uri.parse("mailto:?subject=Comments and Suggestions - Alhajj Guide App&to=feedback@mail.example"));
                    i.putExtra(Intent.EXTRA_TEXT, "Write your Comments/Suggestions here");

                    break;
                }

            }
            // ActivityNotFoundException is caught so that a missing handler, for example for the
            // store or mail intent, produces a toast instead of a crash.
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                HelperMethods.showToast(context, "No app found to open this");
            }
        }
    }
}
