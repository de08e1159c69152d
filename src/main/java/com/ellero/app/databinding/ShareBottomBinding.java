/*
 * Declares the typed binding for the share_bottom layout. It exposes a single bindable
 * RunningShareViewModel named sharetopvm and no public view fields. The setter is abstract and
 * comes from ShareBottomBindingImpl, and the getter returns the stored field, which stays null
 * until a view model is set. Inflate overloads without a component fill in DataBindingUtil's
 * default one and end in inflateInternal with R.layout.share_bottom. bind attaches to a view
 * already inflated from that layout.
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

import app.viewmodel.RunningShareViewModel;

public abstract class ShareBottomBinding extends ViewDataBinding {
  @Bindable
  protected RunningShareViewModel mSharetopvm;

  public ShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharetopvm(@Nullable RunningShareViewModel sharetopvm);

  @Nullable
  public RunningShareViewModel getSharetopvm() {
    return mSharetopvm;
  }

  @NonNull
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the overload below passes, yields a view that is not
    // yet attached to any parent.
    return ViewDataBinding.<ShareBottomBinding>inflateInternal(inflater, R.layout.share_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareBottomBinding>inflateInternal(inflater, R.layout.share_bottom, null, false, component);
  }

  public static ShareBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareBottomBinding)bind(component, view, R.layout.share_bottom);
  }
}
