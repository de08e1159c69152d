/*
 * Typed handle for the detect_dialog layout. It exposes an animation view, a CustomButton, a close
 * image, a GradientView and the okcenter container, and it holds the AntiCheatViewModel the layout
 * reads. Its static inflate overloads and bind all reach the data binding library with
 * R.layout.detect_dialog, and the overloads without a component use DataBindingUtil's default one.
 * Subclasses implement setDetectdialogvm, while getDetectdialogvm returns whatever was last stored
 * in mDetectdialogvm, possibly null.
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
import com.ellero.app.view.CustomButton;
import com.ellero.app.view.GradientView;
import com.tencent.qgame.animplayer.AnimView;

import app.viewmodel.AntiCheatViewModel;

public abstract class DetectDialogBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animview;

  @NonNull
  public final CustomButton custombutton;

  @NonNull
  public final ImageView detectclose;

  @NonNull
  public final GradientView gradientview;

  @NonNull
  public final ConstraintLayout okcenter;

  @Bindable
  protected AntiCheatViewModel mDetectdialogvm;

  public DetectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animview, CustomButton custombutton, ImageView detectclose, GradientView gradientview,
      ConstraintLayout okcenter) {
    // _localFieldCount is the number of observable slots the subclass will track; the five views
    // are stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.animview = animview;
    this.custombutton = custombutton;
    this.detectclose = detectclose;
    this.gradientview = gradientview;
    this.okcenter = okcenter;
  }

  public abstract void setDetectdialogvm(@Nullable AntiCheatViewModel detectdialogvm);

  @Nullable
  public AntiCheatViewModel getDetectdialogvm() {
    return mDetectdialogvm;
  }

  @NonNull
  public static DetectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root returns detached, so layout parameters
    // that need a parent are not applied.
    return ViewDataBinding.<DetectDialogBinding>inflateInternal(inflater, R.layout.detect_dialog, null, false, component);
  }

  @NonNull
  public static DetectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is true, the root is also added to that parent; the
    // binding is returned either way.
    return ViewDataBinding.<DetectDialogBinding>inflateInternal(inflater, R.layout.detect_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from detect_dialog, because the lookup is keyed on
    // that layout id.
    return (DetectDialogBinding)bind(component, view, R.layout.detect_dialog);
  }
}
