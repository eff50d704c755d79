/*
 * Holds a place's name and its latitude and longitude as strings, all set once in the constructor
 * and read back through getters. No parsing or checking of the coordinates is done here.
 */
package com.torlalin.hajjguide.classes;

/**
 * A named place with its coordinates as text.
 */
public class Cities {
	private final String cityName;
	private final String latitude;
	private final String longitude;

	public Cities(String cityName, String latitude, String longitude) {
		this.cityName = cityName;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getCityName() {
		return cityName;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
