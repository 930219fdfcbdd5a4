package com.rennetec;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Despite its name an activity: Street View at the "epuzzle" extra, "latitude,longitude". The
 * place dialogs also pass stray spaces around the two.
 */
public class LivestreetViewstartFragment extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestreet_view);
        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.street_view);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        // Double.parseDouble ignores the spaces around each part.
        String[] latLng = getIntent().getStringExtra("epuzzle").split(",");
        streetViewPanorama.setPosition(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
    }
}
