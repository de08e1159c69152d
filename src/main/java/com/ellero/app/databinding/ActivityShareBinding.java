/*
 * Declares the binding type for the main share screen, exposing the back and cheating images, a
 * SuperButton, a ShareIndicatorView, the root layout and a ViewPager2 as fields, with a
 * ShareViewModel2 as the bindable variable. Subclasses supply setShareVM and its rebind behaviour.
 * Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_share, falling back to the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ellero.app.R;
import com.ellero.app.view.ShareIndicatorView;
import com.ellero.app.view.SuperButton;

import app.viewmodel.ShareViewModel2;

/**
 * Abstract: a concrete subclass maps the layout's views and implements setShareVM.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFitness;

  @NonNull
  public final ImageView cheatingImage;

  @NonNull
  public final SuperButton cheatingSuperbutton;

  @NonNull
  public final ShareIndicatorView indicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 runViewpager;

  /**
   * Holds the current model for getShareVM and subclass bindings; it is null until set.
   */
  @Bindable
  protected ShareViewModel2 mShareVM;

  /**
   * The view arguments are stored as-is in the same order they are passed, so a subclass must pass
   * them in this order.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFitness, ImageView cheatingImage, SuperButton cheatingSuperbutton,
      ShareIndicatorView indicator, ConstraintLayout main, ViewPager2 runViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFitness = backFitness;
    this.cheatingImage = cheatingImage;
    this.cheatingSuperbutton = cheatingSuperbutton;
    this.indicator = indicator;
    this.main = main;
    this.runViewpager = runViewpager;
  }

  /**
   * Implementations are expected to store the model and request a rebind.
   */
  public abstract void setShareVM(@Nullable ShareViewModel2 shareVM);

  @Nullable
  public ShareViewModel2 getShareVM() {
    return mShareVM;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying a binding for activity_share; bind looks it up by that
    // layout id.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
