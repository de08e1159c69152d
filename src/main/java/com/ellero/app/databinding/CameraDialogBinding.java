/*
 * Typed handle for the camera_dialog layout that exposes its album, camera, close and systemImage
 * views so callers can attach listeners. It carries no view-model variable. Its static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.camera_dialog, and bind wraps
 * a view that was already inflated from that layout.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public abstract class CameraDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout album;

  @NonNull
  public final LinearLayout camera;

  /**
   * close is typed as a plain View, so callers can rely only on View methods such as setting a
   * click listener.
   */
  @NonNull
  public final View close;

  @NonNull
  public final LinearLayout systemImage;

  public CameraDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout album, LinearLayout camera, View close, LinearLayout systemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.camera = camera;
    this.close = close;
    this.systemImage = systemImage;
  }

  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned detached for the caller to
    // place, for example as a dialog's content.
    return ViewDataBinding.<CameraDialogBinding>inflateInternal(inflater, R.layout.camera_dialog, null, false, component);
  }

  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is true, the root is also added to that parent; the
    // binding is returned either way.
    return ViewDataBinding.<CameraDialogBinding>inflateInternal(inflater, R.layout.camera_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CameraDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraDialogBinding)bind(component, view, R.layout.camera_dialog);
  }
}
