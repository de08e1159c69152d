/*
 * Declares the abstract binding for R.layout.wallet_backup_phrase. It exposes the systemImage
 * button and a WalletViewModel variable. Its static inflate and bind methods resolve the layout
 * and return the concrete binding, passing in the default component where none is supplied.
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
import com.ellero.app.view.SuperButton;

import app.wallet.WalletViewModel;

public abstract class WalletBackupPhraseBinding extends ViewDataBinding {



    /**
     * Exposed because it is the only view that callers receive by name; the subclass passes in
     * bindings[3] here.
     */
    public final SuperButton systemImage;


    // variables
    @Bindable
    protected  WalletViewModel mWalletvm;

    /**
     * _localFieldCount is the number of observables the subclass will track.
     */
    public WalletBackupPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperButton systemImage
        ) {
        super(_bindingComponent, _root, _localFieldCount );

            this.systemImage = systemImage;

    }

    /**
     * Implemented by the subclass, which also marks its dirty bit and queues a rebind.
     */
    public abstract void setWalletvm(@Nullable WalletViewModel Walletvm);

    /**
     * Returns whatever was last stored, which may be null.
     */
    public WalletViewModel getWalletvm() {
        return mWalletvm;
    }


    /**
     * Attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static WalletBackupPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletBackupPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view is returned unattached.
     */
    @NonNull
    @Deprecated
    public static WalletBackupPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WalletBackupPhraseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_backup_phrase, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static WalletBackupPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalletBackupPhraseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_backup_phrase, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout rather than inflating a new one.
     */
    @NonNull
    public static WalletBackupPhraseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletBackupPhraseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the concrete binding class for the view.
        return (WalletBackupPhraseBinding)bind(bindingComponent, view, R.layout.wallet_backup_phrase);
    }
}
