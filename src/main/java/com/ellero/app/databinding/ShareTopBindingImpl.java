/*
 * Fills the share_top header from a ShareViewModel2. The name, the start time, a circular image
 * and the ggtmin text come from the RunningBean held in the model's observable field, and four
 * text views get fonts from FontType. setSharetopvm or a change of the observed bean sets bits in
 * mDirtyFlags under the lock. executeBindings takes and clears those bits, applies fonts only on a
 * full refresh, and rewrites every text and the image whenever any bit is set. The bean field is
 * registered again on each such pass, so the listener follows the model's current field.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.ellero.app.data.RunningBean;

import font.FontType;

import app.util.TimeFormatter;

import app.viewmodel.ShareViewModel2;

public class ShareTopBindingImpl extends ShareTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all six views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ShareTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root (0), the image (1), two text views (2 and 3), then
        // ggtS (4) and kmDown (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the model's bean field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ggtS.setTag(null);
        this.kmDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that applies the fonts again,
                // and it also falls inside the 0x7 mask for the data.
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
            // 19 is the only variable id accepted; any other id returns false.
            if (19 == variableId) {
                setSharetopvm((ShareViewModel2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSharetopvm(@Nullable ShareViewModel2 Sharetopvm) {
        this.mSharetopvm = Sharetopvm;
        synchronized(this) {
            // 0x2 marks a new model. It lies inside 0x7 but is not 0x4, so the fonts are kept and
            // only the values taken from the bean are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharetopvmBean((ObservableField<RunningBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole bean field (fieldId 0) sets 0x1; any other fieldId returns false.
     */
    private boolean onChangeSharetopvmBean(ObservableField<RunningBean> SharetopvmBean, int fieldId) {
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
        // The bits are copied and cleared under one lock, so changes made during this pass set
        // fresh bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharetopvmBeanGgtmin = null;
        java.lang.String sharetopvmBeanImage = null;
        ShareViewModel2 sharetopvm = mSharetopvm;
        java.lang.String timeFormatterFormatDateTimeSharetopvmBeanStartT = null;
        RunningBean sharetopvmBeanGetValue = null;
        java.lang.String sharetopvmBeanName = null;
        ObservableField<RunningBean> sharetopvmBean = null;
        java.lang.String FontTypePPPUF = null;
        java.lang.String FontTypePPIUF = null;
        java.lang.String FontTypePPPLF = null;
        // This stays 0 when the bean is missing. In that case formatDateTime(0) is still shown in
        // mboundView3.
        long sharetopvmBeanStartT = 0;

        // Fonts do not depend on the model, so they are read only on a full refresh; otherwise
        // they stay null and are not applied.
        if ((dirtyFlags & 0x4L) != 0) {
                // read FontType.PPIU, FontType.PPPU and FontType.PPPL font names
                FontTypePPIUF = FontType.PPIU.getFontName();
                FontTypePPPUF = FontType.PPPU.getFontName();
                FontTypePPPLF = FontType.PPPL.getFontName();
        }
        if ((dirtyFlags & 0x7L) != 0) {



                    if (sharetopvm != null) {
                        // read sharetopvm.bean
                        sharetopvmBean = sharetopvm.getRunningBean();
                    }
                    // With a null model this registers null in slot 0, which drops any listener on
                    // the previous bean field.
                    updateRegistration(0, sharetopvmBean);


                    if (sharetopvmBean != null) {
                        // read sharetopvm.bean.get()
                        sharetopvmBeanGetValue = sharetopvmBean.get();
                    }


                    // If the model, the field or the bean is missing, name, image and ggtmin stay
                    // null and are passed on as null text and a null image.
                    if (sharetopvmBeanGetValue != null) {
                        // read sharetopvm.bean.get().name
                        sharetopvmBeanName = sharetopvmBeanGetValue.getName();
                        // read sharetopvm.bean.get().startT
                        sharetopvmBeanStartT = sharetopvmBeanGetValue.getStartT();
                        // read sharetopvm.bean.get().image
                        sharetopvmBeanImage = sharetopvmBeanGetValue.getImage();
                        // read sharetopvm.bean.get().ggtmin
                        sharetopvmBeanGgtmin = sharetopvmBeanGetValue.getGgtmin();
                    }


                        // read TimeFormatter.INSTANCE.formatDateTime(sharetopvm.bean.get().startT)
                        timeFormatterFormatDateTimeSharetopvmBeanStartT = TimeFormatter.INSTANCE.formatDateTime(sharetopvmBeanStartT);
        }
        // This uses the same 0x4 test as the font reads above, so the font names it applies are
        // the ones just read.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.ggtS, FontTypePPIUF);
            CustomFontBindingAdapter.setCustomFont(this.kmDown, FontTypePPPUF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, FontTypePPPUF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, FontTypePPPLF);
        }
        // Example: a new bean in the field sets only 0x1, so all four data values are rewritten
        // while the fonts stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggtS, sharetopvmBeanGgtmin);
            ImageViewBinding.setCircleImage(this.mboundView1, sharetopvmBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sharetopvmBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeFormatterFormatDateTimeSharetopvmBeanStartT);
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
