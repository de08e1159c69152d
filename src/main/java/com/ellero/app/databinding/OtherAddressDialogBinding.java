/*
 * Declares the typed binding for the other_address_dialog layout. It holds public fields for the
 * center container, the custom button and the gradient view, plus the protected loginvm variable
 * whose setter the subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.other_address_dialog. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
import com.ellero.app.view.CustomButton;
import com.ellero.app.view.GradientView;

import app.viewmodel.AuthViewModel;

public abstract class OtherAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final CustomButton custombutton;

  @NonNull
  public final GradientView gradientview;

  @Bindable
  protected AuthViewModel mLoginvm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * OtherAddressDialogBindingImpl passes 1 here, for its single watched field.
   */
  public OtherAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout center, CustomButton custombutton, GradientView gradientview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.custombutton = custombutton;
    this.gradientview = gradientview;
  }

  @NonNull
  public static OtherAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is only the intended parent, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherAddressDialogBinding>inflateInternal(inflater, R.layout.other_address_dialog, null, false, component);
  }

  public static OtherAddressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherAddressDialogBinding>inflateInternal(inflater, R.layout.other_address_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static OtherAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherAddressDialogBinding)bind(component, view, R.layout.other_address_dialog);
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    // Returns the model last given to setLoginvm, or null if none has been set.
    return mLoginvm;
  }
}
