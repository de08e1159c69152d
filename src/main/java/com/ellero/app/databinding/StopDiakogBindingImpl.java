/*
 * Binds the views of the stop_diakog-style layout behind StopDiakogBinding and, on each full
 * refresh, applies custom fonts to its title and center text views through
 * CustomFontBindingAdapter. mapBindings fills a six-slot array, and the private constructor passes
 * those slots to the superclass fields. No variables or observable fields are bound, so the single
 * dirty bit set by invalidateAll is the only thing that makes executeBindings do work.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import font.FontType;

public class StopDiakogBindingImpl extends StopDiakogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone get slots 3, 4 and 5, while slots 0 to 2 hold the root and the
        // two tagged text views.
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.deny, 4);
        sViewsWithIds.put(R.id.accept, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StopDiakogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must cover the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StopDiakogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellero.app.view.CustomStrokButton) bindings[5]
            , (com.ellero.app.view.BlurViewRe) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ellero.app.view.CustomStrokButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags used during mapping leaves the views' tags free for other use.
        this.center.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the first rebind, so fonts are applied without any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidation that arrives while views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String centerFontTypeString = null;
        java.lang.String titleFontTypeString = null;

        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and both font
        // reads and both setCustomFont calls run. With 0 both blocks are skipped.
        if ((dirtyFlags & 0x1L) != 0) {



                // read FontType.PPPL.getFontName()
                centerFontTypeString = FontType.PPPL.getFontName();
                // read FontType.PPIU.getFontName()
                titleFontTypeString = FontType.PPIU.getFontName();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.center, centerFontTypeString);
            CustomFontBindingAdapter.setCustomFont(this.title, titleFontTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
