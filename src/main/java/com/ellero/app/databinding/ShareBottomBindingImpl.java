/*
 * Fills the share_bottom layout from a RunningShareViewModel. Three TextViews show the running
 * record's distance, formatted duration and speed, and all six TextViews get custom fonts: PPPS on
 * the first three, PPPL on the last three. The view model itself is not observed. The
 * ObservableField returned by getRunningBean is registered in slot 0 during executeBindings, so
 * storing a new RunningBean in that field marks flag 0x1 and refreshes the text. setSharetopvm
 * marks 0x2 and invalidateAll marks 0x4; executeBindings consumes all the bits in one pass.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareBottomBindingImpl extends ShareBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public ShareBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views by index: 0 is the root ConstraintLayout and 1 to 6 are the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot. Slot 0 tracks the ObservableField returned by sharetopvm.getRunningBean().
        super(bindingComponent, root, 1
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0x4 is set. The 0x7 mask also includes it, so a full invalidation
            // reapplies both fonts and texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setSharetopvm passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (19 == variableId) {
            setSharetopvm((app.viewmodel.RunningShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharetopvm(@Nullable app.viewmodel.RunningShareViewModel Sharetopvm) {
        // The view model is not registered here. Its ObservableField is registered in
        // executeBindings, after the new view model has been read.
        this.mSharetopvm = Sharetopvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharetopvmBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharetopvmBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> SharetopvmBean, int fieldId) {
        // Only fieldId 0 marks flag 0x1; other property ids from the field are reported as
        // unhandled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilTimeFormatterINSTANCEFormatDurationHmsSharetopvmBeanGetTimev = null;
        java.lang.String javaLangStringValueOfSharetopvmBeanGetSpeed = null;
        com.ellero.app.data.RunningBean sharetopvmBeanGet = null;
        androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> sharetopvmBean = null;
        java.lang.String fontTypePPPSGetFontName = null;
        app.viewmodel.RunningShareViewModel sharetopvm = mSharetopvm;
        long sharetopvmBeanGetTimev = 0;
        java.lang.String sharetopvmBeanGetDistance = null;
        java.lang.String fontTypePPPLGetFontName = null;
        java.lang.String sharetopvmBeanGetSpeed = null;
        java.lang.String javaLangStringValueOfSharetopvmBeanGetDistance = null;

        // 0x7 covers the bean field, the view model and full invalidation, so any of them
        // recomputes all three texts.
        if ((dirtyFlags & 0x7L) != 0) {





                if (sharetopvm != null) {
                    // read sharetopvm.bean
                    sharetopvmBean = sharetopvm.getRunningBean();
                }

                // Runs every pass with whatever getRunningBean returned. With a null view model,
                // slot 0 observes nothing and the previous field no longer triggers rebinds.
                updateRegistration(0, sharetopvmBean);


                if (sharetopvmBean != null) {
                    // read sharetopvm.bean.get()
                    sharetopvmBeanGet = sharetopvmBean.get();
                }


                // With no RunningBean the duration stays 0 and distance and speed stay null.
                // String.valueOf on a null String returns the text "null", which then appears in
                // the distance and speed views, and formatDurationHms receives 0.
                if (sharetopvmBeanGet != null) {
                    // read sharetopvm.bean.get().timev
                    sharetopvmBeanGetTimev = sharetopvmBeanGet.getTimev();
                    // read sharetopvm.bean.get().distance
                    sharetopvmBeanGetDistance = sharetopvmBeanGet.getDistance();
                    // read sharetopvm.bean.get().speed
                    sharetopvmBeanGetSpeed = sharetopvmBeanGet.getSpeed();
                }


                // read app.util.TimeFormatter.INSTANCE.formatDurationHms(sharetopvm.bean.get().timev)
                utilTimeFormatterINSTANCEFormatDurationHmsSharetopvmBeanGetTimev = app.util.TimeFormatter.INSTANCE.formatDurationHms(sharetopvmBeanGetTimev);
                // read String.valueOf(sharetopvm.bean.get().distance)
                javaLangStringValueOfSharetopvmBeanGetDistance = java.lang.String.valueOf(sharetopvmBeanGetDistance);
                // read String.valueOf(sharetopvm.bean.get().speed)
                javaLangStringValueOfSharetopvmBeanGetSpeed = java.lang.String.valueOf(sharetopvmBeanGetSpeed);
        }
        // Font names depend on no bound variable, so they are read only on full invalidation
        // (0x4), which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

                // read font.FontType.PPPS.getFontName()
                fontTypePPPSGetFontName = font.FontType.PPPS.getFontName();
                // read font.FontType.PPPL.getFontName()
                fontTypePPPLGetFontName = font.FontType.PPPL.getFontName();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The first three TextViews, which also receive text below, use PPPS. The last three
            // use PPPL and get no text from this binding.
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontTypePPPSGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPPSGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontTypePPPSGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontTypePPPLGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontTypePPPLGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontTypePPPLGetFontName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 shows the distance, mboundView2 the formatted duration and mboundView3
            // the speed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfSharetopvmBeanGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilTimeFormatterINSTANCEFormatDurationHmsSharetopvmBeanGetTimev);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfSharetopvmBeanGetSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharetopvm.bean
        flag 1 (0x2L): sharetopvm
        flag 2 (0x4L): null
    flag mapping end*/
}
