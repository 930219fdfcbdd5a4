/*
 * Shows a Street View panorama above a map that share one location, and lets the user jump to
 * seven preset landmarks from a slide-down menu or look up a place by name. onCreate wires up the
 * views, the menu animation, the banner, a wake lock and Places, then asks both map fragments for
 * their handles asynchronously. onMapReady and onStreetViewPanoramaReady store those handles and
 * apply latLngToBeUsed; until then setMap and setStreetViewPanorama do nothing. Each panorama move
 * feeds back into setMap, so the marker follows the viewer. A search result is geocoded by name
 * and then handed to an external Street View intent. guillotineState, written by GListener,
 * decides whether clicks and Back close the menu.
 */
package com.rennetec;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.rennetec.guillotine.animation.GuillotineAnimation;
import com.rennetec.guillotine.interfaces.GuillotineListener;
import com.rennetec.guillotine.widget.CanaroTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own listener for menu clicks, both readiness callbacks and panorama changes;
 * its onMapClick is empty because onMapReady installs a separate click listener.
 */
public class StreetViewActivity extends AppCompatActivity implements
        View.OnClickListener,
        OnStreetViewPanoramaReadyCallback,
        OnMapReadyCallback,
        StreetViewPanorama.OnStreetViewPanoramaChangeListener,
        GoogleMap.OnMapClickListener {
    /**
     * Start delay in milliseconds handed to the guillotine builder.
     */
    private final static long RIPPLE_DURATION = 250;
    private String TAG = getClass().getSimpleName();
    /**
     * Holds the name of the last place picked in search; onActivityResult sets it and passes it to
     * the geocoder.
     */
    static String plcaename = "Hellow";
    private SwitchCompat traffic;
    /**
     * Request code that onActivityResult matches to recognise the autocomplete result.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 100;
    /**
     * Zoom level used by every camera move in onMapReady and setMap.
     */
    private float MAP_ZOOM_VALUE = 16f;
    private GoogleMap mMap;

    private StreetViewPanorama mStreetViewPanorama;

    private Toolbar toolbar;

    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM = 100;
    private GuillotineAnimation guillotineAnimation;
    private LinearLayout chirstTheRedeemer;
    private LinearLayout machuPicchu;
    private LinearLayout petra;
    private LinearLayout theColosseum;
    private LinearLayout greatWallOfChina;
    private LinearLayout tajMahal;
    private LinearLayout chichenItza;
    private ImageView searchPlace;
    private CanaroTextView toolbarText;
    private View contentHamburger;
    /**
     * Index order is fixed by initWondersLatLng and read through hard-coded indices in onClick, so
     * reordering one means editing the other.
     */
    private List<LatLng> wondersLatLng = new ArrayList<>();
    private Marker marker;
    /**
     * Bearing in degrees applied on every setStreetViewPanorama call.
     */
    private int bearingToBeUsed = 30;
    private LatLng latLngToBeUsed;
    private boolean startPoint;
    private RelativeLayout root;
    private GuillotineListener guillotineListener = new GListener();
    /**
     * Starts CLOSED to match setClosedOnStart(true); only GListener changes it.
     */
    private GuillotineState guillotineState = GuillotineState.CLOSED;
    private PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_street_view);
        // Runs after setContentView because it looks up the ad view in the inflated layout.
        BannerAdmob();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Start location; both ready callbacks and the toolbar title read it, so it must be set
        // before any of them run.
        latLngToBeUsed = new LatLng(47.617487, -122.20154330000003);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        root = findViewById(R.id.root);

        // Inflated without a parent and then added to root, so the menu overlays the content
        // inside the same layout.
        View guillotineMenu = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        root.addView(guillotineMenu);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired once here; onPause releases it and onResume takes it again.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Tag");
        wakeLock.acquire();

        // Must run before the setText call below, because init assigns toolbarText.
        init(guillotineMenu);

        initWondersLatLng();


        // Places must be initialised before onClick builds the autocomplete intent.
        Places.initialize(getApplicationContext(), "YOUR_API_KEY");
        Places.createClient(this);


        // getCityName can return null; TextView shows an empty title in that case.
        toolbarText.setText(getCityName(latLngToBeUsed));

        contentHamburger = findViewById(R.id.content_hamburger);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The title is cleared so that only the custom toolbarText shows in the toolbar.
            getSupportActionBar().setTitle(null);
        }

        // The hamburger inside the menu closes it and contentHamburger opens it; the listener
        // keeps guillotineState in step with the animation.
        guillotineAnimation = new GuillotineAnimation.GuillotineBuilder(guillotineMenu,
                guillotineMenu.findViewById(R.id.guillotine_hamburger), contentHamburger)
                .setStartDelay(RIPPLE_DURATION)
                .setActionBarViewForAnimation(toolbar)
                .setClosedOnStart(true)
                .setGuillotineListener(guillotineListener)
                .build();


        // The handles arrive later through onMapReady and onStreetViewPanoramaReady; any setMap or
        // setStreetViewPanorama call made before then is dropped.
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) getFragmentManager()
                        .findFragmentById(R.id.fragment_main);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
    }


    /**
     * Order: 0 Brazil, 1 Peru, 2 Jordan, 3 Italy, 4 China, 5 India, 6 Mexico, matching the indices
     * used in onClick.
     */
    private void initWondersLatLng() {

        // Brazil
        wondersLatLng.add(getWondersLatLng(-22.9519332, -43.2103531));
        // Peru
        wondersLatLng.add(getWondersLatLng(-13.1636139, -72.5458231));
        // Jordan
        wondersLatLng.add(getWondersLatLng(30.3223, 35.4514577));
        // Italy
        wondersLatLng.add(getWondersLatLng(41.889989, 12.4925202));
        // China
        wondersLatLng.add(getWondersLatLng(40.4321759, 116.5703903));
        // India
        wondersLatLng.add(getWondersLatLng(27.1725002, 78.041999));
        // Mexico
        wondersLatLng.add(getWondersLatLng(20.6830698, -88.5690002));
    }

    private LatLng getWondersLatLng(double lat, double lng) {
        return new LatLng(lat, lng);
    }

    /**
     * Returns null when the geocoder throws IOException or finds no address, and the locality
     * itself may also be null.
     */
    private String getCityName(LatLng latLng) {
        // Asks for at most one address and takes that result's locality as the city.
        String cityName = null;
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(latLng.latitude,
                    latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                cityName = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * The seven landmark rows are looked up inside the inflated menu, while the search icon and
     * title come from the activity layout; all of them route to onClick.
     */
    private void init(View guillotineMenu) {
        chirstTheRedeemer = guillotineMenu.findViewById(R.id.christ_redeemer);
        machuPicchu = guillotineMenu.findViewById(R.id.machu_picchu);
        petra = guillotineMenu.findViewById(R.id.petra);
        theColosseum = guillotineMenu.findViewById(R.id.colosseum);
        greatWallOfChina = guillotineMenu.findViewById(R.id.wall_of_china);
        tajMahal = guillotineMenu.findViewById(R.id.taj_mahal);
        chichenItza = guillotineMenu.findViewById(R.id.chichen_itza);
        searchPlace = findViewById(R.id.place_search);
        toolbarText = findViewById(R.id.toolbar_title);


        chirstTheRedeemer.setOnClickListener(this);
        machuPicchu.setOnClickListener(this);
        petra.setOnClickListener(this);
        theColosseum.setOnClickListener(this);
        greatWallOfChina.setOnClickListener(this);
        tajMahal.setOnClickListener(this);
        chichenItza.setOnClickListener(this);
        searchPlace.setOnClickListener(this);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        // Gestures and navigation are enabled, and this activity is registered as change listener
        // so each panorama move updates the map marker.
        mStreetViewPanorama = streetViewPanorama;
        mStreetViewPanorama.setZoomGesturesEnabled(true);
        mStreetViewPanorama.setStreetNamesEnabled(true);
        mStreetViewPanorama.setUserNavigationEnabled(true);
        mStreetViewPanorama.setPanningGesturesEnabled(true);
        mStreetViewPanorama.setOnStreetViewPanoramaChangeListener(this);
        // Applies the start location, since moves requested before the panorama existed were
        // ignored.
        setStreetViewPanorama(latLngToBeUsed, bearingToBeUsed);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.mMap = map;
        // Traffic is shown and the camera jumps to the start location with a marker.
        mMap.setTrafficEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);


        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngToBeUsed, MAP_ZOOM_VALUE));
        setMap(latLngToBeUsed);
        // A map keeps a single click listener, so the anonymous one set below replaces this one.
        mMap.setOnMapClickListener(this);


        // Move the street view to the clicked map point
        this.mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng point) {
                // A map tap moves only the panorama; the marker follows through
                // onStreetViewPanoramaChange once a panorama is found there.
                setStreetViewPanorama(new LatLng(point.latitude, point.longitude), bearingToBeUsed);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Each landmark case passes the same wondersLatLng entry to the panorama and the map, then
        // sets its title; for example Taj Mahal uses index 5, the India entry.
        switch (v.getId()) {
            case R.id.chichen_itza:
                setStreetViewPanorama(wondersLatLng.get(6), bearingToBeUsed);
                setMap(wondersLatLng.get(6));
                toolbarText.setText(R.string.chichen_itza);
                break;
            case R.id.christ_redeemer:
                setStreetViewPanorama(wondersLatLng.get(0), bearingToBeUsed);
                setMap(wondersLatLng.get(0));
                toolbarText.setText(R.string.christ_the_redeemer);

                break;
            case R.id.colosseum:
                setStreetViewPanorama(wondersLatLng.get(3), bearingToBeUsed);
                setMap(wondersLatLng.get(3));
                toolbarText.setText(R.string.the_colosseum);


                break;
            case R.id.machu_picchu:
                setStreetViewPanorama(wondersLatLng.get(1), bearingToBeUsed);
                setMap(wondersLatLng.get(1));
                toolbarText.setText(R.string.machu_picchu);


                break;
            case R.id.petra:
                setStreetViewPanorama(wondersLatLng.get(2), bearingToBeUsed);
                setMap(wondersLatLng.get(2));
                toolbarText.setText(R.string.petra);


                break;

            case R.id.place_search:

                // Only ID and NAME are requested, so onActivityResult finds coordinates by
                // geocoding the returned name.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);

                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).build(this);
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                break;

            case R.id.taj_mahal:
                setStreetViewPanorama(wondersLatLng.get(5), bearingToBeUsed);
                setMap(wondersLatLng.get(5));
                toolbarText.setText(R.string.taj_mahal);


                break;
            case R.id.wall_of_china:
                setStreetViewPanorama(wondersLatLng.get(4), bearingToBeUsed);
                setMap(wondersLatLng.get(4));
                toolbarText.setText(R.string.great_wall_of_china);


                break;
        }
        // After any handled click an open menu is closed; when it is already closed nothing
        // happens.
        if (guillotineState == GuillotineState.OPENED) {
            guillotineAnimation.close();
        }

    }

    /**
     * @param location used to setup to the map location
     */
    private void setMap(LatLng location) {
        // clear() removes every overlay, so the map ends with exactly one marker at location.
        if (mMap != null) {
            mMap.clear();
            if (marker != null) {
                marker.remove();
            }
            // The icon falls back to 50 by 50 only if the drawable is a GradientDrawable without
            // an intrinsic size.
            marker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(convertDrawableResToBitmap(R.drawable.ic_marker, 50, 50)))
                    .title("You are here")
                    .position(location));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, MAP_ZOOM_VALUE));
        }
    }

    /**
     * @param location used to setup the street view location
     * @param bearing  street view rotation angle
     */
    private void setStreetViewPanorama(LatLng location, int bearing) {
        // setPosition moves to the nearest panorama, and the result arrives in
        // onStreetViewPanoramaChange; the bearing then animates over 1000 ms.
        if (mStreetViewPanorama != null) {
            mStreetViewPanorama.setPosition(location);
            mStreetViewPanorama.animateTo(new StreetViewPanoramaCamera.Builder()
                    .bearing(bearing)
                    .build(), 1000);
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap and ignores width and height. A GradientDrawable is
     * drawn onto a new ARGB_8888 canvas at its intrinsic size when that is positive, otherwise at
     * the given size, for example 50 by 50, with a 4-pixel white stroke. Any other drawable is
     * decoded from the resource and copied to a mutable ARGB_8888 bitmap.
     */
    public Bitmap convertDrawableResToBitmap(@DrawableRes int drawableId, Integer width, Integer height) {
        Drawable drawable = getResources().getDrawable(drawableId);

        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
            height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            gradientDrawable.setBounds(0, 0, width, height);
            gradientDrawable.setStroke(4, Color.WHITE);
            gradientDrawable.setFilterBitmap(true);
            gradientDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);
        }
        return bitmap;
    }


    /**
     * Mirrors the menu's animation state as reported by GListener.
     */
    enum GuillotineState {
        OPENED,
        CLOSED
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave every view unchanged.
        if (resultCode != RESULT_OK) {
            startPoint = false;
            return;
        }

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            Places.initialize(getApplicationContext(), "YOUR_API_KEY");
            Places.createClient(this);

            // Reads the Place built from the ID and NAME fields requested in onClick.
            Place place = Autocomplete.getPlaceFromIntent(data);
            Log.i(TAG, "Place: " + place.getLatLng() + ", " + place.getId());

            plcaename = String.valueOf(place.getName());

            // A name that can't be located leaves the title, map and Street View as they are.
            if (!LatitudeLongiget(plcaename)) {
                showMessage("NO location found");
                return;
            }
            // latitude and longitude were just written by LatitudeLongiget, which returned true.
            LatLng searchedLatLng = new LatLng(latitude, longitude);


            toolbarText.setText(plcaename);

            // Only the map moves here; the in-app panorama keeps its position and the point is
            // opened externally instead.
            setMap(searchedLatLng);
            // Builds a google.streetview URI with the geocoded point as cbll; ACTION_VIEW hands it
            // to any installed app that handles the scheme, and the catch covers the case where
            // none does.
            Uri gmmIntentUri = Uri.parse("google.streetview:" +
                    "cbll=" + latitude + "," + longitude + "&cbp=1,99.56,,1,-5.27&mz=21");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            try {
                startActivity(mapIntent);
            } catch (ActivityNotFoundException e) {
                showMessage("oops! Street View not available");
            }
        }

    }

    /**
     * Reads the Place from the intent and shows it in a toast, then forwards to setResult only
     * when typePoint is 0.
     */
    private void setResultText(Intent data, int typePoint) {

        Places.initialize(getApplicationContext(), "YOUR_API_KEY");
        Places.createClient(this);
        Place place = Autocomplete.getPlaceFromIntent(data);
        Log.i(TAG, "Place: " + place.getLatLng() + ", " + place.getId());
        Toast.makeText(this,""+place,Toast.LENGTH_LONG).show();


        if (typePoint == 0) {
            LatLng latlng = place.getLatLng();

            double latitude = latlng.latitude;
            double longitude = latlng.longitude;
            Log.i(TAG, "Place: " + place.getName());
            setResult(place, typePoint);
        }

    }

    /**
     * Written by LatitudeLongiget and read right after it succeeds; a failed lookup leaves the
     * previous values in place, which is why it returns a boolean.
     */
    double latitude, longitude;

    //Get LatLang from your Search Location... Returns whether it found one.
    public boolean LatitudeLongiget(String plcaename) {
        Geocoder coder = new Geocoder(this, Locale.getDefault());
        List<Address> address;
        try {

            address = coder.getFromLocationName(plcaename, 1);
            if (address.size() > 0) {
                latitude = address.get(0).getLatitude();
                longitude = address.get(0).getLongitude();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    private void setResult(Place place, int typePoint) {
        // Acts only when typePoint equals the value of PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM, then
        // moves the title, panorama and map to the place.
        if (typePoint == PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM) {


            toolbarText.setText(place.getAddress());
            setStreetViewPanorama(place.getLatLng(), bearingToBeUsed);
            setMap(place.getLatLng());

        }
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        // A null location means no panorama was found near the requested point, and missing links
        // are treated the same way. Otherwise the marker moves to the panorama's actual position,
        // which can differ from the point that was requested.
        if (streetViewPanoramaLocation != null && streetViewPanoramaLocation.links != null) {
            LatLng position = new LatLng(streetViewPanoramaLocation.position.latitude, streetViewPanoramaLocation.position.longitude);
            setMap(position);
        } else {
            showMessage("Sorry Street View Is Not Available at this Location");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taken again after onPause let it go; on the first resume onCreate already holds it.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // By default the lock counts its acquires, which is why onResume checks isHeld before
        // taking it. Each pause follows a resume that left it held, so this release balances that
        // single acquire.
        wakeLock.release();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first and leaves the activity only when the menu is closed.
        if (guillotineState == GuillotineState.OPENED) {
            guillotineAnimation.close();
        } else {
            super.onBackPressed();
        }

    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapClick(LatLng point) {

    }

    /**
     * This listener is the only writer of guillotineState, so onClick and onBackPressed see the
     * menu's actual open or closed state.
     */
    class GListener implements GuillotineListener {

        @Override
        public void onGuillotineOpened() {
            guillotineState = GuillotineState.OPENED;
        }

        @Override
        public void onGuillotineClosed() {
            guillotineState = GuillotineState.CLOSED;
        }
    }

    public void BannerAdmob() {
        // The ad view stays as the layout defines it until the listener reports a result: it
        // becomes visible on load and is removed from the layout on failure.
        final AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest
                .Builder()
                .addTestDevice("MD")
                .build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
    }


}
