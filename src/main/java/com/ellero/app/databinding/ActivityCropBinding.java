/*
 * Declares the binding for the crop screen: final references to the layout's views (an image, two
 * CustomStrokButton buttons, a plain View, a ZoomImageView, a MaskView and the root
 * ConstraintLayout) and one bindable SimpleViewModel slot. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding. A concrete subclass must implement setShareCropVM, and getShareCropVM returns
 * whatever that setter stored.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.CustomStrokButton;
import com.ellero.app.view.MaskView;
import com.ellero.app.view.ZoomImageView;

import app.viewmodel.SimpleViewModel;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFitness;

  @NonNull
  public final CustomStrokButton confirmButton;

  @NonNull
  public final View cropView;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final CustomStrokButton resetButton;

  /**
   * Read by getShareCropVM and written only by a subclass's setShareCropVM, so it is null until
   * that setter runs.
   */
  @Bindable
  protected SimpleViewModel mShareCropVM;

  /**
   * Takes every view already resolved from the inflated layout, so each field below is assigned
   * once here and never changes afterwards; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFitness, CustomStrokButton confirmButton, View cropView, ZoomImageView imageView,
      ConstraintLayout main, MaskView maskView, CustomStrokButton resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFitness = backFitness;
    this.confirmButton = confirmButton;
    this.cropView = cropView;
    this.imageView = imageView;
    this.main = main;
    this.maskView = maskView;
    this.resetButton = resetButton;
  }

  public abstract void setShareCropVM(@Nullable SimpleViewModel shareCropVM);

  @Nullable
  public SimpleViewModel getShareCropVM() {
    return mShareCropVM;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_crop under root and returns the binding for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is inflated detached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from R.layout.activity_crop instead of
    // inflating a new one.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
