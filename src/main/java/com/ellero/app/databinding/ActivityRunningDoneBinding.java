/*
 * Declares the view references and the RunningDoneViewModel variable for the finished-run layout,
 * along with static helpers that inflate that layout or bind a view already inflated from it. A
 * subclass implements setRundoneVM and the binding passes. The non-deprecated helpers pass
 * DataBindingUtil's default component to the deprecated overloads, and those overloads go through
 * ViewDataBinding with R.layout.activity_running_done.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.ellero.app.R;

import app.viewmodel.RunningDoneViewModel;

public abstract class ActivityRunningDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backRundown;

  @NonNull
  public final TextView ggt;

  @NonNull
  public final TextView kmDown;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View mapboxInfo;

  @NonNull
  public final TextView rlBottomContainer;

  /**
   * Binding of the included bottom layout; it is kept so that its root's visibility and its
   * binding passes can be driven from this binding.
   */
  @NonNull
  public final RunningDownBottomBinding runningDownBottm;

  /**
   * Returned by getRundoneVM and written only through the subclass's setRundoneVM; it is null
   * until set.
   */
  @Bindable
  protected RunningDoneViewModel mRundoneVM;

  /**
   * The view arguments arrive already resolved from the inflated tree; _localFieldCount is passed
   * to ViewDataBinding as the number of observables the subclass tracks.
   */
  public ActivityRunningDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backRundown, TextView ggt, TextView kmDown, MapView mapView, View mapboxInfo,
      TextView rlBottomContainer, RunningDownBottomBinding runningDownBottm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRundown = backRundown;
    this.ggt = ggt;
    this.kmDown = kmDown;
    this.mapView = mapView;
    this.mapboxInfo = mapboxInfo;
    this.rlBottomContainer = rlBottomContainer;
    this.runningDownBottm = runningDownBottm;
  }

  public abstract void setRundoneVM(@Nullable RunningDoneViewModel rundoneVM);

  @Nullable
  public RunningDoneViewModel getRundoneVM() {
    return mRundoneVM;
  }

  @NonNull
  public static ActivityRunningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params and, when attachToParent is true, receives the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunningDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunningDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningDoneBinding>inflateInternal(inflater, R.layout.activity_running_done, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRunningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningDoneBinding>inflateInternal(inflater, R.layout.activity_running_done, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRunningDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for activity_running_done on the given root view and casts it to this
    // type.
    return (ActivityRunningDoneBinding)bind(component, view, R.layout.activity_running_done);
  }
}
