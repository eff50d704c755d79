/*
 * Pages through an array of drawable ids, each page a wallpaper_pager layout whose image is loaded
 * by Glide. instantiateItem creates a page and destroyItem removes it, and the inflated view
 * itself is the page key, which isViewFromObject compares by identity. The page count is the array
 * length.
 */
package com.torlalin.hajjguide.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.torlalin.hajjguide.R;

public class WallpaperPagerAdapter extends PagerAdapter {
	Context activity;
	ViewPager mpager;
	int[] arrimg;

	public WallpaperPagerAdapter(Context act, ViewPager pager, int[] id) {
		this.activity = act;
		Glide.get(act).setMemoryCategory(MemoryCategory.HIGH);

		this.arrimg = id;
		Log.i("checkArraySize", "WallpaperPagerAdapter: " + arrimg.length);
		this.mpager = pager;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.wallpaper_pager, container,
				false);
		container.addView(itemView, 0);
		RelativeLayout ll = itemView
				.findViewById(R.id.rlWallpaper);
		final ImageView img = itemView.findViewById(R.id.img);
		// An exception thrown while starting the load is printed and swallowed, leaving the page
		// without an image.
		try {
				Glide.with(activity).load(arrimg[position]).into(img);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The page position is stored as the tag on the layout.
		ll.setTag(position);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View v, Object obj) {
		return v == obj;
	}

	/**
	 * Counts from the page shown now: with page 3 showing, getItem(1) returns 4, and the result is
	 * not checked against getCount.
	 */
	public int getItem(int i) {
		return mpager.getCurrentItem() + i;
	}

	@Override
	public int getCount() {
		return arrimg.length;
	}

	public int getItemPosition(int position) {
		return position;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public float getPageWidth(int position) {
		return 1f;
	}
}
