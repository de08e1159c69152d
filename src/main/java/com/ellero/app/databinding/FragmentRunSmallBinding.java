/*
 * Holds typed references to the views of the fragment_run_small layout, together with the
 * RunViewModel bound to it. It carries the same views as the fragment_run binding except
 * tvGstAddNum. The static inflate and bind overloads all reach ViewDataBinding, which creates the
 * concrete subclass, passes the resolved views into the constructor and returns it. setRunVM is
 * abstract, so storing the model and any rebinding belong to that subclass.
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
import com.ellero.app.view.AnnulusCustomizeView;
import com.ellero.app.view.BreatheView;
import com.ellero.app.view.CircleRunView;
import com.ellero.app.view.RunLoadingView;
import com.ellero.app.view.RunningSpeedView;
import com.ellero.app.view.ShadowBreathView;
import com.ellero.app.view.ShoreGradientView;
import com.ellero.app.view.SuperButton;
import com.ellero.app.view.UpEventImageView;

import app.viewmodel.RunViewModel;

public abstract class FragmentRunSmallBinding extends ViewDataBinding {
  @NonNull
  public final AnnulusCustomizeView annulusCustomizeView;

  @NonNull
  public final BreatheView breatheView;

  @NonNull
  public final RunLoadingView loading;

  @NonNull
  public final TextView pressTips;

  @NonNull
  public final RunningSpeedView runSpeedview;

  @NonNull
  public final ConstraintLayout runView;

  @NonNull
  public final UpEventImageView runningFinish;

  @NonNull
  public final ImageView runningGoon;

  @NonNull
  public final ShadowBreathView shadowview;

  @NonNull
  public final ShoreGradientView shoreGradient;

  @NonNull
  public final ImageView speedUpImage;

  @NonNull
  public final CircleRunView startView;

  @NonNull
  public final SuperButton superbutton1;

  @NonNull
  public final SuperButton superbutton2;

  @NonNull
  public final TextView tvEneAddNum;

  @NonNull
  public final TextView tvGstAddNumcenter;

  /**
   * Read by getRunVM. Nothing in this class assigns it, so it is null until it is set elsewhere.
   */
  @Bindable
  protected RunViewModel mRunVM;

  /**
   * Only stores the views handed in. _localFieldCount is passed up so ViewDataBinding can size the
   * slots it uses for observable registrations.
   */
  public FragmentRunSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnulusCustomizeView annulusCustomizeView, BreatheView breatheView, RunLoadingView loading,
      TextView pressTips, RunningSpeedView runSpeedview, ConstraintLayout runView,
      UpEventImageView runningFinish, ImageView runningGoon, ShadowBreathView shadowview,
      ShoreGradientView shoreGradient, ImageView speedUpImage, CircleRunView startView,
      SuperButton superbutton1, SuperButton superbutton2, TextView tvEneAddNum,
      TextView tvGstAddNumcenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annulusCustomizeView = annulusCustomizeView;
    this.breatheView = breatheView;
    this.loading = loading;
    this.pressTips = pressTips;
    this.runSpeedview = runSpeedview;
    this.runView = runView;
    this.runningFinish = runningFinish;
    this.runningGoon = runningGoon;
    this.shadowview = shadowview;
    this.shoreGradient = shoreGradient;
    this.speedUpImage = speedUpImage;
    this.startView = startView;
    this.superbutton1 = superbutton1;
    this.superbutton2 = superbutton2;
    this.tvEneAddNum = tvEneAddNum;
    this.tvGstAddNumcenter = tvGstAddNumcenter;
  }

  public abstract void setRunVM(@Nullable RunViewModel runVM);

  @Nullable
  public RunViewModel getRunVM() {
    return mRunVM;
  }

  /**
   * Uses the default component and inflates with no parent, so the returned root is detached and
   * must be added by the caller.
   */
  @NonNull
  public static FragmentRunSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflater. When attachToRoot is true, the view is also added
   * to root.
   */
  @NonNull
  public static FragmentRunSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The common end point for inflation: inflateInternal inflates R.layout.fragment_run_small and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentRunSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunSmallBinding>inflateInternal(inflater, R.layout.fragment_run_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRunSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRunSmallBinding>inflateInternal(inflater, R.layout.fragment_run_small, null, false, component);
  }

  /**
   * Binds to a view that already exists rather than inflating a new one.
   */
  public static FragmentRunSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of a fragment_run_small layout.
   */
  @Deprecated
  public static FragmentRunSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRunSmallBinding)bind(component, view, R.layout.fragment_run_small);
  }
}
