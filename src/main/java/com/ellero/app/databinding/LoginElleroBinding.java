/*
 * Gives callers two ways to get a binding for the login_ellero layout: inflating it fresh or
 * wrapping a view already inflated from it. Each short overload fills in DataBindingUtil's default
 * component and forwards to the overload that takes a component. Only those component overloads
 * call into ViewDataBinding with R.layout.login_ellero.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

/**
 * Base for login_ellero. It has no variables and no public views, and other layouts include it as
 * a nested binding.
 */
public abstract class LoginElleroBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the subclass tracks;
   * LoginElleroBindingImpl passes 0.
   */
  public LoginElleroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginElleroBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument component overload, so the layout is inflated with no parent and
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginElleroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginElleroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginElleroBinding>inflateInternal(inflater, R.layout.login_ellero, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginElleroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy on its own; the caller
    // must add it to a parent.
    return ViewDataBinding.<LoginElleroBinding>inflateInternal(inflater, R.layout.login_ellero, null, false, component);
  }

  public static LoginElleroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginElleroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_ellero.
    return (LoginElleroBinding)bind(component, view, R.layout.login_ellero);
  }
}
