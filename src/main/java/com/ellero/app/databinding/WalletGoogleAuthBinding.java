/*
 * Defines the binding type for the wallet_google_auth layout. It holds the editEnterCode field and
 * the bindable WalletViewModel reference, and leaves setWalletvm to a subclass. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.wallet_google_auth. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.wallet.WalletViewModel;

public abstract class WalletGoogleAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEnterCode;

  /**
   * Subclasses write this in their setWalletvm, and getWalletvm returns it unchanged. It is null
   * until a view model is set.
   */
  @Bindable
  protected WalletViewModel mWalletvm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  public WalletGoogleAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEnterCode = editEnterCode;
  }

  public abstract void setWalletvm(@Nullable WalletViewModel walletvm);

  @Nullable
  public WalletViewModel getWalletvm() {
    return mWalletvm;
  }

  @NonNull
  public static WalletGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletGoogleAuthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletGoogleAuthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletGoogleAuthBinding>inflateInternal(inflater, R.layout.wallet_google_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletGoogleAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletGoogleAuthBinding>inflateInternal(inflater, R.layout.wallet_google_auth, null, false, component);
  }

  public static WalletGoogleAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletGoogleAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the wallet_google_auth layout, because the layout id is passed to
    // ViewDataBinding.bind.
    return ViewDataBinding.<WalletGoogleAuthBinding>bind(component, view, R.layout.wallet_google_auth);
  }
}
