/*
 * Holds the avatar-selection layout's button and RecyclerView together with a bindable
 * AuthViewModel, and offers static inflate and bind factories tied to R.layout.login_select_avat.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants call ViewDataBinding.inflateInternal or bind and cast
 * the result, while a concrete subclass supplies setLoginvm.
 */
package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.app.R;
import com.ellero.app.view.CustomButton;

import app.viewmodel.AuthViewModel;

public abstract class LoginSelectAvatBinding extends ViewDataBinding {

    public final CustomButton continueCreatpas;
    public final RecyclerView selectAvatRecycle;
    @Bindable
    protected AuthViewModel mLoginvm;

    /**
     * _localFieldCount is the number of observable slots the base ViewDataBinding reserves for
     * this layout.
     */
    public LoginSelectAvatBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton continueCreatpas,
            RecyclerView selectAvatRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueCreatpas = continueCreatpas;
        this.selectAvatRecycle = selectAvatRecycle;
    }

    public abstract void setLoginvm(AuthViewModel Loginvm);

    /**
     * Returns null until a subclass's setLoginvm has stored a view model.
     */
    public AuthViewModel getLoginvm() {
        return mLoginvm;
    }

    public static LoginSelectAvatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @Deprecated
    public static LoginSelectAvatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoginSelectAvatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_select_avat, root, attachToRoot, component);
    }
    public static LoginSelectAvatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @Deprecated
    public static LoginSelectAvatBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy.
        return (LoginSelectAvatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_select_avat, null, false, component);
    }

    public static LoginSelectAvatBinding bind(View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    @Deprecated
    public static LoginSelectAvatBinding bind(View view, Object component) {
        // The cast succeeds only if view was inflated from R.layout.login_select_avat.
        return (LoginSelectAvatBinding) ViewDataBinding.bind(component, view, R.layout.login_select_avat);
    }
}
