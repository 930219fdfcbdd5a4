// Stand-in for the view of Play services' map fragments: a plain light green area; a tap on it is
// a click on the map at the point under the finger.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

final class MapPlaceholderView extends View {

    private final GoogleMap map;

    MapPlaceholderView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setBackgroundColor(0xFFC8E6C9);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.click(pointAt(event.getX(), event.getY()));
        }
        // Takes the whole gesture, so the ACTION_UP comes here too.
        return true;
    }

    /**
     * Web Mercator: the world is 256 * 2^zoom pixels square and the view's centre is the camera
     * target.
     */
    private LatLng pointAt(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double centreX = (camera.target.longitude + 180) / 360 * worldSize;
        double centreY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double worldX = centreX + x - getWidth() / 2.0;
        double worldY = Math.max(0, Math.min(worldSize, centreY + y - getHeight() / 2.0));
        double longitude = worldX / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
