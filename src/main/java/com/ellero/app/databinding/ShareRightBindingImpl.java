/*
 * Binds the share_right layout, which has no expressions of its own. It locates the map view, the
 * blur view, the root and two included layouts. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to the included top and bottom bindings. Dirty bits are kept in
 * mDirtyFlags under the object's lock, and executeBindings clears them and runs both includes.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import app.viewmodel.RunningShareViewModel;

public class ShareRightBindingImpl extends ShareRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, which includes share_topview into slot 1 and share_bottom
        // into slot 2. The map view (slot 3) and the blur view (slot 4) are found by their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"share_topview", "share_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.share_topview, R.layout.share_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.blurView, 4);
    }

    public ShareRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 and 1, one for each include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellero.app.view.BlurViewRe) bindings[4]
            , (com.ellero.app.databinding.ShareBottomBinding) bindings[2]
            , (com.mapbox.maps.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ellero.app.databinding.ShareTopviewBinding) bindings[1]
            );
        setContainedBinding(this.bottomviewRight);
        // Only the root's tag is cleared, because the map and blur views were located by id, not
        // by tag.
        this.shareRight.setTag(null);
        setContainedBinding(this.topviewRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. With no bound expressions, its effect here is to
                // keep hasPendingBindings true until the next pass.
                mDirtyFlags = 0x8L;
        }
        // The includes track their own bits, so they must be invalidated separately.
        topviewRight.invalidateAll();
        bottomviewRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topviewRight.hasPendingBindings()) {
            return true;
        }
        if (bottomviewRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 18 is the only variable id accepted; any other id returns false.
            if (18 == variableId) {
                setSharerightvm((RunningShareViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSharerightvm(@Nullable RunningShareViewModel Sharerightvm) {
        this.mSharerightvm = Sharerightvm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topviewRight.setLifecycleOwner(lifecycleOwner);
        bottomviewRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // On either include, fieldId 0 sets that include's bit and returns true, which schedules a
        // pass. Other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopviewRight((com.ellero.app.databinding.ShareTopviewBinding) object, fieldId);
            case 1 :
                return onChangeBottomviewRight((com.ellero.app.databinding.ShareBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopviewRight(com.ellero.app.databinding.ShareTopviewBinding TopviewRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomviewRight(com.ellero.app.databinding.ShareBottomBinding BottomviewRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because every pass does the same work: it
            // runs both includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topviewRight);
        executeBindingsOn(bottomviewRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topviewRight
        flag 1 (0x2L): bottomviewRight
        flag 3 (0x8L): null
    flag mapping end*/
}
