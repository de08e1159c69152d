/*
 * Binds a RunStatsViewModel to the fragment_run_map layout: three observable strings from the
 * model feed three TextViews, and six TextViews get a custom font. The setter, invalidateAll and
 * the observable callbacks record changes as bits in mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the views whose bits are set. Each observable has its own
 * local field slot: 0 for the distance text, 1 for the duration text and 2 for the speed text,
 * which is why the constructor reserves three slots.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.viewmodel.RunStatsViewModel;

import font.FontType;

public class FragmentRunMapBindingImpl extends FragmentRunMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.mapbox_info, 8);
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root once and fills the nine-slot array that the private constructor
     * then casts into fields.
     */
    public FragmentRunMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRunMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ellero.app.view.CustomMapView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker tag once the view has been found, so the tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root, so a later bind call on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass, which applies the fonts and reads all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setRunMapVm((RunStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunMapVm(@Nullable RunStatsViewModel RunMapVm) {
        this.mRunMapVm = RunMapVm;
        synchronized(this) {
            // Bit 3 (0x8) appears in the distance, duration and speed masks, so a new model
            // rereads all three observables and re-registers listeners on them. It does not
            // reapply the fonts.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRunMapVmTotalDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRunMapVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRunMapVmSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunMapVmTotalDistance(androidx.databinding.ObservableField<java.lang.String> RunMapVmTotalDistance, int fieldId) {
        // ObservableField reports a new value with fieldId 0, so only that case marks bit 0. Any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunMapVmTime(androidx.databinding.ObservableField<java.lang.String> RunMapVmTime, int fieldId) {
        // Marks bit 1, which only the 0x1a mask matches, so a duration change rewrites just
        // mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunMapVmSpeed(androidx.databinding.ObservableField<java.lang.String> RunMapVmSpeed, int fieldId) {
        // Marks bit 2, which only the 0x1c mask matches, so a speed change rewrites just
        // mboundView1.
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
        // Snapshots the flags and clears them under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunStatsViewModel runMapVm = mRunMapVm;
        java.lang.String runMapVmSpeedJavaLangObjectNullRunMapVmSpeedGet = null;
        java.lang.String font = null;
        java.lang.String runMapVmTotalDistanceJavaLangObjectNullRunMapVmTotalDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> runMapVmSpeed = null;
        androidx.databinding.ObservableField<java.lang.String> runMapVmTotalDistance = null;
        java.lang.String runMapVmTimeJavaLangObjectNullRunMapVmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> runMapVmTime = null;

        // Skips all model reads when none of bits 0 to 4 are set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (runMapVm != null) {
                    // read runMapVm.getTotalDistance()
                    runMapVmTotalDistance = runMapVm.getDistanceText();
                }
                // Re-registers slot 0 to whichever observable was just read. With a null model the
                // argument is null and the old listener is dropped, so the field of a replaced
                // model no longer triggers rebinds.
                updateRegistration(0, runMapVmTotalDistance);

                if (runMapVmTotalDistance != null) {
                    // read runMapVm.getTotalDistance().get()
                    runMapVmTotalDistanceJavaLangObjectNullRunMapVmTotalDistanceGet = runMapVmTotalDistance.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (runMapVm != null) {
                    // read runMapVm.getTime()
                    runMapVmTime = runMapVm.getDurationText();
                }
                updateRegistration(1, runMapVmTime);

                if (runMapVmTime != null) {
                    // read runMapVm.getTime().get()
                    runMapVmTimeJavaLangObjectNullRunMapVmTimeGet = runMapVmTime.get();
                }
            }
            // Example: when only the speed field changes, dirtyFlags is 0x4. Since 0x19 & 0x4 and
            // 0x1a & 0x4 are both 0 while 0x1c & 0x4 is 4, only this branch runs and only
            // mboundView1 is written.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (runMapVm != null) {
                    // read runMapVm.getSpeed()
                    runMapVmSpeed = runMapVm.getSpeedText();
                }
                updateRegistration(2, runMapVmSpeed);

                if (runMapVmSpeed != null) {
                    // read runMapVm.getSpeed().get()
                    runMapVmSpeedJavaLangObjectNullRunMapVmSpeedGet = runMapVmSpeed.get();
                }
            }
        }
        // The font name is read only on a full pass, when bit 4 is set. At other times font stays
        // null, but it is not used either.
        if ((dirtyFlags & 0x10L) != 0) {
            // read FontType.PPIU.getFontName()
            font = FontType.PPIU.getFontName();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Sets the same font name on all six TextViews, including mboundView2, 3 and 5, which
            // take no model data.
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, font);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, font);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, font);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, font);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, font);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, font);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView1 shows the speed string. When the model or its field is null, the adapter
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, runMapVmSpeedJavaLangObjectNullRunMapVmSpeedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView4 shows the string from getDurationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, runMapVmTimeJavaLangObjectNullRunMapVmTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView6 shows the string from getDistanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, runMapVmTotalDistanceJavaLangObjectNullRunMapVmTotalDistanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runMapVm.getTotalDistance()
        flag 1 (0x2L): runMapVm.getTime()
        flag 2 (0x4L): runMapVm.getSpeed()
        flag 3 (0x8L): runMapVm
        flag 4 (0x10L): FontType.PPIU.getFontName()
    flag mapping end*/
}
