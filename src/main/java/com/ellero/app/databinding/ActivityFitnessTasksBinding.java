/*
 * Declares the binding for the fitness tasks screen: eight final view references (two ImageViews,
 * a TextView, a ConstraintLayout, a CustomLineChart, a SuperButton, a RecyclerView and a
 * GradientCircleProgressView) plus a bindable FitnessTasksViewModel slot. Static inflate and bind
 * overloads load R.layout.activity_fitness_tasks or attach to a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding. A concrete subclass provides setFitnessvm, and getFitnessvm only returns
 * what that setter stored, so it is null before the first call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.app.R;
import com.ellero.app.view.CustomLineChart;
import com.ellero.app.view.GradientCircleProgressView;
import com.ellero.app.view.SuperButton;

import app.viewmodel.FitnessTasksViewModel;

public abstract class ActivityFitnessTasksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFitness;

  @NonNull
  public final TextView fitnessSore;

  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final ImageView pover;

  @NonNull
  public final SuperButton poverRview;

  @NonNull
  public final RecyclerView recycleFitness;

  @NonNull
  public final GradientCircleProgressView taskProgressFitness;

  /**
   * Null until the subclass setter runs; the getter below reads it directly.
   */
  @Bindable
  protected FitnessTasksViewModel mFitnessvm;

  /**
   * Each view argument is assigned to its final field once, so the binding's view references never
   * change after construction.
   */
  public ActivityFitnessTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFitness, TextView fitnessSore, ConstraintLayout groupTask,
      CustomLineChart lineChart, ImageView pover, SuperButton poverRview,
      RecyclerView recycleFitness, GradientCircleProgressView taskProgressFitness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFitness = backFitness;
    this.fitnessSore = fitnessSore;
    this.groupTask = groupTask;
    this.lineChart = lineChart;
    this.pover = pover;
    this.poverRview = poverRview;
    this.recycleFitness = recycleFitness;
    this.taskProgressFitness = taskProgressFitness;
  }

  public abstract void setFitnessvm(@Nullable FitnessTasksViewModel fitnessvm);

  @Nullable
  public FitnessTasksViewModel getFitnessvm() {
    return mFitnessvm;
  }

  @NonNull
  public static ActivityFitnessTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFitnessTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fitness tasks layout; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityFitnessTasksBinding>inflateInternal(inflater, R.layout.activity_fitness_tasks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityFitnessTasksBinding>inflateInternal(inflater, R.layout.activity_fitness_tasks, null, false, component);
  }

  public static ActivityFitnessTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitnessTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityFitnessTasksBinding)bind(component, view, R.layout.activity_fitness_tasks);
  }
}
