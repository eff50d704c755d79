/*
 * Shows a titled menu of four tappable rows and sends each tap to another screen. onCreate
 * registers this activity as click listener for the back button and all four rows, and onClick
 * picks the target. The Quran and Hadith rows both open HajjInActivity through callIntent, while
 * the schedule and calendar rows open their own activities with no extras.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IslamicInformationActivity extends BaseActivity {

	private final String TAG = "IslamicInformationActivity ";
	Button btnBack;
	Context context;
	TextView tvTitle;
	LinearLayout llHajjInQuran, llHajjInHadith, llScheduleOfHajj, llCalender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_islamic_information);
		context = this;

		btnBack = findViewById(R.id.btnLeft);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(this);

		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getString(R.string.islamic_Information));

		llHajjInQuran = findViewById(R.id.llHajjInQuran);
		llHajjInQuran.setOnClickListener(this);

		llHajjInHadith = findViewById(R.id.llHajjInHadith);
		llHajjInHadith.setOnClickListener(this);

		llScheduleOfHajj = findViewById(R.id.llScheduleOfHajj);
		llScheduleOfHajj.setOnClickListener(this);

		llCalender = findViewById(R.id.llCalender);
		llCalender.setOnClickListener(this);
	}

	/**
	 * Both Hajj rows share one destination screen and differ only in the extras: the given title
	 * under "title", plus true for the Quran row and false for the Hadith row under
	 * "isHajjInQuran".
	 */
	private void callIntent(String title, boolean isHAjjInQuran) {
		Intent i = new Intent(context, HajjInActivity.class);
		i.putExtra("title", title);
		i.putExtra("isHajjInQuran", isHAjjInQuran);
		startActivity(i);
	}

	@Override
	public void onClick(View v) {
		// The base class handler runs first for every click; ids not listed in the switch do
		// nothing further here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btnLeft: {
			onBackPressed();
			break;
		}

		case R.id.llHajjInQuran: {
			callIntent(getString(R.string.hajj_in_quran), true);
			break;
		}

		case R.id.llHajjInHadith: {
			callIntent(getString(R.string.hajj_in_hadith), false);
			break;
		}

		case R.id.llScheduleOfHajj: {
			Intent ii = new Intent(context, ScheduleOfHajjActivity.class);
			startActivity(ii);
			break;
		}
		case R.id.llCalender: {
			Intent ii = new Intent(context, CalenderActivity.class);
			startActivity(ii);
			break;
		}
		}
	}
}
