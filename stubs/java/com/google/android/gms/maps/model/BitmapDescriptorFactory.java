/*
 * Stand-in for the Google Maps SDK, which no registry here serves: only the members this app
 * calls. It renders no map; GoogleMap logs what it is given under the tag "GoogleMap".
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
