/*
 * Declares the binding type for login_select_isold: it exposes the running TextView and the
 * loginvm AuthViewModel variable, and leaves the setter to a subclass. Its static inflate and bind
 * overloads add the default component where it is missing, then go to ViewDataBinding with
 * R.layout.login_select_isold.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.AuthViewModel;

public abstract class LoginSelectIsoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView running;

  /**
   * Written by the subclass's setLoginvm and returned as is by getLoginvm, so it is null until a
   * view model is set.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  public LoginSelectIsoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView running) {
    super(_bindingComponent, _root, _localFieldCount);
    this.running = running;
  }

  /**
   * LoginSelectIsoldBindingImpl implements this by storing the value, marking dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginSelectIsoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginSelectIsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSelectIsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSelectIsoldBinding>inflateInternal(inflater, R.layout.login_select_isold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginSelectIsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginSelectIsoldBinding>inflateInternal(inflater, R.layout.login_select_isold, null, false, component);
  }

  public static LoginSelectIsoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSelectIsoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from login_select_isold.
    return (LoginSelectIsoldBinding)bind(component, view, R.layout.login_select_isold);
  }
}
