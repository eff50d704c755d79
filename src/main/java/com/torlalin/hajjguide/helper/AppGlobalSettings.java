package com.torlalin.hajjguide.helper;

//Define global constants here
public class AppGlobalSettings {
	/**
	 * The value contains a space and must be matched exactly when read back.
	 */
	public static final String KEY_STEP_NO = "STEP NO";
}
