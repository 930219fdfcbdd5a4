// Stand-in for Play services' OnStreetViewPanoramaReadyCallback: told when a Street View fragment's
// panorama is ready.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {

    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
