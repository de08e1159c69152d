/*
 * Declares the binding type for the wallet_input_password layout. It holds the continueCreatpas
 * button and the WalletViewModel variable, and leaves setWalletvm to a subclass. All inflate and
 * bind factories pass that layout id to the library, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.CustomButton;

import app.wallet.WalletViewModel;

public abstract class WalletInputPasswordBinding extends ViewDataBinding {
  public final CustomButton continueCreatpas;

  /**
   * Written through setWalletvm; getWalletvm returns it as stored, so it is null until a model is
   * set.
   */
  @Bindable
  protected WalletViewModel mWalletvm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the button comes
   * from the inflated layout.
   */
  public WalletInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton continueCreatpas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCreatpas = continueCreatpas;
  }

  public abstract void setWalletvm(WalletViewModel walletvm);

  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  public static WalletInputPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WalletInputPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletInputPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WalletInputPasswordBinding>inflateInternal(inflater, R.layout.wallet_input_password, root, attachToRoot, component);
  }

  @Deprecated
  public static WalletInputPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<WalletInputPasswordBinding>inflateInternal(inflater, R.layout.wallet_input_password, null, false, component);
  }

  public static WalletInputPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletInputPasswordBinding bind(View view, Object component) {
    // The cast depends on view having been inflated from wallet_input_password.
    return (WalletInputPasswordBinding)bind(component, view, R.layout.wallet_input_password);
  }
}
