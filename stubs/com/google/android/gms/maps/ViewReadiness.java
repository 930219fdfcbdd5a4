// Part of the maps stand-ins: what GoogleMap and StreetViewPanorama share for their fragments'
// ready callbacks, which wait for the fragment's view and then run on the main looper.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

abstract class ViewReadiness<C> {

    // Ready callbacks asked for before the fragment's view existed.
    private final List<C> waiting = new ArrayList<>();
    private boolean hasView;

    /**
     * For the fragment's get...Async: the callback runs on the main looper once the view exists.
     */
    void whenReady(C callback) {
        if (hasView) {
            post(callback);
        } else {
            waiting.add(callback);
        }
    }

    /**
     * For the fragment's onCreateView: releases the waiting callbacks.
     */
    void viewCreated() {
        hasView = true;
        for (C callback : waiting) {
            post(callback);
        }
        waiting.clear();
    }

    /**
     * For the fragment's onDestroyView: later callbacks wait for the next view.
     */
    void destroyView() {
        hasView = false;
    }

    abstract void deliver(C callback);

    private void post(final C callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(callback);
            }
        });
    }
}
