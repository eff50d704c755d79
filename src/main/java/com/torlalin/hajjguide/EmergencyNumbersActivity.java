/*
 * Builds a fixed screen from its layout with a titled header, and the visible left header button
 * leaves the screen through onBackPressed in onClick.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class EmergencyNumbersActivity extends BaseActivity {
	private final String TAG = "EmegencyNumbersActivity ";

	Context context;
	TextView tvTitle;
	Button btnBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_emegency_numbers);
		context = this;

		btnBack = findViewById(R.id.btnLeft);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(this);

		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getString(R.string.emegency_numbers));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btnLeft:
			// Goes through the standard back handling rather than calling finish() directly, which
			// by default also ends the activity.
			onBackPressed();
			break;
		}
	}

}
