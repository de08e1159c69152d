/*
 * Base type for the layout_gps_singal binding, exposing three plain Views, viewFirst, viewTwo and
 * viewThree, as final fields set once by the constructor. The static inflate overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal with R.layout.layout_gps_singal. bind works the same way through
 * ViewDataBinding.bind and casts the result. No binding variables are declared here.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public abstract class LayoutGpsSingalBinding extends ViewDataBinding {
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments arrive in the order viewFirst, viewThree, viewTwo, so a subclass must pass them in
   * that order rather than the numeric one.
   */
  public LayoutGpsSingalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFirst, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFirst = viewFirst;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static LayoutGpsSingalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGpsSingalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for most callers: the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGpsSingalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGpsSingalBinding>inflateInternal(inflater, R.layout.layout_gps_singal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGpsSingalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGpsSingalBinding>inflateInternal(inflater, R.layout.layout_gps_singal, null, false, component);
  }

  public static LayoutGpsSingalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGpsSingalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_gps_singal; ViewDataBinding.bind looks up
    // the binding for that layout id.
    return (LayoutGpsSingalBinding)bind(component, view, R.layout.layout_gps_singal);
  }
}
