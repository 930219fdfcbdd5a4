/*
 * Backs a RecyclerView menu of ten tiles and turns each tap into navigation: opening a feature
 * activity, showing a place-picker dialog, sharing the app or opening a store page. A static
 * counter in MyStatic is shared by menu taps and most place taps. On every third counted tap it
 * shows an interstitial ad instead of navigating, and the ad's close listener then does the
 * deferred navigation. That listener is either the switch on the field val or a listener set for
 * one place. onCreateViewHolder sets up the shared Intent, location manager, permission prompt and
 * ad that the click handlers use. Screens that need location first check that the GPS and network
 * providers are on, and otherwise ask Play services to show the enable-location dialog.
 */
package com.rennetec.recyclarview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.rennetec.LivestreetViewstartFragment;
import com.rennetec.MyStatic;
import com.rennetec.NearByPlacesActivity;
import com.rennetec.R;
import com.rennetec.RoutFinderActivity;
import com.rennetec.StreetViewActivity;
import com.rennetec.Voice_Navigation_Activity;

/**
 * Adapter with one view type. Its row text and icons come from two parallel fixed arrays, and all
 * tap behaviour lives in the listener attached during binding. The Context it holds is cast to
 * Activity for the permission request and for the location-settings resolution, so it must be an
 * Activity.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Intent for LivestreetViewstartFragment that every place tap in both dialogs reuses. Each tap
     * overwrites its "epuzzle" extra before starting it, so the last value written is the one
     * sent.
     */
    Intent i;
    private String[] mDataSet1;
    private static final int TYPE_ITEM = 1;
    private static final int REQUEST_ALL_PERMISSIONS = 28;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 60;
    private static final int LOCATION_PLACE_ENABLED_CODE = 87;
    private static final int LOCATION_ENABLED_CODE = 86;
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Set in onCreateViewHolder. gpsOn reads it, so gpsOn must not run before a view holder has
     * been created.
     */
    public LocationManager mLocationManager;
    String[] ALL_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int ACCESS_FINE_LOCATION_PERMISSION_CONSTANT = 100;
    /**
     * Row views of the place dialogs. Each call to showDiag or showDiag2 reassigns them from the
     * dialog it builds, so they refer to the most recently built dialog only.
     */
    LinearLayout placeLayout1, placeLayout2, placeLayout3, placeLayout4, placeLayout5, placeLayout6, placeLayout7, placeLayout8, placeLayout9, placeLayout10;
    LinearLayout placeLayout11, placeLayout12, placeLayout13, placeLayout14, placeLayout15, placeLayout16, placeLayout17, placeLayout18, placeLayout19, placeLayout20;
    LinearLayout placeLayout21, placeLayout22, placeLayout23, placeLayout24;
    /**
     * Records which menu tile was tapped so that menuAdListener can finish that tile's navigation
     * after the ad closes. For example, tapping "Street View" sets it to 1, and closing the ad
     * then runs case 1 and opens StreetViewActivity.
     */
    int val;

    /**
     * Single interstitial shared by the menu and by both dialogs. Whichever listener was set last
     * decides what happens when it closes.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Listener that maps val to a destination. It is reattached on every menu tap because place
     * taps in the dialogs replace it with their own listener.
     */
    private AdListener menuAdListener;

    /**
     * Holds the two views of list_item_user, looked up once per inflated row so binding does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);

            // Both IDs must exist in list_item_user. If either lookup returns null, binding throws
            // when it sets the text or image.
            textView = itemView.findViewById(R.id.list_item_user_actualname);
            imageView = itemView.findViewById(R.id.list_item_user_userimage);

        }
    }

    /**
     * Menu labels in tap order. The index of each label is the position that the click switch in
     * onBindViewHolder handles, and getItemCount returns this array's length, 10.
     */
    private String[] mDataSet = {"Live Map", "Street View", "Route Finder", "NearBay Places", "Voice Navigation", "Famouse Places", "Seven Wonders Of World", "Rate us", "Share apps", "More Apps"};
    /**
     * Icons in the same order as mDataSet. Both arrays must keep the same length, because binding
     * indexes both with the same position.
     */
    private Integer mImageSet[] = {R.drawable.live_map, R.drawable.street_view, R.drawable.route_finder, R.drawable.nearby_places, R.drawable.voice_navigation, R.drawable.famouse, R.drawable.seven, R.drawable.rate_us, R.drawable.share_app, R.drawable.more_apps};

    /**
     * Context given to the constructor. It is used to start activities, inflate dialogs and get
     * system services, and it is cast to Activity in two places.
     */
    private Context mcontext;

    /**
     * Stores the Context only. The Intent, the location manager and the ad are created later, in
     * onCreateViewHolder.
     */
    public MainAdapter(Context c) {
        this.mcontext = c;
    }

    /**
     * Besides inflating the row, each call rebuilds the shared state: the place Intent, the
     * location manager, the permission request on API 23 and up, and a new InterstitialAd with a
     * fresh load and the menu listener. RecyclerView calls this once per row it creates, so each
     * call replaces the previous ad object in mInterstitialAd.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created here rather than in the constructor, so place taps need at least one view holder
        // to have been created first. The dialogs only open from a bound row, so that order holds.
        i = new Intent(mcontext, LivestreetViewstartFragment.class);
        mLocationManager = (LocationManager) mcontext.getSystemService(Context.LOCATION_SERVICE);
        // Runtime permission requests exist only from API 23 (M). Below that the permissions are
        // granted at install, so the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermission();
        }
        // The ad unit ID must be set before loadAd is called in requestNewInterstitial, which is
        // why it comes first.
        mInterstitialAd = new InterstitialAd(mcontext);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        // Default close handler. It opens the screen for the tile recorded in val. A place tapped in
        // a dialog replaces it until the next menu tap sets it back.
        menuAdListener = new AdListener() {
            // The reload runs first, whatever val holds, so a new ad starts loading for the next
            // third tap even when the switch below does nothing.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onAdClosed() {
                requestNewInterstitial();
                // val holds the last tile set by a menu tap. If no menu tap has happened yet, it
                // keeps the int default of 0.
                switch (val) {
                    case 0:
                        super.onAdClosed();
                        Intent t = new Intent(mcontext, Voice_Navigation_Activity.class);
                        // gpsOn returns false when either provider is off and starts the
                        // enable-location request instead, so the activity is not opened. The user
                        // has to tap again once location is on.
                        if (gpsOn()) {
                            mcontext.startActivity(t);
                        }
                        break;
                    case 1:
                        super.onAdClosed();
                        Intent tt = new Intent(mcontext, StreetViewActivity.class);
                        if (gpsOn()) {
                            mcontext.startActivity(tt);
                        }
                        break;
                    case 2:
                        super.onAdClosed();
                        Intent p = new Intent(mcontext, RoutFinderActivity.class);
                        mcontext.startActivity(p);
                        break;
                    case 3:
                        super.onAdClosed();
                        Intent pl = new Intent(mcontext, NearByPlacesActivity.class);
                        mcontext.startActivity(pl);
                        break;
                    case 4:
                        super.onAdClosed();
                        Intent vn = new Intent(mcontext, Voice_Navigation_Activity.class);
                        mcontext.startActivity(vn);
                        break;
                    case 5:
                        super.onAdClosed();
                        showDiag();
                        break;
                    case 6:
                        super.onAdClosed();
                        showDiag2();
                        break;
                    case 8:
                        super.onAdClosed();
                        break;
                    // Tries the store app's market URI first. If no app handles it, startActivity
                    // throws ActivityNotFoundException and the web details page for the same
                    // package opens instead.
                    case 7:
                        super.onAdClosed();
                        try {
                            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mcontext.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mcontext.getPackageName())));
                        }
                        break;
                    case 9:
                        super.onAdClosed();
                        mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                        break;
                }
            }
        };
        // Attached right after creation so that a close before any menu tap is still handled by
        // the val switch.
        mInterstitialAd.setAdListener(menuAdListener);

        // getItemViewType returns TYPE_ITEM for every position, so this case is the one that runs.
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        switch (viewType) {
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false);

                return new ViewHolder(view);
        }
        // Reached only for a view type other than TYPE_ITEM, which this adapter's getItemViewType
        // never returns.
        return null;
    }

    /**
     * Asks for fine location only, with request code 100. The grant or denial is delivered to the
     * hosting Activity's onRequestPermissionsResult, not to this adapter.
     */
    private void requestLocationPermission() {

        // Its boolean result is discarded, so the request below runs whatever this returns.
        ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcontext, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityCompat.requestPermissions((Activity) mcontext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION_PERMISSION_CONSTANT);
    }

    /**
     * Fills the row from the two arrays by position and attaches click and long-click listeners.
     * The click listener captures the position at bind time. Its switch reuses one pattern for
     * tiles 0 to 6: record val, count the tap, and on every third count show the ad instead of
     * navigating.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            ViewHolder vi = (ViewHolder) holder;

            // position runs from 0 to getItemCount() - 1, that is 0 to 9, which is valid for both
            // arrays.
            vi.textView.setText(mDataSet[position]);
            // If decoding the drawable runs out of memory, the error is logged and the row keeps
            // its text with no new image.
            try {
                vi.imageView.setImageResource(mImageSet[position]);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
            // A new listener is set on each bind, replacing the one from a previous bind of this
            // recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(View v) {
                    // Restores the val switch as the close handler. Without it, an ad shown from a
                    // menu tap after a place tap would reopen that place.
                    mInterstitialAd.setAdListener(menuAdListener);
                    // every third tap shows the interstitial; its listener opens the screen once the ad is closed
                    switch (position) {
                        case 0:
                            val = 0;
                            // MyStatic.i is static, so menu taps and dialog place taps advance the
                            // same count. For example, if it holds 2, this tap makes it 3, 3 % 3
                            // == 0, and the ad is shown instead of the screen.
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                // If the ad has not finished loading, nothing is shown and no
                                // navigation happens on this tap. The next two taps navigate
                                // directly.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                // Goes through the same provider check as the ad-close path, so
                                // the screen opens only when both location providers are enabled.
                                Intent t = new Intent(mcontext, Voice_Navigation_Activity.class);
                                if (gpsOn()) {
                                    mcontext.startActivity(t);
                                }
                            }
                            break;

                        case 1:
                            val = 1;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                Intent tt = new Intent(mcontext, StreetViewActivity.class);
                                if (gpsOn()) {
                                    mcontext.startActivity(tt);
                                }
                            }
                            break;

                        case 2:
                            val = 2;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {

                                // This tile does not check location before starting its activity.
                                // Neither does tile 3.
                                Intent p = new Intent(mcontext, RoutFinderActivity.class);
                                mcontext.startActivity(p);
                            }
                            break;


                        case 3:
                            val = 3;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                Intent pl = new Intent(mcontext, NearByPlacesActivity.class);
                                mcontext.startActivity(pl);
                            }
                            break;

                        case 4:
                            val = 4;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                Intent vn = new Intent(mcontext, Voice_Navigation_Activity.class);
                                mcontext.startActivity(vn);

                            }
                            break;

                        case 5:
                            val = 5;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                // Tiles 5 and 6 open a place dialog rather than an activity. The
                                // dialog then handles its own taps, with the same counter.
                                showDiag();
                            }
                            break;

                        case 6:
                            val = 6;
                            MyStatic.i++;
                            if (MyStatic.i % 3 == 0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            } else {
                                showDiag2();
                            }
                            break;

                        // The share tile does not touch the counter or the ad, so sharing never
                        // shows an ad.
                        case 8:
                            val = 6;
                            shareApp();
                            break;

                        // Opens the store page for this package and falls back to the web page
                        // when no app handles the market URI. No ad or counter is involved.
                        case 7:
                            val = 7;
                            try {
                                mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mcontext.getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mcontext.getPackageName())));
                            }
                            break;

                        // Opens a fixed web URL in whatever app handles ACTION_VIEW for it.
                        case 9:
                            val = 7;
                            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                            break;

                    }
                }
            });
            // Returning true consumes the long press, so it does nothing and no click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    /**
     * Sends plain text containing a store link built from this app's package name through
     * ACTION_SEND. It starts the intent directly rather than wrapping it in a chooser.
     */
    @SuppressLint("StringFormatInvalid")
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + mcontext.getPackageName());
        sendIntent.setType("text/plain");
        mcontext.startActivity(sendIntent);
    }

    /**
     * Counts the labels only, so mImageSet must be at least this long.
     */
    @Override
    public int getItemCount() {
        return mDataSet.length;
    }

    /**
     * Starts an asynchronous load with a default request. isLoaded stays false until it completes,
     * so a third tap that lands before then shows nothing.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Builds and shows a title-less dialog listing 24 places. Most place taps follow one pattern:
     * count the tap, then either show the ad or start the shared Intent with that place's
     * "epuzzle" value. After that, the place replaces the ad's close listener with one that starts
     * the same place. A new Dialog is built on every call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDiag() {
        // Inflated with a null parent because the Dialog supplies the window. Layout params from
        // the root element do not apply until setContentView attaches it.
        View someView = View.inflate(mcontext, R.layout.dialog, null);
        final Dialog dialog = new Dialog(mcontext, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(someView);
        // The lookups go through the dialog after setContentView. Every ID place1 to place24 must
        // exist in the dialog layout, or the setOnClickListener calls below throw.
        placeLayout1 = dialog.findViewById(R.id.place1);
        placeLayout2 = dialog.findViewById(R.id.place2);
        placeLayout3 = dialog.findViewById(R.id.place3);
        placeLayout4 = dialog.findViewById(R.id.place4);
        placeLayout5 = dialog.findViewById(R.id.place5);
        placeLayout6 = dialog.findViewById(R.id.place6);
        placeLayout7 = dialog.findViewById(R.id.place7);
        placeLayout8 = dialog.findViewById(R.id.place8);
        placeLayout9 = dialog.findViewById(R.id.place9);
        placeLayout10 = dialog.findViewById(R.id.place10);
        placeLayout11 = dialog.findViewById(R.id.place11);
        placeLayout12 = dialog.findViewById(R.id.place12);
        placeLayout13 = dialog.findViewById(R.id.place13);
        placeLayout14 = dialog.findViewById(R.id.place14);
        placeLayout15 = dialog.findViewById(R.id.place15);
        placeLayout16 = dialog.findViewById(R.id.place16);
        placeLayout17 = dialog.findViewById(R.id.place17);
        placeLayout18 = dialog.findViewById(R.id.place18);
        placeLayout19 = dialog.findViewById(R.id.place19);
        placeLayout20 = dialog.findViewById(R.id.place20);
        placeLayout21 = dialog.findViewById(R.id.place21);
        placeLayout22 = dialog.findViewById(R.id.place22);
        placeLayout23 = dialog.findViewById(R.id.place23);
        placeLayout24 = dialog.findViewById(R.id.place24);

        // Each place passes a fixed string of two comma-separated numbers as the "epuzzle" extra.
        // The same string appears in both branches so that the screen matches whether it opens now
        // or after the ad closes.
        placeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    // putExtra on the shared Intent replaces any earlier "epuzzle" value, so only
                    // this place's string goes with this start.
                    i.putExtra("epuzzle", "27.1750,78.0422");
                    mcontext.startActivity(i);
                }
                // This replaces the listener set in onCreateViewHolder. Until a menu tap sets that
                // back, closing an ad opens this place instead of running the switch on val. It is
                // set after show(), but the ad cannot be closed before this line runs, so this is
                // the listener that receives the close.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "27.1750,78.0422");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "13.7563,100.5018");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "13.7563,100.5018");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "51.5014,-0.1419");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "51.5014,-0.1419");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "47.4979,19.0402");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "47.4979,19.0402");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "25.1972,55.2744");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "25.1972,55.2744");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "48.8584,2.2945");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "48.8584,2.2945");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "-32.023671,115.450607");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "-32.023671,115.450607");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "36.1070,-112.1130");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "36.1070,-112.1130");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "40.4319,116.5704");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "40.4319,116.5704");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "30.5422,98.3883");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "30.5422,98.3883");
                        mcontext.startActivity(i);
                    }
                });
            }
        });

        placeLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "41.0082,28.9784");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "41.0082,28.9784");
                        mcontext.startActivity(i);
                    }
                });
            }
        });

        placeLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "21.4225,39.8262");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "21.4225,39.8262");
                        mcontext.startActivity(i);
                    }
                });
            }
        });

        // Places 13, 18 and 22 start directly, without counting the tap or touching the ad
        // listener. Taps on them never bring the next ad closer.
        placeLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("epuzzle", "35.0116,135.7680");
                mcontext.startActivity(i);
            }
        });
        placeLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "51.5033,-0.1195");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "51.5033,-0.1195");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "40.4168,-3.7038");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "40.4168,-3.7038");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "19.4326,-99.1332");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "19.4326,-99.1332");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "41.8902,12.4922");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "41.8902,12.4922");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("epuzzle", "1.3521,103.8198");
                mcontext.startActivity(i);
            }
        });
        placeLayout19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "40.6892,-74.0445");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "40.6892,-74.0445");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "51.5055,-0.0754");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "51.5055,-0.0754");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "51.5074,-0.1278");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "51.5074,-0.1278");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("epuzzle", "41.9009,12.4833");
                mcontext.startActivity(i);
            }
        });
        placeLayout23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "49.2827 ,-123.1207");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "49.2827 ,-123.1207");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "23.4872308,120.95934880000004");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "23.4872308,120.95934880000004");
                        mcontext.startActivity(i);
                    }
                });
            }
        });

        // Empty listener. Showing the dialog triggers nothing extra.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        // With setCancelable(false), Back would not close the dialog. This listener closes it on
        // the first Back key event and consumes it, so the activity does not also receive Back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Clears the window's default background so that the inflated layout's own background and
        // shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Taps outside the dialog are ignored. The Back key and starting another screen are the
        // only ways to leave it, and the dialog stays open under a launched screen.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same structure as showDiag with a second layout of seven places. Places 2 and 5 start
     * directly without the counter, and the others use the ad pattern.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDiag2() {
        View someView = View.inflate(mcontext, R.layout.dialog2, null);
        final Dialog dialog = new Dialog(mcontext, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(someView);
        // Only the first seven fields are reassigned. placeLayout8 to placeLayout24 keep the views
        // from the last dialog built by showDiag, if any.
        placeLayout1 = dialog.findViewById(R.id.place1);
        placeLayout2 = dialog.findViewById(R.id.place2);
        placeLayout3 = dialog.findViewById(R.id.place3);
        placeLayout4 = dialog.findViewById(R.id.place4);
        placeLayout5 = dialog.findViewById(R.id.place5);
        placeLayout6 = dialog.findViewById(R.id.place6);
        placeLayout7 = dialog.findViewById(R.id.place7);


        placeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "37.9497,27.3640");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "37.9497,27.3640");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        // Starts at once and leaves the current ad listener in place. If a later ad closes, it
        // opens whichever screen that listener was set for.
        placeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i.putExtra("epuzzle", "36.4511,28.2258");
                mcontext.startActivity(i);
            }
        });
        placeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    // The string is passed exactly as written, including its leading space.
                    i.putExtra("epuzzle", " 37.6379,21.6300");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", " 37.6379,21.6300");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "29.9792,31.1342");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "29.9792,31.1342");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i.putExtra("epuzzle", "37.0381,27.4244");
                mcontext.startActivity(i);
            }
        });
        placeLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "32.5355,44.4275");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "32.5355,44.4275");
                        mcontext.startActivity(i);
                    }
                });
            }
        });
        placeLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStatic.i++;
                if (MyStatic.i % 3 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    i.putExtra("epuzzle", "31.205753,29.924526");
                    mcontext.startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        i.putExtra("epuzzle", "31.205753,29.924526");
                        mcontext.startActivity(i);
                    }
                });
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Returns true only when both the GPS and the network providers are enabled. If either is off,
     * it starts the asynchronous settings request and returns false straight away, before any user
     * choice.
     */
    private boolean gpsOn() {
        boolean enable = false;
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            enable = true;
        } else {
            // Returns without waiting, so the caller skips navigation even if the user then turns
            // location on.
            displayLocationSettingsRequest(mcontext);
        }

        return enable;
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy location request. If
     * they can be fixed, it shows the system enable-location dialog. The client is created and
     * connected for this check alone, and it is disconnected in the callback.
     */
    private void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        // connect is asynchronous. checkLocationSettings is called right after it, and the pending
        // result is delivered through the callback below.
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // High accuracy normally requires GPS, so the check fails while GPS is off. The 10000 ms
        // interval and 5000 ms fastest interval are part of the request being checked, and no
        // updates are requested.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks Play services to always show the resolution dialog for this request.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // Disconnected on the first result, so each call opens and closes its own
                // connection.
                googleApiClient.disconnect();
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Log.i("LocationOnOff", "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.i("LocationOnOff", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult((Activity) mcontext, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("LocationOnOff", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.i("LocationOnOff", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    /**
     * Every position maps to TYPE_ITEM, which keeps onCreateViewHolder on its inflate path.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
