/*
 * Robolectric tests for the main Street View screen, where a panorama fragment and a map fragment
 * are kept in step, alongside a geocoded title, a slide-out menu of wonders, a place search, a
 * wake lock and an ad banner. Geocoding goes through the GeocoderAnswers shadow, whose static
 * answers each test sets before the screen asks, and setUp starts the screen with one answer for
 * "Bellevue". Helpers fetch the map and panorama through their async callbacks and drive a search
 * through the autocomplete screen. They also advance the main looper by fixed times, so posted
 * work and menu animations finish before each check.
 */
package com.rennetec;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAnswers.class)
public class StreetViewTest {
    /**
     * Expected start point, compared with exact equality, so it must match the screen's own value
     * to the last digit.
     */
    private static final LatLng START = new LatLng(47.617487, -122.20154330000003);

    /**
     * Kept so that the wake lock test can pause and resume this same activity.
     */
    private ActivityController<StreetViewActivity> controller;
    private StreetViewActivity activity;

    @Before
    public void setUp() {
        MyStatic.i = 0;
        // The answers are static, so places from earlier tests are cleared before the screen is
        // built.
        GeocoderAnswers.answers.clear();
        // This must be registered before setup because the title is geocoded while the screen
        // starts, and the start test expects "Bellevue".
        GeocoderAnswers.place("Bellevue", 47.6, -122.2);
        controller = Robolectric.buildActivity(StreetViewActivity.class).setup();
        activity = controller.get();
        // Runs anything posted during start-up before any test reads the screen.
        idle(0);
    }

    // Searches for name, which the geocoder answers with answer (none when null).
    private void search(String name, LatLng answer) {
        // Tapping search must start AutocompleteActivity for a result, and its intent is replayed
        // below.
        activity.findViewById(R.id.place_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        // Cleared so that later getNextStartedActivity calls see only what the result itself
        // starts, such as the Street View intent.
        shadowOf(activity).clearNextStartedActivities();

        // Runs the autocomplete screen with the same intent, types the name into its edit field
        // and taps button1, which must finish the screen with RESULT_OK.
        Activity screen = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) screen.findViewById(android.R.id.edit)).setText(name);
        screen.findViewById(android.R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Answers are swapped only after the screen has started, so the result is geocoded against
        // this one place, or against none when answer is null.
        GeocoderAnswers.answers.clear();
        if (answer != null) {
            GeocoderAnswers.place(name, answer.latitude, answer.longitude);
        }
        // Hands the autocomplete result back as onActivityResult would receive it, then idles so
        // any work it posts completes.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle(0);
    }

    private void idle(int ms) {
        // idleFor moves the main looper's clock ahead by ms and runs everything due by then, while
        // 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private GoogleMap map() {
        // A one-element array lets the lambda store the callback's value, and idling first lets a
        // posted callback arrive; otherwise null is returned.
        GoogleMap[] got = new GoogleMap[1];
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> got[0] = m);
        idle(0);
        return got[0];
    }

    private StreetViewPanorama panorama() {
        StreetViewPanorama[] got = new StreetViewPanorama[1];
        ((StreetViewPanoramaFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_main))
                .getStreetViewPanoramaAsync(p -> got[0] = p);
        idle(0);
        return got[0];
    }

    /**
     * Uses a tolerance of 1e-6 degrees for positions recovered from screen pixels, which may not
     * come back exact, as in mapTapMovesPanorama.
     */
    private void assertAt(LatLng expected, LatLng actual) {
        assertEquals(expected.latitude, actual.latitude, 1e-6);
        assertEquals(expected.longitude, actual.longitude, 1e-6);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * The parent of the guillotine hamburger turns with the menu, which the tests below read as
     * -90 degrees closed and 0 open.
     */
    private float menuRotation() {
        return ((View) activity.findViewById(R.id.guillotine_hamburger).getParent()).getRotation();
    }

    // Title from the geocoder, panorama and map at the start point.
    @Test
    public void startShowsCityPanoramaAndMapAtStartPoint() {
        assertEquals("Bellevue", title());
        assertEquals(START, panorama().getLocation().position);
        assertEquals(START, map().getCameraPosition().target);
    }

    // The map follows a panorama move; no panorama found shows the toast and leaves the map.
    @Test
    public void mapFollowsPanoramaAndNoPanoramaToasts() {
        LatLng walked = new LatLng(47.62, -122.21);
        // After the looper runs, the map camera must have followed the panorama to the same point.
        panorama().setPosition(walked);
        idle(0);
        assertEquals(walked, map().getCameraPosition().target);

        // A null location means no panorama was found, so the toast must appear while the camera
        // stays at walked.
        activity.onStreetViewPanoramaChange(null);
        idle(0);
        assertEquals("Sorry Street View Is Not Available at this Location", ShadowToast.getTextOfLatestToast());
        assertEquals(walked, map().getCameraPosition().target);
    }

    // The hamburgers and Back open and close the menu; Back with it closed finishes.
    @Test
    public void menuOpensAndClosesByHamburgersAndBack() {
        // Each click is followed by a 1000 ms idle, so the open or close animation has finished
        // before the rotation is read.
        assertEquals(-90f, menuRotation(), 0.01);
        activity.findViewById(R.id.content_hamburger).performClick();
        idle(1000);
        assertEquals(0f, menuRotation(), 0.01);
        activity.findViewById(R.id.guillotine_hamburger).performClick();
        idle(1000);
        assertEquals(-90f, menuRotation(), 0.01);

        activity.findViewById(R.id.content_hamburger).performClick();
        idle(1000);
        // With the menu open, the first Back only closes it, and the second Back, with the menu
        // closed, finishes the activity.
        activity.onBackPressed();
        idle(1000);
        assertEquals(-90f, menuRotation(), 0.01);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // Each wonder moves panorama and map there, sets the title and closes the menu.
    @Test
    public void wonderMovesPanoramaAndMapSetsTitleClosesMenu() {
        // Each pair holds a menu item id and its expected title string id, and points holds the
        // expected position at the same index.
        int[][] wonders = {
                {R.id.christ_redeemer, R.string.christ_the_redeemer}, {R.id.machu_picchu, R.string.machu_picchu},
                {R.id.petra, R.string.petra}, {R.id.colosseum, R.string.the_colosseum},
                {R.id.wall_of_china, R.string.great_wall_of_china}, {R.id.taj_mahal, R.string.taj_mahal},
                {R.id.chichen_itza, R.string.chichen_itza}};
        LatLng[] points = {new LatLng(-22.9519332, -43.2103531), new LatLng(-13.1636139, -72.5458231),
                new LatLng(30.3223, 35.4514577), new LatLng(41.889989, 12.4925202),
                new LatLng(40.4321759, 116.5703903), new LatLng(27.1725002, 78.041999),
                new LatLng(20.6830698, -88.5690002)};
        for (int i = 0; i < wonders.length; i++) {
            // The menu is opened before every item, because choosing a wonder closes it again.
            activity.findViewById(R.id.content_hamburger).performClick();
            idle(1000);
            assertEquals(0f, menuRotation(), 0.01);
            activity.findViewById(wonders[i][0]).performClick();
            idle(1000);
            assertEquals(activity.getString(wonders[i][1]), title());
            assertEquals(points[i], panorama().getLocation().position);
            assertEquals(points[i], map().getCameraPosition().target);
            assertEquals(-90f, menuRotation(), 0.01);
        }
    }

    // A tap on the map moves the panorama to the tapped point.
    @Test
    public void mapTapMovesPanorama() {
        LatLng target = new LatLng(48.8584, 2.2945);
        GoogleMap map = map();
        // Centres the camera on target at zoom 16, so a tap at the middle of the view should land
        // on target.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f));
        View view = activity.getFragmentManager().findFragmentById(R.id.map).getView();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap that the map reports as a
        // click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
        // Compared within assertAt's tolerance, since the tapped point comes back from pixels.
        assertAt(target, panorama().getLocation().position);
    }

    // A searched place is geocoded, titled, put on the map and opened in external Street View.
    @Test
    public void placeSearchSetsTitleMapAndOpensStreetView() {
        search("Eiffel Tower", new LatLng(48.8584, 2.2945));
        assertEquals("Eiffel Tower", title());
        assertEquals(new LatLng(48.8584, 2.2945), map().getCameraPosition().target);
        // The search also starts an external viewer: an ACTION_VIEW intent with a
        // google.streetview URI whose cbll holds lat,lng.
        Intent streetView = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, streetView.getAction());
        assertEquals("google.streetview", streetView.getData().getScheme());
        assertTrue(streetView.getDataString().contains("cbll=48.8584,2.2945"));
    }

    // A name the geocoder can't place changes nothing; no Street View app toasts.
    @Test
    public void searchWithoutLocationOrStreetViewAppToasts() {
        // With a null answer the geocoder holds no places, so nothing can be found.
        search("Atlantis", null);
        assertEquals("NO location found", ShadowToast.getTextOfLatestToast());
        assertEquals("Bellevue", title());
        assertEquals(START, map().getCameraPosition().target);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // checkActivities(true) makes startActivity fail for intents that no activity resolves, so
        // the Street View hand-off cannot start and the screen toasts instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        search("Eiffel Tower", new LatLng(48.8584, 2.2945));
        assertEquals("oops! Street View not available", ShadowToast.getTextOfLatestToast());
        assertEquals(new LatLng(48.8584, 2.2945), map().getCameraPosition().target);
    }

    // Rule: a start point the geocoder can't name leaves the title empty.
    @Test
    public void unnamedStartPointLeavesTitleEmpty() {
        // Clearing the answers after setUp leaves the new screen's geocoding of the start point
        // with nothing to find.
        GeocoderAnswers.answers.clear();
        activity = Robolectric.buildActivity(StreetViewActivity.class).setup().get();
        assertEquals("", title());
    }

    // Rule: the wake lock is let go while the screen is paused and taken again on resume.
    @Test
    public void wakeLockHeldOnlyWhileResumed() {
        // This is the lock the screen took during setup; it must be released on pause and held
        // again after resume.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        controller.pause();
        assertFalse(lock.isHeld());
        controller.resume();
        assertTrue(lock.isHeld());
    }

    // A cancelled search changes nothing.
    @Test
    public void cancelledSearchChangesNothing() {
        activity.findViewById(R.id.place_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        // A cancel carries no data intent, and the screen must ignore it.
        shadowOf(activity).receiveResult(search, Activity.RESULT_CANCELED, null);
        idle(0);
        assertEquals("Bellevue", title());
        assertEquals(START, map().getCameraPosition().target);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // The banner shows once loaded and is gone when loading fails.
    @Test
    public void bannerShownWhenLoadedGoneOnFailure() {
        AdView adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Calling the registered listener directly acts as a failed load, after which the banner
        // must be GONE.
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adView.getVisibility());
    }
}
