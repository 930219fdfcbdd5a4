// Stand-in for the Places SDK's Autocomplete: opens the stand-in search screen and reads its
// place back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_PLACE_ID = "com.google.android.libraries.places.widget.PLACE_ID";
    static final String EXTRA_PLACE_NAME = "com.google.android.libraries.places.widget.PLACE_NAME";

    private Autocomplete() {
    }

    /**
     * Reads the place from the search screen's result; throws when there is none, e.g. for a
     * null intent.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_PLACE_NAME)) {
            throw new IllegalArgumentException("The intent holds no place.");
        }
        return Place.builder()
                .setId(intent.getStringExtra(EXTRA_PLACE_ID))
                .setName(intent.getStringExtra(EXTRA_PLACE_NAME))
                .build();
    }

    public static class IntentBuilder {

        // The stand-in screen has one look and always returns id and name, so mode and fields
        // are not kept.
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
