package com.ellero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

/**
 * Base binding for the activity_slp layout. It declares no variables, so callers only inflate or
 * bind it.
 */
public abstract class ActivitySlpBinding extends ViewDataBinding {
    public ActivitySlpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ActivitySlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the process-wide default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySlpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the binding component instance as shared component.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root ViewGroup.
     * @param attachToRoot True if inflated View should be attached to the root ViewGroup, false otherwise.
     * @param component The binding component.
     * @return The ViewDataBinding corresponding to the inflated View.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivitySlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the activity_slp layout maps to this binding class.
        return (ActivitySlpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slp, root, attachToRoot, component);
    }
    /**
     * This method receives the binding component instance as shared component.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The binding component.
     * @return The ViewDataBinding corresponding to the inflated View.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivitySlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySlpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slp, null, false, component);
    }
    public static ActivitySlpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the binding component instance as shared component.
     *
     * @param view The view for which a binding needs to be created.
     * @param component The binding component.
     * @return The ViewDataBinding instance associated with the given view.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySlpBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated activity_slp layout, so that its binding
        // resolves to this class.
        return (ActivitySlpBinding)bind(component, view, R.layout.activity_slp);
    }
}
