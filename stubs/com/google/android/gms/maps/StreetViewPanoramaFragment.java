// Stand-in for Play services' StreetViewPanoramaFragment (framework fragment): shows a placeholder
// instead of Street View and hands out its one StreetViewPanorama.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StreetViewPanoramaFragment extends Fragment {

    private final StreetViewPanorama panorama = new StreetViewPanorama();

    public StreetViewPanoramaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return panorama.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        panorama.destroyView();
        super.onDestroyView();
    }

    /**
     * The callback gets the panorama on the main looper once this fragment's view exists.
     */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        panorama.whenReady(callback);
    }
}
