/*
 * Declares the binding type for the top_bar layout, which exposes no view fields and only a
 * BaseViewModel variable. The component-free inflate and bind overloads fall through to the
 * deprecated ones with DataBindingUtil's default component. Those overloads inflate
 * R.layout.top_bar through inflateInternal or bind a view already inflated from it.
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

import app.base.BaseViewModel;

public abstract class TopBarBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setTobarVM, and read back unchanged by getTobarVM. It is null until
   * then.
   */
  @Bindable
  protected BaseViewModel mTobarVM;

  /**
   * No views are passed in, unlike bindings that expose view fields.
   */
  public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTobarVM(@Nullable BaseViewModel tobarVM);

  @Nullable
  public BaseViewModel getTobarVM() {
    return mTobarVM;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated bar is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a top_bar layout for the cast to hold.
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
