/*
 * Binds the share-background layout to a ShareViewModel. It puts the view model's adapter on a
 * RecyclerView, applies a custom font to a text view, and turns back-button clicks into
 * triggerPageEvent(1) on the view model. State changes are recorded as two bits in mDirtyFlags,
 * and executeBindings consumes them under the object lock and updates only the affected views.
 */
package com.ellero.app.databinding;

import android.view.View;

import callback.ClickCallback;

import app.viewmodel.ShareViewModel;

import app.ui.adapters.ShareBackgroundAdapter;

import font.FontType;

public class ActivityShareBackgroudBindingImpl extends ActivityShareBackgroudBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-mapped views, mapBindings fills the four slots from tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Four slots: 0 is the root, 1 the back image, 2 the text view and 3 the RecyclerView.
     */
    public ActivityShareBackgroudBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareBackgroudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.backFitness.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ClickCallback(this, 1);
        // Sets the one-time bit so the first executeBindings attaches the click listener, applies
        // the font and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for one-time bindings; mask 0x3 in executeBindings also includes it,
            // so the adapter is set on the first pass.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is backVM; other ids are rejected with false.
        if (2 == variableId) {
            setBackVM((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 so the next pass reads the adapter again; a null model makes the RecyclerView's
     * adapter null.
     */
    public void setBackVM(@androidx.annotation.Nullable ShareViewModel BackVM) {
        this.mBackVM = BackVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed inside the lock so that a concurrent setBackVM is handled
        // on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel backVM = mBackVM;
        ShareBackgroundAdapter adapterBackVM = null;

        // The adapter is read only when the model or the one-time bit changed; it is read once per
        // pass and not observed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (backVM != null) {
                    // read backVM.getAdapter()
                    adapterBackVM = backVM.getAdapter();
                }
        }
        // Runs on the first pass and after invalidateAll, so the listener and font are not
        // reapplied on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backFitness.setOnClickListener(mCallback28);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, FontType.PPPU.getFontName());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here clears any previous adapter when backVM is null.
            this.mboundView3.setAdapter(adapterBackVM);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // backVM != null
        boolean backVMJavaLangObjectNull = false;
        // backVM
        ShareViewModel backVM = mBackVM;



        // Only one listener exists, so every click, whatever its source id, goes to event 1 when a
        // model is set.
        backVMJavaLangObjectNull = (backVM) != (null);
        if (backVMJavaLangObjectNull) {



            backVM.triggerPageEvent(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backVM
        flag 1 (0x2L): null
    flag mapping end*/
}
