/*
 * Declares the binding API for the wallet_creat_password layout. Its static inflate and bind entry
 * points build an instance from that layout resource, and it holds the WalletViewModel variable
 * that a concrete subclass observes. Callers obtain an instance and then call setWalletvm;
 * getWalletvm returns the protected field that the subclass assigns.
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

import app.wallet.WalletViewModel;

public abstract class WalletCreatPasswordBinding extends ViewDataBinding {
  public WalletCreatPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default binding component from DataBindingUtil, so callers never pass a
   * component themselves.
   */
  @NonNull
  public static WalletCreatPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCreatPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<WalletCreatPasswordBinding>inflateInternal(inflater, R.layout.wallet_creat_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and no parent layout parameters
   * are applied.
   */
  @NonNull
  public static WalletCreatPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCreatPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<WalletCreatPasswordBinding>inflateInternal(inflater, R.layout.wallet_creat_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from wallet_creat_password; the cast relies on the view
   * carrying that layout's bindings.
   */
  public static WalletCreatPasswordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCreatPasswordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (WalletCreatPasswordBinding)bind(component, view, R.layout.wallet_creat_password);
  }

  @Nullable
  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the views
   * showing their null-model state.
   */
  public abstract void setWalletvm(@Nullable WalletViewModel walletvm);

  @Bindable
  @Nullable
  protected WalletViewModel mWalletvm;
}
