/*
 * Robolectric tests for three screens other than the main Street View screen: a Street View screen
 * opened with a point in an "epuzzle" extra, the route finder, and the nearby-places list.
 * installMaps registers a Maps activity with the shadow package manager so that hand-off intents
 * can resolve. route drives the route finder and returns whatever it started, or null. Results are
 * read from started intents and the latest toast.
 */
package com.rennetec;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Package that every hand-off intent must name; installMaps registers an activity under this
     * same package.
     */
    private static final String MAPS = "com.google.android.apps.maps";

    @Before
    public void setUp() {
        // MyStatic.i is static, so zeroing it before each test keeps one test's value from
        // reaching the next.
        MyStatic.i = 0;
    }

    /**
     * Without this, the package manager knows no handler for the hand-off; routeWithoutMapsToasts
     * runs without it and expects a toast instead of a started intent.
     */
    private void installMaps() throws Exception {
        ComponentName maps = new ComponentName(MAPS, MAPS + ".MapsActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(maps);
        // The filter accepts ACTION_VIEW in the default category for both http and geo data,
        // covering the route URL and the nearby geo query the tests expect.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("geo");
        pm.addIntentFilterForActivity(maps, filter);
    }

    /**
     * Builds a fresh route finder, types both fields, taps find and returns the next started
     * intent, where null means nothing was started.
     */
    private Intent route(String from, String to) {
        RoutFinderActivity activity = Robolectric.buildActivity(RoutFinderActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.from_place)).setText(from);
        ((EditText) activity.findViewById(R.id.to_place)).setText(to);
        activity.findViewById(R.id.find_route).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Street View at the "epuzzle" point, in every form the place dialogs pass.
    @Test
    public void streetViewAtEpuzzlePointInEveryForm() {
        // The first form has no spaces, the second a leading space and the third a space before
        // the comma; each must parse to the point at the same index.
        String[] forms = {"27.1750,78.0422", " 37.6379,21.6300", "49.2827 ,-123.1207"};
        LatLng[] points = {new LatLng(27.1750, 78.0422), new LatLng(37.6379, 21.6300),
                new LatLng(49.2827, -123.1207)};
        for (int i = 0; i < forms.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivestreetViewstartFragment.class)
                    .putExtra("epuzzle", forms[i]);
            // A new activity is built for each form, so every panorama starts from its own extra.
            Activity activity = Robolectric.buildActivity(LivestreetViewstartFragment.class, intent).setup().get();
            StreetViewPanorama[] got = new StreetViewPanorama[1];
            ((StreetViewPanoramaFragment) activity.getFragmentManager().findFragmentById(R.id.street_view))
                    .getStreetViewPanoramaAsync(p -> got[0] = p);
            // Lets any posted panorama callback run before got[0] is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The form is the assertion message, naming the input that failed; LatLng equality is
            // exact, so the parsed values must match to the last digit.
            assertEquals(forms[i], points[i], got[0].getLocation().position);
        }
    }

    // The route from and to is handed to Google Maps as directions.
    @Test
    public void routeHandedToMaps() throws Exception {
        installMaps();
        Intent maps = route("Seattle WA", "Portland OR");
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals(MAPS, maps.getPackage());
        // Spaces become + in both parameters, so "Seattle WA" gives saddr=Seattle+WA.
        assertEquals("http://maps.google.com/maps?saddr=Seattle+WA&daddr=Portland+OR", maps.getDataString());
    }

    // Empty from is left out; empty to toasts and hands nothing on.
    @Test
    public void routeWithoutFromOrTo() throws Exception {
        installMaps();
        // A from of only spaces counts as empty, so the URL keeps just daddr.
        assertEquals("http://maps.google.com/maps?daddr=Portland", route("  ", "Portland").getDataString());
        // A blank destination starts nothing at all.
        assertNull(route("Seattle", " "));
        assertEquals("No destination defined", ShadowToast.getTextOfLatestToast());
    }

    // Without Maps installed a toast replaces the hand-off.
    @Test
    public void routeWithoutMapsToasts() {
        assertNull(route("Seattle", "Portland"));
        assertEquals("oops! Maps not availble", ShadowToast.getTextOfLatestToast());
    }

    // A tapped kind of place is searched around the user in Google Maps.
    @Test
    public void nearbyKindHandedToMaps() throws Exception {
        installMaps();
        NearByPlacesActivity activity = Robolectric.buildActivity(NearByPlacesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.place_kinds);
        String[] kinds = activity.getResources().getStringArray(R.array.place_kinds);
        assertEquals(kinds.length, list.getCount());
        // The row is found by its text rather than a fixed index, so reordering the string array
        // keeps the test valid.
        int position = java.util.Arrays.asList(kinds).indexOf("Petrol pumps");
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals(MAPS, maps.getPackage());
        // The kind becomes the q query of a geo:0,0 URI, with its space turned into +.
        assertEquals("geo:0,0?q=Petrol+pumps", maps.getDataString());
    }
}
