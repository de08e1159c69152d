/*
 * Gives typed access to the fragment_share_one layout, holding its views, the bindings of four
 * nested layouts (shareBottom, shareGgt, shareGgtOwner and shareTop) and a ShareViewModel2.
 * Inflation and binding go through ViewDataBinding, which builds the concrete subclass and passes
 * every view and nested binding to the constructor. setShareVM is abstract and left to that
 * subclass.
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
import com.ellero.app.view.BlurViewRe;

import app.viewmodel.ShareViewModel2;

public abstract class FragmentShareOneBinding extends ViewDataBinding {
  @NonNull
  public final BlurViewRe blurViewBottom;

  @NonNull
  public final TextView lvR;

  @NonNull
  public final TextView lvs;

  @NonNull
  public final ImageView shareBack;

  /**
   * A binding rather than a view: the nested layout's own views are reached through this object.
   */
  @NonNull
  public final ShareDataBinding shareBottom;

  @NonNull
  public final ShareGgtNumBinding shareGgt;

  @NonNull
  public final ShareGgtNumOwnerBinding shareGgtOwner;

  @NonNull
  public final ShareTopBinding shareTop;

  @NonNull
  public final ConstraintLayout viewBitmap;

  /**
   * Returned by getShareVM. This class never sets it, so it is null until it is assigned
   * elsewhere.
   */
  @Bindable
  protected ShareViewModel2 mShareVM;

  public FragmentShareOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurViewRe blurViewBottom, TextView lvR, TextView lvs, ImageView shareBack,
      ShareDataBinding shareBottom, ShareGgtNumBinding shareGgt, ShareGgtNumOwnerBinding shareGgtOwner,
      ShareTopBinding shareTop, ConstraintLayout viewBitmap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurViewBottom = blurViewBottom;
    this.lvR = lvR;
    this.lvs = lvs;
    this.shareBack = shareBack;
    this.shareBottom = shareBottom;
    this.shareGgt = shareGgt;
    this.shareGgtOwner = shareGgtOwner;
    this.shareTop = shareTop;
    this.viewBitmap = viewBitmap;
  }

  public abstract void setShareVM(@Nullable ShareViewModel2 shareVM);

  @Nullable
  public ShareViewModel2 getShareVM() {
    return mShareVM;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, inflating R.layout.fragment_share_one with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOneBinding>inflateInternal(inflater, R.layout.fragment_share_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOneBinding>inflateInternal(inflater, R.layout.fragment_share_one, null, false, component);
  }

  public static FragmentShareOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_share_one layout, or the cast fails.
   */
  @Deprecated
  public static FragmentShareOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareOneBinding)bind(component, view, R.layout.fragment_share_one);
  }
}
