// Stand-in for Play services' Marker: a marker kept in its GoogleMap's list; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private final LatLng position;
    private final String title;

    /**
     * Made by GoogleMap.addMarker, which has already put it on owner, the map's marker list.
     */
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes the marker off its map; harmless when it is already off, e.g. after clear().
     */
    public void remove() {
        owner.remove(this);
    }
}
