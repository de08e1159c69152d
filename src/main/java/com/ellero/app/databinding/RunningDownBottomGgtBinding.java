/*
 * Gives typed access to the mint view of the running_down_bottom_ggt layout and holds a bindable
 * RunningDoneViewModel that a subclass applies through the abstract setRundownbottomvm. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.running_down_bottom_ggt. The overloads without a component use the default
 * DataBindingComponent.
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

public abstract class RunningDownBottomGgtBinding extends ViewDataBinding {
  @NonNull
  public final StrikethroughTextView mint;

  /**
   * Stays null until a subclass stores a view model, so getRundownbottomvm can return null.
   */
  @Bindable
  protected RunningDoneViewModel mRundownbottomvm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; mint
   * is the one view exposed publicly.
   */
  public RunningDownBottomGgtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrikethroughTextView mint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mint = mint;
  }

  public abstract void setRundownbottomvm(@Nullable RunningDoneViewModel rundownbottomvm);

  @Nullable
  public RunningDoneViewModel getRundownbottomvm() {
    return mRundownbottomvm;
  }

  @NonNull
  public static RunningDownBottomGgtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningDownBottomGgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomGgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunningDownBottomGgtBinding>inflateInternal(inflater, R.layout.running_down_bottom_ggt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomGgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no layout params from a parent.
    return ViewDataBinding.<RunningDownBottomGgtBinding>inflateInternal(inflater, R.layout.running_down_bottom_ggt, null, false, component);
  }

  public static RunningDownBottomGgtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunningDownBottomGgtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated running_down_bottom_ggt layout.
    return (RunningDownBottomGgtBinding)bind(component, view, R.layout.running_down_bottom_ggt);
  }
}
