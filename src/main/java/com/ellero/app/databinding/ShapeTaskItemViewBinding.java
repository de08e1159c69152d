/*
 * Gives typed access to itemView5 in the shape_task_item_view layout; the layout has no bindable
 * variables. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.shape_task_item_view. The overloads without a component use
 * the default DataBindingComponent.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public abstract class ShapeTaskItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View itemView5;

  /**
   * itemView5 is typed as plain View, so code that needs a specific widget type must cast it.
   */
  public ShapeTaskItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView5 = itemView5;
  }

  @NonNull
  public static ShapeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShapeTaskItemViewBinding>inflateInternal(inflater, R.layout.shape_task_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShapeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without layout params from a parent.
    return ViewDataBinding.<ShapeTaskItemViewBinding>inflateInternal(inflater, R.layout.shape_task_item_view, null, false, component);
  }

  public static ShapeTaskItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeTaskItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated shape_task_item_view layout.
    return (ShapeTaskItemViewBinding)bind(component, view, R.layout.shape_task_item_view);
  }
}
