/*
 * Declares the abstract binding type for the login_download_choose layout, exposing its two
 * LinearLayouts and an AuthViewModel variable whose setter a concrete subclass supplies. The
 * static inflate and bind methods create a binding or attach one to an existing view, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AuthViewModel;

public abstract class LoginDownloadChooseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout cloudApple;
    public final android.widget.LinearLayout cloudGoogle;

    /**
     * Marked Bindable so changes can be announced through notifyPropertyChanged; getLoginvm
     * returns null until a value is stored.
     */
    @Bindable
    protected AuthViewModel mLoginvm;

    public LoginDownloadChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cloudApple
        , android.widget.LinearLayout cloudGoogle
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudApple = cloudApple;
        this.cloudGoogle = cloudGoogle;
    }
    public abstract void setLoginvm(AuthViewModel loginvm);
    public AuthViewModel getLoginvm() {
        return mLoginvm;
    }

    public static LoginDownloadChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginDownloadChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<LoginDownloadChooseBinding>inflateInternal(inflater, com.ellero.app.R.layout.login_download_choose, root, attachToRoot, component);
    }
    public static LoginDownloadChooseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginDownloadChooseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the view is inflated without being attached anywhere.
        return androidx.databinding.ViewDataBinding.<LoginDownloadChooseBinding>inflateInternal(inflater, com.ellero.app.R.layout.login_download_choose, null, false, component);
    }
    public static LoginDownloadChooseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginDownloadChooseBinding bind(android.view.View view, Object component) {
        // Uses the login_download_choose layout id to build the binding for a view that is already
        // inflated.
        return (LoginDownloadChooseBinding)bind(component, view, com.ellero.app.R.layout.login_download_choose);
    }
}
