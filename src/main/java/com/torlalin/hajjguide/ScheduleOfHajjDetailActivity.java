/*
 * Pages through five day images for the Hajj schedule, starting on the index sent in the "day"
 * extra. A ViewPager backed by MyPagerAdapter shows one image per day, and mDay holds the index on
 * screen. Both swipes and the Previous/Next layouts update mDay and then call
 * changeStateOfButtons, which sets the title from arrayOfTitles and the arrow visibility. Only the
 * arrow path moves the pager.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlalin.hajjguide.adapter.MyPagerAdapter;

public class ScheduleOfHajjDetailActivity extends BaseActivity {
    private final String TAG = "ScheduleOfHajjDetailActivity ";
    private ViewPager pager;
    /**
     * Both arrays are indexed by mDay, so they need the same length; arrayOfImages.length - 1,
     * here 4, is the index at which Next is hidden.
     */
    private int[] arrayOfImages = {R.drawable.day_1_img, R.drawable.day_2_img, R.drawable.day_3_img, R.drawable.day_4_img, R.drawable.day_5_img};
    private String[] arrayOfTitles = {"1st Day (Dhul hijjah 8)","2nd Day (Dhul hijjah 9)","3rd Day (Dhul hijjah 10)","4th Day (Dhul hijjah 10-12)","5th Day (Dhul hijjah 12-13)"};
    private int mDay;
    TextView tvTitle;
    Button btnBack,btnHome;
    RelativeLayout rrNext,rrPrevious;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_schedule_of_hajj_detail);
        context = this;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        btnHome = findViewById(R.id.btnRight);
        btnHome.setVisibility(View.VISIBLE);
        btnHome.setBackgroundResource(R.drawable.home);
        btnHome.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);

        rrNext = findViewById(R.id.rrNext);
        rrNext.setOnClickListener(this);
        rrPrevious = findViewById(R.id.rrPrevious);
        rrPrevious.setOnClickListener(this);

        // Sets the title and arrows before the pager is looked up; passing false keeps
        // changeStateOfButtons away from the still-null pager field.
        mDay = getIntent().getExtras().getInt("day",0);
        changeStateOfButtons(false);

        MyPagerAdapter adapter = new MyPagerAdapter(context,arrayOfImages);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // The listener is attached only after this jump, so the first page is not reported to
        // onPageSelected; the earlier call already covered it.
        pager.setCurrentItem(mDay);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mDay = position;
                changeStateOfButtons(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Example: on index 2 a Next tap makes mDay 3, so the title becomes "4th Day (Dhul hijjah
     * 10-12)" and, since 3 is neither 0 nor 4, both arrows show. Another tap gives 4, equal to 5 -
     * 1, so Next is hidden.
     */
    private void changeStateOfButtons(boolean fromButtons) {
        tvTitle.setText(arrayOfTitles[mDay]);
        if (mDay == 0){
            rrPrevious.setVisibility(View.INVISIBLE);
        } else if (mDay == arrayOfImages.length-1){
            rrNext.setVisibility(View.INVISIBLE);
        } else {
            rrPrevious.setVisibility(View.VISIBLE);
            rrNext.setVisibility(View.VISIBLE);
        }
        // Moving the pager fires onPageSelected, which calls back here with false, so the two
        // paths stop after one extra pass.
        if (fromButtons) pager.setCurrentItem(mDay);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnRight: {
                Intent intent = new Intent(context,MenuActivity.class);
                // CLEAR_TOP brings an existing MenuActivity in the task forward and closes the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.rrPrevious:
                mDay--;
                changeStateOfButtons(true);
                break;
            case R.id.rrNext:
                mDay++;
                changeStateOfButtons(true);
                break;
        }
    }
}
