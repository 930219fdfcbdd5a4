/*
 * Shows a map that follows the device's position, turns a spoken phrase or an autocomplete pick
 * into a destination, and opens external map, Street View, store and share screens, most of them
 * behind an interstitial ad. Positions come from the fused provider through onLocationChanged into
 * mCurrentLocation, which updateUI and drawRoute read once onMapReady has supplied the map.
 * Destinations arrive in onActivityResult, are geocoded on the main thread, and end in the static
 * plcaename that the direction button hands to the Maps app. The API client is connected in
 * onStart, and only then can onConnected or onResume start updates; onPause and onStop undo these
 * steps in reverse. Feature tiles and landmark rows share one interstitial, and each tap replaces
 * its single listener.
 */
package com.rennetec;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Registered as the listener for map readiness, fused location updates and API-client connection
 * events, so all of these callbacks arrive on this one object. The marker-drag callbacks have
 * empty bodies.
 */
public class Voice_Navigation_Activity extends AppCompatActivity implements GoogleMap.OnMarkerDragListener, OnMapReadyCallback, LocationListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {



    /**
     * Shown by drawRoute while its delayed camera move is pending. It is hidden again on both the
     * missing-origin path and the success path.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Request code for the speech recognizer, which onActivityResult matches to pick the
     * spoken-destination branch. Because it is a public static, every instance reads the same
     * value.
     */
    public static int SPEECH_RESULT = 114;
    /**
     * Last spoken phrase, set together with plcaename in onActivityResult. Unlike plcaename, it
     * belongs to this instance only.
     */
    String place = "";
    /**
     * Location service handle fetched in onCreate. onCreate, onLocationChanged and
     * displayLocationSettingsRequest query it for whether the GPS and network providers are on.
     */
    LocationManager manager;
    Intent i;
    int val;
    private LatitudeLongitude latitudeLongitude;
    /**
     * Marker for the current position. updateUI removes the old one before adding a new one, so at
     * most one exists, and getLatLongFromPlace removes it before framing a destination.
     */
    Marker mMarker;
    /**
     * Null until onMapReady, so updateUI and drawRoute check it before adding markers or clearing
     * the map.
     */
    GoogleMap map;
    /**
     * Tapping it starts speech capture through onVoiceinputIvClicked.
     */
    @BindView(R.id.voiceinput_iv)
    GifImageView voiceinputIv;
    /**
     * Holds the destination text: the recognized phrase after speech input, or plcaename when the
     * field is tapped.
     */
    @BindView(R.id.input_serach)
    TextView input_serach;
    /**
     * Made visible after a destination is framed, after a voice tap, and after an attempt with an
     * empty destination. Tapping it opens navigation to plcaename.
     */
    @BindView(R.id.direction_iv)
    ImageView directionIv;
    /**
     * Request code of the autocomplete screen that startAutocompleteActivity opens.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM = 100;
    /**
     * Travel-mode strings accepted by drawRoute; getLatLongFromPlace passes drivingMode.
     */
    private final String drivingMode = "driving";
    private final String walkingMode = "walking";
    private final String bicyclingMode = "bicycling";
    private final String transitMode = "transit";
    /**
     * Tapping it opens the full-screen place autocomplete through startAutocompleteActivity.
     */
    @BindView(R.id.starting_point)
    ImageView starting_point;
    /**
     * Static, so the last autocomplete place name outlives this activity instance and is shared by
     * all instances in the process. A spoken destination replaces it too, and the direction button
     * navigates to this name.
     */
    static String plcaename = "";
    /**
     * First Address returned by the latest successful getLatLongFromPlace lookup. A failed lookup
     * leaves the previous value in place.
     */
    Address location;
    /**
     * Client for the fused location API. It is built once in onCreate, connected in onStart and
     * disconnected in onStop. displayLocationSettingsRequest builds its own short-lived client
     * instead of reusing this one.
     */
    private GoogleApiClient mGoogleapiclient;
    /**
     * Filled by createLocationRequest in onCreate, which runs before onStart connects, so
     * startLocationUpadates has a request to pass.
     */
    LocationRequest mLocationRequest;
    /**
     * Newest position from the fused provider, null until the first onLocationChanged. drawRoute
     * uses it as the origin and reports a missing source while it is null.
     */
    Location mCurrentLocation;
    /**
     * Stops onLocationChanged from re-centering the camera on every update: only the first update
     * after onCreate calls updateUI. It is reset only in onCreate, so a stop and restart does not
     * re-center again.
     */
    private boolean firstFixShown;
    private static final String TAG = "";
    /**
     * With a 10000 ms interval and a 5000 ms fastest interval, updates normally come about every
     * 10 s, and at most every 5 s when another client asks for faster ones.
     */
    private static final int INTERVAL = 10000;
    private static final int FASTEST_INTERVAL = 5000;

    /**
     * Output slots written by LatitudeLongiget. setResultText reads them right after a call that
     * returned true.
     */
    double latitude;
    double longitude;
    /**
     * A second handle on the location service, read only by gpsOn.
     */
    public LocationManager mLocationManager;


    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.rate)
    ImageView rate;
    @BindView(R.id.moreapps)
    ImageView moreapps;
    /**
     * Map fragment from the layout. Its getMapAsync callback is this activity's onMapReady.
     */
    SupportMapFragment mapFragment;
    /**
     * One interstitial shared by all tiles and landmark rows. Each tap that uses it sets a new
     * AdListener, replacing the last one, so onAdClosed acts on the most recent tap's target and
     * then loads the next ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Tile bindings used only as ids in onViewClicked's switch.
     */
    @BindView(R.id.voice)
    LinearLayout voice;
    @BindView(R.id.nearby)
    LinearLayout nearby;
    @BindView(R.id.route)
    LinearLayout route;
    @BindView(R.id.street)
    LinearLayout street;
    @BindView(R.id.loc)
    LinearLayout loc;
    @BindView(R.id.famouse)
    LinearLayout famouse;
    @BindView(R.id.live_earth)
    LinearLayout live_earth;
    @BindView(R.id.wonders)
    LinearLayout wonders;
/**
 * Reused by several onViewClicked cases to hold the target screen while gpsOn decides whether to
 * start it.
 */
Intent intent;
    /**
     * Row views reassigned each time showDiag or showDiag2 builds a dialog. showDiag2 overwrites
     * only the first seven, so after it runs those seven point into its dialog.
     */
    LinearLayout p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17,p18,p19,p20,p21,p22,p23,p24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        // After this call, the bound views and @OnClick handlers are live, so anything below may
        // touch progressbar, directionIv and the other bound views.
        ButterKnife.bind(this);
        // The banner loads once here with a default request and has no listener attached.
        AdView adView=findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        firstFixShown = false;
        // When Play services are missing or out of date, isGooglePlayServicesAvailable shows the
        // platform's error dialog and finish() is called. The rest of onCreate still runs, because
        // finish() only schedules the close.
        if (!isGooglePlayServicesAvailable()) {
            finish();
        }


        // Places must be initialized before createClient and before the autocomplete intent is
        // built. setResultText repeats the same two calls before it reads a result.
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        Places.createClient(this);

        latitudeLongitude = new LatitudeLongitude(this);
        manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked here. displayLocationSettingsRequest also looks at the
        // network provider before it asks.
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            displayLocationSettingsRequest(getApplicationContext());
        }
        i = new Intent(this, LivestreetViewstartFragment.class);




        // This activity is both the connection callback and the failure listener, so onConnected
        // starts updates as soon as the connect issued in onStart completes.
        mGoogleapiclient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Fills mLocationRequest now, so it exists by the time onConnected passes it to the fused
        // provider.
        createLocationRequest();

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once and delivers the map later through onMapReady, so map stays
        // null until then.
        mapFragment.getMapAsync(this);
        // The ad unit id has to be set before the first loadAd. requestNewInterstitial then starts
        // loading, so an ad may be ready by the first tile tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_interstitial_id));
        requestNewInterstitial();

    }


    /**
     * Frames the current position and a destination in one camera move after a 100 ms delay. The
     * map is cleared first, which also drops the current-position marker. Only the camera changes;
     * nothing is drawn between the two points.
     */
    private void drawRoute(String mode, final LatLng latLng) {
        progressbar.setVisibility(View.VISIBLE);
        // A Handler built with no argument binds to the calling thread's looper. The callers here
        // run on the main thread, so the runnable also runs there, where views and the map may be
        // touched.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The origin is checked when the runnable runs, not when it is posted, so a
                // position that arrives during the 100 ms gap is still used.
                if (mCurrentLocation == null) {
                    MyToast.showToast("Source Location Not found", getApplicationContext());
                    progressbar.setVisibility(View.GONE);
                    return;
                }
                if (map != null) {
                    // Clearing removes every marker and shape on the map, including the one
                    // updateUI placed.
                    map.clear();
                }
                LatLng origin = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                // The bounds are the smallest box holding both points. If the points coincide, the
                // box collapses to a single point and the camera centers on it.
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .include(origin)
                        .include(latLng)
                        .build();
                Point displaySize = new Point();
                // Only the display width is used. The height passed below is a fixed 250 px, not
                // the screen height.
                getWindowManager().getDefaultDisplay().getSize(displaySize);

                // Fits the bounds into a box as wide as the screen and 250 px high, with 30 px
                // padding on each side. Worked example: on a 1080 px wide display, both points
                // must fit inside 1020 by 190 px, so a distant destination produces a wide
                // zoom-out.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, displaySize.x, 250, 30);
                map.animateCamera(cameraUpdate);
                progressbar.setVisibility(View.GONE);
                // Revealed only on the success path, after the camera starts moving, so the
                // direction icon appears once there is something to navigate to.
                directionIv.setVisibility(View.VISIBLE);
            }
        }, 100);
    }




    /**
     * Asks any installed recognizer for free-form speech. The recognized text returns to
     * onActivityResult under SPEECH_RESULT.
     */
    private void showVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language is fixed to US English whatever the device locale is.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        try {
            startActivityForResult(intent, SPEECH_RESULT);
        } catch (ActivityNotFoundException a) {
            MyToast.showToast("Opps! Your device doesn’t support Speech to Text", getApplicationContext());
        }
    }
    /**
     * Hands the destination text to the Maps app as a google.navigation query, so that app
     * geocodes it and routes from its own view of the current position. An empty string stops with
     * a toast, and the argument must not be null because equals is called on it.
     */
    public void startNavigationThroughGoogle(String address) {
        if (address.equals("")) {
            directionIv.setVisibility(View.VISIBLE);
            MyToast.showToast("No destination defined", getApplicationContext());
            return;
        }
        // Whitespace becomes '+', and Uri.encode then keeps '+' while escaping other reserved
        // characters. Worked example: "Central Park, NY" becomes "Central+Park,+NY" and then
        // "Central+Park%2C+NY".
        address = address.replaceAll("\\s", "+");
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(address, "+"));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Pinning the package means resolveActivity succeeds only when that Maps app is installed.
        // Otherwise the toast replaces the launch, and no other navigation app is offered.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            MyToast.showToast("oops! Maps not availble", getApplicationContext());
        }
    }


    /**
     * The map and the first position can arrive in either order. If the position came first,
     * updateUI ran with map null and firstFixShown is already true, so the updateUI call here is
     * the one that places the marker.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {

        this.map = mMap;
        updateUI();
    }


    /**
     * Three independent checks on the request code: speech results, the location-settings dialog
     * (55) and place autocomplete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs RESULT_OK and non-null data. A cancelled recognizer returns nothing to read and
        // leaves every field as it was.
        if (requestCode == SPEECH_RESULT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> text = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked recognition is used. It is geocoded first and then stored in
            // place and plcaename, so the direction button later navigates by the spoken words
            // rather than by the geocoded coordinates.
            getLatLongFromPlace(text.get(0));
            place = text.get(0);
            // Writing the static field makes this phrase the destination for every instance of
            // this activity, including earlier ones lower in the back stack.
            plcaename = place;
            input_serach.setText(place);
        }
        // 55 is the request code passed to startResolutionForResult. Declining the dialog runs the
        // check again, so the prompt repeats until the providers are on.
        if (requestCode== 55 && resultCode!=RESULT_OK){
            displayLocationSettingsRequest(Voice_Navigation_Activity.this);
        }
        // Called for every result code. setResultText catches any exception thrown while it reads
        // the place, so a cancelled autocomplete ends there without a crash.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM) {
            setResultText(data, 0);
        }
    }

    /**
     * Geocodes free text on the calling thread, asking for up to five matches and using the first,
     * then frames that point with drawRoute. Any exception, including I/O failure inside the
     * Geocoder, ends in a generic retry toast.
     */
    public void getLatLongFromPlace(String address) {
        try {
            // getFromLocationName blocks while the platform geocoder runs, and the UI waits for
            // it.
            List<Address> addresses = new Geocoder(getApplicationContext()).getFromLocationName(address, 5);
            if (addresses == null) {
                MyToast.showToast("NO location found", getApplicationContext());
            } else {
                // An empty result list makes get(0) throw, so that case reaches the catch below
                // and shows the retry toast instead of the no-location toast.
                location = addresses.get(0);
                // Removed right away; drawRoute's map.clear() would remove it again 100 ms later.
                if (mMarker != null) {
                    mMarker.remove();
                }
                // The Address coordinates become the destination end of the camera bounds.
                drawRoute(drivingMode, new LatLng(location.getLatitude(), location.getLongitude()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showToast("oops! looking some problem,Try again ", getApplicationContext());
        }
    }


    /**
     * Returns true only for SUCCESS. Any other status shows Play services' own error dialog, whose
     * request code 0 is not matched in onActivityResult.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (ConnectionResult.SUCCESS == status) {
            return true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
            return false;
        }
    }

    /**
     * Moves the single current-position marker to mCurrentLocation and zooms there. Nothing
     * happens until a position exists. When the map is not ready, only the latitude toast appears.
     */
    private void updateUI() {
        if (null != mCurrentLocation) {
            if (map != null) {
                if (mMarker != null) {
                    mMarker.remove();
                }
                mMarker = map.addMarker(new MarkerOptions()
                        .position(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()))
                        .title("My Current Location"));
                // Zoom 17 is street level; setResultText later uses 16, one level wider, for
                // picked places.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), 17f));
            }
            // Concatenating with "" turns the double latitude into decimal text for the toast.
            Toast.makeText(getApplicationContext(), "" + mCurrentLocation.getLatitude(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request that startLocationUpadates hands to the fused provider. It is created
     * once and reused across every pause and resume.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        // High accuracy allows the fused provider to use GPS, which is why
        // displayLocationSettingsRequest checks the settings against the same priority.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Starts updates only when at least one location permission is held. With neither permission,
     * it returns without asking, and updates begin only on a later onResume or onConnected after a
     * permission has been granted.
     */
    protected void startLocationUpadates() {
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission( this, ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates are delivered to onLocationChanged on this activity, which is the
        // LocationListener passed here.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleapiclient, mLocationRequest, this);
    }

    protected void stopLocationUpdates() {
        // Removal uses the same listener object as the request, which is how the provider matches
        // and drops the registration.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleapiclient, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On first start the client is still connecting, so this is skipped and onConnected starts
        // updates instead. After a plain pause the client is still connected, and updates restart
        // here.
        if (mGoogleapiclient.isConnected()) {
            startLocationUpadates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates only run on a connected client, and removing them from any other throws.
        if (mGoogleapiclient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // connect() is asynchronous; success arrives in onConnected.
        if (mGoogleapiclient != null) {
            mGoogleapiclient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // By now onPause has already removed updates, so disconnecting leaves no request tied to
        // this client.
        if (mGoogleapiclient.isConnected()) {
            mGoogleapiclient.disconnect();
        }
    }

    /**
     * Stores every position, reopens the settings check whenever GPS is found off, and redraws the
     * marker only for the first update after creation. Later updates only refresh
     * mCurrentLocation, which drawRoute then uses as its origin.
     */
    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;

        // Checked on every update, so turning GPS off while network updates still arrive brings
        // the settings prompt back.
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            displayLocationSettingsRequest(getApplicationContext());
        }
        // Set after updateUI rather than before, so the first update always reaches updateUI even
        // when the map is not ready yet; onMapReady then covers the marker.
        if (!firstFixShown) {
            updateUI();
            firstFixShown = true;
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * Asks Play services whether the current settings satisfy a high-accuracy request. When they
     * don't but can be changed, it shows the system dialog to turn location on, and that dialog's
     * answer returns to onActivityResult with code 55.
     */
    private void displayLocationSettingsRequest(Context context) {
      // gpsOn() also calls this when GPS is on but the network provider is off, so either one off
      // starts the check.
      if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) || !manager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )){
        // A separate client built on the given context for this single check. The result callback
        // disconnects it.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        // Mirrors the interval, fastest interval and priority of mLocationRequest, so the check
        // judges the settings against the same request that updates use.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) shows the dialog without a "never" choice, so it can be raised every
        // time this method finds a provider off.
        builder.setAlwaysShow(true);

        // The check runs asynchronously, and its answer arrives in onResult on the callback below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // The client is needed only for this one result, so it is released before the
                // status is examined.
                googleApiClient.disconnect();
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i("TAg", "All location settings are satisfied.");
                        break;
                    // The settings can be changed: the Status carries a resolution that
                    // startResolutionForResult launches with this activity as the caller, so the
                    // answer comes back to onActivityResult.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("TAg", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Uses the activity itself, not the context argument, because only an
                            // activity can receive the result under code 55.
                            status.startResolutionForResult(Voice_Navigation_Activity.this, 55);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("TAg", "PendingIntent unable to execute request.");
                        }
                        break;
                    // The settings cannot be changed from here. Only a log line is written, and
                    // updates go on with whatever providers are on.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("TAg", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }}


    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void pickLocation(int id) {

        LatLng currentLatLng = new LatLng(latitudeLongitude.getLatitude(), latitudeLongitude.getLongitude());
        new LatLngBounds.Builder().include(currentLatLng);
    }

    /**
     * Geocodes synchronously on the calling thread and writes the first match into latitude and
     * longitude, returning true. With no match, an IOException or any other exception, it returns
     * false and both fields keep their previous values, which start at 0.0.
     */
    public boolean LatitudeLongiget(String location) {
        Geocoder coder = new Geocoder(this, Locale.getDefault());
        List<Address> address;

        try {
            try {
                // May throw an IOException
                address = coder.getFromLocationName(location, 1);
                // Only the single requested match is read. Its coordinates replace both fields
                // together, so they always come from the same Address.
                if (address.size() > 0) {
                    latitude = address.get(0).getLatitude();
                    longitude = address.get(0).getLongitude();
                    return true;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs after every connect, including after each stop and restart, so updates resume here
        // as well as in onResume.
        startLocationUpadates();
    }

    @OnClick(R.id.voiceinput_iv)
    public void onVoiceinputIvClicked() {
        // The direction icon is revealed before speech starts, so it can be used even if
        // recognition is cancelled; it then navigates to whatever plcaename already holds.
        directionIv.setVisibility(View.VISIBLE);
        showVoiceInput();
    }


    @OnClick(R.id.input_serach)
    public void oninputsearched() {
        pickLocation(100);
        // Shows the name last picked in autocomplete or spoken, or empty text before either.
        input_serach.setText(plcaename);

    }

    @OnClick(R.id.direction_iv)
    public void onDirectionIvClicked() {
        // With no autocomplete pick or spoken destination yet, plcaename is empty and only the
        // "No destination defined" toast appears.
        startNavigationThroughGoogle(plcaename);
    }

    @OnClick(R.id.starting_point)
    public void onstarting() {
        // The picked place returns through onActivityResult to setResultText.
        startAutocompleteActivity();
    }




    /**
     * Requests only the ID and NAME fields, so the returned Place carries no coordinates and
     * setResultText must geocode the name to move the camera.
     */
    private void startAutocompleteActivity() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this);
        // Uses PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM, which onActivityResult matches to route the
        // result to setResultText with val 0.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM);
    }

    /**
     * Reads the picked Place, stores its name in plcaename and, for val 0 (the only value
     * onActivityResult passes), geocodes the name and zooms there. Any exception, including one
     * from a missing result intent, is caught and only printed.
     */
    private void setResultText(Intent data, int val) {

        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        Places.createClient(this);
        try {
            // getLatLng is logged but not used; the coordinates come from LatitudeLongiget below.
            Place place = Autocomplete.getPlaceFromIntent(data);
            Log.i("", "Place: " + place.getLatLng() + ", " + place.getId());

            if (val == 0) {
                // String.valueOf turns a null name into the text "null", so plcaename is never
                // null when startNavigationThroughGoogle calls equals on it.
                plcaename = String.valueOf(place.getName());

                // Blocking geocode. Its result arrives through the latitude and longitude fields
                // read below. With no match the camera stays where it is.
                if (!LatitudeLongiget(plcaename)) {
                    MyToast.showToast("NO location found", getApplicationContext());
                    return;
                }

                // Reads the fields just written by LatitudeLongiget.
                LatLng currentLatLng = new LatLng(latitude, longitude);

                // Zoom 16 frames the picked place one level wider than the zoom 17 used for the
                // current-position marker.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));

            }
        } catch (Exception e) {
            // Swallowing the exception leaves plcaename as it was if the failure came before the
            // assignment above.
            e.printStackTrace();
        }

    }

    /**
     * One handler for eleven ids. Six tile cases open another screen: each shows the interstitial
     * when it is loaded and opens the target only after the ad closes, or opens the target at once
     * when no ad is loaded. In both paths gpsOn must report both providers on, or the settings
     * prompt appears and nothing opens.
     */
    @OnClick({R.id.famouse, R.id.live_earth, R.id.nearby, R.id.rate, R.id.route, R.id.share, R.id.street, R.id.voice, R.id.wonders ,R.id.loc,R.id.moreapps})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.famouse:
                // Below Lollipop the tap does nothing, since showDiag requires that API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showDiag();
                }
            break;
            case R.id.live_earth:
                val=5;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The target is this same activity class, so a new copy opens on top of this
                    // one. It shares the static plcaename but starts with its own map and location
                    // state.
                    intent = new Intent(this, Voice_Navigation_Activity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                // The listener is set after show(), which works because onAdClosed fires only once
                // the user dismisses the ad. It also replaces any listener an earlier tap left, so
                // only this tap's target opens.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Loading the next ad before starting the target lets a later tap find one
                        // ready.
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, Voice_Navigation_Activity.class);
                        if (gpsOn()) {
                            // gpsOn is checked again when the ad closes, because the providers may
                            // have changed while the ad was showing.
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.loc:
                val=3;
                // The same ad-then-open flow as live_earth, also reopening this activity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    intent = new Intent(this, Voice_Navigation_Activity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, Voice_Navigation_Activity.class);
                        if (gpsOn()) {

                            startActivity(intent);
                        }
                    }
                });

                break;
                case R.id.moreapps:
                    try{
                        // Opens the developer's store page as a web URL with ACTION_VIEW, and the
                        // system chooses the store app or a browser to show it.
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                     }
                    catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));

                    }
                    break;
                case R.id.nearby:
                    val=2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Same flow, with NearByPlacesActivity as the target.
                    intent = new Intent(this, NearByPlacesActivity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, NearByPlacesActivity.class);
                        if (gpsOn()) {

                            startActivity(intent);
                        }
                    }
                });
                break;
                case R.id.rate:
                    Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen out of the history stack once the user
                    // leaves it, and MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate
                    // document task.
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        // With no store app installed, it falls back to the same listing over http
                        // in a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                    }
                    break;
                case R.id.route:
                    val=1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Same flow, with RoutFinderActivity as the target.
                    intent = new Intent(this, RoutFinderActivity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, RoutFinderActivity.class);
                        if (gpsOn()) {
                            startActivity(intent);
                        }
                    }
                });

                break;
                case R.id.share:
                    Intent sendIntent = new Intent();
                    // Plain-text ACTION_SEND carrying a store link built from this package name.
                    // The system picks or asks for the receiving app.
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    break;

                case R.id.street:
                   val=4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Same flow, with StreetViewActivity as the target.
                    intent = new Intent(this, StreetViewActivity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, StreetViewActivity.class);
                        if (gpsOn()) {
                            startActivity(intent);
                        }
                    }
                });

                break;
                case R.id.voice:
                    val=0;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // This local intent shadows the field; apart from that, the flow matches the
                    // other tiles and reopens this activity.
                    Intent intent = new Intent(this, Voice_Navigation_Activity.class);
                    if (gpsOn()) {
                        startActivity(intent);
                    }
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Intent intent = new Intent(Voice_Navigation_Activity.this, Voice_Navigation_Activity.class);
                        if (gpsOn()) {
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.wonders:
                // Below Lollipop the tap does nothing, since showDiag2 requires that API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showDiag2();
                }
                break;
        }
    }

    /**
     * Starts an asynchronous load. isLoaded() stays false until the load finishes, so taps in that
     * window take the direct path.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * True only when both the GPS and network providers are on. Otherwise it starts the settings
     * check and returns false, so the caller skips its launch and the user taps again once the
     * providers are on. Worked example: GPS on and network off gives false plus the prompt.
     */
    private boolean gpsOn() {
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            return true;
        } else {
            displayLocationSettingsRequest(Voice_Navigation_Activity.this);
        }
        return false;
    }
    /**
     * Builds a dialog of 24 landmark rows, each opening a Street View panorama at fixed
     * coordinates. Most rows share a tap counter in MyStatic with showDiag2 and send every third
     * counted tap through the interstitial; three rows open directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void  showDiag() {
        // Inflated with no parent, so the dialog's content view becomes the layout root.
        View viewInflated = View.inflate(this, R.layout.dialog, null);
        final Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewInflated);
        // Each lookup goes through the dialog, so these ids must exist in the dialog layout for
        // the listeners below to attach.
        p1=dialog.findViewById(R.id.place1);
        p2=dialog.findViewById(R.id.place2);
        p3=dialog.findViewById(R.id.place3);
        p4=dialog.findViewById(R.id.place4);
        p5=dialog.findViewById(R.id.place5);
        p6=dialog.findViewById(R.id.place6);
        p7=dialog.findViewById(R.id.place7);
        p8=dialog.findViewById(R.id.place8);
        p9=dialog.findViewById(R.id.place9);
        p10=dialog.findViewById(R.id.place10);
        p11=dialog.findViewById(R.id.place11);
        p12=dialog.findViewById(R.id.place12);
        p13=dialog.findViewById(R.id.place13);
        p14=dialog.findViewById(R.id.place14);
        p15=dialog.findViewById(R.id.place15);
        p16=dialog.findViewById(R.id.place16);
        p17=dialog.findViewById(R.id.place17);
        p18=dialog.findViewById(R.id.place18);
        p19=dialog.findViewById(R.id.place19);
        p20=dialog.findViewById(R.id.place20);
        p21=dialog.findViewById(R.id.place21);
        p22=dialog.findViewById(R.id.place22);
        p23=dialog.findViewById(R.id.place23);
        p24=dialog.findViewById(R.id.place24);
        // The counter is incremented before the test, so counts 3, 6 and 9 take the ad branch and
        // every other count opens Street View at once.
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    // cbll carries the latitude and longitude pair. The intent names no package,
                    // so the system chooses which installed app handles the google.streetview
                    // scheme.
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "27.1750,78.0422" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                // Set on every tap, including taps that opened the panorama directly. The next
                // closed ad, from any row or tile, opens this row's location unless a later tap
                // replaces the listener.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "27.1750,78.0422" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Worked example: with the counter at 4 before this tap it becomes 5, and 5 % 3 is 2, so
        // Street View opens without an ad.
        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "13.7563,100.5018" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "13.7563,100.5018" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Worked example: from 5 the counter becomes 6, and 6 % 3 is 0, so this tap shows the ad
        // when one is loaded and the panorama follows in onAdClosed.
        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5014,-0.1419" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5014,-0.1419" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Taps in showDiag2 advance the same MyStatic count, so the first tap here can already
        // land on a multiple of 3.
        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "47.4979,19.0402" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "47.4979,19.0402" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "25.1972,55.2744" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "25.1972,55.2744" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "48.8584,2.2945"+ "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "48.8584,2.2945"+ "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Both branches build the same URI, so the panorama opened directly and the one opened
        // after an ad are identical.
        p7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "-32.023671,115.450607" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "-32.023671,115.450607" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "36.1070,-112.1130" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "36.1070,-112.1130" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.4319,116.5704" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.4319,116.5704" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // startActivity is called on the activity, not the dialog, so the panorama opens above
        // this activity and the dialog is still showing on return.
        p10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "30.5422,98.3883" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "30.5422,98.3883" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "41.0082,28.9784" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "41.0082,28.9784" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // The anonymous listeners hold this activity, so requestNewInterstitial and startActivity
        // act on this instance even after the dialog is gone.
        p12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "21.4225,39.8262" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "21.4225,39.8262" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Skips the counter and the ad, opening the panorama on every tap; it neither advances the
        // count nor replaces the ad listener.
        p13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "35.0116,135.7680" + "&cbp=1,90,,0,1.0&mz=8");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                startActivity(mapIntent);
            }
        });
        p14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5033,-0.1195" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5033,-0.1195" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.4168,-3.7038" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.4168,-3.7038" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "19.4326,-99.1332" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "19.4326,-99.1332" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Two quick taps from a count of 0 leave it at 2 and both open Street View; a third
        // counted tap reaches 3 and takes the ad branch.
        p17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "41.8902,12.4922" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "41.8902,12.4922" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Another direct row. The count is untouched, so the next counted row continues the
        // sequence where it stood.
        p18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "1.3521,103.8198" + "&cbp=1,90,,0,1.0&mz=8");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                startActivity(mapIntent);
            }
        });
        p19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.6892,-74.0445" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "40.6892,-74.0445" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        p20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5055,-0.0754" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5055,-0.0754" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // The listener replaced here is the activity-wide one, so it can also override a tile's
        // pending target from onViewClicked.
        p21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5074,-0.1278" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "51.5074,-0.1278" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // A direct row like the other two in this dialog, with no ad or counter involved.
        p22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "41.9009,12.4833" + "&cbp=1,90,,0,1.0&mz=8");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                startActivity(mapIntent);
            }
        });
        p23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "49.2827 ,-123.1207" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "49.2827 ,-123.1207" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // The last counted row follows the same rule: the tap that brings the shared count to a
        // multiple of 3 goes through the ad.
        p24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "23.4872308,120.95934880000004" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "23.4872308,120.95934880000004" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });





        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });

        // setCancelable(false) below blocks the platform's own back handling, so this listener is
        // what lets the back key close the dialog. Returning true consumes the key, so the
        // activity does not handle it as well.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                // Matches on the key code alone, with no check of the action, so the dismiss
                // happens on the key-down event.
                if (i == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });


        // A transparent window background lets the inflated layout's own drawing show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Also stops taps outside the dialog from closing it, so only the back key or a new
        // activity takes the user away.
        dialog.setCancelable(false);
        // Each famouse tap builds a new dialog and binds all 24 rows again; the previous dialog is
        // not reused.
        dialog.show();
    }
    /**
     * Same pattern as showDiag, with seven rows from the dialog2 layout reusing the first seven
     * row fields. Rows two and five open directly; the rest use the shared counter and
     * interstitial.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void  showDiag2() {
        View viewInflated = View.inflate(this, R.layout.dialog2, null);
        final Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewInflated);
        // Lookups run against this new dialog, replacing the views any earlier showDiag left in
        // these fields.
        p1=dialog.findViewById(R.id.place1);
        p2=dialog.findViewById(R.id.place2);
        p3=dialog.findViewById(R.id.place3);
        p4=dialog.findViewById(R.id.place4);
        p5=dialog.findViewById(R.id.place5);
        p6=dialog.findViewById(R.id.place6);
        p7=dialog.findViewById(R.id.place7);
        // A tap that moves the counter from 8 to 9 shows the ad here, even if the two counted taps
        // before it were made in showDiag.
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "37.9497,27.3640" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "37.9497,27.3640" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // Opens on every tap without touching the counter or the ad listener.
        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "36.4511,28.2258"+ "&cbp=1,90,,0,1.0&mz=8");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                startActivity(mapIntent);
            }
        });
        // Counted like the other rows: a count moving from 10 to 11 opens the panorama at once,
        // since 11 % 3 is 2.
        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ " 37.6379,21.6300" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ " 37.6379,21.6300" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // With the ad branch chosen but no ad loaded yet, show() is skipped; the listener below is
        // still installed for the next ad that closes.
        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "29.9792,31.1342" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "29.9792,31.1342" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // The second direct row in this dialog, leaving the counter as it was.
        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "37.0381,27.4244" + "&cbp=1,90,,0,1.0&mz=8");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                startActivity(mapIntent);
            }
        });
        // Worked example: counts 12 and 15 land on the ad branch here, and 13, 14 and 16 open
        // Street View directly.
        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "32.5355,44.4275" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "32.5355,44.4275" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });
        // The last row installs its own ad listener as well, so after this tap a closed ad leads
        // to this location.
        p7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;

                if (MyStatic.i % 3 == 0) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "31.205753,29.924526" + "&cbp=1,90,,0,1.0&mz=8");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    startActivity(mapIntent);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+ "31.205753,29.924526" + "&cbp=1,90,,0,1.0&mz=8");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        startActivity(mapIntent);
                    }
                });
            }
        });




        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });

        // Back closes this dialog in the same way as in showDiag, since this dialog is also
        // non-cancelable.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        // A new dialog with new listeners is built on every wonders tap; nothing from an earlier
        // showing is reused.
        dialog.show();
    }
}
