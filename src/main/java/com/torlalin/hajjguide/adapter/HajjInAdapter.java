/*
 * Shows HajjIn entries as rows with text, an optional image loaded through Glide, and a share
 * button. The constructor keeps a shallow copy of the given list, so adding or removing items in
 * the caller's list later does not reach the adapter. getView binds each row through a ViewHolder
 * kept in the row's tag and wires the share button to HajjInActivity.shareViewAsImage, so the
 * context must be a HajjInActivity.
 */
package com.torlalin.hajjguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.torlalin.hajjguide.BaseActivity;
import com.torlalin.hajjguide.HajjInActivity;
import com.torlalin.hajjguide.R;
import com.torlalin.hajjguide.classes.HajjIn;

import java.util.ArrayList;

public class HajjInAdapter extends BaseAdapter  implements View.OnClickListener
{
	Context context;
	LayoutInflater inflater;
	/**
	 * Goes up once for each row that is newly inflated, not for each bind.
	 */
	int count = 0;

	ArrayList<HajjIn> listOfHajjIn = new ArrayList<>();

	/**
	 * listOfViews and valueList grow together: valueList holds each position once, and listOfViews
	 * holds the row view that position had the first time it was bound.
	 */
	ArrayList<View> listOfViews = new ArrayList<>();
	ArrayList<Integer> valueList = new ArrayList<>();
	ArrayList<Button> sharebtn = new ArrayList<>();

	public HajjInAdapter(Context context, ArrayList<HajjIn> listOfHajjIn) {
		this.context = context;
		Glide.get(context).setMemoryCategory(MemoryCategory.HIGH);

		this.listOfHajjIn = (ArrayList<HajjIn>) listOfHajjIn.clone();
		// The cast throws ClassCastException unless the context is an Activity.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public int getCount() {
		return listOfHajjIn.size();

	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final View view;
		final ViewHolder holder;
		HajjIn tempHajjIn = listOfHajjIn.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_hajj_in_list, null);
			// Records the position the row was first created for; later rebinds of a recycled row
			// leave it unchanged.
			holder.inflatedPosition=position;
			holder.tvText = convertView.findViewById(R.id.tvText);
			holder.ivQuran = convertView.findViewById(R.id.ivQuran);
			holder.btnShare = convertView.findViewById(R.id.btnShare);
			convertView.setTag(holder);
			count++;

		}
		else
			holder = (ViewHolder) convertView.getTag();

		// Only positive ids are loaded; zero or a negative id hides the image.
		if(tempHajjIn.getImage() >0) {
			holder.ivQuran.setVisibility(View.VISIBLE);
			Glide.with(context).load(tempHajjIn.getImage()).into(holder.ivQuran);
		} else
			holder.ivQuran.setVisibility(View.GONE);

		holder.tvText.setText(tempHajjIn.getText());

		// Only the first bind of each position is recorded; later binds of that position, even
		// with another recycled view, add nothing.
		if(!valueList.contains(position))
		{
			valueList.add(position);
			listOfViews.add(convertView);
		}
		view = convertView;

		// The listener is replaced on every bind, so it captures the current position and row
		// view, giving names such as "image3" for position 3.
		holder.btnShare.setOnClickListener(v -> {
			// Clicks do nothing unless BaseActivity.hasStoragePermission is true.
			if(BaseActivity.hasStoragePermission) {
				if (view != null) {
					// The button stays hidden while shareViewAsImage runs on the row view, then is shown
					// again.
					holder.btnShare.setVisibility(View.INVISIBLE);
					((HajjInActivity) context).shareViewAsImage("image" + position, view, position);
					holder.btnShare.setVisibility(View.VISIBLE);
				}else{
					Log.d("count null =",""+position);
				}
			}
		});
		return convertView;
	}

	@Override
	public void onClick(View v) {

	}
}
