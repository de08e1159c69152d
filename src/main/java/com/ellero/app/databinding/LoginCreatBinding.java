/*
 * Declares the typed view handles for the login_creat layout and the static entry points that
 * inflate or bind it, leaving setLoginvm and the binding logic to a concrete subclass. The inflate
 * overloads pass R.layout.login_creat to inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ellero.app.view.ClickableTextView;
import com.ellero.app.view.CustomButton;
import com.ellero.app.view.SuperButton;

import app.viewmodel.AuthViewModel;

public abstract class LoginCreatBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeCreat;

  @NonNull
  public final ClickableTextView creatClick;

  @NonNull
  public final EditText emailCreat;

  @NonNull
  public final SuperButton googleLogin;

  @NonNull
  public final CustomButton passkeyLogin;

  @NonNull
  public final TextView running;

  /**
   * Holds the model last passed to setLoginvm, which getLoginvm returns; it stays null until a
   * model is set.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * The subclass passes in the views found in the inflated tree; _localFieldCount is the number of
   * observable slots the base class tracks, 7 in the subclass.
   */
  public LoginCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeCreat, ClickableTextView creatClick, EditText emailCreat, SuperButton googleLogin,
      CustomButton passkeyLogin, TextView running) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCreat = codeCreat;
    this.creatClick = creatClick;
    this.emailCreat = emailCreat;
    this.googleLogin = googleLogin;
    this.passkeyLogin = passkeyLogin;
    this.running = running;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views pick up the
   * new model on the next pass.
   */
  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_creat under root, attached only when attachToRoot is true,
    // and returns the binding created for that tree.
    return ViewDataBinding.<LoginCreatBinding>inflateInternal(inflater, R.layout.login_creat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<LoginCreatBinding>inflateInternal(inflater, R.layout.login_creat, null, false, component);
  }

  public static LoginCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated login_creat layout.
    return (LoginCreatBinding)bind(component, view, R.layout.login_creat);
  }
}
