/*
 * Declares the typed handle for the share_ggt_num_owner layout. It exposes the two
 * StrikethroughTextView fields ggt and ownerGgt and holds the ShareViewModel2 variable that the
 * subclass binds. The static inflate and bind methods create the layout or attach to it and return
 * it cast to this type. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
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

public abstract class ShareGgtNumOwnerBinding extends ViewDataBinding {
    @Bindable
    protected ShareViewModel2 mShareVM;
    @NonNull
    public final com.ellero.app.view.StrikethroughTextView ggt;
    @NonNull
    public final com.ellero.app.view.StrikethroughTextView ownerGgt;

    public ShareGgtNumOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ellero.app.view.StrikethroughTextView ggt, com.ellero.app.view.StrikethroughTextView ownerGgt) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ggt = ggt;
        this.ownerGgt = ownerGgt;
    }
    /**
     * ShareGgtNumOwnerBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setShareVM(@Nullable ShareViewModel2 ShareVM);

    @Nullable
    public ShareViewModel2 getShareVM() {
        return mShareVM;
    }

    @NonNull
    public static ShareGgtNumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareGgtNumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new hierarchy is not added to root, and root only
        // supplies layout parameters.
        return ViewDataBinding.<ShareGgtNumOwnerBinding>inflateInternal(inflater, R.layout.share_ggt_num_owner, root, attachToRoot, component);
    }
    @NonNull
    public static ShareGgtNumOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareGgtNumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the new hierarchy detached.
        return ViewDataBinding.<ShareGgtNumOwnerBinding>inflateInternal(inflater, R.layout.share_ggt_num_owner, null, false, component);
    }
    @NonNull
    public static ShareGgtNumOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareGgtNumOwnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from share_ggt_num_owner.
        return (ShareGgtNumOwnerBinding)bind(component, view, R.layout.share_ggt_num_owner);
    }
}
