/*
 * Defines the binding for the login_download layout. It exposes two LinearLayouts, cloudAppleDown
 * and cloudGoogleDown, and holds the bindable AuthViewModel that a subclass applies in setLoginvm.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.login_download, and the bind overloads wrap a view already inflated from it. The
 * shorter forms pass DataBindingUtil's default component.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.AuthViewModel;

public abstract class LoginDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cloudAppleDown;

  @NonNull
  public final LinearLayout cloudGoogleDown;

  /**
   * Null until setLoginvm runs, and getLoginvm returns the value last stored.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * The subclass passes in the two layouts found in the tree and the number of observable slots it
   * will register.
   */
  public LoginDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cloudAppleDown, LinearLayout cloudGoogleDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudAppleDown = cloudAppleDown;
    this.cloudGoogleDown = cloudGoogleDown;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static LoginDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDownloadBinding>inflateInternal(inflater, R.layout.login_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches: root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LoginDownloadBinding>inflateInternal(inflater, R.layout.login_download, null, false, component);
  }

  public static LoginDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_download.
    return (LoginDownloadBinding)bind(component, view, R.layout.login_download);
  }
}
