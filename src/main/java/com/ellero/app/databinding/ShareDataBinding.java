/*
 * Declares the typed binding for the share_data layout. It exposes one bindable ShareViewModel2
 * named sharetopvm and no public views. The setter is abstract and is supplied by
 * ShareDataBindingImpl, and the getter returns the stored field, null until a view model is set.
 * Inflate overloads that omit the component use DataBindingUtil's default and end in
 * inflateInternal with R.layout.share_data. bind wraps a view already inflated from that layout.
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

import app.viewmodel.ShareViewModel2;

public abstract class ShareDataBinding extends ViewDataBinding {
  @Bindable
  protected ShareViewModel2 mSharetopvm;

  public ShareDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharetopvm(@Nullable ShareViewModel2 sharetopvm);

  @Nullable
  public ShareViewModel2 getSharetopvm() {
    return mSharetopvm;
  }

  @NonNull
  public static ShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot false, as the overload below does, returns a view that
    // is not yet added to any parent.
    return ViewDataBinding.<ShareDataBinding>inflateInternal(inflater, R.layout.share_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareDataBinding>inflateInternal(inflater, R.layout.share_data, null, false, component);
  }

  public static ShareDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDataBinding)bind(component, view, R.layout.share_data);
  }
}
