/*
 * Declares the binding for the run screen: final references to an ImageView, a GpsSignalView, a
 * ViewPager2 and a LinearLayout, plus a bindable CounterViewModel slot. Static inflate and bind
 * overloads load R.layout.activity_run or attach to a view already inflated from it. The short
 * overloads forward DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding. A concrete subclass must implement setRunVM, while getRunVM returns the stored
 * model and is null before any set.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellero.app.R;
import com.ellero.app.view.GpsSignalView;

import app.viewmodel.CounterViewModel;

public abstract class ActivityRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backRun;

  @NonNull
  public final GpsSignalView gpsRunview;

  @NonNull
  public final ViewPager2 runViewpager;

  @NonNull
  public final LinearLayout runningTop;

  /**
   * Read by getRunVM and written only by a subclass's setRunVM.
   */
  @Bindable
  protected CounterViewModel mRunVM;

  /**
   * Views are assigned once, so these references stay fixed for the life of the binding.
   */
  public ActivityRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backRun, GpsSignalView gpsRunview, ViewPager2 runViewpager,
      LinearLayout runningTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRun = backRun;
    this.gpsRunview = gpsRunview;
    this.runViewpager = runViewpager;
    this.runningTop = runningTop;
  }

  public abstract void setRunVM(@Nullable CounterViewModel runVM);

  @Nullable
  public CounterViewModel getRunVM() {
    return mRunVM;
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_run; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityRunBinding>inflateInternal(inflater, R.layout.activity_run, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityRunBinding>inflateInternal(inflater, R.layout.activity_run, null, false, component);
  }

  public static ActivityRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ActivityRunBinding)bind(component, view, R.layout.activity_run);
  }
}
