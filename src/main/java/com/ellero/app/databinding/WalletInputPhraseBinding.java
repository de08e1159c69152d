/*
 * Declares the binding type for the wallet_input_phrase layout. It holds the systemImage button
 * view and the bindable walletvm variable, leaves setWalletvm to a concrete subclass, and offers
 * static inflate and bind helpers. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the versions that take one, which inflate or bind
 * against R.layout.wallet_input_phrase.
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
import com.ellero.app.view.SuperButton;

import app.wallet.WalletViewModel;

public abstract class WalletInputPhraseBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton systemImage;

  /**
   * Set through the subclass's setWalletvm, which also schedules a rebind; getWalletvm only
   * returns it.
   */
  @Bindable
  protected WalletViewModel mWalletvm;

  /**
   * _localFieldCount is how many observables the subclass may register. systemImage is the view
   * the subclass maps from the layout.
   */
  public WalletInputPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton systemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemImage = systemImage;
  }

  public abstract void setWalletvm(@Nullable WalletViewModel walletvm);

  @Nullable
  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  @NonNull
  public static WalletInputPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletInputPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletInputPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletInputPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletInputPhraseBinding>inflateInternal(inflater, R.layout.wallet_input_phrase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletInputPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without being attached to anything.
    return ViewDataBinding.<WalletInputPhraseBinding>inflateInternal(inflater, R.layout.wallet_input_phrase, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WalletInputPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from wallet_input_phrase.
    return (WalletInputPhraseBinding)bind(component, view, R.layout.wallet_input_phrase);
  }
}
