/*
 * Exercises Voice_Navigation_Activity under Robolectric, with Geocoder replaced by GeocoderAnswers
 * so lookups answer from the list a test fills. reset clears the state that outlives one test: the
 * shared tap counter, the activity's static place name and the canned answers. It also grants fine
 * location. start sets both providers and builds the activity, and fix delivers a location through
 * the shadow LocationManager. speak and pick drive the speech and autocomplete screens by handing
 * a result back with receiveResult. Most helpers idle the main looper, so posted callbacks, ad
 * closes and geocoding have run before assertions read the activity's fields directly.
 */
package com.rennetec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAnswers.class)
public class MapHomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void reset() {
        MyStatic.i = 0;
        // plcaename is static, so a name picked or spoken in one test would otherwise reach the
        // direction icon in the next.
        Voice_Navigation_Activity.plcaename = "";
        GeocoderAnswers.answers.clear();
        // Granted before each build, so the activity starts with location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void reenableClicks() {
        // Runs whatever a test left posted on the main looper.
        looper.idle();
    }

    private Voice_Navigation_Activity start(boolean gps, boolean network) {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        Voice_Navigation_Activity a = Robolectric.buildActivity(Voice_Navigation_Activity.class).setup().get();
        // Idling lets work posted during creation finish before a test reads the activity.
        looper.idle();
        return a;
    }

    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix carries current wall-clock and elapsed-realtime stamps.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        looper.idle();
    }

    private void click(View v) {
        v.performClick();
        looper.idle();
    }

    /**
     * Registers a fake activity with one intent filter so resolveActivity finds a handler; a null
     * scheme leaves the filter without data, as the speech action is matched here.
     */
    private void install(String pkg, String action, String scheme) {
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) f.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, f);
    }

    /**
     * Taps the mic and checks that a speech request went out with SPEECH_RESULT. It then answers
     * with a one-item result list holding the words, without idling afterwards.
     */
    private void speak(Voice_Navigation_Activity a, String words) {
        click(a.voiceinputIv);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, r.intent.getAction());
        assertEquals(Voice_Navigation_Activity.SPEECH_RESULT, r.requestCode);
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(words)));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data);
    }

    /**
     * Runs the real autocomplete screen on the captured intent and types the name. It confirms and
     * feeds the result back under request code 100, then idles so the geocoding of the name has
     * run.
     */
    private void pick(Voice_Navigation_Activity a, String name) {
        a.starting_point.performClick();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(100, r.requestCode);
        AutocompleteActivity s = Robolectric.buildActivity(AutocompleteActivity.class, r.intent).setup().get();
        ((EditText) s.findViewById(android.R.id.edit)).setText(name);
        s.findViewById(android.R.id.button1).performClick();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        looper.idle();
    }

    private void assertCamera(Voice_Navigation_Activity a, double lat, double lng, float zoom) {
        CameraPosition c = a.map.getCameraPosition();
        // Doubles are compared within 1e-6, so 47.3 computed as a midpoint still matches.
        assertEquals(lat, c.target.latitude, 1e-6);
        assertEquals(lng, c.target.longitude, 1e-6);
        assertEquals(zoom, c.zoom, 1e-6);
    }

    /**
     * Reduces the next started intent to its target class name, to its data string when it has no
     * component, or to null when the queue is empty. One helper thus serves both screen and URI
     * intents.
     */
    private String nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    /**
     * Settings requests appear in both queues with code 55; popping the plain copy keeps later
     * queue checks clean.
     */
    private void assertSettingsAsked(Activity a) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("location settings not asked for", r);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, r.intent.getAction());
        assertEquals(55, r.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    // The first fix puts "My Current Location" on the map and zooms to it; later fixes leave the camera.
    @Test
    public void firstFixMarksAndZoomsToCurrentLocation() {
        Voice_Navigation_Activity a = start(true, true);
        fix(47.0, -122.0);
        assertEquals("My Current Location", a.mMarker.getTitle());
        assertEquals(47.0, a.mMarker.getPosition().latitude, 1e-6);
        assertEquals(-122.0, a.mMarker.getPosition().longitude, 1e-6);
        assertCamera(a, 47.0, -122.0, 17f);

        // After 11 simulated seconds, a second fix at 48,-121 updates mCurrentLocation but leaves
        // the marker and camera at 47,-122.
        looper.idleFor(Duration.ofSeconds(11));
        fix(48.0, -121.0);
        assertEquals(48.0, a.mCurrentLocation.getLatitude(), 1e-6);
        assertCamera(a, 47.0, -122.0, 17f);
        assertEquals(47.0, a.mMarker.getPosition().latitude, 1e-6);
    }

    // The spoken place is geocoded, shown in the search field and framed with the current location.
    @Test
    public void voiceSearchFramesSpokenPlaceWithCurrentLocation() {
        // Without this handler the speech request would not resolve.
        install("com.google.android.googlequicksearchbox", RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null);
        Voice_Navigation_Activity a = start(true, true);
        fix(47.0, -122.0);
        GeocoderAnswers.place("Bellevue", 47.6, -122.2);
        speak(a, "Bellevue");
        assertEquals("Bellevue", a.input_serach.getText().toString());
        // The target 47.3,-122.1 is the midpoint of current 47.0,-122.0 and spoken 47.6,-122.2, so
        // both points are framed, at zoom 17.
        looper.idleFor(Duration.ofMillis(100));
        assertCamera(a, 47.3, -122.1, 17f);
        assertEquals(View.GONE, a.progressbar.getVisibility());
        assertEquals(View.VISIBLE, a.directionIv.getVisibility());
    }

    // No recognizer, no geocoder match, no location fix each end in their toast.
    @Test
    public void voiceSearchFailuresShowToasts() {
        Voice_Navigation_Activity a = start(true, true);
        // No recognizer is installed, so with activity checks on the speech start throws, and the
        // toast replaces it.
        shadowOf(app).checkActivities(true);
        click(a.voiceinputIv);
        assertEquals("Opps! Your device doesn’t support Speech to Text", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        // With checks off the request goes through; the empty answer list makes geocoding fail,
        // yet the field still shows the spoken text.
        speak(a, "Nowhere");
        assertEquals("oops! looking some problem,Try again ", ShadowToast.getTextOfLatestToast());
        assertEquals("Nowhere", a.input_serach.getText().toString());

        // A match now exists but no fix has arrived, so the source toast shows and the camera
        // stays at its zero default.
        GeocoderAnswers.place("Bellevue", 47.6, -122.2);
        speak(a, "Bellevue");
        looper.idleFor(Duration.ofMillis(100));
        assertEquals("Source Location Not found", ShadowToast.getTextOfLatestToast());
        assertCamera(a, 0, 0, 0f);
    }

    // Autocomplete pick is geocoded, the camera moves there, the search field shows the name on tap.
    @Test
    public void pickedDestinationMovesCameraAndFillsSearchField() {
        Voice_Navigation_Activity a = start(true, true);
        GeocoderAnswers.place("Bellevue", 47.6, -122.2);
        pick(a, "Bellevue");
        // A picked place is zoomed to 16, one level wider than the framed voice result.
        assertCamera(a, 47.6, -122.2, 16f);
        // The name is checked after a tap on the search field.
        click(a.input_serach);
        assertEquals("Bellevue", a.input_serach.getText().toString());
    }

    // A cancelled picker changes nothing.
    @Test
    public void cancelledPickKeepsCameraAndName() {
        Voice_Navigation_Activity a = start(true, true);
        a.starting_point.performClick();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled result carries no data; the camera and the field must stay untouched.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        looper.idle();
        assertCamera(a, 0, 0, 0f);
        click(a.input_serach);
        assertEquals("", a.input_serach.getText().toString());
    }

    // The direction icon hands the last picked or spoken name to Google Maps navigation.
    @Test
    public void directionIconStartsMapsNavigationToPickedPlace() {
        // A handler for the navigation scheme inside the Maps package, so startGoogleMaps-style
        // resolution succeeds.
        install("com.google.android.apps.maps", Intent.ACTION_VIEW, "google.navigation");
        Voice_Navigation_Activity a = start(true, true);
        pick(a, "Space Needle");
        // The autocomplete start is also in the plain queue; clearing it makes the next pop the
        // navigation intent.
        shadowOf(a).clearNextStartedActivities();
        click(a.directionIv);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Spaces in the name become + in the q parameter.
        assertEquals("google.navigation:q=Space+Needle", i.getDataString());
        assertEquals("com.google.android.apps.maps", i.getPackage());

        // A later spoken name replaces the picked one as the destination.
        speak(a, "Pike Place Market");
        shadowOf(a).clearNextStartedActivities();
        click(a.directionIv);
        assertEquals("google.navigation:q=Pike+Place+Market", shadowOf(a).getNextStartedActivity().getDataString());
    }

    // No pick -> "No destination defined"; no Maps app -> "oops! Maps not availble".
    @Test
    public void directionIconWithoutPickOrMapsShowsToast() {
        Voice_Navigation_Activity a = start(true, true);
        click(a.directionIv);
        assertEquals("No destination defined", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A name is now set, but no activity handles the navigation intent, so the second toast
        // shows and nothing starts.
        pick(a, "Space Needle");
        shadowOf(a).clearNextStartedActivities();
        click(a.directionIv);
        assertEquals("oops! Maps not availble", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // GPS off at start -> settings resolution with code 55; a decline asks again, an accept does not.
    @Test
    public void locationOffAtStartAsksForSettingsUntilAccepted() {
        // Only GPS off is enough to trigger the request at start.
        Voice_Navigation_Activity a = start(false, true);
        assertSettingsAsked(a);
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A declined result brings the request back.
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        looper.idle();
        assertSettingsAsked(a);
        // Accepting with GPS now on ends the requests.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        looper.idle();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    // A fix with GPS off asks for settings; a gated tile needs both providers and asks when either is off.
    @Test
    public void locationOffOnFixOrGatedTile() {
        Voice_Navigation_Activity a = start(true, false);
        // Network alone off blocks a gated tile, and nothing opens.
        click(a.route);
        assertSettingsAsked(a);
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A fix arriving with GPS off still places the marker but also asks for settings.
        fix(47.0, -122.0);
        assertSettingsAsked(a);
        assertEquals("My Current Location", a.mMarker.getTitle());

        click(a.street);
        assertSettingsAsked(a);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Each gated tile shows the loaded ad and opens its screen when the ad closes.
    @Test
    public void gatedTilesOpenTheirScreensAfterTheAd() {
        Voice_Navigation_Activity a = start(true, true);
        View[] tiles = {a.voice, a.route, a.nearby, a.street, a.loc, a.live_earth};
        Class<?>[] screens = {Voice_Navigation_Activity.class, RoutFinderActivity.class, NearByPlacesActivity.class,
                StreetViewActivity.class, Voice_Navigation_Activity.class, Voice_Navigation_Activity.class};
        for (int k = 0; k < tiles.length; k++) {
            tiles[k].performClick();
            // Each click shows the ad first, so nothing starts until idling delivers its close;
            // the second nextStarted then confirms only one screen started per tile.
            assertNull(shadowOf(a).peekNextStartedActivity());
            looper.idle();
            assertEquals(screens[k].getName(), nextStarted(a));
            assertNull(nextStarted(a));
        }
    }

    // While the next ad is still loading (after a close) a gated tile opens its screen at once.
    @Test
    public void gatedTileWithoutLoadedAdOpensDirectly() {
        Voice_Navigation_Activity a = start(true, true);
        a.route.performClick();
        // Two single tasks close the first ad and open Route Finder before the next ad has loaded,
        // so the nearby tap opens without an ad.
        looper.runOneTask();
        looper.runOneTask();
        assertEquals(RoutFinderActivity.class.getName(), nextStarted(a));
        a.nearby.performClick();
        assertEquals(NearByPlacesActivity.class.getName(), nextStarted(a));
    }

    // Famous places dialog: direct, not-counted and every-third (ad) places open Street View; Back closes.
    @Test
    public void famousPlacesDialogOpensStreetView() {
        Voice_Navigation_Activity a = start(true, true);
        click(a.famouse);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.place24));
        // Every place URI ends with the same fixed Street View parameters.
        String suffix = "&cbp=1,90,,0,1.0&mz=8";
        // Counter trace: place1 makes it 1, place13 leaves it at 1, place2 makes it 2, and place1
        // again makes it 3, sending that last tap through the ad.
        d.findViewById(R.id.place1).performClick();
        assertEquals("google.streetview:cbll=27.1750,78.0422" + suffix, nextStarted(a));
        d.findViewById(R.id.place13).performClick();
        assertEquals("google.streetview:cbll=35.0116,135.7680" + suffix, nextStarted(a));
        assertEquals(1, MyStatic.i);
        d.findViewById(R.id.place2).performClick();
        assertEquals("google.streetview:cbll=13.7563,100.5018" + suffix, nextStarted(a));
        d.findViewById(R.id.place1).performClick();
        assertNull(nextStarted(a));
        looper.idle();
        assertEquals("google.streetview:cbll=27.1750,78.0422" + suffix, nextStarted(a));

        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(d.isShowing());
    }

    // The seven wonders dialog has seven places, each opening Street View.
    @Test
    public void wondersDialogOpensStreetView() {
        Voice_Navigation_Activity a = start(true, true);
        click(a.wonders);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.place7));
        // place8 absent caps the list at seven.
        assertNull(d.findViewById(R.id.place8));
        d.findViewById(R.id.place1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("google.streetview:cbll=37.9497,27.3640&cbp=1,90,,0,1.0&mz=8", i.getDataString());
    }

    // Rate opens the store (web page when no store app), share shares the link, more apps the developer page.
    @Test
    public void rateShareAndMoreApps() {
        Voice_Navigation_Activity a = start(true, true);
        click(a.rate);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.rennetec", i.getDataString());
        // The store intent carries FLAG_ACTIVITY_NO_HISTORY.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

        click(a.share);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.rennetec",
                i.getStringExtra(Intent.EXTRA_TEXT));

        click(a.moreapps);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", nextStarted(a));

        // A browser handler plus activity checks make the market start fail, so rate falls back to
        // the http page.
        install("com.android.browser", Intent.ACTION_VIEW, "http");
        shadowOf(app).checkActivities(true);
        click(a.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.rennetec", nextStarted(a));
    }

    // Rule: pausing before the location client has connected does not throw.
    @Test
    public void pauseBeforeLocationClientConnects() {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Built with create only, then started, resumed and paused by direct calls without idling
        // the looper, so no posted callbacks have run; the test passes if nothing throws.
        Voice_Navigation_Activity a = Robolectric.buildActivity(Voice_Navigation_Activity.class).create().get();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnStart(a);
        instrumentation.callActivityOnResume(a);
        instrumentation.callActivityOnPause(a);
    }

    // Binding rule: unbind clears the views and detaches their clicks; a second unbind throws.
    @Test
    public void bindingUnbindsOnce() {
        Voice_Navigation_Activity a = start(true, true);
        View mic = a.voiceinputIv;
        // A second binding rebinds onto the same activity; unbinding it nulls the fields and
        // detaches the mic's listener, so performClick reports false. Unbinding again must throw
        // IllegalStateException.
        butterknife.Unbinder u = new Voice_Navigation_Activity_ViewBinding(a);
        u.unbind();
        assertNull(a.voiceinputIv);
        assertNull(a.input_serach);
        assertFalse(mic.performClick());
        try {
            u.unbind();
            fail("second unbind did not throw");
        } catch (IllegalStateException expected) {
        }
    }
}
