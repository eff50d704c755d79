/*
 * Presents the information menu, whose five rows each open their own listing screen. Leaving,
 * through the header back button or the system back key, goes through onBackPressed. When the
 * interstitial field is not null, onBackPressed shows that ad and finishes the activity once the
 * ad is closed or fails to show. Otherwise it finishes at once.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InformationActivity extends BaseActivity {
    LinearLayout llEmergency, llBusStands, llHospitals, llRestaurant, llShop;
    Context context;
    TextView tvTitle;
    Button btnBack;
    private final String TAG = "ScheduleOfHajjActivity ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_information);

        createFullAdd();

        context = this;
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.information));
        llEmergency = findViewById(R.id.llEmergency);
        llEmergency.setOnClickListener(this);
        llBusStands = findViewById(R.id.llBusStands);
        llBusStands.setOnClickListener(this);
        llShop = findViewById(R.id.llShop);
        llShop.setOnClickListener(this);
        llRestaurant = findViewById(R.id.llRestaurant);
        llRestaurant.setOnClickListener(this);
        llHospitals = findViewById(R.id.llHospitals);
        llHospitals.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btnLeft) {
            onBackPressed();
            // Returning here ends the handling, so no listing screen is started after back
            // navigation begins.
            return;
        } else {
            Intent intent = null;
            // Each menu row maps to exactly one listing activity, and the chosen intent is started
            // once after the switch.
            switch (view.getId()) {
                case R.id.llEmergency:
                    intent = new Intent(context, EmergencyNumbersActivity.class);
                    break;
                case R.id.llBusStands:
                    intent = new Intent(context, BusStandsActivity.class);
                    break;
                case R.id.llShop:
                    intent = new Intent(context, ShopsMarketsActivity.class);
                    break;
                case R.id.llRestaurant:
                    intent = new Intent(context, HotelsResturantsActivity.class);
                    break;
                case R.id.llHospitals:
                    intent = new Intent(context, HospitalsActivity.class);
                    break;
            }

            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Both callbacks call finish, so the user leaves this screen whether the ad is dismissed
        // or cannot be shown; finish is not called directly while an ad is being shown.
        if (interstitial != null) {
            interstitial.show(this);
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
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
        }else
            finish();
    }
}
