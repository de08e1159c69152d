/*
 * Base type for the share_top layout binding. It holds the ggtS and kmDown text views and the
 * ShareViewModel2 slot that the implementation's setter fills and getSharetopvm returns. The
 * inflate overloads inflate R.layout.share_top through ViewDataBinding, and the bind overloads
 * attach to an already inflated view. The overloads without a component pass DataBindingUtil's
 * default one.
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

import app.viewmodel.ShareViewModel2;

public abstract class ShareTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView ggtS;

  @NonNull
  public final TextView kmDown;

  /**
   * Starts null. The subclass's executeBindings treats a null model as having no bean, so the
   * texts and the image get null.
   */
  @Bindable
  protected ShareViewModel2 mSharetopvm;

  public ShareTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ggtS, TextView kmDown) {
    // The implementation passes 1 here, for its single observed bean field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ggtS = ggtS;
    this.kmDown = kmDown;
  }

  public abstract void setSharetopvm(@Nullable ShareViewModel2 sharetopvm);

  @Nullable
  public ShareViewModel2 getSharetopvm() {
    return mSharetopvm;
  }

  @NonNull
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareTopBinding>inflateInternal(inflater, R.layout.share_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareTopBinding>inflateInternal(inflater, R.layout.share_top, null, false, component);
  }

  public static ShareTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, using the share_top layout id.
    return (ShareTopBinding)bind(component, view, R.layout.share_top);
  }
}
