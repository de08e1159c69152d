/*
 * Keeps the share_left views in step with a RunningShareViewModel. The only value it binds itself
 * is the visibility of blurView, which follows the quality of the model's ShoeData. It passes
 * lifecycle, invalidation, pending checks and execution on to two included layouts, a top view and
 * a bottom view. Changes arrive through setShareleftvm or through the observed ShoeData field and
 * are recorded as bits in mDirtyFlags under the object's lock. executeBindings later takes and
 * clears those bits, recomputes what they cover and then runs both includes, so views are written
 * only in that pass.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;

import app.viewmodel.RunningShareViewModel;

public class ShareLeftBindingImpl extends ShareLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 and 2 are the two BlurViewRe views, 3 and 4 are the
        // included top and bottom layouts, and 5 is the back image. setIncludes names the parent
        // slot of each include: the top layout sits in the root, the bottom layout inside slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"share_topview"},
            new int[] {3},
            new int[] {R.layout.share_topview});
        sIncludes.setIncludes(2, 
            new String[] {"share_bottom"},
            new int[] {4},
            new int[] {R.layout.share_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageBack is found by its id rather than by a binding tag and lands in slot 5; nothing
        // in this class binds a value to it.
        sViewsWithIds.put(R.id.imageBack, 5);
    }

    public ShareLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six slots that the private
        // constructor then casts into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the top include, 1 is the bottom include and 2 is the
        // model's ShoeData field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ellero.app.view.BlurViewRe) bindings[1]
            , (com.ellero.app.view.BlurViewRe) bindings[2]
            , (com.ellero.app.databinding.ShareBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ellero.app.databinding.ShareTopviewBinding) bindings[3]
            );
        // Clearing the tags that were used to locate these views leaves the tags free once the
        // slots are filled.
        this.blurView.setTag(null);
        this.blurViewBottom.setTag(null);
        // Linking each include to this binding lets its rebind requests be handled through this
        // one.
        setContainedBinding(this.bottomviewLeft);
        this.shareLeft.setTag(null);
        setContainedBinding(this.topviewLeft);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside the 0x1c mask in executeBindings,
                // so the next pass recomputes blurView's visibility even when no model is set.
                mDirtyFlags = 0x10L;
        }
        // The included layouts keep their own dirty bits, so they must be invalidated separately.
        topviewLeft.invalidateAll();
        bottomviewLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are read under the lock because setters and field callbacks write them from
        // other calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here too, because executeBindings runs
        // both of them.
        if (topviewLeft.hasPendingBindings()) {
            return true;
        }
        if (bottomviewLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is the only variable id this binding accepts; any other id returns false, so the
            // caller knows the value was not taken.
            if (17 == variableId) {
                setShareleftvm((RunningShareViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShareleftvm(@Nullable RunningShareViewModel Shareleftvm) {
        this.mShareleftvm = Shareleftvm;
        synchronized(this) {
            // Bit 0x8 marks a new model. It falls inside 0x1c, so the next pass reads the ShoeData
            // field again and registers the listener on it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe through a lifecycle
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        topviewLeft.setLifecycleOwner(lifecycleOwner);
        bottomviewLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0, a change of the
        // whole object, sets a bit here; any other fieldId returns false and triggers no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTopviewLeft((com.ellero.app.databinding.ShareTopviewBinding) object, fieldId);
            case 1 :
                return onChangeBottomviewLeft((com.ellero.app.databinding.ShareBottomBinding) object, fieldId);
            case 2 :
                return onChangeShareleftvmShoeData((androidx.databinding.ObservableField<com.ellero.app.data.ShoeData>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside 0x1c, so it schedules a pass without recomputing blurView; the include
     * itself is run by executeBindingsOn.
     */
    private boolean onChangeTopviewLeft(com.ellero.app.databinding.ShareTopviewBinding TopviewLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomviewLeft(com.ellero.app.databinding.ShareBottomBinding BottomviewLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the observed ShoeData field sets 0x4, which is inside 0x1c, so only blurView's
     * visibility is recomputed on the next pass.
     */
    private boolean onChangeShareleftvmShoeData(androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> ShareleftvmShoeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunningShareViewModel shareleftvm = mShareleftvm;
        com.ellero.app.data.ShoeData shareleftvmShoeDataGetValue = null;
        java.lang.Integer shareleftvmShoeDataQuality = null;
        int androidxDatabindingViewDataBindingSafeUnboxShareleftvmShoeDataQuality = 0;
        androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> shareleftvmShoeData = null;
        int shareleftvmShoeDataQualityGreaterThanOneViewVISIBLEViewGONE = 0;

        // 0x1c covers the ShoeData field (0x4), the model (0x8) and the full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {



                    if (shareleftvm != null) {
                        // read shareleftvm.shoeData
                        shareleftvmShoeData = shareleftvm.getShoeData();
                    }
                    // Registering slot 2 on every such pass moves the listener to the current
                    // field. With a null model this passes null, and the previous field is no
                    // longer observed.
                    updateRegistration(2, shareleftvmShoeData);


                    if (shareleftvmShoeData != null) {
                        // read shareleftvm.shoeData.get()
                        shareleftvmShoeDataGetValue = shareleftvmShoeData.get();
                    }


                    if (shareleftvmShoeDataGetValue != null) {
                        // read shareleftvm.shoeData.get().quality
                        shareleftvmShoeDataQuality = shareleftvmShoeDataGetValue.getQuality();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(shareleftvm.shoeData.get().quality)
                        androidxDatabindingViewDataBindingSafeUnboxShareleftvmShoeDataQuality = androidx.databinding.ViewDataBinding.safeUnbox(shareleftvmShoeDataQuality);

                    // A missing model, field, ShoeData or quality leaves the Integer null, which
                    // safeUnbox turns into 0, so the view is hidden. Example: quality 2 gives 2 >
                    // 1, so VISIBLE; quality 1 or null gives GONE.
                    boolean shareleftvmShoeDataQualityGreaterThanOne = false;

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(shareleftvm.shoeData.get().quality) > 1)
                        shareleftvmShoeDataQualityGreaterThanOne = (androidxDatabindingViewDataBindingSafeUnboxShareleftvmShoeDataQuality) > (1);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(shareleftvmShoeDataQualityGreaterThanOne) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(shareleftvm.shoeData.get().quality) > 1) ? View.VISIBLE : View.GONE
                        shareleftvmShoeDataQualityGreaterThanOneViewVISIBLEViewGONE = ((shareleftvmShoeDataQualityGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // blurView is written only when one of the 0x1c bits was set. A pass caused only by
            // 0x1 or 0x2 leaves it as it was.
            this.blurView.setVisibility(shareleftvmShoeDataQualityGreaterThanOneViewVISIBLEViewGONE);
        }
        // The includes run last, inside the same pass, so their pending bits are settled together
        // with this binding's.
        executeBindingsOn(topviewLeft);
        executeBindingsOn(bottomviewLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topviewLeft
        flag 1 (0x2L): bottomviewLeft
        flag 2 (0x4L): shareleftvm.shoeData
        flag 3 (0x8L): shareleftvm
        flag 4 (0x10L): null
        flag 5 (0x20L): (androidx.databinding.ViewDataBinding.safeUnbox(shareleftvm.shoeData.get().quality) > 1) ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): (androidx.databinding.ViewDataBinding.safeUnbox(shareleftvm.shoeData.get().quality) > 1) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
