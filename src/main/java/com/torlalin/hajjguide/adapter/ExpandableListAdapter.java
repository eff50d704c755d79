/*
 * Serves a two-level expandable list: group rows show the header strings from _listDataHeader, and
 * each header string is the key into _listDataChild for its HajjIn children. getChild and
 * getChildrenCount both turn a group position into its header string and then look that string up
 * in the map, so every header needs a map entry or those calls throw a NullPointerException. Row
 * views are inflated once and then reused through convertView. Each bind sets the visibility of
 * every field again, so a reused row never keeps what an earlier item showed.
 */
package com.torlalin.hajjguide.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlalin.hajjguide.R;
import com.torlalin.hajjguide.classes.HajjIn;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader; // header titles
	/**
	 * Keyed by the same strings held in _listDataHeader; the child lists are used as given, in
	 * their own order.
	 */
	private HashMap<String, List<HajjIn>> _listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<HajjIn>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final HajjIn childText = (HajjIn) getChild(groupPosition, childPosition);

		// A recycled row already has the list_item layout, so only a null convertView needs
		// inflating.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_item, null);
		}
		TextView txtPre = convertView
				.findViewById(R.id.lblPreText);
		final ImageView imgView = convertView
				.findViewById(R.id.ivImage1);
		TextView txtListChild = convertView
				.findViewById(R.id.lblEnglis);
		TextView txtTrns = convertView
				.findViewById(R.id.lblTranslation);

		// Each optional field is hidden with GONE when empty and set back to VISIBLE otherwise,
		// because a recycled row may still carry GONE from an earlier item.
		if (TextUtils.isEmpty(childText.getPreText())) {
			txtPre.setVisibility(View.GONE);
		} else {
			txtPre.setVisibility(View.VISIBLE);
			txtPre.setText(Html.fromHtml(childText.getPreText()));
		}
		// -1 means no image; any other value is used as a drawable resource id for the background.
		if(childText.getImage()==-1)
			imgView.setVisibility(View.GONE);
		else
		{
			imgView.setVisibility(View.VISIBLE);
			imgView.setBackgroundResource((childText.getImage()));
		}

		if (TextUtils.isEmpty(childText.getEngilish())) {
			txtListChild.setVisibility(View.GONE);
		} else {
			txtListChild.setVisibility(View.VISIBLE);
			txtListChild.setText(Html.fromHtml(childText.getEngilish()));
		}
		if (TextUtils.isEmpty(childText.getText())) {
			txtTrns.setVisibility(View.GONE);
		} else {
			txtTrns.setVisibility(View.VISIBLE);
			if(childText.isHtml())
			txtTrns.setText(Html.fromHtml(childText.getText()));
			else
				txtTrns.setText(Html.fromHtml(childText.getText()));
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_group, null);
		}

		TextView lblListHeader = convertView
				.findViewById(R.id.lblListHeader);
		// The typeface is reset on every bind, since the header view may be a reused one.
		lblListHeader.setTypeface(null, Typeface.NORMAL);
		lblListHeader.setText(headerTitle);
		ImageView img=convertView.findViewById(R.id.indicator);
		 // The arrow follows the expansion state: up while the group is open, down while it is
		 // closed.
		 img.setImageResource(isExpanded?R.drawable.up:R.drawable.down);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
