/*
 * Holds one shared instance with a context and a Directions API key. draw builds a Directions
 * request URL for two points through FetchUrl and hands it, with the target map, to DrawRoute.
 */
package com.galdaza.lib.drawroutemap;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class DrawRouteMaps {

    private Context context;
    private static DrawRouteMaps instance;
    private static String API_KEY = "";

    /**
     * Each call replaces the shared instance and the static key, so getContext and later requests
     * use the most recent arguments.
     */
    public static DrawRouteMaps getInstance(Context context, String API_KEY){
        DrawRouteMaps.instance = new DrawRouteMaps();
        DrawRouteMaps.instance.context = context;
        DrawRouteMaps.API_KEY = API_KEY;
        return instance;
    }

    public DrawRouteMaps draw(LatLng origin, LatLng dest, GoogleMap Mmap){
        // Getting URL to the Google Directions API
        String url = FetchUrl.getUrl(origin, dest, API_KEY);
        // Start downloading json data from Google Directions API
        new DrawRoute(Mmap).execute(url);
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException unless getInstance ran first.
        return instance.context;
    }
}
