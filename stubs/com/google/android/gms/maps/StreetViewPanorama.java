// Stand-in for Play services' StreetViewPanorama: no imagery; every position has a panorama, and
// the settings and camera are kept in memory. It also does its fragment's part: the placeholder
// view and the ready callbacks.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanorama extends ViewReadiness<OnStreetViewPanoramaReadyCallback> {

    private boolean zoomGesturesEnabled = true;
    private boolean streetNamesEnabled = true;
    private boolean userNavigationEnabled = true;
    private boolean panningGesturesEnabled = true;
    private OnStreetViewPanoramaChangeListener changeListener;
    private StreetViewPanoramaLocation location;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0, 0, 0);

    StreetViewPanorama() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNamesEnabled = enabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigationEnabled = enabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGesturesEnabled = enabled;
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    /**
     * On the main looper, the panorama moves to position (found there, with no links) and the
     * change listener set by then is told.
     */
    public void setPosition(final LatLng position) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                location = new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position,
                        position.latitude + "," + position.longitude);
                if (changeListener != null) {
                    changeListener.onStreetViewPanoramaChange(location);
                }
            }
        });
    }

    /**
     * Null until a setPosition has arrived.
     */
    public StreetViewPanoramaLocation getLocation() {
        return location;
    }

    /**
     * Turns the camera at once; the duration is not waited for.
     */
    public void animateTo(StreetViewPanoramaCamera camera, long duration) {
        this.camera = camera;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    /**
     * For the fragment's onCreateView: a plain light blue view; releases the waiting callbacks.
     */
    View createView(Context context) {
        viewCreated();
        View view = new View(context);
        view.setBackgroundColor(0xFFBBDEFB);
        return view;
    }

    @Override
    void deliver(OnStreetViewPanoramaReadyCallback callback) {
        callback.onStreetViewPanoramaReady(this);
    }

    public interface OnStreetViewPanoramaChangeListener {

        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }
}
