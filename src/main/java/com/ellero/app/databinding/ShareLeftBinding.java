/*
 * Declares the handle for the share_left layout. It exposes two BlurViewRe fields, a back
 * ImageView, the shareLeft ConstraintLayout and the bindings of two included layouts, plus a
 * RunningShareViewModel variable. The inflate and bind methods create share_left or attach to it
 * and cast the result to this type. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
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

import app.viewmodel.RunningShareViewModel;

public abstract class ShareLeftBinding extends ViewDataBinding {
    @NonNull
    public final com.ellero.app.view.BlurViewRe blurView;
    @NonNull
    public final com.ellero.app.view.BlurViewRe blurViewBottom;
    /**
     * A nested binding for an included layout, so the views inside it are reached through this
     * binding rather than as fields here.
     */
    @NonNull
    public final com.ellero.app.databinding.ShareBottomBinding bottomviewLeft;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareLeft;
    /**
     * Also a nested binding of an included layout, reached the same way as bottomviewLeft.
     */
    @NonNull
    public final com.ellero.app.databinding.ShareTopviewBinding topviewLeft;
    @Bindable
    protected RunningShareViewModel mShareleftvm;

    public ShareLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ellero.app.view.BlurViewRe blurView, com.ellero.app.view.BlurViewRe blurViewBottom,
        com.ellero.app.databinding.ShareBottomBinding bottomviewLeft, android.widget.ImageView imageBack,
        androidx.constraintlayout.widget.ConstraintLayout shareLeft,
        com.ellero.app.databinding.ShareTopviewBinding topviewLeft) {
        // Each view and nested binding is stored exactly as it is passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.blurViewBottom = blurViewBottom;
        this.bottomviewLeft = bottomviewLeft;
        this.imageBack = imageBack;
        this.shareLeft = shareLeft;
        this.topviewLeft = topviewLeft;
    }
    public abstract void setShareleftvm(@Nullable RunningShareViewModel Shareleftvm);

    @Nullable
    public RunningShareViewModel getShareleftvm() {
        return mShareleftvm;
    }

    @NonNull
    public static ShareLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new hierarchy is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ShareLeftBinding>inflateInternal(inflater, R.layout.share_left, root, attachToRoot, component);
    }
    @NonNull
    public static ShareLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the inflated hierarchy detached.
        return ViewDataBinding.<ShareLeftBinding>inflateInternal(inflater, R.layout.share_left, null, false, component);
    }
    @NonNull
    public static ShareLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view was inflated from share_left.
        return (ShareLeftBinding)bind(component, view, R.layout.share_left);
    }
}
