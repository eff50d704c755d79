/*
 * Shows an info screen with links out of the app: a Twitter profile, a Facebook page, a web page
 * behind the logo button and a share action. Each link is opened by starting an ACTION_VIEW
 * intent. Sharing is instead handed to MenuActivity.shareText. For Facebook, getFacebookPageURL
 * picks a URI form based on whether the Facebook app is installed and on its version code.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class InfoActivity extends BaseActivity{
    Button btnShareTwitter, btnSharefb, btnShareIntent, btnSuaveLogo;
    Context context;
    Button btnBack, btnHome;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_info);
        context = this;
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("info");
        btnShareTwitter = findViewById(R.id.btnShareTwitter);
        btnSharefb = findViewById(R.id.btnSharefb);
        btnShareIntent = findViewById(R.id.btnShareIntent);
        btnSuaveLogo = findViewById(R.id.btnSuaveLogo);

        btnShareTwitter.setOnClickListener(this);
        btnSharefb.setOnClickListener(this);
        btnShareIntent.setOnClickListener(this);
        btnSuaveLogo.setOnClickListener(this);

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        btnHome = findViewById(R.id.btnRight);
        // The home button is given a listener but kept invisible, so it receives no taps on this
        // screen.
        btnHome.setVisibility(View.INVISIBLE);
        btnHome.setBackgroundResource(R.drawable.home);
        btnHome.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Share and back are checked first; all other ids go to the switch below.
        if (view.getId() == R.id.btnShareIntent) {
            MenuActivity.shareText("Check this App. " + getString(R.string.app_name) + " link. ");
        } else if (view.getId() == R.id.btnLeft) {
            finish();
        } else
        switch (view.getId()) {
            case R.id.btnShareTwitter:
                Intent tweetIntent;
                try {
                    PackageManager packageManager = getPackageManager();
                    // getPackageInfo throws when the Twitter app is not installed; both branches
                    // build the same ACTION_VIEW intent to the profile page.
                    packageManager.getPackageInfo("com.twitter.android", 0);
                    tweetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleAccount/"));
                } catch (Exception e) {
                    tweetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleAccount/"));
                }
                startActivity(tweetIntent);
                break;
            case R.id.btnSharefb:
                facebook();
                break;
            case R.id.btnSuaveLogo:
                Uri uri = Uri.parse("http://www.vendor.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

    private void facebook() {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookPageURL(this);
        facebookIntent.setData(Uri.parse(facebookUrl));
        startActivity(facebookIntent);
    }

    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= FACEBOOK_MIN_VERSION_FOR_NEW_API) {
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL;
        }
    }

    public static String FACEBOOK_PAGE_ID = "example.page";
    public static String FACEBOOK_URL = "https://www.facebook.com/ExamplePage/";
    /**
     * Version code threshold compared in getFacebookPageURL; a code equal to it counts as the
     * newer form.
     */
    private static final int FACEBOOK_MIN_VERSION_FOR_NEW_API = 3002850;
}
