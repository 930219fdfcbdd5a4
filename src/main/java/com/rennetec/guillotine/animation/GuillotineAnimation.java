/*
 * Swings a panel about its top-left corner between -90 and 0 degrees. A builder collects the
 * panel, the two trigger views and the optional settings. build() pins the pivot, sets the
 * starting angle and wires the triggers to open() and close(). Each of those runs one rotation
 * animator after the configured delay, and its end callback tells the listener. No field records
 * whether the panel is open, so each call animates from its own fixed start angle whatever the
 * panel's current rotation.
 */
package com.rennetec.guillotine.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.rennetec.guillotine.interfaces.GuillotineListener;

/**
 * Swings the menu panel like a blade about its top-left corner: turned up by 90 degrees when
 * closed, flat over the screen when open.
 */
public class GuillotineAnimation {
    private static final String ROTATION = "rotation";
    private static final float CLOSED_ROTATION = -90f;
    private static final float OPENED_ROTATION = 0f;
    private static final long DURATION = 625;
    /**
     * Degrees of the action bar's tilt, played out and back within ACTION_BAR_DURATION
     * milliseconds.
     */
    private static final float ACTION_BAR_ROTATION = 3f;
    private static final long ACTION_BAR_DURATION = 300;

    private final View guillotineView;
    private final View actionBarView;
    private final GuillotineListener listener;
    /**
     * Delays both the open and close swings, but not the action-bar tilt.
     */
    private final long startDelay;

    private GuillotineAnimation(GuillotineBuilder builder) {
        guillotineView = builder.guillotineView;
        actionBarView = builder.actionBarView;
        listener = builder.listener;
        startDelay = builder.startDelay;

        // Pivot (0,0) makes the rotation turn about the top-left corner, so at -90 the panel lies
        // above that corner's row instead of over the screen.
        guillotineView.setPivotX(0);
        guillotineView.setPivotY(0);
        // Only the first angle is set here; nothing animates until a trigger is tapped.
        guillotineView.setRotation(builder.closedOnStart ? CLOSED_ROTATION : OPENED_ROTATION);

        builder.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
        builder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void open() {
        swing(CLOSED_ROTATION, OPENED_ROTATION, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The tilt starts only after the panel has landed, and the listener is told at
                // once without waiting for the tilt to end.
                if (actionBarView != null) {
                    swingActionBar();
                }
                if (listener != null) {
                    listener.onGuillotineOpened();
                }
            }
        });
    }

    public void close() {
        swing(OPENED_ROTATION, CLOSED_ROTATION, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onGuillotineClosed();
                }
            }
        });
    }

    /**
     * A new animator per call; it starts from the given angle, not from the panel's current
     * rotation.
     */
    private void swing(float from, float to, AnimatorListenerAdapter onEnd) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(guillotineView, ROTATION, from, to);
        animator.setDuration(DURATION);
        animator.setStartDelay(startDelay);
        animator.addListener(onEnd);
        animator.start();
    }

    private void swingActionBar() {
        // Pivot is set on every tilt, so the bar also turns about its own top-left corner.
        actionBarView.setPivotX(0);
        actionBarView.setPivotY(0);
        // Three keyframes: out to 3 degrees, then back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(actionBarView, ROTATION,
                0f, ACTION_BAR_ROTATION, 0f);
        animator.setDuration(ACTION_BAR_DURATION);
        animator.start();
    }

    /**
     * The three views are required; the other settings default to no delay, no action bar, opened
     * at start and no listener.
     */
    public static class GuillotineBuilder {
        private final View guillotineView;
        private final View closeView;
        private final View openView;
        private long startDelay;
        private View actionBarView;
        private boolean closedOnStart;
        private GuillotineListener listener;

        /**
         * Argument order is panel, close trigger, open trigger.
         */
        public GuillotineBuilder(View guillotineView, View guillotineCloseView, View guillotineOpenView) {
            this.guillotineView = guillotineView;
            this.closeView = guillotineCloseView;
            this.openView = guillotineOpenView;
        }

        public GuillotineBuilder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean closedOnStart) {
            this.closedOnStart = closedOnStart;
            return this;
        }

        public GuillotineBuilder setGuillotineListener(GuillotineListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Building has side effects: it sets the panel's pivot and rotation and replaces the click
         * listeners of both triggers.
         */
        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
