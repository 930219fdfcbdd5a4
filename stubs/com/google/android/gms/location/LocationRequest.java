// Stand-in for Play services' LocationRequest: how often and how precisely fixes are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // One hour until set.
    private long interval = 60 * 60 * 1000;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    // Android's LocationManager has no fastest interval, so this is not kept.
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    // Fixes come from the GPS provider whatever the priority.
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
