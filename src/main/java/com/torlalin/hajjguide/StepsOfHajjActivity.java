/*
 * Builds one list row per entry of ScheduleOfHajjStepsActivity's step and heading arrays and shows
 * them with the platform's one-line row layout. Tapping a row passes its position as "stepNo". The
 * title bar's left button goes back.
 */
package com.torlalin.hajjguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the nine steps of Hajj. A chosen step opens in ScheduleOfHajjStepsActivity, which comes
 * back to a new list when it is left, so this list closes as it opens a step.
 */
public class StepsOfHajjActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_steps_of_hajj);

        Button btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.steps_of_hajj));

        ArrayList<String> steps = new ArrayList<>();
        // The two arrays are read in parallel, so arrayOfHeadings must be at least as long as
        // arrayOfSteps. Each row reads as the step, a colon and a space, then its heading.
        for (int i = 0; i < ScheduleOfHajjStepsActivity.arrayOfSteps.length; i++) {
            steps.add(ScheduleOfHajjStepsActivity.arrayOfSteps[i] + ": " + ScheduleOfHajjStepsActivity.arrayOfHeadings[i]);
        }
        ListView lvSteps = findViewById(R.id.lvSteps);
        lvSteps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps));
        lvSteps.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ScheduleOfHajjStepsActivity.class);
            // Zero-based, so the first row sends 0.
            intent.putExtra("stepNo", position);
            startActivity(intent);
            // Closes the list once the step screen has been started.
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnLeft) {
            // The back button leaves the list without opening a step.
            onBackPressed();
        }
    }
}
