package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.ShareViewModel2;

/**
 * Binding for the fragment_share_three layout. It binds no expressions of its own: ShareThreeFragment
 * hands the view model to the two included layouts itself, so this class only keeps them up to date.
 */
public class FragmentShareThreeBindingImpl extends FragmentShareThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 share_top, 2 share_data, 3 viewBitmap, 4 mapView, 5 blurViewBottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // share_top is a child of viewBitmap and share_data a child of blurViewBottom.
        sIncludes.setIncludes(3,
            new String[] {"share_top"},
            new int[] {1},
            new int[] {R.layout.share_top});
        sIncludes.setIncludes(5,
            new String[] {"share_data"},
            new int[] {2},
            new int[] {R.layout.share_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBitmap, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.blurViewBottom, 5);
    }

    public FragmentShareThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShareThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the top include is id 0 and the bottom include is id 1.
        super(bindingComponent, root, 2
            , (com.ellero.app.view.BlurViewRe) bindings[5]
            , (com.mapbox.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ellero.app.databinding.ShareDataBinding) bindings[2]
            , (com.ellero.app.databinding.ShareTopBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootview.setTag(null);
        setContainedBinding(this.shareBottom);
        setContainedBinding(this.shareTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 only makes hasPendingBindings report true so that one pass runs.
                mDirtyFlags = 0x8L;
        }
        shareTop.invalidateAll();
        shareBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareTop.hasPendingBindings()) {
            return true;
        }
        if (shareBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the id of shareVM.
            if (16 == variableId) {
                setShareVM((ShareViewModel2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShareVM(@Nullable ShareViewModel2 ShareVM) {
        // No expression of this layout reads the view model, so it is only stored.
        this.mShareVM = ShareVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareTop.setLifecycleOwner(lifecycleOwner);
        shareBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareTop((com.ellero.app.databinding.ShareTopBinding) object, fieldId);
            case 1 :
                return onChangeShareBottom((com.ellero.app.databinding.ShareDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareTop(com.ellero.app.databinding.ShareTopBinding ShareTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareBottom(com.ellero.app.databinding.ShareDataBinding ShareBottom, int fieldId) {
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
        // No view of this layout depends on the flags, so they are only cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareTop);
        executeBindingsOn(shareBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareTop
        flag 1 (0x2L): shareBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
