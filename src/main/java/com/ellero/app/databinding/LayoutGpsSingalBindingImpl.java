/*
 * Sets the font of the GPS-signal layout's label TextView from FontType.PPPU and captures the
 * three indicator views for the base class. There are no binding variables, so the only dirty bit
 * is 0x1, set by invalidateAll from the constructor; executeBindings consumes it, reads the font
 * name and hands it to CustomFontBindingAdapter.setCustomFont. Later passes find the bit clear and
 * leave the label alone unless invalidateAll is called again.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import font.FontType;

public class LayoutGpsSingalBindingImpl extends LayoutGpsSingalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 hold the tagged root and
        // label, so the id-based slots start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_first, 2);
        sViewsWithIds.put(R.id.view_two, 3);
        sViewsWithIds.put(R.id.view_three, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView label;

    public LayoutGpsSingalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 label, 2 view_first, 3 view_two, 4 view_three.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGpsSingalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed before bindings[3] because the base constructor takes viewThree
        // before viewTwo.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelFont = null;

        // Only invalidateAll sets this bit, so the font lookup runs on the first pass and after
        // each explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {



                // read FontType.PPPU.getFontName()
                labelFont = FontType.PPPU.getFontName();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // CustomFontBindingAdapter is used without an import, so it lives in this package.
            CustomFontBindingAdapter.setCustomFont(this.label, labelFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
