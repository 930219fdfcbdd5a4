package com.rennetec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * Hands a route between two typed places to Google Maps as a directions request. An empty start
 * is left out, so Maps starts where the user is.
 */
public class RoutFinderActivity extends AppCompatActivity {
    EditText fromPlace;
    EditText toPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rout_finder);
        fromPlace = findViewById(R.id.from_place);
        toPlace = findViewById(R.id.to_place);
        findViewById(R.id.find_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String from = fromPlace.getText().toString().trim().replaceAll("\\s", "+");
                String to = toPlace.getText().toString().trim().replaceAll("\\s", "+");
                if (to.equals("")) {
                    MyToast.showToast("No destination defined", getApplicationContext());
                    return;
                }
                startGoogleMaps(RoutFinderActivity.this, Uri.parse("http://maps.google.com/maps?"
                        + (from.equals("") ? "" : "saddr=" + from + "&") + "daddr=" + to));
            }
        });
    }

    /**
     * Limits the intent to the Google Maps app; a toast replaces it when Maps is not installed.
     */
    static void startGoogleMaps(Activity activity, Uri uri) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        } else {
            MyToast.showToast("oops! Maps not availble", activity.getApplicationContext());
        }
    }
}
