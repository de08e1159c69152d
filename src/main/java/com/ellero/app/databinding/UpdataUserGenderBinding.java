/*
 * Declares the binding type for the updata_user_gender layout. It holds an AuthViewModel variable
 * but no view fields. The component-free inflate and bind calls delegate to overloads that pass
 * DataBindingUtil's default component. Those overloads inflate R.layout.updata_user_gender through
 * inflateInternal or bind the given view to it, and the concrete subclass supplies setLoginvm.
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

public abstract class UpdataUserGenderBinding extends ViewDataBinding {
  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. No views are
   * passed in.
   */
  public UpdataUserGenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static UpdataUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdataUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdataUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdataUserGenderBinding>inflateInternal(inflater, R.layout.updata_user_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdataUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<UpdataUserGenderBinding>inflateInternal(inflater, R.layout.updata_user_gender, null, false, component);
  }

  @NonNull
  public static UpdataUserGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdataUserGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an updata_user_gender layout for the cast to hold.
    return (UpdataUserGenderBinding)bind(component, view, R.layout.updata_user_gender);
  }
}
