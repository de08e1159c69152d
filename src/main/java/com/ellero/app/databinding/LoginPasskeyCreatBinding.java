/*
 * Declares the typed binding for the login_passkey_creat layout. It holds the bindable
 * AuthViewModel and the view named running. Its static inflate and bind helpers create instances
 * through ViewDataBinding, and the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.AuthViewModel;

public abstract class LoginPasskeyCreatBinding extends ViewDataBinding {

    @Bindable
    protected AuthViewModel mLoginvm;
    public final TextView running;

    public LoginPasskeyCreatBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , TextView running) {
        super(_bindingComponent, _root, _localFieldCount);
        this.running = running;
    }
    /**
     * Implementations store the view model and request a rebind so its values reach the views.
     */
    public abstract void setLoginvm(AuthViewModel Loginvm);

    public AuthViewModel getLoginvm() {
        return mLoginvm;
    }

    public static LoginPasskeyCreatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginPasskeyCreatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginPasskeyCreatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the layout id resolving to a LoginPasskeyCreatBinding subclass.
        return ((LoginPasskeyCreatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_passkey_creat, root, attachToRoot, bindingComponent));
    }
    @Deprecated
    public static LoginPasskeyCreatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and not attached; the caller adds it to a hierarchy.
        return ((LoginPasskeyCreatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_passkey_creat, null, false, bindingComponent));
    }
    public static LoginPasskeyCreatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginPasskeyCreatBinding bind(View view, Object bindingComponent) {
        return (LoginPasskeyCreatBinding)bind(bindingComponent, view, R.layout.login_passkey_creat);
    }
}
