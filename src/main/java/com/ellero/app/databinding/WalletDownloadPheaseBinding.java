/*
 * Declares the binding API for the wallet_download_phease layout, exposing two of its views
 * directly as public fields alongside a WalletViewModel variable. The static inflate and bind
 * methods build an instance from that layout resource. A concrete subclass supplies setWalletvm
 * and passes both views to the constructor.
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
import com.ellero.app.view.SuperButton;

import app.wallet.WalletViewModel;

public abstract class WalletDownloadPheaseBinding extends ViewDataBinding {
  /**
   * Non-null view from the layout, set once by the constructor, so callers can use it without
   * looking it up.
   */
  @NonNull
  public final LinearLayout cloudAppleDown;

  /**
   * Non-null SuperButton from the same layout, set once by the constructor.
   */
  @NonNull
  public final SuperButton systemImage;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views are
   * stored exactly as passed.
   */
  public WalletDownloadPheaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cloudAppleDown, SuperButton systemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudAppleDown = cloudAppleDown;
    this.systemImage = systemImage;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static WalletDownloadPheaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletDownloadPheaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<WalletDownloadPheaseBinding>inflateInternal(inflater, R.layout.wallet_download_phease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static WalletDownloadPheaseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletDownloadPheaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<WalletDownloadPheaseBinding>inflateInternal(inflater, R.layout.wallet_download_phease, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from wallet_download_phease; the cast relies on that
   * layout's bindings.
   */
  public static WalletDownloadPheaseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDownloadPheaseBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (WalletDownloadPheaseBinding)bind(component, view, R.layout.wallet_download_phease);
  }

  @Nullable
  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setWalletvm(@Nullable WalletViewModel walletvm);

  @Bindable
  @Nullable
  protected WalletViewModel mWalletvm;
}
