/*
 * Defines the binding for the login_creat_name layout. It exposes the name EditText and the
 * selectGender TextView as public final fields, and it holds the bindable AuthViewModel that a
 * subclass applies in setLoginvm. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.login_creat_name. The bind overloads wrap a view that was already inflated from
 * that layout. The shorter forms of both fill in DataBindingUtil's default component.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.AuthViewModel;

public abstract class LoginCreatNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginUpdataNameInput;

  @NonNull
  public final TextView selectGender;

  /**
   * Stays null until setLoginvm stores a view model, and getLoginvm returns whatever was last
   * stored.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * The subclass passes in the views it found in the tree, plus the number of observable slots it
   * will register with the base class.
   */
  public LoginCreatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginUpdataNameInput, TextView selectGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginUpdataNameInput = loginUpdataNameInput;
    this.selectGender = selectGender;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginCreatNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginCreatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCreatNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LoginCreatNameBinding>inflateInternal(inflater, R.layout.login_creat_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginCreatNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginCreatNameBinding>inflateInternal(inflater, R.layout.login_creat_name, null, false, component);
  }

  public static LoginCreatNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCreatNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from login_creat_name.
    return (LoginCreatNameBinding)bind(component, view, R.layout.login_creat_name);
  }
}
