/*
 * Declares the view references and the RunningShareViewModel variable for the run-sharing layout,
 * which combines a map, a horizontal scroll area, a blur view, two images and three included
 * layouts. A subclass implements setSharevm and the binding passes. The static inflate and bind
 * helpers resolve R.layout.activity_running_share; the non-deprecated ones pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;

import app.viewmodel.RunningShareViewModel;

public abstract class ActivityRunningShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFitness;

  @NonNull
  public final BlurViewRe blurView;

  /**
   * Binding of an included layout; shareLeftInclude and topviewRight are held the same way, so
   * each include's views are reached through its own binding.
   */
  @NonNull
  public final ShareBottomBinding bottomviewRight;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final HorizontalScrollView scrollviewShare;

  @NonNull
  public final ShareLeftBinding shareLeftInclude;

  @NonNull
  public final ConstraintLayout shareRight;

  @NonNull
  public final ImageView shearRunningImge;

  @NonNull
  public final ImageView shearRunningImge2;

  @NonNull
  public final ShareTopviewBinding topviewRight;

  /**
   * Null until the subclass's setSharevm stores a view model; getSharevm returns it unchanged.
   */
  @Bindable
  protected RunningShareViewModel mSharevm;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount is passed
   * unchanged to ViewDataBinding for the subclass's observed fields.
   */
  public ActivityRunningShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFitness, BlurViewRe blurView, ShareBottomBinding bottomviewRight, MapView mapView,
      HorizontalScrollView scrollviewShare, ShareLeftBinding shareLeftInclude,
      ConstraintLayout shareRight, ImageView shearRunningImge, ImageView shearRunningImge2,
      ShareTopviewBinding topviewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFitness = backFitness;
    this.blurView = blurView;
    this.bottomviewRight = bottomviewRight;
    this.mapView = mapView;
    this.scrollviewShare = scrollviewShare;
    this.shareLeftInclude = shareLeftInclude;
    this.shareRight = shareRight;
    this.shearRunningImge = shearRunningImge;
    this.shearRunningImge2 = shearRunningImge2;
    this.topviewRight = topviewRight;
  }

  public abstract void setSharevm(@Nullable RunningShareViewModel sharevm);

  @Nullable
  public RunningShareViewModel getSharevm() {
    return mSharevm;
  }

  @NonNull
  public static ActivityRunningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params and, when attachToParent is true, receives the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunningShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunningShareBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_running_share, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningShareBinding>inflateInternal(inflater, R.layout.activity_running_share, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRunningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningShareBinding>inflateInternal(inflater, R.layout.activity_running_share, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRunningShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for activity_running_share on the given root view and casts it to this
    // type.
    return (ActivityRunningShareBinding)bind(component, view, R.layout.activity_running_share);
  }
}
