// Stand-in for Play services' StreetViewPanoramaCamera: which way a panorama looks.
package com.google.android.gms.maps.model;

/**
 * Stores angles as given; Play services instead checks tilt and wraps bearing into [0, 360).
 */
public final class StreetViewPanoramaCamera {

    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {

        private float bearing;

        public Builder() {
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(0, 0, bearing);
        }
    }
}
