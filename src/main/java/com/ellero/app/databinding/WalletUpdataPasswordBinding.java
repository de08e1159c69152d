/*
 * Declares the binding for the wallet_updata_password layout, which carries a WalletViewModel
 * variable and exposes no view fields. A subclass implements setWalletvm, and getWalletvm returns
 * the stored field. The inflate overloads without a component fall through to the deprecated ones
 * with DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal
 * with this layout id. bind casts the result of the general bind for that id.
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

public abstract class WalletUpdataPasswordBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so getWalletvm returns null until a subclass sets
   * it.
   */
  @Bindable
  protected WalletViewModel mWalletvm;

  public WalletUpdataPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWalletvm(@Nullable WalletViewModel walletvm);

  @Nullable
  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  @NonNull
  public static WalletUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletUpdataPasswordBinding>inflateInternal(inflater, R.layout.wallet_updata_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view without a parent, so the
    // caller has to add it.
    return ViewDataBinding.<WalletUpdataPasswordBinding>inflateInternal(inflater, R.layout.wallet_updata_password, null, false, component);
  }

  public static WalletUpdataPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletUpdataPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletUpdataPasswordBinding)bind(component, view, R.layout.wallet_updata_password);
  }
}
