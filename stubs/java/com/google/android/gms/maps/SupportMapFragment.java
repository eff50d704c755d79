/*
 * Stand-in for the Google Maps SDK, which no registry here serves: only the members this app
 * calls. It renders no map; GoogleMap logs what it is given under the tag "GoogleMap".
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Hands a GoogleMap to the callback on the main thread once the fragment is attached. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private OnMapReadyCallback callback;

    public void getMapAsync(OnMapReadyCallback callback) {
        this.callback = callback;
        if (isAdded()) {
            deliver();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (callback != null) {
            deliver();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    private void deliver() {
        OnMapReadyCallback pending = callback;
        callback = null;
        new Handler(Looper.getMainLooper()).post(() -> pending.onMapReady(map));
    }
}
