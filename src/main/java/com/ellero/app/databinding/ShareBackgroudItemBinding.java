/*
 * Declares the typed binding for the share_backgroud_item layout. It exposes one view, the
 * SuperButton strok, and three bindable variables: an ObservableInt selection, a ShareBean and an
 * ItemClickListener. Their setters are abstract and are supplied by ShareBackgroudItemBindingImpl,
 * while the getters return the protected fields, which stay null until set. The inflate overloads
 * that take no component fill in DataBindingUtil's default one and end in inflateInternal with
 * R.layout.share_backgroud_item. The bind overloads attach to a view already inflated from that
 * layout.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.ShareBean;
import com.ellero.app.view.SuperButton;

import listener.ItemClickListener;

public abstract class ShareBackgroudItemBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the mapped views; the implementation gives it the
   * same visibility as the selection marker image.
   */
  @NonNull
  public final SuperButton strok;

  /**
   * Holds the selected id. The implementation compares its int value with the bean's id to decide
   * whether the row looks selected.
   */
  @Bindable
  protected ObservableInt mSelectPostion;

  @Bindable
  protected ShareBean mAvatBean;

  @Bindable
  protected ItemClickListener mLisener;

  public ShareBackgroudItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton strok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strok = strok;
  }

  /**
   * An implementation must store the value, mark its dirty bit and request a rebind, because the
   * getters below only read the stored fields.
   */
  public abstract void setSelectPostion(@Nullable ObservableInt selectPostion);

  public abstract void setAvatBean(@Nullable ShareBean avatBean);

  public abstract void setLisener(@Nullable ItemClickListener lisener);

  @Nullable
  public ObservableInt getSelectPostion() {
    return mSelectPostion;
  }

  @Nullable
  public ShareBean getAvatBean() {
    return mAvatBean;
  }

  @Nullable
  public ItemClickListener getLisener() {
    return mLisener;
  }

  @NonNull
  public static ShareBackgroudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBackgroudItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBackgroudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the overload below passes, returns a view that is
    // not yet placed in any parent.
    return ViewDataBinding.<ShareBackgroudItemBinding>inflateInternal(inflater, R.layout.share_backgroud_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareBackgroudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareBackgroudItemBinding>inflateInternal(inflater, R.layout.share_backgroud_item, null, false, component);
  }

  public static ShareBackgroudItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBackgroudItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from share_backgroud_item, because the layout id passed
    // here selects which binding is produced.
    return (ShareBackgroudItemBinding)bind(component, view, R.layout.share_backgroud_item);
  }
}
