/*
 * Gives typed access to the views of the running_down_bottom layout and holds a bindable
 * RunningDoneViewModel. Callers get an instance from one of the static inflate or bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.running_down_bottom, and the overloads without a component pass the default
 * DataBindingComponent. A view model is then handed over through setRundownbottomvm, which a
 * concrete subclass must provide. The view fields are final and set once in the constructor.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.StrikethroughTextView;
import com.ellero.app.view.SuperButton;

import app.viewmodel.RunningDoneViewModel;

public abstract class RunningDownBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appealImage;

  @NonNull
  public final ImageView cheatingImage;

  @NonNull
  public final SuperButton cheatingSuperbutton;

  @NonNull
  public final ConstraintLayout detect;

  @NonNull
  public final TextView lv;

  @NonNull
  public final TextView lvR;

  @NonNull
  public final StrikethroughTextView mint;

  @NonNull
  public final StrikethroughTextView ownerGgt;

  /**
   * The view model read by getRundownbottomvm; it is null until a subclass assigns it, so callers
   * of the getter must handle null.
   */
  @Bindable
  protected RunningDoneViewModel mRundownbottomvm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register. The view arguments arrive already located and are stored in the order
   * given.
   */
  public RunningDownBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appealImage, ImageView cheatingImage, SuperButton cheatingSuperbutton,
      ConstraintLayout detect, TextView lv, TextView lvR, StrikethroughTextView mint,
      StrikethroughTextView ownerGgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealImage = appealImage;
    this.cheatingImage = cheatingImage;
    this.cheatingSuperbutton = cheatingSuperbutton;
    this.detect = detect;
    this.lv = lv;
    this.lvR = lvR;
    this.mint = mint;
    this.ownerGgt = ownerGgt;
  }

  public abstract void setRundownbottomvm(@Nullable RunningDoneViewModel rundownbottomvm);

  @Nullable
  public RunningDoneViewModel getRundownbottomvm() {
    return mRundownbottomvm;
  }

  @NonNull
  public static RunningDownBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningDownBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only informs
    // inflation.
    return ViewDataBinding.<RunningDownBottomBinding>inflateInternal(inflater, R.layout.running_down_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RunningDownBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RunningDownBottomBinding>inflateInternal(inflater, R.layout.running_down_bottom, null, false, component);
  }

  public static RunningDownBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunningDownBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated running_down_bottom layout.
    return (RunningDownBottomBinding)bind(component, view, R.layout.running_down_bottom);
  }
}
