package com.galdaza.lib.drawroutemap;

import com.google.android.gms.maps.model.LatLng;

public class FetchUrl {

    /**
     * Builds a Directions JSON request as origin=lat,lng&destination=lat,lng&sensor=false&key=K.
     * The coordinates are printed by Double.toString, e.g. 21.4225,39.8262. The system property
     * directions.url replaces the service's address.
     */
    public static String getUrl(LatLng origin, LatLng dest, String API_KEY) {

        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;


        // Sensor enabled
        String sensor = "sensor=false";

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = System.getProperty("directions.url", "https://maps.googleapis.com/maps/api/directions/") + output + "?" + parameters + "&key=" + API_KEY;
        return url;
    }
}
