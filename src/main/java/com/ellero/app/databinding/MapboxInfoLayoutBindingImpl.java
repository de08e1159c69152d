/*
 * Wires click handling for the map info panel layout: three text views forward their clicks to
 * toggleMenu, toggleInfo and toggleHelp on the attached PanelViewModel. The view model is stored
 * through setMapboxinfodialogvm or setVariable, each of which sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the dirty bits under the instance lock, and it installs
 * the listeners only when the full-invalidation bit 0x2L is among them. Clicks read the view model
 * at click time, so a model set after binding is used without a rebind, and with no model set
 * clicks do nothing.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public class MapboxInfoLayoutBindingImpl extends MapboxInfoLayoutBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The okcenter view has no binding expression of its own; it takes slot 4 of the bindings
        // array only so the superclass can receive it as its ConstraintLayout field.
        sViewsWithIds.put(R.id.okcenter, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public MapboxInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: slots 0 to 3 come from the tagged root and text
        // views, and slot 4 comes from the id lookup in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapboxInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new callback.ClickCallback(this, 3);
        mCallback72 = new callback.ClickCallback(this, 1);
        mCallback73 = new callback.ClickCallback(this, 2);
        // This call replaces the all-ones initial value of mDirtyFlags with the single bit 0x2L,
        // so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x2L already covers the only block
                // executeBindings runs; 0x2L is flag 1, the entry for bindings that depend on no
                // variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1L from the setter, even though
            // executeBindings acts only on 0x2L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows the value was not stored, and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setMapboxinfodialogvm((app.viewmodel.PanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapboxinfodialogvm(@Nullable app.viewmodel.PanelViewModel Mapboxinfodialogvm) {
        this.mMapboxinfodialogvm = Mapboxinfodialogvm;
        synchronized(this) {
            // No expression in executeBindings tests bit 0x1L, because the click handler fetches
            // the model itself; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observable fields, so no field change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means bits set by another thread
            // during the bind stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMapboxinfodialogvm
        app.viewmodel.PanelViewModel mMapboxinfodialogvm = this.mMapboxinfodialogvm;
        boolean mMapboxinfodialogvmJavaLangObjectNull = false;



        // A source id other than 1, 2 or 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // mMapboxinfodialogvm != null
                mMapboxinfodialogvmJavaLangObjectNull = (mMapboxinfodialogvm) != (null);
                if (mMapboxinfodialogvmJavaLangObjectNull) {



                    mMapboxinfodialogvm.toggleMenu();
                }
                break;
            }
            case 2: {
                // mMapboxinfodialogvm != null
                mMapboxinfodialogvmJavaLangObjectNull = (mMapboxinfodialogvm) != (null);
                if (mMapboxinfodialogvmJavaLangObjectNull) {



                    mMapboxinfodialogvm.toggleInfo();
                }
                break;
            }
            case 3: {
                // mMapboxinfodialogvm != null
                mMapboxinfodialogvmJavaLangObjectNull = (mMapboxinfodialogvm) != (null);
                if (mMapboxinfodialogvmJavaLangObjectNull) {



                    mMapboxinfodialogvm.toggleHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapboxinfodialogvm
        flag 1 (0x2L): null
    flag mapping end*/
}
