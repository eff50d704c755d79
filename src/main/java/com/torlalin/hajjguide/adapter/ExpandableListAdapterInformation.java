package com.torlalin.hajjguide.adapter;

import android.content.Context;

import com.torlalin.hajjguide.classes.HajjIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expandable list whose children are single text rows. A row may be HTML or plain text whose
 * lines are split by \n; both are shown through ExpandableListAdapter's text row.
 */
public class ExpandableListAdapterInformation extends ExpandableListAdapter {

	public ExpandableListAdapterInformation(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		super(context, listDataHeader, toRows(listChildData));
	}

	private static HashMap<String, List<HajjIn>> toRows(HashMap<String, List<String>> listChildData) {
		HashMap<String, List<HajjIn>> rows = new HashMap<>();
		for (Map.Entry<String, List<String>> group : listChildData.entrySet()) {
			List<HajjIn> children = new ArrayList<>();
			for (String text : group.getValue()) {
				children.add(new HajjIn(-1, text.replace("\n", "<br/>")));
			}
			rows.put(group.getKey(), children);
		}
		return rows;
	}
}
