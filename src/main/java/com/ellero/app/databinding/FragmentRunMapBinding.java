/*
 * Exposes the map view and the info view of the fragment_run_map layout, and carries the
 * RunStatsViewModel whose text fields the layout shows. FragmentRunMapBindingImpl supplies the
 * constructor arguments and implements the setter. The static inflate and bind overloads route
 * through ViewDataBinding, using the default component unless one is passed.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.CustomMapView;

import app.viewmodel.RunStatsViewModel;

public abstract class FragmentRunMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final View mapboxInfo;

  /**
   * Set by setRunMapVm in the subclass and null until then. While it is null, the impl passes null
   * text to its TextViews.
   */
  @Bindable
  protected RunStatsViewModel mRunMapVm;

  public FragmentRunMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMapView mapView, View mapboxInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.mapboxInfo = mapboxInfo;
  }

  public abstract void setRunMapVm(@Nullable RunStatsViewModel RunMapVm);

  @Nullable
  public RunStatsViewModel getRunMapVm() {
    return mRunMapVm;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static FragmentRunMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this call, which inflates R.layout.fragment_run_map and builds the
   * binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRunMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunMapBinding>inflateInternal(inflater, R.layout.fragment_run_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRunMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRunMapBinding>inflateInternal(inflater, R.layout.fragment_run_map, null, false, component);
  }

  public static FragmentRunMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of a fragment_run_map layout for the cast to succeed.
   */
  @Deprecated
  public static FragmentRunMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRunMapBinding)bind(component, view, R.layout.fragment_run_map);
  }
}
