package com.rennetec;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location from the GPS provider, else the network provider. Both
 * getters answer 0 when there is none or location is not permitted.
 */
public class LatitudeLongitude {
    private LocationManager manager;

    public LatitudeLongitude(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public double getLatitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLongitude();
    }

    private Location lastKnownLocation() {
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
