/*
 * Binds a small row of three text views to a ShareViewModel2, where a strike-through flag and a
 * RunningBean observable drive clickability and text. Observable callbacks and setShareVM set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose inputs those bits cover. Bit 0x1 tracks the flag, 0x2 the bean,
 * 0x4 the view model reference and 0x8 a full refresh, which is also the only case that applies
 * fonts.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import font.FontType;
import app.viewmodel.ShareViewModel2;

public class ShareGgtNumBindingImpl extends ShareGgtNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ShareGgtNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the root by their binding tags, giving the bindings array
        // indexed 0 to 3 that is used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareGgtNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, ids 0 and 1, which updateRegistration later
        // fills with the strike-through flag and the bean.
        super(bindingComponent, root, 2
            , (com.ellero.app.view.StrikethroughTextView) bindings[1]
            , (com.ellero.app.view.StrikethroughTextView) bindings[3]
            );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.ggt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mint.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings computes every value and applies
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x8 alone matches both the 0xd and
                // 0xe masks, so every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including ones set by observable callbacks, means the views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 is accepted; any other id returns false, so the caller knows
            // this layout has no such variable.
            if (16 == variableId) {
                setShareVM((ShareViewModel2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShareVM(@Nullable ShareViewModel2 ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model causes the flag and
            // the bean to be re-read and both observables to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the strike-through
        // ObservableBoolean and 1 is the bean ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMIsStricThrough((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShareVMBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVMIsStricThrough(androidx.databinding.ObservableBoolean ShareVMIsStricThrough, int fieldId) {
        // fieldId 0 signals that the whole observable changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVMBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> ShareVMBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mintSsLtQuota = null;
        java.lang.String mShareVMGetRunningBeanEnegy = null;
        boolean mShareVMIsStricThrough = false;
        ShareViewModel2 ShareVM = mShareVM;
        java.lang.String ggtPlusGgt = null;
        com.ellero.app.data.RunningBean ShareVMBean = null;
        java.lang.String mintQuota = null;
        androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> ShareVMBeanJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean ShareVMIsStricThrough = null;
        java.lang.String mintRsrcemeQuota = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the flag is re-read when it changed, when the view model
                // was replaced or when everything was invalidated, but not on a bean-only change.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (ShareVM != null) {
                            // read ShareVM.isStricThrough
                            ShareVMIsStricThrough = ShareVM.getShowAction();
                        }
                        // With no view model this registers null, which drops the previous
                        // listener for slot 0.
                        updateRegistration(0, ShareVMIsStricThrough);


                        if ((dirtyFlags & 0xdL) != 0) {
                                if (ShareVMIsStricThrough != null) {
                                    // read ShareVM.isStricThrough.get()
                                    mShareVMIsStricThrough = ShareVMIsStricThrough.get();
                                }
                        }
                }
                // 0xe is 0x2|0x4|0x8. For example, a bean change sets only 0x2, so this block and
                // the text updates run while the flag and the fonts are left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (ShareVM != null) {
                            // read ShareVM.bean
                            ShareVMBeanJavaLangObjectNull = ShareVM.getRunningBean();
                        }
                        updateRegistration(1, ShareVMBeanJavaLangObjectNull);

                        if (ShareVMBeanJavaLangObjectNull != null) {
                            // read ShareVM.bean.get()
                            ShareVMBean = ShareVMBeanJavaLangObjectNull.get();
                        }


                        if (ShareVMBean != null) {
                            // read ShareVM.bean.enegy
                            mShareVMGetRunningBeanEnegy = ShareVMBean.getEnegy();
                            // read ShareVM.bean.quota
                            mintQuota = ShareVMBean.getQuota();
                            // read ShareVM.bean.ggt
                            ggtPlusGgt = ShareVMBean.getGgt();
                        }


                        // With a null bean, string concatenation appends the text null, so the
                        // view shows the add prefix followed by null.
                        mintRsrcemeQuota = ((mint.getResources().getString(R.string.add))) + (mintQuota);
                        ggtPlusGgt = ((ggt.getResources().getString(R.string.add))) + (ggtPlusGgt);
                        // The reduce prefix is joined with the bean's energy value to form the
                        // middle text view's text.
                        mintSsLtQuota = ((mboundView2.getResources().getString(R.string.reduce))) + (mShareVMGetRunningBeanEnegy);
                }
        }
        // Fonts depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.ggt, FontType.PPPU.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView2, FontType.PPPU.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mint, FontType.PPPU.getFontName());
        }
        // mShareVMIsStricThrough stays false when there is no view model or no flag observable.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellero.app.databinding.StrikethroughTextViewBindingAdapter.setCanclick(this.ggt, mShareVMIsStricThrough);
            com.ellero.app.databinding.StrikethroughTextViewBindingAdapter.setCanclick(this.mint, mShareVMIsStricThrough);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggt, ggtPlusGgt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mintSsLtQuota);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mint, mintRsrcemeQuota);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ShareVM.isStricThrough
        flag 1 (0x2L): ShareVM.bean
        flag 2 (0x4L): shareVM
        flag 3 (0x8L): null
    flag mapping end*/
}
