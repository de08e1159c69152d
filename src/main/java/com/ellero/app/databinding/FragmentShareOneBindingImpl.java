/*
 * Binds a share screen's views to a ShareViewModel2. The running bean's id and earn mode set an id
 * text and choose which of two included number rows is shown. The shoe data sets the image, name,
 * level, otd text, which view of each pair is visible, and a color for each level view chosen by
 * quality. Each change source sets a bit in mDirtyFlags under a lock, and executeBindings takes
 * and clears those bits, recomputes only the paths whose bits are set, writes the views, then runs
 * the four included bindings. Bits 0x1 to 0x80 are stored change flags, and higher bits exist only
 * in executeBindings' local copy, recording which side of each test was taken.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.ellero.app.BR;
import com.ellero.app.R;
import com.ellero.app.data.RunningBean;
import com.ellero.app.data.ShoeData;

import app.constants.EarnMode;
import font.FontType;
import app.viewmodel.ShareViewModel2;

/**
 * Keeps the views that have no parent field, plus the dirty-flag state; blurViewBottom, lvR, lvs,
 * viewBitmap, the four included bindings and mShareVM come from the parent.
 */
public class FragmentShareOneBindingImpl extends FragmentShareOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the array size given to mapBindings: slots 13 to 16 hold included
        // layouts and slot 17 holds share_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // share_top, share_ggt_num and share_ggt_num_owner are included inside the view in slot 1
        // and land in slots 13, 14 and 15, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"share_top", "share_ggt_num", "share_ggt_num_owner"},
            new int[] {13, 14, 15},
            new int[] {R.layout.share_top, R.layout.share_ggt_num, R.layout.share_ggt_num_owner});
        // share_data is included inside slot 11, the view passed to the parent as blurViewBottom,
        // and lands in slot 16.
        sIncludes.setIncludes(11, 
            new String[] {"share_data"},
            new int[] {16},
            new int[] {R.layout.share_data});
        // share_back is found by its id rather than by a binding tag, and goes into slot 17,
        // passed to the parent as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_back, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the otd text: a prefix string followed by the shoe's otd value.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the running bean's id, or "0" when there is no bean.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives the shoe image through ImageViewBinding.loadshoeFlutterAsstest.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the level and shares lvs's visibility, so it appears only for feet type 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the same level text as mboundView4 and shares lvR's visibility, so it appears for
     * every feet type except 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its background tint is the quality color, written only on API 21 and above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only while the otd log is neither 0 nor above 20000.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Bits: 0x1 bean field, 0x2 shareBottom, 0x4 shareGgt, 0x8 shareTop, 0x10 shareGgtOwner, 0x20
     * shoe data field, 0x40 view model replaced, 0x80 full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x80. Every read and write holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills the 18-slot array from the include and id tables before
     * the private constructor stores the views.
     */
    public FragmentShareOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShareOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching onFieldChange's cases 0 to 5.
        super(bindingComponent, root, 6
            , (com.ellero.app.view.BlurViewRe) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.ellero.app.databinding.ShareDataBinding) bindings[16]
            , (com.ellero.app.databinding.ShareGgtNumBinding) bindings[14]
            , (com.ellero.app.databinding.ShareGgtNumOwnerBinding) bindings[15]
            , (com.ellero.app.databinding.ShareTopBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each bound view's tag is cleared once the view is stored.
        this.blurViewBottom.setTag(null);
        this.lvR.setTag(null);
        this.lvs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The four included bindings are registered as contained before the first rebind; their
        // changes reach onFieldChange as local ids 1 to 4.
        setContainedBinding(this.shareBottom);
        setContainedBinding(this.shareGgt);
        setContainedBinding(this.shareGgtOwner);
        setContainedBinding(this.shareTop);
        this.viewBitmap.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves only 0x80 set, so the first executeBindings computes every path, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 lies inside every mask executeBindings tests, so it
        // already covers any other pending bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of executeBindings rewrite their views too.
        shareTop.invalidateAll();
        shareGgt.invalidateAll();
        shareGgtOwner.invalidateAll();
        shareBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any flag set or if any included binding reports
        // pending work; the lock covers only the local read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareTop.hasPendingBindings()) {
            return true;
        }
        if (shareGgt.hasPendingBindings()) {
            return true;
        }
        if (shareGgtOwner.hasPendingBindings()) {
            return true;
        }
        if (shareBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1. A notice for a single property id
     * returns false and starts no rebind. The five handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeShareVMBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> ShareVMBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareBottom(com.ellero.app.databinding.ShareDataBinding ShareBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareGgt(com.ellero.app.databinding.ShareGgtNumBinding ShareGgt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareTop(com.ellero.app.databinding.ShareTopBinding ShareTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareGgtOwner(com.ellero.app.databinding.ShareGgtNumOwnerBinding ShareGgtOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVMShoeData(androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> ShareVMShoeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareTop.setLifecycleOwner(lifecycleOwner);
        shareGgt.setLifecycleOwner(lifecycleOwner);
        shareGgtOwner.setLifecycleOwner(lifecycleOwner);
        shareBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mShareVM = ShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration: 0 is the bean field and 5 the
        // shoe data field; 1 to 4 are the included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
            case 1 :
                return onChangeShareBottom((com.ellero.app.databinding.ShareDataBinding) object, fieldId);
            case 2 :
                return onChangeShareGgt((com.ellero.app.databinding.ShareGgtNumBinding) object, fieldId);
            case 3 :
                return onChangeShareTop((com.ellero.app.databinding.ShareTopBinding) object, fieldId);
            case 4 :
                return onChangeShareGgtOwner((com.ellero.app.databinding.ShareGgtNumOwnerBinding) object, fieldId);
            case 5 :
                return onChangeShareVMShoeData((androidx.databinding.ObservableField<com.ellero.app.data.ShoeData>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass uses one object even if setShareVM runs
        // meanwhile.
        ShareViewModel2 shareVM = mShareVM;
        String fontPPIU = null;
        String fontPPPS = null;
        String fontPPPU = null;
        String levelText = null;
        String shoeImg = null;
        String shoeName = null;
        String otdText = null;
        String beanIdText = null;
        ShoeData shoeData = null;
        ObservableField<ShoeData> shoeDataField = null;
        Integer quality = null;
        int qualityValue = 0;
        long otdLog = 0;
        boolean isQuality2 = false;
        boolean otdLogAbove20000 = false;
        int lvRVisibility = 0;
        int lvsVisibility = 0;
        int ggtVisibility = 0;
        int ggtOwnerVisibility = 0;

        // Font names are read only on full invalidation, so replacing the view model does not
        // apply the fonts again.
        if ((dirtyFlags & 0x80L) != 0) {
            fontPPIU = FontType.PPIU.getFontName();
            fontPPPS = FontType.PPPS.getFontName();
            fontPPPU = FontType.PPPU.getFontName();
        }
        // 0xe1 is the union of the bean mask 0xc1 (0x1, 0x40, 0x80) and the shoe mask 0xe0 (0x20,
        // 0x40, 0x80).
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null view model or null field gives a null bean, which yields id 0 and a mode
                // that is not rent. updateRegistration(0, ...) moves observation to the current
                // field, so a later change to it reaches onChangeShareVMBean.
                ObservableField<RunningBean> beanField = shareVM != null ? shareVM.getRunningBean() : null;
                updateRegistration(0, beanField);
                RunningBean bean = beanField != null ? beanField.get() : null;
                long beanId = 0;
                EarnMode earnMode = null;
                if (bean != null) {
                    earnMode = bean.getEarnMode();
                    beanId = bean.getId();
                }
                boolean isRentMode = earnMode == EarnMode.Earn_Mode_Rent;
                beanIdText = String.valueOf(beanId);
                if (isRentMode) {
                    dirtyFlags |= 0x20000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000000000L;
                }
                // rent mode shows the owner row instead of the plain one
                ggtVisibility = isRentMode ? View.GONE : View.VISIBLE;
                ggtOwnerVisibility = isRentMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // Registering slot 5 on the current field means a replaced ShoeData reaches
                // onChangeShareVMShoeData.
                shoeDataField = shareVM != null ? shareVM.getShoeData() : null;
                updateRegistration(5, shoeDataField);
                shoeData = shoeDataField != null ? shoeDataField.get() : null;
                String otd = null;
                Integer level = null;
                Integer feetType = null;
                Long otdLogValue = null;
                if (shoeData != null) {
                    otd = shoeData.getOtd();
                    quality = shoeData.getQuality();
                    level = shoeData.getLevel();
                    feetType = shoeData.getFeetType();
                    otdLogValue = shoeData.getOtdLog();
                    shoeName = shoeData.getShoeName();
                    shoeImg = shoeData.getShoeImg();
                }
                // safeUnbox turns a null into 0, so missing shoe data gives quality 0, level "0",
                // feet type 0 and otd log 0.
                qualityValue = ViewDataBinding.safeUnbox(quality);
                int levelValue = ViewDataBinding.safeUnbox(level);
                int feetTypeValue = ViewDataBinding.safeUnbox(feetType);
                otdLog = ViewDataBinding.safeUnbox(otdLogValue);
                isQuality2 = qualityValue == 2;
                levelText = String.valueOf(levelValue);
                boolean isFeetType1 = feetTypeValue == 1;
                otdLogAbove20000 = otdLog > 20000L;
                // These branch bits steer the color chain below. Each "not quality 2" bit enables
                // the quality 3 test for one color target, and each failed test there enables the
                // next tier. For example, quality 2 sets only the "is 2" bits, so the tests for 3,
                // 4 and 5 are all skipped.
                if (isQuality2) {
                    dirtyFlags |= 0x80000L | 0x80000000L | 0x2000000000L | 0x8000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x40000000L | 0x1000000000L | 0x4000000000L | 0x100000000000000L;
                }
                if (isFeetType1) {
                    dirtyFlags |= 0x8000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x40000000000L;
                }
                if (otdLogAbove20000) {
                    dirtyFlags |= 0x200L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000000000000000L;
                }
                // Feet type 1 shows lvs and mboundView4 and hides lvR and mboundView6. Any other
                // value, including 0 from missing data, does the reverse.
                lvRVisibility = isFeetType1 ? View.GONE : View.VISIBLE;
                lvsVisibility = isFeetType1 ? View.VISIBLE : View.GONE;
                String otdPrefix;
                // An otd log of 25000 takes R.string.shoe_jing. Exactly 20000 takes
                // R.string.empty, because the test is strictly greater.
                if (otdLogAbove20000) {
                    otdPrefix = mboundView10.getResources().getString(R.string.shoe_jing);
                } else {
                    otdPrefix = mboundView10.getResources().getString(R.string.empty);
                }
                otdText = otdPrefix + otd;
            }
        }

        // Bit 0x100 is set only on the "not above 20000" side, so this is true when the otd log is
        // exactly 0 in this pass.
        boolean hideOtdIcon = (dirtyFlags & 0x100L) != 0 && otdLog == 0L;

        boolean isQuality3 = false;
        // Runs when any "not quality 2" bit is set. It reads the quality again and, for each of
        // five color targets, records whether it equals 3.
        if ((dirtyFlags & 0x100005040040000L) != 0) {
            if (shareVM != null) {
                shoeDataField = shareVM.getShoeData();
            }
            updateRegistration(5, shoeDataField);
            if (shoeDataField != null) {
                shoeData = shoeDataField.get();
            }
            if (shoeData != null) {
                quality = shoeData.getQuality();
            }
            qualityValue = ViewDataBinding.safeUnbox(quality);
            isQuality3 = qualityValue == 3;
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= isQuality3 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= isQuality3 ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                dirtyFlags |= isQuality3 ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= isQuality3 ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= isQuality3 ? 0x800000000000000L : 0x400000000000000L;
            }
        }

        int otdIconVisibility = 0;
        // For example, an otd log of 25000 forces the icon hidden, 0 hides it through hideOtdIcon,
        // and 500 leaves it visible.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (otdLogAbove20000) {
                hideOtdIcon = true;
            }
            dirtyFlags |= hideOtdIcon ? 0x200000L : 0x100000L;
            otdIconVisibility = hideOtdIcon ? View.GONE : View.VISIBLE;
        }

        boolean isQuality4 = false;
        // Runs only for targets whose quality 3 test failed, and records whether the quality
        // equals 4.
        if ((dirtyFlags & 0x440400400004000L) != 0) {
            // Without a view model, this falls back to the field fetched in the earlier steps,
            // which may be null.
            ObservableField<ShoeData> qualityField = shareVM != null ? shareVM.getShoeData() : shoeDataField;
            updateRegistration(5, qualityField);
            if (qualityField != null) {
                shoeData = qualityField.get();
            }
            // Uses the freshly read shoe's quality if there is one, otherwise the value kept from
            // the earlier steps.
            qualityValue = ViewDataBinding.safeUnbox(shoeData != null ? shoeData.getQuality() : quality);
            isQuality4 = qualityValue == 4;
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                dirtyFlags |= isQuality4 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= isQuality4 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= isQuality4 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isQuality4 ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags |= isQuality4 ? 0x20000000000000L : 0x10000000000000L;
            }
        }

        int view4Color = 0;
        int view6Color = 0;
        int view7Color = 0;
        int lvRColor = 0;
        int lvsColor = 0;
        // quality 5 is orange, anything below the tiers checked later is gray
        if ((dirtyFlags & 0x10010101001000L) != 0) {
            boolean isQuality5 = qualityValue == 5;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isQuality5 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags |= isQuality5 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= isQuality5 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isQuality5 ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= isQuality5 ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                view4Color = getColorFromResource(mboundView4, isQuality5 ? R.color.shoeOrangerColor : R.color.shoeGrayWColor);
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                view6Color = getColorFromResource(mboundView6, isQuality5 ? R.color.shoeOrangerColor : R.color.shoeGrayWColor);
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                view7Color = getColorFromResource(mboundView7, isQuality5 ? R.color.shoeOrangerColor : R.color.shoeGrayColor);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                lvRColor = getColorFromResource(lvR, isQuality5 ? R.color.shoeOrangerColor : R.color.shoeGrayWColor);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                lvsColor = getColorFromResource(lvs, isQuality5 ? R.color.shoeOrangerColor : R.color.shoeGrayWColor);
            }
        }

        // quality 4 is purple
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (isQuality4) {
                view4Color = getColorFromResource(mboundView4, R.color.shoePurpleColor);
            }
        } else {
            view4Color = 0;
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (isQuality4) {
                lvRColor = getColorFromResource(lvR, R.color.shoePurpleColor);
            }
        } else {
            lvRColor = 0;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isQuality4) {
                lvsColor = getColorFromResource(lvs, R.color.shoePurpleColor);
            }
        } else {
            lvsColor = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isQuality4) {
                view7Color = getColorFromResource(mboundView7, R.color.shoePurpleColor);
            }
        } else {
            view7Color = 0;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (isQuality4) {
                view6Color = getColorFromResource(mboundView6, R.color.shoePurpleColor);
            }
        } else {
            view6Color = 0;
        }

        // quality 3 is blue
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (isQuality3) {
                view7Color = getColorFromResource(mboundView7, R.color.shoeBlueColor);
            }
        } else {
            view7Color = 0;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (isQuality3) {
                lvsColor = getColorFromResource(lvs, R.color.shoeBlueColor);
            }
        } else {
            lvsColor = 0;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (isQuality3) {
                lvRColor = getColorFromResource(lvR, R.color.shoeBlueColor);
            }
        } else {
            lvRColor = 0;
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (isQuality3) {
                view4Color = getColorFromResource(mboundView4, R.color.shoeBlueColor);
            }
        } else {
            view4Color = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isQuality3) {
                view6Color = getColorFromResource(mboundView6, R.color.shoeBlueColor);
            }
        } else {
            view6Color = 0;
        }

        // quality 2 is green
        if ((dirtyFlags & 0xe0L) != 0) {
            if (isQuality2) {
                view6Color = getColorFromResource(mboundView6, R.color.shoeGreenColor);
                view7Color = getColorFromResource(mboundView7, R.color.shoeGreenColor);
                lvsColor = getColorFromResource(lvs, R.color.shoeGreenColor);
                view4Color = getColorFromResource(mboundView4, R.color.shoeGreenColor);
                lvRColor = getColorFromResource(lvR, R.color.shoeGreenColor);
            }
        } else {
            lvsColor = 0;
            view4Color = 0;
            view6Color = 0;
            lvRColor = 0;
            view7Color = 0;
        }

        // Fonts are applied only on full invalidation, using the names read at the top.
        if ((dirtyFlags & 0x80L) != 0) {
            CustomFontBindingAdapter.setCustomFont(lvR, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(lvs, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(mboundView10, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(mboundView12, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(mboundView4, fontPPIU);
            CustomFontBindingAdapter.setCustomFont(mboundView6, fontPPIU);
            CustomFontBindingAdapter.setCustomFont(mboundView8, fontPPPU);
        }
        // Writes all the shoe-dependent view state together. Colors computed as 0 on other passes
        // never reach the views, because these writes share the 0xe0 condition.
        if ((dirtyFlags & 0xe0L) != 0) {
            lvR.setVisibility(lvRVisibility);
            lvR.setTextColor(lvRColor);
            lvs.setVisibility(lvsVisibility);
            lvs.setTextColor(lvsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, otdText);
            ImageViewBinding.loadshoeFlutterAsstest(mboundView2, shoeImg);
            mboundView4.setVisibility(lvsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, levelText);
            mboundView4.setTextColor(view4Color);
            mboundView6.setVisibility(lvRVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, levelText);
            mboundView6.setTextColor(view6Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, shoeName);
            mboundView9.setVisibility(otdIconVisibility);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // background.
            if (getBuildSdkInt() >= 21) {
                mboundView7.setBackgroundTintList(Converters.convertColorToColorStateList(view7Color));
            }
        }
        // Writes the bean-dependent state: the id text, and the row choice in which rent mode
        // shows shareGgtOwner and hides shareGgt.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, beanIdText);
            shareGgt.getRoot().setVisibility(ggtVisibility);
            shareGgtOwner.getRoot().setVisibility(ggtOwnerVisibility);
        }
        // Included bindings run last, after their root visibility has been set above.
        executeBindingsOn(shareTop);
        executeBindingsOn(shareGgt);
        executeBindingsOn(shareGgtOwner);
        executeBindingsOn(shareBottom);
    }
}
