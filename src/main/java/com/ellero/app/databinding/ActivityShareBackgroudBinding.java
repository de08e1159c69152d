/*
 * Declares the binding type for the share-background layout, exposing the back image and root
 * constraint layout as fields and holding a ShareViewModel as the bindable variable. Subclasses
 * supply setBackVM. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share_backgroud, using the
 * default binding component when none is passed.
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

import app.viewmodel.ShareViewModel;

public abstract class ActivityShareBackgroudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFitness;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Read by getBackVM and by subclasses when binding; protected so only setBackVM in a subclass
   * updates it.
   */
  @Bindable
  protected ShareViewModel mBackVM;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  public ActivityShareBackgroudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFitness, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFitness = backFitness;
    this.main = main;
  }

  /**
   * Implementations must store the model and trigger a rebind so the views pick up the new value.
   */
  public abstract void setBackVM(@Nullable ShareViewModel backVM);

  @Nullable
  public ShareViewModel getBackVM() {
    return mBackVM;
  }

  /**
   * Delegates to the four-argument inflate, supplying the default component.
   */
  @NonNull
  public static ActivityShareBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ActivityShareBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBackgroudBinding>inflateInternal(inflater, R.layout.activity_share_backgroud, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBackgroudBinding>inflateInternal(inflater, R.layout.activity_share_backgroud, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view, using the default component.
   */
  public static ActivityShareBackgroudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBackgroudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being activity_share_backgroud; bind resolves the
    // binding for that layout id.
    return (ActivityShareBackgroudBinding)bind(component, view, R.layout.activity_share_backgroud);
  }
}
