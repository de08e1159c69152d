/*
 * Base binding for the mapbox_info_layout layout. It exposes the okcenter ConstraintLayout and
 * holds a PanelViewModel as a bindable variable whose setter the implementing class supplies.
 * Static inflate and bind helpers create it from that layout, using DataBindingUtil's default
 * component unless one is given.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ellero.app.R;

import app.viewmodel.PanelViewModel;

public abstract class MapboxInfoLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the view the implementing class found in the layout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout okcenter;
    @Bindable
    protected PanelViewModel mMapboxinfodialogvm;

    /**
     * _localFieldCount is how many observable fields the implementing class registers, and
     * okcenter is passed in already found.
     */
    public MapboxInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout okcenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okcenter = okcenter;
    }
    public abstract void setMapboxinfodialogvm(@Nullable PanelViewModel mapboxinfodialogvm);
    @Nullable
    public PanelViewModel getMapboxinfodialogvm() {
        return mMapboxinfodialogvm;
    }
    @NonNull
    public static MapboxInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapboxInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (MapboxInfoLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mapbox_info_layout, null, false, component);
    }
    @NonNull
    public static MapboxInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapboxInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout, attached to root only when attachToRoot is true.
        return (MapboxInfoLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mapbox_info_layout, root, attachToRoot, component);
    }
    public static MapboxInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapboxInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from mapbox_info_layout.
        return (MapboxInfoLayoutBinding)bind(component, view, R.layout.mapbox_info_layout);
    }
}
