/*
 * Stand-in for the Google Maps SDK, which no registry here serves: only the members this app
 * calls. It renders no map; GoogleMap logs what it is given under the tag "GoogleMap".
 */
package com.google.android.gms.maps;

import android.util.Log;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMap {
    private static final String TAG = "GoogleMap";

    public void clear() {
        Log.i(TAG, "clear");
    }

    public void addMarker(MarkerOptions options) {
        Log.i(TAG, "marker " + options.getTitle() + " at " + options.getPosition());
    }

    public void moveCamera(CameraUpdate update) {
        Log.i(TAG, "camera " + update.target + " zoom " + update.zoom);
    }

    public void addPolyline(PolylineOptions options) {
        Log.i(TAG, "polyline of " + options.getPoints().size() + " points " + options.getPoints());
    }
}
