/*
 * Holds one static helper that shows a message as a long Android toast.
 */
package com.torlalin.hajjguide.helper;

import android.content.Context;
import android.widget.Toast;

public class HelperMethods {
	
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	
}
