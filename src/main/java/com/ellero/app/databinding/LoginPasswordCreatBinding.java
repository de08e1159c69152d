/*
 * Declares the binding surface for the login_password_creat layout: no views are exposed, only one
 * bindable AuthViewModel variable, loginvm. Each static inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.login_password_creat, and the shorter overloads supply
 * DataBindingUtil's default component.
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

import app.viewmodel.AuthViewModel;

public abstract class LoginPasswordCreatBinding extends ViewDataBinding {
  @Bindable
  protected AuthViewModel mLoginvm;

  public LoginPasswordCreatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are passed on; the base class gets only the component, root and
    // observable slot count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginPasswordCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPasswordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to a LoginPasswordCreatBinding
    // implementation.
    return ViewDataBinding.<LoginPasswordCreatBinding>inflateInternal(inflater, R.layout.login_password_creat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPasswordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<LoginPasswordCreatBinding>inflateInternal(inflater, R.layout.login_password_creat, null, false, component);
  }

  public static LoginPasswordCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from login_password_creat; a view from another layout fails the
    // cast.
    return (LoginPasswordCreatBinding)bind(component, view, R.layout.login_password_creat);
  }
}
