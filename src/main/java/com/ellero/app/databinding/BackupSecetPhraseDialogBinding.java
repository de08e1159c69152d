/*
 * Declares the typed handle for the backup_secet_phrase_dialog layout. It exposes the gradientview
 * view and holds the AuthViewModel that the layout reads. Its static inflate and bind entry points
 * all reach the data binding library with this layout's resource id. A concrete subclass supplies
 * setLoginvm, which stores mLoginvm and schedules a rebind, while getLoginvm just reads the stored
 * value back.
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
import com.ellero.app.view.GradientView;

import app.viewmodel.AuthViewModel;

public abstract class BackupSecetPhraseDialogBinding extends ViewDataBinding {
  @NonNull
  public final GradientView gradientview;

  /**
   * Stored by the subclass setter and may be null, in which case getLoginvm also returns null and
   * the layout has no view model to read.
   */
  @Bindable
  protected AuthViewModel mLoginvm;

  public BackupSecetPhraseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientView gradientview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientview = gradientview;
  }

  public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

  @Nullable
  public AuthViewModel getLoginvm() {
    return mLoginvm;
  }

  /**
   * Uses the default binding component and, through the overload below, no parent view, so the
   * root view comes back unattached and the caller must place it, for example as a dialog's
   * content.
   */
  @NonNull
  public static BackupSecetPhraseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupSecetPhraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackupSecetPhraseDialogBinding>inflateInternal(inflater, R.layout.backup_secet_phrase_dialog, null, false, component);
  }

  @NonNull
  public static BackupSecetPhraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupSecetPhraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackupSecetPhraseDialogBinding>inflateInternal(inflater, R.layout.backup_secet_phrase_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * overload below casts the result to this type.
   */
  @NonNull
  public static BackupSecetPhraseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackupSecetPhraseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BackupSecetPhraseDialogBinding)bind(component, view, R.layout.backup_secet_phrase_dialog);
  }
}
