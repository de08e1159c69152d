/*
 * Concrete login binding that wires four included layouts as child bindings and shows or hides a
 * loading view from the view model's loading flag. It forwards invalidation, pending checks,
 * lifecycle owner and binding passes to the children. Dirty state is a bit set in mDirtyFlags:
 * setLoginvm, invalidateAll and the onChange handlers change it under the instance lock, and
 * executeBindings takes a snapshot and clears it. The loading ObservableBoolean is observed
 * through local field 0, so a change to it reaches onFieldChange, sets bit 0x1 and leads to
 * another pass that reads it again.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.AuthViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array, the same count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The four layouts are included inside the view at index 1, the blur view, and their
        // bindings land at indices 3 to 6 in the order of the tag names.
        sIncludes.setIncludes(1, 
            new String[] {"login_creat", "login_passkey_creat", "login_creat_name", "login_select_avat"},
            new int[] {3, 4, 5, 6},
            new int[] {com.ellero.app.R.layout.login_creat,
                com.ellero.app.R.layout.login_passkey_creat,
                com.ellero.app.R.layout.login_creat_name,
                com.ellero.app.R.layout.login_select_avat});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ellero.app.view.LoadingView mboundView2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: slot 0 is the loading flag and slots 1 to 4 are the child bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.ellero.app.view.BlurViewRe) bindings[1]
            , (com.ellero.app.databinding.LoginCreatBinding) bindings[3]
            , (com.ellero.app.databinding.LoginPasskeyCreatBinding) bindings[4]
            , (com.ellero.app.databinding.LoginSelectAvatBinding) bindings[6]
            , (com.ellero.app.databinding.LoginCreatNameBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.blurView.setTag(null);
        // Registers each included binding with this one; their binding passes are then driven from
        // executeBindings below.
        setContainedBinding(this.loginCreat);
        setContainedBinding(this.loginPasskeyCreat);
        setContainedBinding(this.loginSelectAvat);
        setContainedBinding(this.loginUpdataName);
        this.mboundView2 = (com.ellero.app.view.LoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the loading view's visibility is set on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 has no source in the flag mapping and is set only here; 0x61 includes it,
                // so a full invalidation reaches the loading view.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so each recomputes all of its own bindings on the next
        // pass.
        loginCreat.invalidateAll();
        loginPasskeyCreat.invalidateAll();
        loginUpdataName.invalidateAll();
        loginSelectAvat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding as well.
        if (loginCreat.hasPendingBindings()) {
            return true;
        }
        if (loginPasskeyCreat.hasPendingBindings()) {
            return true;
        }
        if (loginUpdataName.hasPendingBindings()) {
            return true;
        }
        if (loginSelectAvat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for the loginvm variable; other ids return false.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(@Nullable AuthViewModel Loginvm) {
        this.mLoginvm = Loginvm;
        synchronized(this) {
            // Bit 0x20 marks the model as replaced; notifyPropertyChanged(6) tells listeners on
            // this binding, and requestRebind schedules the pass that reads loading from the new
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware observation in the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loginCreat.setLifecycleOwner(lifecycleOwner);
        loginPasskeyCreat.setLifecycleOwner(lifecycleOwner);
        loginUpdataName.setLifecycleOwner(lifecycleOwner);
        loginSelectAvat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, with 0 registered for the loading flag
        // in executeBindings; an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginUpdataName((com.ellero.app.databinding.LoginCreatNameBinding) object, fieldId);
            case 2 :
                return onChangeLoginPasskeyCreat((com.ellero.app.databinding.LoginPasskeyCreatBinding) object, fieldId);
            case 3 :
                return onChangeLoginSelectAvat((com.ellero.app.databinding.LoginSelectAvatBinding) object, fieldId);
            case 4 :
                return onChangeLoginCreat((com.ellero.app.databinding.LoginCreatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmLoading(androidx.databinding.ObservableBoolean Loginvm_loading, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1 and returns true to ask
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUpdataName(com.ellero.app.databinding.LoginCreatNameBinding LoginUpdataName, int fieldId) {
        // Same rule for each child binding, with its own bit from 0x2 up to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPasskeyCreat(com.ellero.app.databinding.LoginPasskeyCreatBinding LoginPasskeyCreat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSelectAvat(com.ellero.app.databinding.LoginSelectAvatBinding LoginSelectAvat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginCreat(com.ellero.app.databinding.LoginCreatBinding LoginCreat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean Loginvm_loading = null;
        boolean LoginvmLoadingGet = false;
        int LoginvmLoadingViewVISIBLEViewGONE = 0;
        AuthViewModel Loginvm = mLoginvm;

        // 0x61 combines a loading change (0x1), a new model (0x20) and a full invalidation (0x40);
        // for example, setLoginvm leaves 0x20, and 0x20 & 0x61 is non-zero, so loading is read
        // again.
        if ((dirtyFlags & 0x61L) != 0) {



                if (Loginvm != null) {
                    // read Loginvm.loading
                    Loginvm_loading = Loginvm.getLoading();
                }
                // Moves slot 0 to the current loading object, or clears it when there is none, so
                // only the current model's flag is observed.
                updateRegistration(0, Loginvm_loading);


                // With no model or no flag, LoginvmLoadingGet stays false and the loading view is
                // hidden.
                if (Loginvm_loading != null) {
                    // read Loginvm.loading.get()
                    LoginvmLoadingGet = Loginvm_loading.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(LoginvmLoadingGet) {
                        // Bit 0x100 marks the true branch and 0x80 the false one, as in the flag
                        // mapping.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read Loginvm.loading.get() ? View.VISIBLE : View.GONE
                LoginvmLoadingViewVISIBLEViewGONE = ((LoginvmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: loading true gives View.VISIBLE and false gives View.GONE, so the hidden
            // loading view takes no layout space.
            this.mboundView2.setVisibility(LoginvmLoadingViewVISIBLEViewGONE);
        }
        // Children run their pending bindings on every pass, even when none of this binding's bits
        // is set.
        executeBindingsOn(loginCreat);
        executeBindingsOn(loginPasskeyCreat);
        executeBindingsOn(loginUpdataName);
        executeBindingsOn(loginSelectAvat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loginvm.loading
        flag 1 (0x2L): loginUpdataName
        flag 2 (0x4L): loginPasskeyCreat
        flag 3 (0x8L): loginSelectAvat
        flag 4 (0x10L): loginCreat
        flag 5 (0x20L): loginvm
        flag 6 (0x40L): null
        flag 7 (0x80L): Loginvm.loading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Loginvm.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
