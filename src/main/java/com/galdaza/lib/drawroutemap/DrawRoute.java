/*
 * Runs as an AsyncTask. doInBackground downloads the first URL argument and reads the legs of
 * routes[0] into a list of points. onPostExecute then runs on the main thread and, if the list is
 * not empty, turns it into one blue geodesic polyline of width 5 on the map given to the
 * constructor. Any failure while fetching or parsing is logged, and the points gathered before it
 * are still returned and drawn.
 */
package com.galdaza.lib.drawroutemap;

import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a Directions JSON answer in the background and draws its route on the map as one
 * polyline: the first step's start, then every step's end, over all legs of the first route.
 */
public class DrawRoute extends AsyncTask<String, Void, List<LatLng>> {

    private static final String TAG = "DrawRoute";
    /**
     * The map the finished line is added to. It is only touched in onPostExecute, on the main
     * thread.
     */
    private final GoogleMap map;

    public DrawRoute(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected List<LatLng> doInBackground(String... url) {
        List<LatLng> points = new ArrayList<>();
        try {
            // Only url[0] is used. Calling execute with no argument throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into an empty list.
            HttpURLConnection connection = (HttpURLConnection) new URL(url[0]).openConnection();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies n bytes per read until read returns -1 at the end of the stream, so a
                // body of any length is kept whole.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            } finally {
                // Runs even when reading throws, so the connection is released before the catch
                // logs the error.
                connection.disconnect();
            }
            // The body is decoded as UTF-8. If the routes array is empty, getJSONObject(0) throws,
            // the list stays empty and nothing is drawn.
            JSONArray legs = new JSONObject(body.toString("UTF-8")).getJSONArray("routes")
                    .getJSONObject(0).getJSONArray("legs");
            for (int i = 0; i < legs.length(); i++) {
                JSONArray steps = legs.getJSONObject(i).getJSONArray("steps");
                for (int j = 0; j < steps.length(); j++) {
                    JSONObject step = steps.getJSONObject(j);
                    // Only the very first step adds its start. For example, leg one with steps
                    // s1→e1 and e1→e2, and leg two with e2→e3, gives s1, e1, e2, e3.
                    if (points.isEmpty()) {
                        points.add(toLatLng(step.getJSONObject("start_location")));
                    }
                    points.add(toLatLng(step.getJSONObject("end_location")));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "route not read: " + e);
        }
        return points;
    }

    private static LatLng toLatLng(JSONObject location) throws JSONException {
        return new LatLng(location.getDouble("lat"), location.getDouble("lng"));
    }

    @Override
    protected void onPostExecute(List<LatLng> points) {
        // An empty list, such as after an error before the first point, leaves the map unchanged.
        if (points.isEmpty()) {
            return;
        }
        PolylineOptions line = new PolylineOptions().width(5).color(Color.BLUE).geodesic(true);
        for (LatLng point : points) {
            line.add(point);
        }
        map.addPolyline(line);
    }
}
