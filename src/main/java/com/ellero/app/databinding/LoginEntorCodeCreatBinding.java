/*
 * Declares the base binding for the login_entor_code_creat layout. It holds the EditText
 * editEnterCodeCreat and the @Bindable AuthViewModel in mLoginvm, and leaves setLoginvm to a
 * subclass. The static inflate and bind helpers resolve to ViewDataBinding.inflateInternal or bind
 * with that layout id, and they fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AuthViewModel;

public abstract class LoginEntorCodeCreatBinding extends ViewDataBinding {

    @NonNull
    public final EditText editEnterCodeCreat;

    @Bindable
    protected AuthViewModel mLoginvm;

    public LoginEntorCodeCreatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editEnterCodeCreat
    ) {
        // _localFieldCount is the number of observable slots that a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.editEnterCodeCreat = editEnterCodeCreat;
    }

    public abstract void setLoginvm(@Nullable AuthViewModel loginvm);

    @Nullable
    public AuthViewModel getLoginvm() {
        return mLoginvm;
    }

    @NonNull
    public static LoginEntorCodeCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginEntorCodeCreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginEntorCodeCreatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginEntorCodeCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules; the binding type is chosen by the
        // layout id.
        return ViewDataBinding.<LoginEntorCodeCreatBinding>inflateInternal(inflater, com.ellero.app.R.layout.login_entor_code_creat, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LoginEntorCodeCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LoginEntorCodeCreatBinding>inflateInternal(inflater, com.ellero.app.R.layout.login_entor_code_creat, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LoginEntorCodeCreatBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated view by this layout id and casts it to this
        // type.
        return (LoginEntorCodeCreatBinding)bind(component, view, com.ellero.app.R.layout.login_entor_code_creat);
    }
}
