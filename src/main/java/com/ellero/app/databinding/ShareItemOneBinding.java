/*
 * Declares the handle for the share_item_one layout, which exposes no child views and holds one
 * ShareViewModel2 variable. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads create the
 * layout or attach to it and cast the result to this type.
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

import app.viewmodel.ShareViewModel2;

public abstract class ShareItemOneBinding extends ViewDataBinding {
    @Bindable
    protected ShareViewModel2 mShareVM;

    public ShareItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed to the base class, because the layout exposes none.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setShareVM(@Nullable ShareViewModel2 ShareVM);

    @Nullable
    public ShareViewModel2 getShareVM() {
        return mShareVM;
    }

    @NonNull
    public static ShareItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the hierarchy stays
        // detached.
        return ViewDataBinding.<ShareItemOneBinding>inflateInternal(inflater, R.layout.share_item_one, root, attachToRoot, component);
    }
    @NonNull
    public static ShareItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached hierarchy.
        return ViewDataBinding.<ShareItemOneBinding>inflateInternal(inflater, R.layout.share_item_one, null, false, component);
    }
    @NonNull
    public static ShareItemOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareItemOneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from share_item_one for the cast to hold.
        return (ShareItemOneBinding)bind(component, view, R.layout.share_item_one);
    }
}
