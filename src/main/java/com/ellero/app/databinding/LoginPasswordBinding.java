/*
 * Declares the binding surface for the login_password layout: one exposed button,
 * continueCreatpas, and one bindable AuthViewModel variable, loginvm. Every static inflate and
 * bind overload ends in a ViewDataBinding helper with R.layout.login_password, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import com.ellero.app.view.CustomButton;

import app.viewmodel.AuthViewModel;

public abstract class LoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton continueCreatpas;

  @Bindable
  protected AuthViewModel mLoginvm;

  public LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton continueCreatpas) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCreatpas = continueCreatpas;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast to this type, so the layout resource must map to a
    // LoginPasswordBinding implementation.
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.login_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.login_password, null, false, component);
  }

  public static LoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from login_password; a view from another layout fails the
    // cast.
    return (LoginPasswordBinding)bind(component, view, R.layout.login_password);
  }
}
