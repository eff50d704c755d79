/*
 * Draws a driving route between two points on a Google map. The points come from the static list
 * mLatlong, which the calling screen fills before starting this one. onCreate only reads the two
 * names for the title and requests the map asynchronously. When the map is ready, onMapReady
 * stores it and calls fetchDirections, which asks a directions web service for a route from the
 * first point to the second. It turns the first route's steps into a list of points and hands that
 * to drawPath for markers, a polyline and camera placement. A failed request or an unparsable
 * reply ends in a toast.
 */
package com.torlalin.hajjguide;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Shared with the calling screen: index 0 is read as the origin and index 1 as the
     * destination, so it must hold at least two points before onMapReady fires. Nothing in this
     * class clears it.
     */
    public static ArrayList<LatLng> mLatlong = new ArrayList<LatLng>();
    Context context;
    private GoogleMap mapView;
    Button btnBack;
    TextView tvTitle;
    String sourceCity, destCity;
    /**
     * Zoom level used when drawPath centres the camera on the route's first point.
     */
    private static float mZoomLavel = 10f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        context = this;
        tvTitle = findViewById(R.id.tvTitle);
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        // The map arrives later through onMapReady; until then mapView is null and nothing can be
        // drawn.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map1);
        mapFragment.getMapAsync(this);

        // Only the two names travel as extras, and they are used just for the title; the
        // coordinates come from mLatlong.
        Bundle b = getIntent().getExtras();
        sourceCity = b.getString("sourceCity");
        destCity = b.getString("destinationSity");
        tvTitle.setText(sourceCity + " to " + destCity);
    }

    /**
     * Clears the map, puts the source marker on the first point and the destination marker on the
     * last, then joins every point in order with a blue geodesic polyline of width 5. Finally it
     * centres the camera on the first point at mZoomLavel. Any exception, such as from an empty
     * list or a null map, is printed, and the map keeps whatever was drawn before it.
     */
    public void drawPath(ArrayList<LatLng> latlong, String sourceCity, String destCity) {
        try {
            mapView.clear();

            mapView.addMarker(new MarkerOptions().position(latlong.get(0))
                    .title(sourceCity)
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow)));

            mapView.addMarker(new MarkerOptions().position(latlong.get(latlong.size() - 1))
                    .title(destCity)
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.back)));

            PolylineOptions rectOptions = new PolylineOptions();
            // Create polyline options
            rectOptions.width(5).color(Color.BLUE).geodesic(true);

            for (int i = 0; i < latlong.size(); i++) {
                rectOptions.add(latlong.get(i));
            }
            mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(latlong.get(0), mZoomLavel));
            // add the polyline to the map
            mapView.addPolyline(rectOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the origin from mLatlong before the connectivity check, so an empty list throws into
     * the outer catch before any dialog appears. When isOnline is false, nothing happens and no
     * message is shown. Otherwise a progress dialog stays up until a response handler cancels it.
     */
    private void fetchDirections() {
        final ProgressDialog dialog = new ProgressDialog(context);
        try {
            String mLatitude = String.valueOf(mLatlong.get(0).latitude);
            String mLongitude = String.valueOf(mLatlong.get(0).longitude);
            if (isOnline()) {
                dialog.setTitle("Fetching directions..");
                dialog.show();

                AsyncHttpClient client = new AsyncHttpClient();
                // Timeout of 100000 milliseconds, that is 100 seconds.
                client.setTimeout(100000);

                String mDesteLatitude = String.valueOf(mLatlong.get(1).latitude);
                String mDesteLongitude = String.valueOf(mLatlong.get(1).longitude);
                Log.i("TAG:here", "fetchDirections: okokokok");
                // The system property directions.url points the request at another directions service.
                client.get(System.getProperty("directions.url", "http://maps.googleapis.com/maps/api/directions/") + "json?" +
                        "origin=" + mLatitude + "," + mLongitude +
                        "&destination=" + mDesteLatitude + "," + mDesteLongitude +
                        "&sensor=false&mode=driving", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("fetchDirections", response);
                        try {
                            ArrayList<LatLng> latlong = new ArrayList<LatLng>();
                            latlong.clear();

                            // The path starts at the origin, then adds the start_location of every
                            // step in every leg of the first route, and the end_location of each
                            // leg's last step. For example, one leg with 3 steps gives 5 points.
                            latlong.add(new LatLng(Double.valueOf(mLatitude), Double.valueOf(mLongitude)));


                            // getJSONArray and getJSONObject throw JSONException when a key is
                            // missing or the routes array is empty, and that lands in the catch
                            // below.
                            JSONObject jsonObject = new JSONObject(response);

                            // routesArray contains ALL routes
                            JSONArray routesArray = jsonObject.getJSONArray("routes");
                            // Grab the first route
                            JSONObject route = routesArray.getJSONObject(0);

                            JSONArray legs = route.getJSONArray("legs");


                            for (int i = 0; i < legs.length(); i++) {
                                JSONArray steps = legs.getJSONObject(i).getJSONArray("steps");

                                for (int j = 0; j < steps.length(); j++) {
                                    JSONObject step = steps.getJSONObject(j);
                                    JSONObject start_location = step.getJSONObject("start_location");

                                    double lat = start_location.getDouble("lat");
                                    double lng = start_location.getDouble("lng");

                                    latlong.add(new LatLng(lat, lng));
                                    if (j == steps.length() - 1) {
                                        JSONObject end_location = step.getJSONObject("end_location");
                                        latlong.add(new LatLng(end_location.getDouble("lat"), end_location.getDouble("lng")));
                                    }
                                }

                            }

                            Log.d("fetchDirections", "latlong.size()" + latlong.size());
                            // A reply with no legs or steps leaves only the origin in the list, so
                            // drawPath is skipped and the map stays empty, but the dialog is still
                            // cancelled.
                            if (latlong.size() > 1) {
                                drawPath(latlong, sourceCity, destCity);
                            }
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse errors are routed to onFailure, so the user sees the same
                            // toast and the dialog closes.
                            onFailure(e, response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        // Reached for request failures and, from the handler above, for parse
                        // errors; it cancels the dialog and shows a long toast.
                        super.onFailure(error, content);
                        dialog.cancel();
                        Toast.makeText(context, "Unable to fetch directions", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before fetchDirections starts, because drawPath draws on mapView when
        // the reply arrives.
        mapView = googleMap;
        Log.i("TAG:momo", "onMapReady: ok");
        fetchDirections();
    }
}
