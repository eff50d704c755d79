/*
 * Holds one HajjInAdapter row's child views, so rebinding a row skips the findViewById lookups.
 */
package com.torlalin.hajjguide.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {
    int inflatedPosition;
    TextView tvText;
    ImageView ivQuran;
    Button btnShare;
    RelativeLayout rl;
}
