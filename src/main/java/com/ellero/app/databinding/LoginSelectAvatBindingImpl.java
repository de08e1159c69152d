/*
 * Binds the avatar-picking layout: a root ConstraintLayout with the login_ellero layout included,
 * an ImageView, a RecyclerView and a CustomButton. The loginvm AuthViewModel supplies the
 * RecyclerView's adapter, and two ClickCallback objects carry clicks back into
 * _internalCallbackOnClick by source id. Dirty bit 0x1 marks a new loginvm and 0x2 a full
 * invalidation. executeBindings applies whatever the bits select and then runs the included
 * binding's pending work.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import app.ui.adapters.AvatarAdapter;
import callback.ClickCallback;
import app.viewmodel.AuthViewModel;

public class LoginSelectAvatBindingImpl extends LoginSelectAvatBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 5, the same slot count the constructor hands to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included login_ellero layout sits under the root (index 0) and is stored in
        // bindings slot 4. The slot count passed to mapBindings must stay above 4.
        sIncludes.setIncludes(0, 
            new String[] {"login_ellero"},
            new int[] {4},
            new int[] {R.layout.login_ellero});
        sViewsWithIds = null;
    }
    // views
    private final com.ellero.app.databinding.LoginElleroBinding mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public LoginSelectAvatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 image, 2 RecyclerView, 3 CustomButton, 4 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginSelectAvatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellero.app.view.CustomButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.continueCreatpas.setTag(null);
        this.mboundView0 = (com.ellero.app.databinding.LoginElleroBinding) bindings[4];
        // Links the included login_ellero binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectAvatRecycle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickCallback(this, 1);
        // Source id 1 (mCallback36) is set on the image and id 2 (mCallback37) on the
        // CustomButton; the ids must match the cases in _internalCallbackOnClick.
        mCallback37 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing because
                // executeBindings re-reads the adapter whenever either bit is set.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the loginvm variable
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
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding for property id 6 that loginvm changed; the rebind
        // request that follows is what updates the views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarAdapter loginvmValueAvatarAdapter = null;
        AuthViewModel loginvm = mLoginvm;

        // Example: after the constructor the flags are 0x2, so listeners are set and the adapter
        // is read from loginvm, which is still null, giving setAdapter(null). After setLoginvm the
        // flags are 0x1, so only the adapter is refreshed and the listeners are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                if (loginvm != null) {
                    // read loginvm.avatarAdapter
                    loginvmValueAvatarAdapter = loginvm.getAvatarAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueCreatpas.setOnClickListener(mCallback37);
            this.mboundView1.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectAvatRecycle.setAdapter(loginvmValueAvatarAdapter);
        }
        // Runs after this binding's own updates, flushing the included layout's pending font
        // binding.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginvm != null
        boolean loginvmJavaLangObjectNull = false;
        // loginvm
        AuthViewModel loginvm = mLoginvm;



        // loginvm is read at click time, not taken from the last rebind, so a click uses the
        // current view model; with no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // loginvm != null
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {




                    loginvm.onStepChange(3);
                }
                break;
            }
            case 2: {
                // loginvm != null
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {




                    loginvm.handleAction(13);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginvm
        flag 1 (0x2L): null
    flag mapping end*/
}
