package com.torlalin.hajjguide.adapter;

import android.content.Context;

/**
 * One full-width page per day image, shown as the gallery pager shows its pictures.
 */
public class MyPagerAdapter extends WallpaperPagerAdapter {

	public MyPagerAdapter(Context context, int[] images) {
		super(context, null, images);
	}
}
