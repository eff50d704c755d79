/*
 * Stand-in for the Google Maps SDK, which no registry here serves: only the members this app
 * calls. It renders no map; GoogleMap logs what it is given under the tag "GoogleMap".
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
