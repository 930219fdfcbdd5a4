// Stand-in for Play services' StreetViewPanoramaLink: a way from one panorama to a neighbour.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaLink {

    public final String panoId;
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }
}
