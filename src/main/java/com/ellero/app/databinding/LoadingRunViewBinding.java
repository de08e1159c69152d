/*
 * Base type for the loading_run_view binding, holding the single ImageView ivBack as a final
 * field. Callers inflate it through the static inflate overloads, which fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and end in inflateInternal with
 * R.layout.loading_run_view. An existing view can be wrapped with bind, which casts the
 * ViewDataBinding.bind result. There are no binding variables.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public abstract class LoadingRunViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  public LoadingRunViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static LoadingRunViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingRunViewBinding>inflateInternal(inflater, R.layout.loading_run_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingRunViewBinding>inflateInternal(inflater, R.layout.loading_run_view, null, false, component);
  }

  public static LoadingRunViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingRunViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of loading_run_view.
    return (LoadingRunViewBinding)bind(component, view, R.layout.loading_run_view);
  }
}
