/*
 * Declares the typed binding for the share_ggt_num layout. It holds two StrikethroughTextView
 * fields, ggt and mint, supplied by the subclass constructor, and one bindable ShareViewModel2
 * named shareVM whose setter is abstract. The getter returns the stored field, which is null until
 * shareVM is set. Inflate overloads that omit the component use DataBindingUtil's default and
 * finish in inflateInternal with R.layout.share_ggt_num. bind wraps a view already inflated from
 * that layout.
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
import com.ellero.app.view.StrikethroughTextView;

import app.viewmodel.ShareViewModel2;

public abstract class ShareGgtNumBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so callers can reach the view directly without a
   * lookup.
   */
  @NonNull
  public final StrikethroughTextView ggt;

  @NonNull
  public final StrikethroughTextView mint;

  /**
   * Kept protected so the concrete binding can read it in its own bindings while outside code goes
   * through the getter and setter.
   */
  @Bindable
  protected ShareViewModel2 mShareVM;

  public ShareGgtNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrikethroughTextView ggt, StrikethroughTextView mint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ggt = ggt;
    this.mint = mint;
  }

  public abstract void setShareVM(@Nullable ShareViewModel2 shareVM);

  @Nullable
  public ShareViewModel2 getShareVM() {
    return mShareVM;
  }

  @NonNull
  public static ShareGgtNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareGgtNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGgtNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as in the overload below, yields a view not yet placed
    // in a parent.
    return ViewDataBinding.<ShareGgtNumBinding>inflateInternal(inflater, R.layout.share_ggt_num, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareGgtNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareGgtNumBinding>inflateInternal(inflater, R.layout.share_ggt_num, null, false, component);
  }

  public static ShareGgtNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGgtNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from share_ggt_num, whose layout id is
    // passed here.
    return (ShareGgtNumBinding)bind(component, view, R.layout.share_ggt_num);
  }
}
