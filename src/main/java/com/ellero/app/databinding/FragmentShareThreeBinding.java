/*
 * Gives typed access to the fragment_share_three layout, together with a ShareViewModel2. The
 * layout holds a Mapbox MapView, two ConstraintLayouts, a blur view and two nested layout
 * bindings. The static inflate and bind overloads all hand off to ViewDataBinding, using the
 * default component unless one is given, and the concrete subclass implements setShareVM.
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

import app.viewmodel.ShareViewModel2;

public abstract class FragmentShareThreeBinding extends ViewDataBinding {
  @NonNull
  public final BlurViewRe blurViewBottom;

  /**
   * The Mapbox map view from the layout; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final ShareDataBinding shareBottom;

  @NonNull
  public final ShareTopBinding shareTop;

  @NonNull
  public final ConstraintLayout viewBitmap;

  /**
   * Null until it is assigned; getShareVM simply returns it.
   */
  @Bindable
  protected ShareViewModel2 mShareVM;

  public FragmentShareThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurViewRe blurViewBottom, MapView mapView, ConstraintLayout rootview,
      ShareDataBinding shareBottom, ShareTopBinding shareTop, ConstraintLayout viewBitmap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurViewBottom = blurViewBottom;
    this.mapView = mapView;
    this.rootview = rootview;
    this.shareBottom = shareBottom;
    this.shareTop = shareTop;
    this.viewBitmap = viewBitmap;
  }

  public abstract void setShareVM(@Nullable ShareViewModel2 shareVM);

  @Nullable
  public ShareViewModel2 getShareVM() {
    return mShareVM;
  }

  /**
   * No parent is used, so the returned root starts unattached.
   */
  @NonNull
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this call, which inflates R.layout.fragment_share_three.
   */
  @NonNull
  @Deprecated
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareThreeBinding>inflateInternal(inflater, R.layout.fragment_share_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareThreeBinding>inflateInternal(inflater, R.layout.fragment_share_three, null, false, component);
  }

  public static FragmentShareThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a fragment_share_three layout.
   */
  @Deprecated
  public static FragmentShareThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareThreeBinding)bind(component, view, R.layout.fragment_share_three);
  }
}
