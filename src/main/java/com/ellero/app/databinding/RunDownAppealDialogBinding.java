/*
 * Declares the typed binding for the run_down_appeal_dialog layout. It exposes the accept and deny
 * buttons, the blur view, and the title and center text views as public fields, plus the protected
 * AppealViewModel variable that the subclass sets and rebinds from. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.run_down_appeal_dialog.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;
import com.ellero.app.view.CustomStrokButton;

import app.viewmodel.AppealViewModel;

public abstract class RunDownAppealDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomStrokButton accept;

  @NonNull
  public final BlurViewRe blurView;

  @NonNull
  public final TextView center;

  @NonNull
  public final CustomStrokButton deny;

  @NonNull
  public final TextView title;

  @Bindable
  protected AppealViewModel mRunDownAppelVM;

  /**
   * RunDownAppealDialogBindingImpl passes 3 as _localFieldCount, one slot each for the submitting
   * flag, the appeal content and the appeal title observables.
   */
  public RunDownAppealDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStrokButton accept, BlurViewRe blurView, TextView center, CustomStrokButton deny,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.blurView = blurView;
    this.center = center;
    this.deny = deny;
    this.title = title;
  }

  @NonNull
  public static RunDownAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is only the intended parent, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunDownAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunDownAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RunDownAppealDialogBinding>inflateInternal(inflater, R.layout.run_down_appeal_dialog, null, false, component);
  }

  public static RunDownAppealDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunDownAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunDownAppealDialogBinding>inflateInternal(inflater, R.layout.run_down_appeal_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static RunDownAppealDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RunDownAppealDialogBinding)bind(component, view, R.layout.run_down_appeal_dialog);
  }

  /**
   * The subclass stores the model, sets dirty bit 0x8L and requests a rebind, so all
   * view-model-driven views are refreshed.
   */
  public abstract void setRunDownAppelVM(@Nullable AppealViewModel RunDownAppelVM);

  @Nullable
  public AppealViewModel getRunDownAppelVM() {
    // Returns the model last given to setRunDownAppelVM, or null if none has been set.
    return mRunDownAppelVM;
  }
}
