/*
 * Holds typed references to the stop_diakog layout's views: accept and deny buttons of type
 * CustomStrokButton, a blur view, and two text views, title and center. It declares no bindable
 * variable, so nothing in this type sets values on those views. The static inflate methods inflate
 * R.layout.stop_diakog through ViewDataBinding, and the bind methods wrap an existing view. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;
import com.ellero.app.view.CustomStrokButton;

public abstract class StopDiakogBinding extends ViewDataBinding {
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

  public StopDiakogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStrokButton accept, BlurViewRe blurView, TextView center, CustomStrokButton deny,
      TextView title) {
    // _localFieldCount comes from the implementation and sizes its table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.blurView = blurView;
    this.center = center;
    this.deny = deny;
    this.title = title;
  }

  @NonNull
  public static StopDiakogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StopDiakogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters; attachToRoot decides whether the new views are also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopDiakogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopDiakogBinding>inflateInternal(inflater, R.layout.stop_diakog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StopDiakogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StopDiakogBinding>inflateInternal(inflater, R.layout.stop_diakog, null, false, component);
  }

  public static StopDiakogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopDiakogBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding for an already inflated stop_diakog view instead of inflating again.
    return (StopDiakogBinding)bind(component, view, R.layout.stop_diakog);
  }
}
