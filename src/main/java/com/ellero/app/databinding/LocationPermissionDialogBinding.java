/*
 * Base type for the location permission dialog binding, giving callers the accept and deny
 * CustomStrokButton views, the BlurViewRe blurView and the first and title TextViews as final
 * fields set once by the constructor. The static inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and end in inflateInternal with
 * R.layout.location_permission_dialog. bind wraps an existing view through ViewDataBinding.bind
 * and casts the result. There are no binding variables.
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

public abstract class LocationPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomStrokButton accept;

  @NonNull
  public final BlurViewRe blurView;

  @NonNull
  public final CustomStrokButton deny;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the order accept, blurView, deny, first, title; the subclass fills them from
   * bindings slots 6, 4, 5, 2 and 1.
   */
  public LocationPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomStrokButton accept, BlurViewRe blurView, CustomStrokButton deny,
      TextView first, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.blurView = blurView;
    this.deny = deny;
    this.first = first;
    this.title = title;
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; the result is cast to
    // this type.
    return ViewDataBinding.<LocationPermissionDialogBinding>inflateInternal(inflater, R.layout.location_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationPermissionDialogBinding>inflateInternal(inflater, R.layout.location_permission_dialog, null, false, component);
  }

  public static LocationPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of location_permission_dialog.
    return (LocationPermissionDialogBinding)bind(component, view, R.layout.location_permission_dialog);
  }
}
