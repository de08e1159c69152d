/*
 * Gives typed access to the ownerGgt view of the running_down_bottom_ggt_owner layout and holds a
 * bindable RunningDoneViewModel that a subclass applies through the abstract setRundownbottomvm.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.running_down_bottom_ggt_owner. The overloads without a
 * component use the default DataBindingComponent.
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
import com.ellero.app.view.StrikethroughTextView;

import app.viewmodel.RunningDoneViewModel;

public abstract class RunningDownBottomGgtOwnerBinding extends ViewDataBinding {
  @NonNull
  public final StrikethroughTextView ownerGgt;

  /**
   * Null until a subclass stores a view model, so getRundownbottomvm may return null.
   */
  @Bindable
  protected RunningDoneViewModel mRundownbottomvm;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass;
   * ownerGgt is the only view exposed publicly.
   */
  public RunningDownBottomGgtOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrikethroughTextView ownerGgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ownerGgt = ownerGgt;
  }

  public abstract void setRundownbottomvm(@Nullable RunningDoneViewModel rundownbottomvm);

  @Nullable
  public RunningDoneViewModel getRundownbottomvm() {
    return mRundownbottomvm;
  }

  @NonNull
  public static RunningDownBottomGgtOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningDownBottomGgtOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomGgtOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunningDownBottomGgtOwnerBinding>inflateInternal(inflater, R.layout.running_down_bottom_ggt_owner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomGgtOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no layout params from a parent.
    return ViewDataBinding.<RunningDownBottomGgtOwnerBinding>inflateInternal(inflater, R.layout.running_down_bottom_ggt_owner, null, false, component);
  }

  public static RunningDownBottomGgtOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunningDownBottomGgtOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated running_down_bottom_ggt_owner layout.
    return (RunningDownBottomGgtOwnerBinding)bind(component, view, R.layout.running_down_bottom_ggt_owner);
  }
}
