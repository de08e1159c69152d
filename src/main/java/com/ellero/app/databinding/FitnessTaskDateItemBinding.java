/*
 * Declares the binding for the fitness_task_date_item layout: it holds the todayProgress view and
 * the bound WeekDate, and leaves setWeekbean to a generated subclass. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those inflate the layout through inflateInternal, or bind an existing view
 * and cast the result.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.WeekDate;
import com.ellero.app.view.GradientCircleProgressView;

public abstract class FitnessTaskDateItemBinding extends ViewDataBinding {
  @NonNull
  public final GradientCircleProgressView todayProgress;

  @Bindable
  protected WeekDate mWeekbean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public FitnessTaskDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientCircleProgressView todayProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayProgress = todayProgress;
  }

  public abstract void setWeekbean(@Nullable WeekDate weekbean);

  @Nullable
  public WeekDate getWeekbean() {
    return mWeekbean;
  }

  @NonNull
  public static FitnessTaskDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTaskDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FitnessTaskDateItemBinding>inflateInternal(inflater, R.layout.fitness_task_date_item, null, false, bindingComponent);
  }

  @NonNull
  public static FitnessTaskDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTaskDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FitnessTaskDateItemBinding>inflateInternal(inflater, R.layout.fitness_task_date_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FitnessTaskDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTaskDateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FitnessTaskDateItemBinding)bind(bindingComponent, view, R.layout.fitness_task_date_item);
  }
}
