/*
 * Drives the home menu in a Robolectric activity, tapping tiles and dialog places and reading the
 * intents each tap starts. setUp resets the shared tap counter, turns both location providers on,
 * builds the activity and drains whatever startup launched, so every test begins with an empty
 * started-activity queue. The helpers pop intents from that queue in order: each assertion
 * consumes one intent, and a following assertNull checks that nothing else started. Several tests
 * set MyStatic.i directly to steer which tap lands on the interstitial ad, whose close is
 * delivered by idling the main looper.
 */
package com.rennetec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeMenuTest {

    private MainActivity activity;
    private RecyclerView recycler;

    @Before
    public void setUp() {
        // The counter is static and outlives each test's activity, so it must be zeroed before any
        // tap.
        MyStatic.i = 0;
        location(true, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        recycler = activity.findViewById(R.id.recycler_view);
        // Lets posted startup work run before the queue is drained.
        shadowOf(Looper.getMainLooper()).idle();
        while (next() != null) { } // the adapter's permission-request intents
    }

    /**
     * Sets the enabled flags on the shadow LocationManager; tests change them between taps to see
     * the next tap react.
     */
    private void location(boolean gps, boolean network) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    private void tap(int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Pops the oldest started intent, or null once none is left.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpened(Class<?> screen) {
        Intent started = next();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private void assertPlace(String epuzzle) {
        Intent started = next();
        assertNotNull(started);
        assertEquals(LivestreetViewstartFragment.class.getName(), started.getComponent().getClassName());
        assertEquals(epuzzle, started.getStringExtra("epuzzle"));
    }

    /**
     * A settings request lands in two queues: in the for-result queue with request code 1, and in
     * the plain queue. The plain copy is popped here, so the final null check proves no screen
     * followed.
     */
    private void assertSettingsRequestOnly() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no settings request", request);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.getAction());
        assertEquals(1, request.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());
        assertNull("a screen opened with location off", next());
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // Ten labelled tiles with icons; fine location permission asked for.
    @Test
    public void startShowsTenTilesAndAsksForLocation() {
        // Labels and icons are paired by adapter position, 0 to 9.
        String[] labels = {"Live Map", "Street View", "Route Finder", "NearBay Places", "Voice Navigation",
                "Famouse Places", "Seven Wonders Of World", "Rate us", "Share apps", "More Apps"};
        int[] icons = {R.drawable.live_map, R.drawable.street_view, R.drawable.route_finder, R.drawable.nearby_places,
                R.drawable.voice_navigation, R.drawable.famouse, R.drawable.seven, R.drawable.rate_us,
                R.drawable.share_app, R.drawable.more_apps};
        assertEquals(10, recycler.getAdapter().getItemCount());
        for (int n = 0; n < 10; n++) {
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            assertNotNull("tile " + n + " not laid out", holder);
            TextView label = holder.itemView.findViewById(R.id.list_item_user_actualname);
            ImageView icon = holder.itemView.findViewById(R.id.list_item_user_userimage);
            assertEquals(labels[n], label.getText().toString());
            assertNotNull(icon.getDrawable());
            // getCreatedFromResId ties each drawable to the resource it was loaded from, so a
            // swapped icon fails even when both tiles have one.
            assertEquals(icons[n], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The permission request is made during startup, so it is already recorded without any
        // tap.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }

    // With GPS and network on, Live Map and Street View open their screens.
    @Test
    public void liveMapAndStreetViewOpenWithLocationOn() {
        // Live Map is expected to open Voice_Navigation_Activity, the same screen as tile 4.
        tap(0);
        assertOpened(Voice_Navigation_Activity.class);
        tap(1);
        assertOpened(StreetViewActivity.class);
        assertNull(next());
    }

    // Location off (either provider) makes the settings request (code 1) and opens nothing.
    @Test
    public void locationOffRequestsSettingsAndOpensNothing() {
        // Three cases (both off, network off, GPS off) show that either provider being off is
        // enough to block a tile; idling runs posted work before the check.
        location(false, false);
        tap(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSettingsRequestOnly();

        location(true, false);
        tap(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSettingsRequestOnly();

        location(false, true);
        tap(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSettingsRequestOnly();
    }

    // Route Finder, NearBay Places and Voice Navigation open their screens.
    @Test
    public void routeNearbyAndVoiceOpenTheirScreens() {
        tap(2);
        assertOpened(RoutFinderActivity.class);
        tap(3);
        assertOpened(NearByPlacesActivity.class);
        // Tiles 2 and 3 brought the counter to 2; zeroing it keeps tile 4 from being the third
        // counted tap, so it opens without an ad.
        MyStatic.i = 0;
        tap(4);
        assertOpened(Voice_Navigation_Activity.class);
    }

    // Both place dialogs; a place opens Street View at its coordinates; Back closes the dialog.
    @Test
    public void placeDialogsOpenPlacesAndBackClosesThem() {
        tap(5);
        Dialog famous = latestDialog();
        assertNotNull(famous.findViewById(R.id.place24));
        // Tile 5 made the counter 1 and place1 makes it 2, so this place opens at once.
        famous.findViewById(R.id.place1).performClick();
        assertPlace("27.1750,78.0422");
        // dispatchKeyEvent returns true when Back is handled, and the dialog must then be
        // dismissed.
        assertTrue(famous.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse("Back did not close the dialog", famous.isShowing());

        // The counter stands at 2 here; zeroing it keeps tile 6 from being the third counted tap,
        // which would hold its dialog behind an ad.
        MyStatic.i = 0;
        tap(6);
        Dialog wonders = latestDialog();
        // A fresh dialog for the second list; place7 present and place8 absent pin its size at
        // seven.
        assertNotSame(famous, wonders);
        assertNotNull(wonders.findViewById(R.id.place7));
        assertNull(wonders.findViewById(R.id.place8));
        wonders.findViewById(R.id.place4).performClick();
        assertPlace("29.9792,31.1342");
        assertTrue(wonders.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(wonders.isShowing());
    }

    // Rate us opens the store, Share apps shares the text, More Apps opens the developer page.
    @Test
    public void rateShareAndMoreAppsHandOff() {
        // Rate, share and more apps do not count, so each starts its intent immediately.
        tap(7);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.rennetec"), rate.getData());

        tap(8);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.rennetec",
                share.getStringExtra(Intent.EXTRA_TEXT));

        tap(9);
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());
    }

    // The third counted tap shows the loaded ad; its close opens the tapped tile's screen.
    @Test
    public void thirdCountedTapOpensTargetAfterAd() {
        // Counts 1 and 2 open their screens directly; tile 4 makes the count 3, so nothing starts
        // until the looper delivers the ad's close.
        tap(2);
        assertOpened(RoutFinderActivity.class);
        tap(3);
        assertOpened(NearByPlacesActivity.class);
        tap(4);
        assertNull("third tap opened before the ad", next());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(Voice_Navigation_Activity.class);
        assertNull(next());
        // The closed ad is replaced, so the sixth counted tap goes to an ad too.
        tap(2);
        tap(3);
        // Counts 4 and 5 opened their screens; popping them leaves tile 5 as the sixth counted
        // tap, whose dialog shows only after its ad closes.
        next();
        next();
        tap(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    // Rule: Live Map on the ad path checks location too: with it off, the ad close only requests settings.
    @Test
    public void adPathOfLiveMapChecksLocation() {
        // Set to 2 so the Live Map tap is the third counted tap and goes to the ad first; the
        // counter then reads 3, showing the tap was counted even with location off.
        MyStatic.i = 2;
        location(false, false);
        tap(0);
        assertNull("opened before the ad", next());
        shadowOf(Looper.getMainLooper()).idle();
        assertSettingsRequestOnly();
        assertEquals(3, MyStatic.i);
    }

    // Rule: London and the Americas open west of Greenwich (negative longitude).
    @Test
    public void westernPlacesOpenWestOfGreenwich() {
        tap(5);
        Dialog famous = latestDialog();
        // The dialog tap made the counter 1; zeroing it keeps both place taps (counts 1 and 2) off
        // the ad path, so each opens at once.
        MyStatic.i = 0;
        famous.findViewById(R.id.place3).performClick();
        assertPlace("51.5014,-0.1419");
        famous.findViewById(R.id.place19).performClick();
        assertPlace("40.6892,-74.0445");
    }

    // Rule: after a place tap, a menu tile's ad close opens that tile's screen, not the place.
    @Test
    public void menuAdAfterPlaceTapOpensMenuScreen() {
        // Tile 5 and place1 bring the counter to 2, so tile 2 is the third counted tap; the ad's
        // close must open Route Finder, not the last place.
        tap(5);
        latestDialog().findViewById(R.id.place1).performClick();
        assertPlace("27.1750,78.0422");
        tap(2);
        assertEquals(3, MyStatic.i);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(RoutFinderActivity.class);
    }

    // Rule: rate/share/more apps and direct places do not count; a counted place's ad close opens that place.
    @Test
    public void counterSkipsUncountedTapsAndAdOpensPlace() {
        tap(7);
        tap(8);
        tap(9);
        // The counter is still 0 after the three uncounted tiles; their intents are drained before
        // the dialog part.
        assertEquals(0, MyStatic.i);
        while (next() != null) { }

        tap(5);
        assertEquals(1, MyStatic.i);
        Dialog famous = latestDialog();
        // place22 opens directly and leaves the counter at 1.
        famous.findViewById(R.id.place22).performClick();
        assertPlace("41.9009,12.4833");
        assertEquals(1, MyStatic.i);
        famous.findViewById(R.id.place2).performClick();
        assertPlace("13.7563,100.5018");
        assertEquals(2, MyStatic.i);

        // The third counted tap: the counter reaches 3, and the place waits for the ad.
        famous.findViewById(R.id.place1).performClick();
        assertEquals(3, MyStatic.i);
        assertNull("place opened before the ad", next());
        shadowOf(Looper.getMainLooper()).idle();
        assertPlace("27.1750,78.0422");
    }

    // Rule: with no store app (market: unresolvable), Rate us falls back to the web page.
    @Test
    public void rateUsFallsBackToWebPageWithoutStore() {
        // Only the web URL gets a resolving activity, and checkActivities makes starting an
        // unresolvable intent throw. The market start therefore fails, and the web page must be
        // the one intent started.
        Application app = RuntimeEnvironment.getApplication();
        String web = "http://play.google.com/store/apps/details?id=com.rennetec";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        tap(7);
        Intent started = next();
        assertNotNull("nothing opened without a store app", started);
        assertEquals(Uri.parse(web), started.getData());
        assertNull(next());
    }
}
