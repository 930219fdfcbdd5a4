// Stand-in for Play services' SupportMapFragment (support-library fragment): shows a placeholder
// instead of a map and hands out its one GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        map.destroyView();
        super.onDestroyView();
    }

    /**
     * The callback gets the map on the main looper once this fragment's view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        map.whenReady(callback);
    }
}
