/*
 * Binds the running-share screen layout to a RunningShareViewModel. It resolves the root, its
 * views and three included layouts into fields, and wires three click listeners whose clicks call
 * the view model's notifyEvent with ids 1 to 3. It shows blurView only when the view model's shoe
 * data has a quality above 1. Setters and change callbacks record pending work as bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the object lock. It then updates only the views whose bits are set and runs the three included
 * bindings.
 */
package com.ellero.app.databinding;

import android.view.View;

import com.ellero.app.R;

import callback.ClickCallback;

import app.viewmodel.RunningShareViewModel;

import font.FontType;

/**
 * Implements ClickCallback.Listener so the click listeners built in the constructor can report
 * back through _internalCallbackOnClick with their source id.
 */
public class ActivityRunningShareBindingImpl extends ActivityRunningShareBinding implements ClickCallback.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, and which layout each
     * slot inflates.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their fixed slots in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings: slots 0 to 6 are tagged views,
        // 7 to 9 are includes and 10 to 13 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include inside the root (slot 0) goes to slot 7 as a ShareLeftBinding.
        sIncludes.setIncludes(0, 
            new String[] {"share_left"},
            new int[] {7},
            new int[] {R.layout.share_left});
        // The two includes inside the view in slot 1 go to slots 8 and 9, in the same order as
        // their names and layouts.
        sIncludes.setIncludes(1, 
            new String[] {"share_topview", "share_bottom"},
            new int[] {8, 9},
            new int[] {R.layout.share_topview,
                R.layout.share_bottom});
        // The mapView, scroll view and the two image views get slots 10 to 13, which the
        // constructor casts to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.scrollview_share, 11);
        sViewsWithIds.put(R.id.shear_running_imge, 12);
        sViewsWithIds.put(R.id.shear_running_imge2, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final com.ellero.app.view.CustomStrokButton mboundView5;
    @androidx.annotation.NonNull
    private final com.ellero.app.view.CustomStrokButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener is built once in the constructor and attached in executeBindings only when the
     * 0x20 bit is set.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks it.
     */
    public ActivityRunningShareBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the view type the layout declares; a different layout would
     * fail here with a ClassCastException.
     */
    private ActivityRunningShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves four observable local fields: shoeData as 0, bottomviewRight as 1,
        // topviewRight as 2 and shareLeftInclude as 3, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.ellero.app.view.BlurViewRe) bindings[2]
            , (com.ellero.app.databinding.ShareBottomBinding) bindings[9]
            , (com.mapbox.maps.MapView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.ellero.app.databinding.ShareLeftBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ellero.app.databinding.ShareTopviewBinding) bindings[8]
            );
        // Clearing the tags removes the binding markers from the views once they are resolved, so
        // the markers are not read again.
        this.backFitness.setTag(null);
        this.blurView.setTag(null);
        // Registers each included binding as a child of this one, so its changes can reach
        // onFieldChange under its local field id.
        setContainedBinding(this.bottomviewRight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ellero.app.view.CustomStrokButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ellero.app.view.CustomStrokButton) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.shareLeftInclude);
        this.shareRight.setTag(null);
        setContainedBinding(this.topviewRight);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 3);
        // The source ids 1 to 3 here match the cases in _internalCallbackOnClick and the event ids
        // sent to the view model.
        mCallback86 = new ClickCallback(this, 2);
        mCallback85 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners, sets the
        // font and computes blurView visibility.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20 (the one-time bindings bit); the 0x31 mask in executeBindings
     * includes that bit, so the visibility is recomputed too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Included layouts keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values.
        shareLeftInclude.invalidateAll();
        topviewRight.invalidateAll();
        bottomviewRight.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three includes still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareLeftInclude.hasPendingBindings()) {
            return true;
        }
        if (topviewRight.hasPendingBindings()) {
            return true;
        }
        if (bottomviewRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20 (sharevm) is accepted; any other id returns false so callers know it was
     * not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setSharevm((RunningShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x10, notifies observers of property 20 and schedules a
     * rebind; a null value is allowed and later hides blurView.
     */
    public void setSharevm(@androidx.annotation.Nullable RunningShareViewModel Sharevm) {
        this.mSharevm = Sharevm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareLeftInclude.setLifecycleOwner(lifecycleOwner);
        topviewRight.setLifecycleOwner(lifecycleOwner);
        bottomviewRight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler; an unknown id returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharevmShoeData((androidx.databinding.ObservableField<com.ellero.app.data.ShoeData>) object, fieldId);
            case 1 :
                return onChangeBottomviewRight((com.ellero.app.databinding.ShareBottomBinding) object, fieldId);
            case 2 :
                return onChangeTopviewRight((com.ellero.app.databinding.ShareTopviewBinding) object, fieldId);
            case 3 :
                return onChangeShareLeftInclude((com.ellero.app.databinding.ShareLeftBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observed object as a whole changed; only then is bit 0x1 set and
     * true returned to ask for a rebind.
     */
    private boolean onChangeSharevmShoeData(androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> SharevmShoeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the bottom include reports a whole-object change; executeBindings checks no
     * branch for 0x2 and always runs this include's bindings anyway.
     */
    private boolean onChangeBottomviewRight(com.ellero.app.databinding.ShareBottomBinding BottomviewRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopviewRight(com.ellero.app.databinding.ShareTopviewBinding TopviewRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLeftInclude(com.ellero.app.databinding.ShareLeftBinding ShareLeftInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock so changes made during this pass are kept for
     * the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunningShareViewModel Sharevm = mSharevm;
        com.ellero.app.data.ShoeData sharevmShoeDataGet = null;
        java.lang.Integer sharevmShoeDataGetQuality = null;
        androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> sharevmShoeData = null;
        boolean sharevmShoeDataGetQualityInt1 = false;
        int sharevmShoeDataGetQualityInt1ViewVisibleViewGone = 0;

        // Mask 0x31 covers shoeData (0x1), sharevm (0x10) and the one-time bits (0x20), which are
        // the three sources that can change blurView visibility.
        if ((dirtyFlags & 0x31L) != 0) {


                // With a null view model, sharevmShoeData stays null, and registering null below
                // drops any earlier observer.
                if (Sharevm != null) {
                    // read sharevm.shoeData
                    sharevmShoeData = Sharevm.getShoeData();
                }
                // Observes the current shoeData under local field 0, so a later set on it calls
                // onChangeSharevmShoeData and triggers a rebind.
                updateRegistration(0, sharevmShoeData);


                if (sharevmShoeData != null) {
                    // read sharevm.shoeData.get()
                    sharevmShoeDataGet = sharevmShoeData.get();
                }


                // A null ShoeData or null quality leaves the Integer null; safeUnbox turns that
                // into 0, so the comparison gives false and blurView is hidden.
                if (sharevmShoeDataGet != null) {
                    // read sharevm.shoeData.get().quality
                    sharevmShoeDataGetQuality = sharevmShoeDataGet.getQuality();
                }


                // read safeUnbox(sharevm.shoeData.get().quality) > 1
                sharevmShoeDataGetQualityInt1 = safeUnbox(sharevmShoeDataGetQuality) > 1;


            if((dirtyFlags & 0x31L) != 0) {
                if(sharevmShoeDataGetQualityInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(sharevm.shoeData.get().quality) > 1 ? View.VISIBLE : View.GONE
                sharevmShoeDataGetQualityInt1ViewVisibleViewGone = (sharevmShoeDataGetQualityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x20 is set only by invalidateAll, so listeners and the custom font are applied on
        // the first pass and after any full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backFitness.setOnClickListener(mCallback85);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, FontType.PPPU.getFontName());
            this.mboundView5.setOnClickListener(mCallback86);
            this.mboundView6.setOnClickListener(mCallback87);
        }
        // Example: a quality of 2 gives 2 > 1, so VISIBLE; a quality of 1 or a missing one gives
        // GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.blurView.setVisibility(sharevmShoeDataGetQualityInt1ViewVisibleViewGone);
        }
        // Includes are bound after this layout's own views on every pass, whatever bits were set.
        executeBindingsOn(shareLeftInclude);
        executeBindingsOn(topviewRight);
        executeBindingsOn(bottomviewRight);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mSharevm into a local once keeps the null check and the call on the same object
        // even if setSharevm runs on another thread.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // sharevm
                RunningShareViewModel Sharevm = mSharevm;
                // sharevm != null
                boolean sharevmJavaLangObjectNull = false;



                sharevmJavaLangObjectNull = (Sharevm) != (null);
                if (sharevmJavaLangObjectNull) {



                    // Back button click (source 1); with no view model set, the click does
                    // nothing.
                    Sharevm.notifyEvent(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sharevm != null
                boolean sharevmJavaLangObjectNull = false;
                // sharevm
                RunningShareViewModel Sharevm = mSharevm;



                sharevmJavaLangObjectNull = (Sharevm) != (null);
                if (sharevmJavaLangObjectNull) {



                    // Click on the first stroked button (source 2) sends event 2.
                    Sharevm.notifyEvent(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // sharevm
                RunningShareViewModel Sharevm = mSharevm;
                // sharevm != null
                boolean sharevmJavaLangObjectNull = false;



                sharevmJavaLangObjectNull = (Sharevm) != (null);
                if (sharevmJavaLangObjectNull) {



                    // Click on the second stroked button (source 3) sends event 3.
                    Sharevm.notifyEvent(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharevm.shoeData
        flag 1 (0x2L): bottomviewRight
        flag 2 (0x4L): topviewRight
        flag 3 (0x8L): shareLeftInclude
        flag 4 (0x10L): sharevm
        flag 5 (0x20L): null
        flag 6 (0x40L): sharevm.shoeData.get().quality>1?View.VISIBLE:View.GONE
        flag 7 (0x80L): sharevm.shoeData.get().quality>1?View.VISIBLE:View.GONE
    flag mapping end*/
}
