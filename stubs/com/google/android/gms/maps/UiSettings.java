// Stand-in for Play services' UiSettings: the map's on-screen controls, kept in memory only.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
