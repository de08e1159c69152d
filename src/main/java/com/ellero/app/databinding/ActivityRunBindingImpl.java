/*
 * Binds the run screen's layout to a CounterViewModel, switching two indicator backgrounds and a
 * mode label according to the view model's current position. Dirty bits in mDirtyFlags record what
 * changed: setRunVM sets 0x2, a change in the watched ObservableInt sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears those bits, reads
 * the position when any bit in 0x7 is set, and applies the custom font only when 0x4 is set. The
 * constructor stores the mapped views and then calls invalidateAll, so the first pass applies
 * every binding.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.CounterViewModel;

public class ActivityRunBindingImpl extends ActivityRunBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is placed in its own
        // slot of the bindings array; slots 4 to 7 become the superclass's public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.run_viewpager, 4);
        sViewsWithIds.put(R.id.runningTop, 5);
        sViewsWithIds.put(R.id.back_run, 6);
        sViewsWithIds.put(R.id.gps_runview, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The array has eight slots: 0 to 3 hold the tagged bound views and 4 to 7 come from
     * sViewsWithIds.
     */
    public ActivityRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.ellero.app.view.GpsSignalView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, with flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 11 is accepted, the same id setRunVM passes to notifyPropertyChanged; any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setRunVM((CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunVM(@Nullable CounterViewModel RunVM) {
        // The field is written before the flag is set, so a pass started by requestRebind reads
        // the new view model.
        this.mRunVM = RunVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunVMCurrentPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false and schedules nothing.
     */
    private boolean onChangeRunVMCurrentPosition(androidx.databinding.ObservableInt RunVMCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set while this pass runs trigger
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt runVMCurrentPosition = null;
        CounterViewModel runVM = mRunVM;
        int runVMCurrentPositionGet = 0;
        java.lang.String javaLangStringRunVMGetPositionEq0RunVMGetPositionEq0SportsModeMap = null;
        java.lang.String fontFontCustProxy = null;
        android.graphics.drawable.Drawable mboundView1AndroidBgGreenRunVMGetPositionEq0AndroidBgRedAndroidDrawableRunBottomLin = null;
        android.graphics.drawable.Drawable mboundView2AndroidBgGreenRunVMGetPositionEq0AndroidDrawableRunBottomLinAndroidBgRed = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model or a null observable the position stays 0, so the label
                // and backgrounds take the position-0 branch.
                if (runVM != null) {
                    // read runVM.getCurrentPosition()
                    runVMCurrentPosition = runVM.getCurrentPosition();
                }
                // Points local field 0 at the current ObservableInt, so that after setRunVM swaps
                // the view model, changes to the new observable reach onFieldChange.
                updateRegistration(0, runVMCurrentPosition);


                if (runVMCurrentPosition != null) {
                    // read runVM.getCurrentPosition().get()
                    runVMCurrentPositionGet = runVMCurrentPosition.get();
                }
            // Example for the values below: position 0 gives the sports_mode label,
            // shape_bottom_lin_g on mboundView2 and run_bottom_lin on mboundView1; any other
            // value, such as 1, swaps the two drawables and shows map_mode.
            if((dirtyFlags & 0x7L) != 0) {
                if((runVMCurrentPositionGet) == (0)) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read runVM.getCurrentPosition().get() == 0 ? @string/sports_mode : @string/map_mode
                javaLangStringRunVMGetPositionEq0RunVMGetPositionEq0SportsModeMap = ((runVMCurrentPositionGet) == (0)) ? mboundView3.getResources().getString(R.string.sports_mode) : mboundView3.getResources().getString(R.string.map_mode);
                // read runVM.getCurrentPosition().get() == 0 ? @drawable/shape_bottom_lin_g : @drawable/run_bottom_lin
                mboundView2AndroidBgGreenRunVMGetPositionEq0AndroidDrawableRunBottomLinAndroidBgRed = ((runVMCurrentPositionGet) == (0)) ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_bottom_lin_g) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.run_bottom_lin);
                // read runVM.getCurrentPosition().get() == 0 ? @drawable/run_bottom_lin : @drawable/shape_bottom_lin_g
                mboundView1AndroidBgGreenRunVMGetPositionEq0AndroidBgRedAndroidDrawableRunBottomLin = ((runVMCurrentPositionGet) == (0)) ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.run_bottom_lin) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_bottom_lin_g);
            }
        // The font name comes from a static FontType entry and not from the view model, so it is
        // read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read FontType.PPPS
                fontFontCustProxy = FontType.PPPS.getFontName();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Both backgrounds and the label are rewritten when any of bits 0x1, 0x2 or 0x4 is
            // set.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidBgGreenRunVMGetPositionEq0AndroidBgRedAndroidDrawableRunBottomLin);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidBgGreenRunVMGetPositionEq0AndroidDrawableRunBottomLinAndroidBgRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringRunVMGetPositionEq0RunVMGetPositionEq0SportsModeMap);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The custom font is applied to the label only on the full-refresh pass.
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontFontCustProxy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runVM.currentPosition
        flag 1 (0x2L): runVM
        flag 2 (0x4L): null
    flag mapping end*/
}
