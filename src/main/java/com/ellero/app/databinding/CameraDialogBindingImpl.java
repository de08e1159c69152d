/*
 * Concrete binding for the camera dialog that does nothing but set fonts. It has no variables and
 * no observed fields, so invalidateAll raises the single dirty bit 0x1. Each executeBindings then
 * either does nothing or applies FontType.PPIU's font name to the four text views. Views 5 to 8
 * are looked up by id and handed to the parent as album, camera, close and systemImage, while
 * views 0 to 4 are the ones the bindings array holds without ids.
 */
package com.ellero.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import font.FontType;

public class CameraDialogBindingImpl extends CameraDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the nine-entry bindings array from mapBindings; the parent
        // constructor reads slots 7, 8, 5 and 6 in its own order of album, camera, close and
        // systemImage.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.system_image, 6);
        sViewsWithIds.put(R.id.album, 7);
        sViewsWithIds.put(R.id.camera, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CameraDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CameraDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change tracking, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first executeBindings applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. After one pass the flags return to 0, and later passes
                // change nothing until invalidateAll runs again.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // a pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String normalFontF = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // read FontType.PPIU.getFontName()
                normalFontF = FontType.PPIU.getFontName();
        }
        // Both checks test the same bit: the font name is read once, and that one value is then
        // applied to all four text views.
        if ((dirtyFlags & 0x1L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView1, normalFontF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, normalFontF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, normalFontF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, normalFontF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
