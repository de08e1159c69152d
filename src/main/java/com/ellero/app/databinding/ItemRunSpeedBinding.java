/*
 * Base type for the run-speed list item binding: it holds the bound RunSpeedItemBean and offers
 * static inflate and bind entry points for R.layout.item_run_speed. The inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and end in inflateInternal; the bind
 * overloads do the same through ViewDataBinding.bind and cast the result. The setter is abstract
 * so the concrete binding can mark its dirty flag and request a rebind when the bean changes.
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
import com.ellero.app.data.RunSpeedItemBean;

public abstract class ItemRunSpeedBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and may be null, in which case the item takes its
   * non-bright colour.
   */
  @Bindable
  protected RunSpeedItemBean mRunSpeedItemBean;

  public ItemRunSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRunSpeedItemBean(@Nullable RunSpeedItemBean runSpeedItemBean);

  @Nullable
  public RunSpeedItemBean getRunSpeedItemBean() {
    return mRunSpeedItemBean;
  }

  @NonNull
  public static ItemRunSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form with the default component: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ItemRunSpeedBinding>inflateInternal(inflater, R.layout.item_run_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRunSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRunSpeedBinding>inflateInternal(inflater, R.layout.item_run_speed, null, false, component);
  }

  public static ItemRunSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_run_speed.
    return (ItemRunSpeedBinding)bind(component, view, R.layout.item_run_speed);
  }
}
