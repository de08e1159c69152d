/*
 * Binds the run_down_appeal_dialog layout to an AppealViewModel. The title and center text views
 * show the appeal title and content observable strings, a circular progress indicator is shown or
 * hidden from the getSubmitting ObservableBoolean, and the deny and accept buttons call
 * handleStep(1) and handleStep(2). The three observables take local slots 0 to 2, and their
 * changes arrive through onFieldChange as bits 0x1L, 0x2L and 0x4L. Setting the view model sets
 * 0x8L, and full invalidation sets 0x10L. executeBindings takes the bits under the lock and
 * recomputes each output only when its mask (0x19L, 0x1aL, 0x1cL or 0x10L) overlaps them.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public class RunDownAppealDialogBindingImpl extends RunDownAppealDialogBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // blurView has no expression; it takes slot 6 only so the superclass can receive it as a
        // field.
        sViewsWithIds.put(R.id.blurView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public RunDownAppealDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots in all: 0 to 5 are tagged views, and slot 6 is blurView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RunDownAppealDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count. The views follow the superclass parameter order
        // accept, blurView, center, deny, title, so accept is slot 4, deny slot 3, title slot 1
        // and center slot 2.
        super(bindingComponent, root, 3
            , (com.ellero.app.view.CustomStrokButton) bindings[4]
            , (com.ellero.app.view.BlurViewRe) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ellero.app.view.CustomStrokButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.accept.setTag(null);
        this.center.setTag(null);
        this.deny.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new callback.ClickCallback(this, 1);
        mCallback42 = new callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, and every mask in executeBindings includes it, so a full
                // invalidation refreshes all views, fonts and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only accepted variable id; any other id returns false and stores nothing.
        if (8 == variableId) {
            setRunDownAppelVM((app.viewmodel.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunDownAppelVM(@Nullable app.viewmodel.AppealViewModel RunDownAppelVM) {
        this.mRunDownAppelVM = RunDownAppelVM;
        synchronized(this) {
            // 0x8L is part of masks 0x19L, 0x1aL and 0x1cL, so a new model causes all three
            // observables to be read again and registered against the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is submitting, 1
        // is the appeal content, 2 is the appeal title.
        switch (localFieldId) {
            case 0 :
                return onChangeRunDownAppelVMLoadShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRunDownAppelVMText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRunDownAppelVMText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunDownAppelVMLoadShow(androidx.databinding.ObservableBoolean RunDownAppelVMLoadShow, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set. Returning true
        // requests a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunDownAppelVMText2(androidx.databinding.ObservableField<java.lang.String> RunDownAppelVMText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunDownAppelVMText1(androidx.databinding.ObservableField<java.lang.String> RunDownAppelVMText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        app.viewmodel.AppealViewModel runDownAppelVM = mRunDownAppelVM;
        int runDownAppelVMLoadShowViewVISIBLEViewGONE = 0;
        java.lang.String textJavaLangStringRunDownAppelVMText2 = null;
        font.FontType fontTypePPIUEnumFontType4 = null;
        java.lang.String fontTypePPIUEnumFontType4F = null;
        java.lang.String textJavaLangStringRunDownAppelVMText1 = null;
        font.FontType fontTypePPPLEnumFontType4 = null;
        java.lang.String fontTypePPPLEnumFontType4F = null;
        androidx.databinding.ObservableBoolean runDownAppelVMLoadShow = null;
        boolean runDownAppelVMLoadShowJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> runDownAppelVMText2 = null;
        androidx.databinding.ObservableField<java.lang.String> runDownAppelVMText1 = null;
        boolean runDownAppelVMLoadShowGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Get access to font.FontType enum constants (just once for all bindings) :
            fontTypePPIUEnumFontType4 = font.FontType.PPIU;
            fontTypePPIUEnumFontType4F = fontTypePPIUEnumFontType4.getFontName();
            fontTypePPPLEnumFontType4 = font.FontType.PPPL;
            fontTypePPPLEnumFontType4F = fontTypePPPLEnumFontType4.getFontName();
        }
        // 0x1fL covers flags 0 to 4, so any input change enters this block; the inner masks then
        // narrow which values are read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19L is 0x1L | 0x8L | 0x10L. Example: a change of the submitting flag alone gives
            // dirtyFlags 0x1L, which is 0 under 0x1aL and 0x1cL, so only visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {



                    // read runDownAppelVM != null
                    runDownAppelVMLoadShowJavaLangObjectNull = (runDownAppelVM) != (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(runDownAppelVMLoadShowJavaLangObjectNull) {
                            // read runDownAppelVM.loadShow
                            runDownAppelVMLoadShow = runDownAppelVM.getSubmitting();
                    }
                }


                // With no model, the observable stays null, the registration for slot 0 is passed
                // null, the flag reads as false and the indicator ends up GONE.
                updateRegistration(0, runDownAppelVMLoadShow);


                if (runDownAppelVMLoadShow != null) {
                    // read runDownAppelVM.loadShow.get()
                    runDownAppelVMLoadShowGet = runDownAppelVMLoadShow.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(runDownAppelVMLoadShowGet) {
                            // Bits 0x40L and 0x20L record which branch of the visibility
                            // conditional was taken. They are set only in the local copy, and no
                            // later check here tests them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read runDownAppelVM.loadShow.get() ? View.VISIBLE : View.GONE
                    runDownAppelVMLoadShowViewVISIBLEViewGONE = ((runDownAppelVMLoadShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1aL is 0x2L | 0x8L | 0x10L: the content is read again when it changed, when the
            // model changed or on full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (runDownAppelVM != null) {
                        // read runDownAppelVM.text2
                        runDownAppelVMText2 = runDownAppelVM.getAppealContent();
                    }


                    // Slot 1 is pointed at the current content field, so a later set on it sets
                    // bit 0x2L through onFieldChange.
                    updateRegistration(1, runDownAppelVMText2);


                    if (runDownAppelVMText2 != null) {
                        // read runDownAppelVM.text2.get()
                        textJavaLangStringRunDownAppelVMText2 = runDownAppelVMText2.get();
                    }
            }
            // 0x1cL is 0x4L | 0x8L | 0x10L, which covers the title the same way that 0x1aL covers
            // the content.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (runDownAppelVM != null) {
                        // read runDownAppelVM.text1
                        runDownAppelVMText1 = runDownAppelVM.getAppealTitle();
                    }


                    updateRegistration(2, runDownAppelVMText1);


                    if (runDownAppelVMText1 != null) {
                        // read runDownAppelVM.text1.get()
                        textJavaLangStringRunDownAppelVMText1 = runDownAppelVMText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The indicator is VISIBLE only while the submitting flag is true, and GONE when it is
            // false or the model is absent.
            this.mboundView5.setVisibility(runDownAppelVMLoadShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listeners and fonts are set only on full invalidation; the title uses the
            // PPIU font name and the center text the PPPL font name.
            this.accept.setOnClickListener(mCallback42);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.center, fontTypePPPLEnumFontType4F);
            this.deny.setOnClickListener(mCallback41);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.title, fontTypePPIUEnumFontType4F);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or a null field value leaves the string null, so the center view is
            // given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.center, textJavaLangStringRunDownAppelVMText2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textJavaLangStringRunDownAppelVMText1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // runDownAppelVM != null
        boolean runDownAppelVMJavaLangObjectNull = false;
        // runDownAppelVM
        app.viewmodel.AppealViewModel runDownAppelVM = mRunDownAppelVM;



        // A source id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // runDownAppelVM != null
                runDownAppelVMJavaLangObjectNull = (runDownAppelVM) != (null);
                // The model is read at click time, so with none set the deny click does nothing.
                if (runDownAppelVMJavaLangObjectNull) {



                    runDownAppelVM.handleStep(1);
                }
                break;
            }
            case 2: {
                // runDownAppelVM != null
                runDownAppelVMJavaLangObjectNull = (runDownAppelVM) != (null);
                // The same null check applies to accept; with no model set, handleStep(2) is not
                // called.
                if (runDownAppelVMJavaLangObjectNull) {



                    runDownAppelVM.handleStep(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runDownAppelVM.loadShow
        flag 1 (0x2L): runDownAppelVM.text2
        flag 2 (0x4L): runDownAppelVM.text1
        flag 3 (0x8L): runDownAppelVM
        flag 4 (0x10L): null
        flag 5 (0x20L): runDownAppelVM.loadShow.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): runDownAppelVM.loadShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
