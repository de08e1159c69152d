/*
 * Declares the binding type for the terms_of_use layout. It exposes the center container and the
 * termsClick text view as final fields, and holds the AuthViewModel that the concrete subclass
 * uses when clicks arrive. The component-free inflate and bind calls pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads either inflate
 * R.layout.terms_of_use through inflateInternal or bind an already inflated view.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.ClickableTextView;

import app.viewmodel.AuthViewModel;

public abstract class TermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ClickableTextView termsClick;

  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the mapped slot array.
   */
  public TermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout center, ClickableTextView termsClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.termsClick = termsClick;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TermsOfUseBinding>inflateInternal(inflater, R.layout.terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<TermsOfUseBinding>inflateInternal(inflater, R.layout.terms_of_use, null, false, component);
  }

  @NonNull
  public static TermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsOfUseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a terms_of_use layout for the cast to hold.
    return (TermsOfUseBinding)bind(component, view, R.layout.terms_of_use);
  }
}
