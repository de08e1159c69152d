/*
 * Base type for the share_topview layout binding, which ShareLeftBindingImpl and
 * ShareRightBindingImpl include as their top view. It holds final references to ten views: a
 * cheating image and button, a detect container, three StrikethroughTextView fields and four plain
 * text views. It also holds a RunningShareViewModel slot that the implementation's setter fills.
 * The static inflate methods inflate R.layout.share_topview and the bind methods attach to an
 * existing view; both use DataBindingUtil's default component when none is given.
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

import app.viewmodel.RunningShareViewModel;

public abstract class ShareTopviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheatingImage;

  @NonNull
  public final SuperButton cheatingSuperbutton;

  @NonNull
  public final ConstraintLayout detect;

  @NonNull
  public final StrikethroughTextView ggt;

  @NonNull
  public final TextView ggtS;

  @NonNull
  public final TextView kmDown;

  @NonNull
  public final TextView lvR;

  @NonNull
  public final TextView lvs;

  @NonNull
  public final StrikethroughTextView mint;

  @NonNull
  public final StrikethroughTextView ownerGgt;

  /**
   * Starts null and is returned by getSharetopvm. ShareLeftBindingImpl and ShareRightBindingImpl
   * pass invalidation, the lifecycle owner and execution on to this include, but neither sets this
   * slot.
   */
  @Bindable
  protected RunningShareViewModel mSharetopvm;

  public ShareTopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cheatingImage, SuperButton cheatingSuperbutton, ConstraintLayout detect,
      StrikethroughTextView ggt, TextView ggtS, TextView kmDown, TextView lvR, TextView lvs,
      StrikethroughTextView mint, StrikethroughTextView ownerGgt) {
    // The field count passed up sizes the table of observed objects for this layout's
    // implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.cheatingImage = cheatingImage;
    this.cheatingSuperbutton = cheatingSuperbutton;
    this.detect = detect;
    this.ggt = ggt;
    this.ggtS = ggtS;
    this.kmDown = kmDown;
    this.lvR = lvR;
    this.lvs = lvs;
    this.mint = mint;
    this.ownerGgt = ownerGgt;
  }

  public abstract void setSharetopvm(@Nullable RunningShareViewModel sharetopvm);

  @Nullable
  public RunningShareViewModel getSharetopvm() {
    return mSharetopvm;
  }

  @NonNull
  public static ShareTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareTopviewBinding>inflateInternal(inflater, R.layout.share_topview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns the inflated views detached from any
    // parent.
    return ViewDataBinding.<ShareTopviewBinding>inflateInternal(inflater, R.layout.share_topview, null, false, component);
  }

  public static ShareTopviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTopviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareTopviewBinding)bind(component, view, R.layout.share_topview);
  }
}
