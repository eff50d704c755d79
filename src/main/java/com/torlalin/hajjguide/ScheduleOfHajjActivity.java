/*
 * Shows the Hajj schedule as five day rows and opens the detail screen for whichever row is
 * tapped. onCreate routes clicks from the back button and all five rows to onClick. onClick either
 * goes back or turns the row's id into a zero-based day index for callIntent, which sends it to
 * ScheduleOfHajjDetailActivity.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScheduleOfHajjActivity extends BaseActivity {
    private final String TAG = "ScheduleOfHajjActivity ";
    TextView tvTitle;
    LinearLayout llDayOne,llDayTwo,llDayThree,llDayFour,llDayFive;
    Button btnBack;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_schedule_of_hajj);
        // Kept so callIntent can build its Intent from this activity.
        context=this;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.schedule_of_hajj));

        llDayOne = findViewById(R.id.llDayOne);
        llDayOne.setOnClickListener(this);

        llDayTwo = findViewById(R.id.llDayTwo);
        llDayTwo.setOnClickListener(this);

        llDayThree = findViewById(R.id.llDayThree);
        llDayThree.setOnClickListener(this);

        llDayFour = findViewById(R.id.llDayFour);
        llDayFour.setOnClickListener(this);

        llDayFive = findViewById(R.id.llDayFive);
        llDayFive.setOnClickListener(this);

    }

    /**
     * Sends the index as the int extra "day". The detail screen reads it with getInt("day", 0) to
     * pick its first page, so values 0 to 4 line up with its five titles and images.
     */
    private void callIntent(int day){
        Intent intent = new Intent(context,ScheduleOfHajjDetailActivity.class);
        intent.putExtra("day",day);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs first for every view, before the id is checked
        // here.
        super.onClick(v);
        int id = v.getId();

        if (id==R.id.btnLeft){
            onBackPressed();
        } else{
            // zero-based day index; anything else opens the first day
            int day = 0;
            switch (id) {
                case R.id.llDayFive:
                    day = 4;
                    break;
                case R.id.llDayFour:
                    day = 3;
                    break;
                case R.id.llDayThree:
                    day = 2;
                    break;
                case R.id.llDayTwo:
                    day = 1;
                    break;
            }
            callIntent(day);
        }
    }
}
