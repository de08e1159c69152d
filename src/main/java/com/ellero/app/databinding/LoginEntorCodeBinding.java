/*
 * Declares the binding type for the login_entor_code layout. It exposes the layout's editEnterCode
 * field and an AuthViewModel slot that a concrete subclass fills through setLoginvm. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, and those hand R.layout.login_entor_code to ViewDataBinding to build the
 * binding.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.AuthViewModel;

public abstract class LoginEntorCodeBinding extends ViewDataBinding {
  public final EditText editEnterCode;

  @Bindable
  protected AuthViewModel mLoginvm;

  public LoginEntorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEnterCode = editEnterCode;
  }

  public abstract void setLoginvm(AuthViewModel Loginvm);

  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  public static LoginEntorCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginEntorCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<LoginEntorCodeBinding>inflateInternal(inflater, R.layout.login_entor_code, null, false, component);
  }

  public static LoginEntorCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginEntorCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginEntorCodeBinding>inflateInternal(inflater, R.layout.login_entor_code, root, attachToRoot, component);
  }

  public static LoginEntorCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginEntorCodeBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from login_entor_code, since the binding is looked
    // up by that layout id.
    return (LoginEntorCodeBinding)bind(component, view, R.layout.login_entor_code);
  }
}
