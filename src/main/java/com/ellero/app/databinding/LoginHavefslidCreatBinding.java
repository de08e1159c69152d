/*
 * Declares the binding for the login_havefslid_creat layout, with an EditText, two SuperButton
 * views and a nullable AuthViewModel variable that getLoginvm reads back. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate or bind R.layout.login_havefslid_creat through
 * ViewDataBinding. Subclasses supply setLoginvm and the binding logic.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.view.SuperButton;

import app.viewmodel.AuthViewModel;

public abstract class LoginHavefslidCreatBinding extends ViewDataBinding {

    @Bindable
    protected AuthViewModel mLoginvm;
    @NonNull
    public final EditText codeCreat;
    @NonNull
    public final SuperButton googleLogin;
    @NonNull
    public final SuperButton iphoneLogin;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * come from the subclass's lookup in the inflated layout.
     */
    public LoginHavefslidCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText codeCreat, SuperButton googleLogin, SuperButton iphoneLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeCreat = codeCreat;
        this.googleLogin = googleLogin;
        this.iphoneLogin = iphoneLogin;
    }

    public abstract void setLoginvm(@Nullable AuthViewModel LoginVm);

    @Nullable
    public AuthViewModel getLoginvm() {
        return mLoginvm;
    }

    @NonNull
    public static LoginHavefslidCreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginHavefslidCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginHavefslidCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding attached to the new views.
        return ViewDataBinding.<LoginHavefslidCreatBinding>inflateInternal(inflater, R.layout.login_havefslid_creat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginHavefslidCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated with no parent.
        return ViewDataBinding.<LoginHavefslidCreatBinding>inflateInternal(inflater, R.layout.login_havefslid_creat, null, false, component);
    }

    @NonNull
    public static LoginHavefslidCreatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginHavefslidCreatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated login_havefslid_creat layout, because the
        // binding is looked up by that layout id.
        return (LoginHavefslidCreatBinding)bind(component, view, R.layout.login_havefslid_creat);
    }
}
