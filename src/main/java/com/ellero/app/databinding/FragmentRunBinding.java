/*
 * Holds typed references to the views of the fragment_run layout and the RunViewModel bound to it,
 * so fragment code can reach those views without lookups. Every static inflate and bind overload
 * ends in ViewDataBinding, which creates the concrete subclass, passes the resolved views into the
 * constructor and returns it. setRunVM is abstract, so storing the model and scheduling any
 * rebinding are left to that subclass.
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

public abstract class FragmentRunBinding extends ViewDataBinding {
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
  public final TextView tvGstAddNum;

  @NonNull
  public final TextView tvGstAddNumcenter;

  @Bindable
  protected RunViewModel mRunVM;

  /**
   * Only stores the views it is handed. _localFieldCount is passed up so ViewDataBinding can
   * reserve the slots that the subclass uses for observable listener registrations.
   */
  public FragmentRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnulusCustomizeView annulusCustomizeView, BreatheView breatheView, RunLoadingView loading,
      TextView pressTips, RunningSpeedView runSpeedview, ConstraintLayout runView,
      UpEventImageView runningFinish, ImageView runningGoon, ShadowBreathView shadowview,
      ShoreGradientView shoreGradient, ImageView speedUpImage, CircleRunView startView,
      SuperButton superbutton1, SuperButton superbutton2, TextView tvEneAddNum, TextView tvGstAddNum,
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
    this.tvGstAddNum = tvGstAddNum;
    this.tvGstAddNumcenter = tvGstAddNumcenter;
  }

  public abstract void setRunVM(@Nullable RunViewModel runVM);

  /**
   * Returns the model last stored, or null if none has been set yet.
   */
  @Nullable
  public RunViewModel getRunVM() {
    return mRunVM;
  }

  /**
   * Uses the default binding component and, through the two-argument overload, inflates with no
   * parent. The returned root is therefore not attached, and the caller must add it to a view
   * hierarchy.
   */
  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is passed to the inflater so layout params come from it. When attachToRoot is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here. inflateInternal inflates R.layout.fragment_run and returns the
   * binding for it, using component for any custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunBinding>inflateInternal(inflater, R.layout.fragment_run, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRunBinding>inflateInternal(inflater, R.layout.fragment_run, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_run instead of inflating a new one, using
   * the default component.
   */
  public static FragmentRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so view must be the root of a fragment_run layout
   * for the cast to hold.
   */
  @Deprecated
  public static FragmentRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRunBinding)bind(component, view, R.layout.fragment_run);
  }
}
