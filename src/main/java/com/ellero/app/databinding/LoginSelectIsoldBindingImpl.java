/*
 * Binds login_select_isold, a root ConstraintLayout holding the included login_ellero layout,
 * three text views, a LinearLayout and a SuperButton. On a full invalidation, executeBindings
 * gives the text views and the button their PPPL, PPPU or PPPS fonts and attaches two
 * ClickCallback listeners; no view shows data from loginvm. The view model is used only in
 * _internalCallbackOnClick. There a click on the LinearLayout or the button becomes a submitStep
 * call with a LoginStep ordinal.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;

import callback.ClickCallback;

import app.viewmodel.AuthViewModel;

import constants.LoginStep;
import font.FontType;

public class LoginSelectIsoldBindingImpl extends LoginSelectIsoldBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // login_ellero is included under the root and kept in slot 6 of 7.
        sIncludes.setIncludes(0, 
            new String[] {"login_ellero"},
            new int[] {6},
            new int[] {R.layout.login_ellero});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellero.app.databinding.LoginElleroBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LoginSelectIsoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 running, 2 and 4 text views, 3 LinearLayout, 5 SuperButton, 6 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginSelectIsoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // running comes from slot 1 and is stored by the base constructor, so its tag is cleared
        // below with the others.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellero.app.databinding.LoginElleroBinding) bindings[6];
        // Links the included login_ellero binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ellero.app.view.SuperButton) bindings[5];
        this.mboundView5.setTag(null);
        this.running.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        // Id 1 (mCallback34) goes on the LinearLayout and id 2 (mCallback35) on the SuperButton;
        // these ids are the switch cases in _internalCallbackOnClick.
        mCallback35 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives the view updates, so this one write is enough to reapply
                // fonts and listeners.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated alongside, so its font is reapplied on the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        // Pending work in the included binding also counts.
        if (mboundView01.hasPendingBindings()) {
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
        // Notifies observers of property id 6; since no view reads loginvm, the rebind it requests
        // changes nothing in this layout's own views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding shares the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontTypePPPSFontName = null;
        java.lang.String fontTypePPPUFontName = null;
        java.lang.String fontTypePPPLFontName = null;

        // Example: setLoginvm leaves the flags at 0x1, so both blocks are skipped and only the
        // included binding runs. invalidateAll leaves 0x2, so the three font names are read and
        // every call in the block below happens.
        if ((dirtyFlags & 0x2L) != 0) {

                // read FontType.PPPS.getFontName()
                fontTypePPPSFontName = FontType.PPPS.getFontName();
                // read FontType.PPPU.getFontName()
                fontTypePPPUFontName = FontType.PPPU.getFontName();
                // read FontType.PPPL.getFontName()
                fontTypePPPLFontName = FontType.PPPL.getFontName();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPPLFontName);
            this.mboundView3.setOnClickListener(mCallback34);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontTypePPPUFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontTypePPPUFontName);
            this.mboundView5.setOnClickListener(mCallback35);
            CustomFontBindingAdapter.setCustomFont(this.running, fontTypePPPSFontName);
        }
        // Runs the included binding's own pending work after this layout's.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginvm != null
        boolean loginvmJavaLangObjectNull = false;
        // loginvm.submitStep(LoginStep.UPTOLOGIN.ordinal())
        int loginvmSubmitStepLoginStepUPTOLOGINOrdinal = 0;
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        // LoginStep.UPTOLOGIN
        LoginStep loginvmSubmitStepLoginStepUPTOLOGIN = null;
        // LoginStep.UPTOCREAT
        LoginStep loginvmSubmitStepLoginStepUPTOCREAT = null;
        // loginvm.submitStep(LoginStep.UPTOCREAT.ordinal())
        int loginvmSubmitStepLoginStepUPTOCREATOrdinal = 0;


        // loginvm is read when the click arrives, so a view model set after the last rebind is
        // still used; with none set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // loginvm != null
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {
                    // read LoginStep.UPTOCREAT
                    loginvmSubmitStepLoginStepUPTOCREAT = LoginStep.UPTOCREAT;
                    // submitStep receives the constant's ordinal, its position in LoginStep's
                    // declaration, so reordering those constants changes the value sent.
                    if (loginvmSubmitStepLoginStepUPTOCREAT != null) {
                        // read LoginStep.UPTOCREAT.ordinal()
                        loginvmSubmitStepLoginStepUPTOCREATOrdinal = loginvmSubmitStepLoginStepUPTOCREAT.ordinal();
                        // read loginvm.submitStep(LoginStep.UPTOCREAT.ordinal())
                        loginvm.submitStep(loginvmSubmitStepLoginStepUPTOCREATOrdinal);
                    }
                }
                break;
            }
            case 2: {
                // loginvm != null
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {
                    // read LoginStep.UPTOLOGIN
                    loginvmSubmitStepLoginStepUPTOLOGIN = LoginStep.UPTOLOGIN;
                    // Same pattern for the SuperButton click, sending the ordinal of UPTOLOGIN.
                    if (loginvmSubmitStepLoginStepUPTOLOGIN != null) {
                        // read LoginStep.UPTOLOGIN.ordinal()
                        loginvmSubmitStepLoginStepUPTOLOGINOrdinal = loginvmSubmitStepLoginStepUPTOLOGIN.ordinal();
                        // read loginvm.submitStep(LoginStep.UPTOLOGIN.ordinal())
                        loginvm.submitStep(loginvmSubmitStepLoginStepUPTOLOGINOrdinal);
                    }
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
