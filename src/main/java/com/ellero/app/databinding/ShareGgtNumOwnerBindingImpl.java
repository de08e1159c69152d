/*
 * Binds the owner variant of the share row to ShareViewModel2. Two strike-through text views, ggt
 * and ownerGgt, get add-prefixed amounts from the RunningBean, another text view gets a
 * reduce-prefixed energy value, and an image is visible only for the rent earn mode. Changes to
 * the strike-through ObservableBoolean, the bean ObservableField or the view model set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits and refreshes the matching views.
 * Fonts are applied only on a full invalidate (bit 0x8), which the constructor triggers.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import app.constants.EarnMode;
import font.FontType;
import app.viewmodel.ShareViewModel2;

public class ShareGgtNumOwnerBindingImpl extends ShareGgtNumOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ShareGgtNumOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are gathered from the root by binding tag into an array indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareGgtNumOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes ggt and index 4 becomes ownerGgt; 2 is the count of observable slots
        // that updateRegistration fills later.
        super(bindingComponent, root, 2
            , (com.ellero.app.view.StrikethroughTextView) bindings[1]
            , (com.ellero.app.view.StrikethroughTextView) bindings[4]
            );
        this.ggt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ownerGgt.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every value and set the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 matches the 0xd check, the 0xe check and the font
                // check alike.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 16 is routed to setShareVM; any other id reports false.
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
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model causes both observables
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with the strike-through flag and slot 1 with the bean, matching
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMIsStricThrough((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShareVMBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVMIsStricThrough(androidx.databinding.ObservableBoolean ShareVMIsStricThrough, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true, which schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVMBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> ShareVMBean, int fieldId) {
        // Same rule for the bean observable, which sets bit 0x2.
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
            // The snapshot and clear happen under the lock, so a change that arrives during the
            // pass leaves a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel2 ShareVM = mShareVM;
        int mboundView3AndroidVisibility = 0;
        java.lang.String ggtPlusGgt = null;
        com.ellero.app.data.RunningBean ShareVMBean = null;
        androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> ShareVMBeanJavaLangObjectNull = null;
        boolean castStringToBoolean = false;
        androidx.databinding.ObservableBoolean ShareVMIsStricThrough = null;
        java.lang.String ShareVMBeanGgt = null;
        java.lang.String ShareVMBeanEnegy = null;
        EarnMode ShareVMBeanEarnMode = null;
        boolean castStringToBooleanShareVMBean = false;
        java.lang.String ownerGgtPlusShareVMBeanOwnerGgt = null;
        java.lang.String ShareVMBeanQuota = null;
        java.lang.String mboundView2AndroidStringReduceGgtNum = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers the flag bit, the view model bit and the full-refresh bit.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (ShareVM != null) {
                            // read ShareVM.isStricThrough
                            ShareVMIsStricThrough = ShareVM.getShowAction();
                        }
                        // When there is no view model, a null observable is registered, which
                        // clears the slot 0 listener.
                        updateRegistration(0, ShareVMIsStricThrough);


                        // castStringToBoolean stays false when the flag observable is null.
                        if ((dirtyFlags & 0xdL) != 0) {
                            if(ShareVMIsStricThrough != null) {
                                // read ShareVM.isStricThrough.get()
                                castStringToBoolean = ShareVMIsStricThrough.get();
                            }
                        }
                }
                // 0xe covers the bean bit, the view model bit and the full-refresh bit; if there
                // is no observable, every bean-derived value stays null.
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


                        // ShareVMBeanQuota receives the bean's owner ggt value, which ends up as
                        // ownerGgt's text.
                        if (ShareVMBean != null) {
                            // read ShareVM.bean.enegy
                            ShareVMBeanEnegy = ShareVMBean.getEnegy();
                            // read ShareVM.bean.ownerGgt
                            ShareVMBeanQuota = ShareVMBean.getOwnerGgt();
                            // read ShareVM.bean.ggt
                            ShareVMBeanGgt = ShareVMBean.getGgt();
                            // read ShareVM.bean.earnMode
                            ShareVMBeanEarnMode = ShareVMBean.getEarnMode();
                        }


                        // Concatenation turns a null value into the text null, so with no bean
                        // each of these views shows its prefix followed by null.
                        ownerGgtPlusShareVMBeanOwnerGgt = ((ownerGgt.getResources().getString(R.string.add))) + (ShareVMBeanQuota);
                        ggtPlusGgt = ((ggt.getResources().getString(R.string.add))) + (ShareVMBeanGgt);
                        // The reduce prefix and the energy value form the text that is set on
                        // mboundView6 below.
                        mboundView2AndroidStringReduceGgtNum = ((mboundView6.getResources().getString(R.string.reduce))) + (ShareVMBeanEnegy);


                        // read ShareVM.bean.earnMode == EarnMode.Earn_Mode_Rent
                        castStringToBooleanShareVMBean = (ShareVMBeanEarnMode) == (EarnMode.Earn_Mode_Rent);
                        // The branch taken is recorded in the local snapshot only: 0x20 when the
                        // earn mode is rent and 0x10 otherwise. mDirtyFlags is not touched.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(castStringToBooleanShareVMBean) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read ShareVM.bean.earnMode == EarnMode.Earn_Mode_Rent ? View.VISIBLE : View.GONE
                        mboundView3AndroidVisibility = ((castStringToBooleanShareVMBean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Fonts depend on no variable, so they are set only when bit 0x8 is present. mboundView2
        // and mboundView5 get PPPS and receive no other binding here.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.ggt, FontType.PPPU.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView2, FontType.PPPS.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView5, FontType.PPPS.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView6, FontType.PPPU.getFontName());
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.ownerGgt, FontType.PPPU.getFontName());
        }
        // Both strike-through views take the same clickability value from the flag.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellero.app.databinding.StrikethroughTextViewBindingAdapter.setCanclick(this.ggt, castStringToBoolean);
            com.ellero.app.databinding.StrikethroughTextViewBindingAdapter.setCanclick(this.ownerGgt, castStringToBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggt, ggtPlusGgt);
            // Example: a bean whose earn mode is Earn_Mode_Rent makes the image VISIBLE. Any other
            // mode, or a null bean, gives GONE, which also removes the image from layout.
            this.mboundView3.setVisibility(mboundView3AndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView2AndroidStringReduceGgtNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerGgt, ownerGgtPlusShareVMBeanOwnerGgt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ShareVM.isStricThrough
        flag 1 (0x2L): ShareVM.bean
        flag 2 (0x4L): shareVM
        flag 3 (0x8L): null
        flag 4 (0x10L): ShareVM.bean.earnMode == EarnMode.Earn_Mode_Rent ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ShareVM.bean.earnMode == EarnMode.Earn_Mode_Rent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
