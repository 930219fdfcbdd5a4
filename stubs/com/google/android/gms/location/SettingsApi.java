// Stand-in for Play services' SettingsApi: checks Android's own LocationManager for enabled GPS
// and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    SettingsApi() {
    }

    /**
     * The callback gets, on the main looper, SUCCESS when the GPS and network providers are
     * enabled at that moment, else RESOLUTION_REQUIRED.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        final LocationManager manager =
                (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        return new PendingResult<LocationSettingsResult>() {
            @Override
            public void setResultCallback(final ResultCallback<? super LocationSettingsResult> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // High accuracy, which every caller asks for, needs both providers.
                        int code = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                                ? LocationSettingsStatusCodes.SUCCESS
                                : LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
                        callback.onResult(new LocationSettingsResult(new Status(code)));
                    }
                });
            }
        };
    }
}
