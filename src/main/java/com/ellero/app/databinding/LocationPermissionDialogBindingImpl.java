/*
 * Applies fonts to the location permission dialog's text views on the first binding pass and after
 * each invalidateAll: FontType.PPPL for first and subtitle, and FontType.PPIU for title. The
 * constructor maps seven views, passes five to the base class, keeps the root and subtitle
 * privately, clears their binding tags and calls invalidateAll, which sets the only dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock and, when 0x1
 * was set, hands the font names to CustomFontBindingAdapter.setCustomFont.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import font.FontType;

public class LocationPermissionDialogBindingImpl extends LocationPermissionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // blurView, deny and accept are found by id into slots 4 to 6; slots 0 to 3 hold the root,
        // title, first and subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 4);
        sViewsWithIds.put(R.id.deny, 5);
        sViewsWithIds.put(R.id.accept, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitle;

    public LocationPermissionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellero.app.view.CustomStrokButton) bindings[6]
            , (com.ellero.app.view.BlurViewRe) bindings[4]
            , (com.ellero.app.view.CustomStrokButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // first and title were already assigned by the base constructor, so their tags can be
        // cleared here, before rootLayout and subtitle are assigned.
        this.first.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        this.title.setTag(null);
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
        // No variables; any id is accepted and ignored.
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
        // Snapshotting and clearing together means an invalidateAll arriving mid-pass sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFont = null;
        java.lang.String titleFont = null;

        // Only invalidateAll sets 0x1, so the fonts are looked up only on the first pass and after
        // an explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {



                // read FontType.PPPL.getFontName()
                textFont = FontType.PPPL.getFontName();


                // read FontType.PPIU.getFontName()
                titleFont = FontType.PPIU.getFontName();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // first and subtitle share the same font name, textFont.
            CustomFontBindingAdapter.setCustomFont(this.first, textFont);
            CustomFontBindingAdapter.setCustomFont(this.subtitle, textFont);
            CustomFontBindingAdapter.setCustomFont(this.title, titleFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
