/*
 * Concrete binding for the crop layout that resolves the layout's views into an array, hands them
 * to ActivityCropBinding, and on a full binding pass sets a custom font on one unnamed TextView.
 * Construction maps the view tree, clears tags and calls invalidateAll, so the first
 * executeBindings applies the font. Dirty state lives in mDirtyFlags, which is read and cleared
 * under the instance lock, and executeBindings tests only bit 0x2. The model given to
 * setShareCropVM is stored, but it marks nothing dirty and no binding step reads it.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import font.FontType;

import app.viewmodel.SimpleViewModel;

public class ActivityCropBindingImpl extends ActivityCropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root and the
        // font TextView, which are not keyed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.maskView, 3);
        sViewsWithIds.put(R.id.cropView, 4);
        sViewsWithIds.put(R.id.reset_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.back_fitness, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the highest index 7 in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.ellero.app.view.CustomStrokButton) bindings[6]
            , (android.view.View) bindings[4]
            , (com.ellero.app.view.ZoomImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ellero.app.view.MaskView) bindings[3]
            , (com.ellero.app.view.CustomStrokButton) bindings[5]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the font is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in use, so setting it alone is a full invalidation; it
                // replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id for shareCropVM; any other id returns false, so callers can tell that the
        // variable is not part of this layout.
        if (15 == variableId) {
            setShareCropVM((SimpleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareCropVM(@Nullable SimpleViewModel ShareCropVM) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mShareCropVM = ShareCropVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so changes made during the pass set bits
        // for a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customVMFontNameMboundView1 = null;
        // The font name depends on no variable, so it is read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {



                // read FontType.PPPU.getFontName()
                customVMFontNameMboundView1 = FontType.PPPU.getFontName();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x2, both checks pass and the TextView
            // gets the PPPU font name; a later pass with no bits set skips it.
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, customVMFontNameMboundView1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
