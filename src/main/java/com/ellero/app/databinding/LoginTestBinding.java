/*
 * Declares the binding type for login_test: five views exposed as public final fields and a
 * loginvm AuthViewModel variable whose setter a subclass supplies. The fields are set once in the
 * constructor from the views the subclass passes. The static inflate and bind overloads fill in
 * the default component where it is absent, then hand R.layout.login_test to ViewDataBinding.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;

import app.viewmodel.AuthViewModel;

public abstract class LoginTestBinding extends ViewDataBinding {
  @NonNull
  public final BlurViewRe blurView;

  @NonNull
  public final LinearLayout blurviewDownload;

  @NonNull
  public final LinearLayout cloudAppleDown;

  @NonNull
  public final LinearLayout cloudGoogleDown;

  @NonNull
  public final ConstraintLayout rootview;

  /**
   * Set only through the subclass's setLoginvm; getLoginvm returns it unchanged, and it is null
   * until then.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * Arguments are stored in order, so a subclass must pass the views in parameter order; swapping
   * two LinearLayouts would compile but bind the wrong view.
   */
  public LoginTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurViewRe blurView, LinearLayout blurviewDownload, LinearLayout cloudAppleDown,
      LinearLayout cloudGoogleDown, ConstraintLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurviewDownload = blurviewDownload;
    this.cloudAppleDown = cloudAppleDown;
    this.cloudGoogleDown = cloudGoogleDown;
    this.rootview = rootview;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTestBinding>inflateInternal(inflater, R.layout.login_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<LoginTestBinding>inflateInternal(inflater, R.layout.login_test, null, false, component);
  }

  public static LoginTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_test.
    return (LoginTestBinding)bind(component, view, R.layout.login_test);
  }
}
