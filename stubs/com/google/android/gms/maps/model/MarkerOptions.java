// Stand-in for Play services' MarkerOptions: what a marker is to look like and where it goes.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private BitmapDescriptor icon;
    private String title;
    private LatLng position;

    public MarkerOptions() {
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
