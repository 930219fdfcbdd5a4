// Stand-in for the Places SDK's PlacesClient: the app makes no calls on it.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
