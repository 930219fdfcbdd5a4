/*
 * Binds the views of a Voice_Navigation_Activity to its fields and routes their clicks to its
 * handler methods, then undoes all of it on request. The constructor looks up each view by id
 * under a root view, casts it to the field's type, stores it on the activity and, for every view
 * except the progress bar, installs a debouncing click listener. The clickable views are also kept
 * in this object so that unbind can later detach their listeners. unbind must run at most once,
 * after construction.
 */
package com.rennetec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class Voice_Navigation_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private Voice_Navigation_Activity target;

  /**
   * These View fields hold the same objects assigned to the activity's fields, kept here only so
   * unbind can remove their click listeners even after the activity's references are nulled.
   */
  private View voiceinputIvView;

  private View input_serachView;

  private View starting_pointView;

  private View voiceView;

  private View routeView;

  private View nearbyView;

  private View locView;

  private View streetView;

  private View live_earthView;

  private View famouseView;

  private View wondersView;

  private View directionIvView;

  private View rateView;

  private View shareView;

  private View moreappsView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public Voice_Navigation_Activity_ViewBinding(Voice_Navigation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding is all-or-nothing in order: a missing id or a view of the wrong class throws at that
   * step, leaving earlier fields assigned and later ones untouched.
   */
  @UiThread
  public Voice_Navigation_Activity_ViewBinding(final Voice_Navigation_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message Butter Knife builds when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.voiceinput_iv, "field 'voiceinputIv' and method 'onVoiceinputIvClicked'");
    // castView checks the view against GifImageView and throws with the given field description if
    // it is some other class, rather than letting a ClassCastException surface later.
    target.voiceinputIv = Utils.castView(view, R.id.voiceinput_iv, "field 'voiceinputIv'", GifImageView.class);
    voiceinputIvView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This handler and the ones bound to input_serach, starting_point and direction_iv take no
        // argument, since each serves a single view.
        target.onVoiceinputIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_serach, "field 'input_serach' and method 'oninputsearched'");
    target.input_serach = Utils.castView(view, R.id.input_serach, "field 'input_serach'", TextView.class);
    input_serachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oninputsearched();
      }
    });
    view = Utils.findRequiredView(source, R.id.starting_point, "field 'starting_point' and method 'onstarting'");
    target.starting_point = Utils.castView(view, R.id.starting_point, "field 'starting_point'", ImageView.class);
    starting_pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onstarting();
      }
    });
    // Eleven views (voice, route, nearby, loc, street, live_earth, famouse, wonders, rate, share,
    // moreapps) share onViewClicked, which receives the clicked view so the activity can tell them
    // apart, for example by id.
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", LinearLayout.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView rather than the captured view keeps the shared handler generic; here
        // both are the same object.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.route, "field 'route' and method 'onViewClicked'");
    target.route = Utils.castView(view, R.id.route, "field 'route'", LinearLayout.class);
    routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby, "field 'nearby' and method 'onViewClicked'");
    target.nearby = Utils.castView(view, R.id.nearby, "field 'nearby'", LinearLayout.class);
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc, "field 'loc' and method 'onViewClicked'");
    target.loc = Utils.castView(view, R.id.loc, "field 'loc'", LinearLayout.class);
    locView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.street, "field 'street' and method 'onViewClicked'");
    target.street = Utils.castView(view, R.id.street, "field 'street'", LinearLayout.class);
    streetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_earth, "field 'live_earth' and method 'onViewClicked'");
    target.live_earth = Utils.castView(view, R.id.live_earth, "field 'live_earth'", LinearLayout.class);
    live_earthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.famouse, "field 'famouse' and method 'onViewClicked'");
    target.famouse = Utils.castView(view, R.id.famouse, "field 'famouse'", LinearLayout.class);
    famouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wonders, "field 'wonders' and method 'onViewClicked'");
    target.wonders = Utils.castView(view, R.id.wonders, "field 'wonders'", LinearLayout.class);
    wondersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The progress bar is bound without a click listener, so no View field is kept for it and
    // unbind only nulls the activity's field.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.direction_iv, "field 'directionIv' and method 'onDirectionIvClicked'");
    target.directionIv = Utils.castView(view, R.id.direction_iv, "field 'directionIv'", ImageView.class);
    directionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDirectionIvClicked();
      }
    });
    // rate, share and moreapps are cast to ImageView but still go through the same shared
    // onViewClicked as the LinearLayout rows above.
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onViewClicked'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", ImageView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreapps, "field 'moreapps' and method 'onViewClicked'");
    target.moreapps = Utils.castView(view, R.id.moreapps, "field 'moreapps'", ImageView.class);
    moreappsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Voice_Navigation_Activity target = this.target;
    // A second call, or a call after a failed clear, finds target already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view means that if a later line throws, the binding is
    // still treated as released.
    this.target = null;

    // Nulling the activity's fields releases its view references; the views themselves stay in the
    // hierarchy until the activity drops them.
    target.voiceinputIv = null;
    target.input_serach = null;
    target.starting_point = null;
    target.voice = null;
    target.route = null;
    target.nearby = null;
    target.loc = null;
    target.street = null;
    target.live_earth = null;
    target.famouse = null;
    target.wonders = null;
    target.progressbar = null;
    target.directionIv = null;
    target.rate = null;
    target.share = null;
    target.moreapps = null;

    // Removing each listener stops the anonymous listeners, which capture target, from calling
    // into the activity after unbind; the stored View is then nulled so this object holds no views
    // either.
    voiceinputIvView.setOnClickListener(null);
    voiceinputIvView = null;
    input_serachView.setOnClickListener(null);
    input_serachView = null;
    starting_pointView.setOnClickListener(null);
    starting_pointView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    routeView.setOnClickListener(null);
    routeView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    locView.setOnClickListener(null);
    locView = null;
    streetView.setOnClickListener(null);
    streetView = null;
    live_earthView.setOnClickListener(null);
    live_earthView = null;
    famouseView.setOnClickListener(null);
    famouseView = null;
    wondersView.setOnClickListener(null);
    wondersView = null;
    directionIvView.setOnClickListener(null);
    directionIvView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // moreappsView is the last of the fifteen clickable views; any view added to the constructor
    // with a listener needs a matching pair of lines here.
    moreappsView.setOnClickListener(null);
    moreappsView = null;
  }
}
