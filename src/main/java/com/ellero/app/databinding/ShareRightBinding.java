/*
 * Base type for the share_right layout binding. It holds final references to the blur view, the
 * map view, the root ConstraintLayout and the two included top and bottom bindings, plus the
 * RunningShareViewModel slot that the implementation's setter fills. The static inflate and bind
 * methods resolve R.layout.share_right through ViewDataBinding and cast the result. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.ellero.app.R;
import com.ellero.app.view.BlurViewRe;

import app.viewmodel.RunningShareViewModel;

public abstract class ShareRightBinding extends ViewDataBinding {
  @NonNull
  public final BlurViewRe blurView;

  @NonNull
  public final ShareBottomBinding bottomviewRight;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout shareRight;

  @NonNull
  public final ShareTopviewBinding topviewRight;

  /**
   * Written by setSharerightvm in the subclass and read back by getSharerightvm; it starts out
   * null.
   */
  @Bindable
  protected RunningShareViewModel mSharerightvm;

  public ShareRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurViewRe blurView, ShareBottomBinding bottomviewRight, MapView mapView,
      ConstraintLayout shareRight, ShareTopviewBinding topviewRight) {
    // _localFieldCount sizes the table of observed objects on which onFieldChange is keyed.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.bottomviewRight = bottomviewRight;
    this.mapView = mapView;
    this.shareRight = shareRight;
    this.topviewRight = topviewRight;
  }

  public abstract void setSharerightvm(@Nullable RunningShareViewModel sharerightvm);

  @Nullable
  public RunningShareViewModel getSharerightvm() {
    return mSharerightvm;
  }

  @NonNull
  public static ShareRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, as the overload that passes a null root and false does, so the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareRightBinding>inflateInternal(inflater, R.layout.share_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareRightBinding>inflateInternal(inflater, R.layout.share_right, null, false, component);
  }

  public static ShareRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated share_right view instead of inflating a new one.
    return (ShareRightBinding)bind(component, view, R.layout.share_right);
  }
}
