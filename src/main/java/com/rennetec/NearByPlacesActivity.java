package com.rennetec;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists kinds of place; a tap hands a search for that kind around the user to Google Maps.
 */
public class NearByPlacesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_places);
        ListView placeKinds = findViewById(R.id.place_kinds);
        placeKinds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // geo:0,0 lets Maps search around the user's own location.
                String kind = parent.getItemAtPosition(position).toString();
                RoutFinderActivity.startGoogleMaps(NearByPlacesActivity.this, Uri.parse("geo:0,0?q=" + kind.replaceAll("\\s", "+")));
            }
        });
    }
}
