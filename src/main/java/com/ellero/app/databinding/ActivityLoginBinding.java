/*
 * Declares the binding for the login screen, holding a BlurViewRe, the root ConstraintLayout and
 * four child bindings for included layouts, plus a bindable AuthViewModel. The child bindings are
 * typed bindings of their own, so callers reach views inside the included layouts through them
 * rather than through this class. The short inflate and bind overloads forward DataBindingUtil's
 * default component to the deprecated ones, which load or attach R.layout.activity_login.
 * setLoginvm is left to a subclass, which stores the model that getLoginvm returns.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;

import app.viewmodel.AuthViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final BlurViewRe blurView;

  /**
   * Child binding for an included layout; its own views and variables are reached through it.
   */
  @NonNull
  public final LoginCreatBinding loginCreat;

  @NonNull
  public final LoginPasskeyCreatBinding loginPasskeyCreat;

  @NonNull
  public final LoginSelectAvatBinding loginSelectAvat;

  @NonNull
  public final LoginCreatNameBinding loginUpdataName;

  @NonNull
  public final ConstraintLayout rootview;

  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the login subclass passes 5, one slot for
   * each object it observes.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurViewRe blurView, LoginCreatBinding loginCreat,
      LoginPasskeyCreatBinding loginPasskeyCreat, LoginSelectAvatBinding loginSelectAvat,
      LoginCreatNameBinding loginUpdataName, ConstraintLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.loginCreat = loginCreat;
    this.loginPasskeyCreat = loginPasskeyCreat;
    this.loginSelectAvat = loginSelectAvat;
    this.loginUpdataName = loginUpdataName;
    this.rootview = rootview;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // to the hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so getRoot() must be added to a parent before it is shown.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
