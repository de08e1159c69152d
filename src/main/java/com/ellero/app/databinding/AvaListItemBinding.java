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

import listener.ItemClickListener;

/**
 * Base binding for one avatar list item. It holds the avatar bean, the selected position and a
 * click listener.
 */
public abstract class AvaListItemBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected com.ellero.app.data.Avater mAvatBean;
    /**
     * This is an observable, so a set() on it updates every item bound to the same instance
     * without calling the setter again.
     */
    @Nullable
    @Bindable
    protected androidx.databinding.ObservableInt mSelectPostion;
    /**
     * The implementation reads this at click time rather than binding it to a view.
     */
    @Nullable
    @Bindable
    protected ItemClickListener mLisener;
    public AvaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract, and the implementation records a dirty flag and schedules a
     * rebind. The getters only return the last value set.
     */
    public abstract void setAvatBean(@Nullable com.ellero.app.data.Avater AvatBean);
    @Nullable
    public com.ellero.app.data.Avater getAvatBean() {
        return mAvatBean;
    }
    public abstract void setSelectPostion(@Nullable androidx.databinding.ObservableInt SelectPostion);
    @Nullable
    public androidx.databinding.ObservableInt getSelectPostion() {
        return mSelectPostion;
    }
    public abstract void setLisener(@Nullable ItemClickListener Lisener);
    @Nullable
    public ItemClickListener getLisener() {
        return mLisener;
    }
    public static AvaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AvaListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AvaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AvaListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ava_list_item, root, attachToRoot, component);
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
    public static AvaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AvaListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ava_list_item, null, false, component);
    }
    public static AvaListItemBinding bind(@NonNull View view) {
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
    public static AvaListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AvaListItemBinding)bind(component, view, R.layout.ava_list_item);
    }
}
