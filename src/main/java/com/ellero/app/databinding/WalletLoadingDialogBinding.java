/*
 * Gives typed access to the views of the wallet_loading_dialog layout, whose only exposed view is
 * a progress bar. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, and bind wraps an existing view the same way.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public abstract class WalletLoadingDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass mapped for the layout's
   * progress id.
   */
  @NonNull
  public final ProgressBar progress;

  public WalletLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static WalletLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletLoadingDialogBinding>inflateInternal(inflater, R.layout.wallet_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletLoadingDialogBinding>inflateInternal(inflater, R.layout.wallet_loading_dialog, null, false, component);
  }

  public static WalletLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast to this type, so the view is expected to come from
    // wallet_loading_dialog.
    return (WalletLoadingDialogBinding)bind(component, view, R.layout.wallet_loading_dialog);
  }
}
