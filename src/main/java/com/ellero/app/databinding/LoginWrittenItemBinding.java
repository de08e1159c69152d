/*
 * Base binding for the login_written_item layout. It holds a Phrase and an ItemClickListener as
 * bindable variables and leaves their setters to the implementing class. Its static inflate and
 * bind helpers create the binding from that layout, using DataBindingUtil's default component
 * unless one is given.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ellero.app.R;

import listener.ItemClickListener;

public abstract class LoginWrittenItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.ellero.app.data.Phrase mAvatBean;
    @Bindable
    protected ItemClickListener mLisener;

    /**
     * _localFieldCount is how many observable fields the implementing class registers.
     */
    public LoginWrittenItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAvatBean(@Nullable com.ellero.app.data.Phrase avatBean);
    @Nullable
    public com.ellero.app.data.Phrase getAvatBean() {
        return mAvatBean;
    }
    public abstract void setLisener(@Nullable ItemClickListener lisener);
    @Nullable
    public ItemClickListener getLisener() {
        return mLisener;
    }
    @NonNull
    public static LoginWrittenItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component. The overloads that take an explicit component
        // are deprecated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginWrittenItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (LoginWrittenItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_written_item, null, false, component);
    }
    @NonNull
    public static LoginWrittenItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginWrittenItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout, attached to root only when attachToRoot is true.
        return (LoginWrittenItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_written_item, root, attachToRoot, component);
    }
    public static LoginWrittenItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginWrittenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from login_written_item.
        return (LoginWrittenItemBinding)bind(component, view, R.layout.login_written_item);
    }
}
