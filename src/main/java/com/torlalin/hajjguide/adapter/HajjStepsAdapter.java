/*
 * A ViewPager adapter over three parallel arrays of pictures, headings and HTML texts, where index
 * i is page i. The pager asks for each page through instantiateItem and drops it through
 * destroyItem. isViewFromObject matches a page by the view object itself.
 */
package com.torlalin.hajjguide.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlalin.hajjguide.R;

/**
 * One page per step of Hajj: its picture, its heading and its HTML text, which scrolls.
 */
public class HajjStepsAdapter extends PagerAdapter {
	/**
	 * The page count comes from this array. headings and textContent must be at least as long, or
	 * instantiateItem throws for the later pages.
	 */
	private final int[] images;
	private final String[] headings;
	private final String[] textContent;
	private final Context context;

	public HajjStepsAdapter(int[] images, String[] headings, String[] textContent, Context context) {
		this.images = images;
		this.headings = headings;
		this.textContent = textContent;
		this.context = context;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflating with attachToRoot false still takes the container's layout params but does not
		// add the page. The explicit addView below adds it once.
		View page = LayoutInflater.from(context).inflate(R.layout.hajj_steps_page, container, false);
		((ImageView) page.findViewById(R.id.ivStep)).setImageResource(images[position]);
		((TextView) page.findViewById(R.id.tvHeading)).setText(headings[position]);
		((TextView) page.findViewById(R.id.tvContent)).setText(Html.fromHtml(textContent[position]));
		container.addView(page);
		// The view itself is the key the pager hands back to destroyItem and isViewFromObject.
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes exactly the view returned by instantiateItem for this position.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return images.length;
	}
}
