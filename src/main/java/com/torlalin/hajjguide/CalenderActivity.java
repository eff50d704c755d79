/*
 * Shows today's date as the weekday, the day with a suffix, then the month name and year, under
 * back and home buttons. onCreate wires both buttons and the title, then fills tvTodayDate from
 * getTodayDate.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlalin.hajjguide.helper.AppSP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalenderActivity extends BaseActivity {

    private final String TAG = "CalenderActivity ";
    Context context;
    Button btnBack, btnHome;
    TextView tvTitle, tvTodayDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_calender);

        context = this;
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        btnHome = findViewById(R.id.btnRight);
        btnHome.setVisibility(View.VISIBLE);
        btnHome.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.calendar));

        // Show today's date
        tvTodayDate = findViewById(R.id.tvTodayDate);
        tvTodayDate.setText(getTodayDate());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnRight:
                Intent intent = new Intent(context, MenuActivity.class);
                // CLEAR_TOP finishes any activities above an existing MenuActivity in the task.
                // finish() also closes this screen if it is not covered by that.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }


    private String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yyyy");
        Date today = new Date();

        // Today is formatted as M/d/yyyy and converted to the day-of-month pattern d, then parsed
        // as an int for the suffix lookup.
        int date = Integer.parseInt(AppSP.getFormatedDateTime(dateFormat.format(today),
                "M/d/yyyy", "d"));
        String suffix = AppSP.getDayOfMonthSuffix(date);
        String dateWithSuffix = date + suffix;

        String monthYear = AppSP.getFormatedDateTime(dateFormat.format(today),
                "M/d/yyyy", "MMMM yyyy");


        // Fallback text, used only if the parse below fails.
        String dayOfTheWeek = "Sat";
        try {
            // SimpleDateFormat ignores the count of numeric pattern letters when parsing, so
            // MM/dd/yyyy accepts the single-digit fields produced by M/d/yyyy. EEEE then gives the
            // full weekday name in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            Date mDate = sdf.parse(dateFormat.format(today));
            dayOfTheWeek = new SimpleDateFormat("EEEE").format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Joins the three parts with single spaces, for example a weekday, then 7 plus its suffix,
        // then the month name and year.
        String strToday = dayOfTheWeek + " " + dateWithSuffix + " " + monthYear;

        return strToday;
    }
}
