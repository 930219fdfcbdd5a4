package com.rennetec;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Test shadow for Android's Geocoder: every instance the app makes answers from one shared list,
 * which a test fills with place(...).
 */
@Implements(Geocoder.class)
public class GeocoderAnswers {
    static List<Address> answers = new ArrayList<>();

    static void place(String locality, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        answers.add(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(answers);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return new ArrayList<>(answers);
    }
}
