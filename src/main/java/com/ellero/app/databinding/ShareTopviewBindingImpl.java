/*
 * Binds a running-share header layout to a RunningShareViewModel: run record texts and avatar,
 * earn-mode visibility, shoe level, name, image and quality colour, and an anti-cheat image with
 * its label. The view model arrives through setSharetopvm or setVariable. Five of its observables
 * are registered in slots 0 to 4, so onFieldChange turns each change into one bit of mDirtyFlags.
 * executeBindings then takes and clears the flags under the object lock, re-reads only the flagged
 * sources and writes only the views they feed. Multi-way choices are broken into chains of yes/no
 * tests, and each result sets the bit that makes the next test run.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.RunningBean;
import com.ellero.app.data.ShoeData;

import app.util.TimeFormatter;

import app.constants.EarnMode;
import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.RunningShareViewModel;

/**
 * Keeps the views that ShareTopviewBinding does not name, plus two 64-bit flag words. In
 * mDirtyFlags, bits 0x1 to 0x10 stand for the five observable slots, 0x20 for the view model
 * variable and 0x40 for a full rebind. Every higher bit, and every bit of mDirtyFlags2, is a
 * decision bit set inside executeBindings to pick one branch of a conditional expression.
 */
public class ShareTopviewBindingImpl extends ShareTopviewBinding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings collects only tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is captured only by its id; every view in the array comes from a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds bindings[1], the index in its name, as the other mboundView fields do; it receives the
     * bean image through ImageViewBinding.setCircleImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Level text for shoes whose feetType is not 1, coloured by quality.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Its background tint follows the shoe quality colour and is applied only on API 21 and later.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the shoe name.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Icon hidden when otdLog is 0 or above 20000 and shown otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows the otd text, or the shoe_jing string once otdLog passes 20000.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the reduce string followed by the bean's enegy value.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the bean name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when the earn mode is Earn_Mode_Rent.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Visible only when the earn mode is not Earn_Mode_Rent, null included.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Shows startT as formatted by TimeFormatter.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the shoe image through ImageViewBinding.loadshoeFlutterAsstest.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Level text for shoes whose feetType is 1; it and mboundView10 always get opposite
     * visibilities in the same write.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Overflow word for decision bits beyond the 64 of mDirtyFlags. Both words start all-ones, but
     * the constructor's invalidateAll replaces them with 0x40 and 0 before any binding runs, so
     * the first pass sees only the full-rebind bit.
     */
    private long mDirtyFlags2 = -1L;
    /**
     * mapBindings walks the root view and returns a 24-slot array in which each tagged view sits
     * at the index of its binding tag; the private constructor casts the slots into fields.
     */
    public ShareTopviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShareTopviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching cases 0 to 4
        // of onFieldChange. The views after it fill the named fields of ShareTopviewBinding, such
        // as cheatingImage at index 17 and the strikethrough views ggt, mint and ownerGgt at 19,
        // 23 and 21.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[17]
            , (com.ellero.app.view.SuperButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ellero.app.view.StrikethroughTextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ellero.app.view.StrikethroughTextView) bindings[23]
            , (com.ellero.app.view.StrikethroughTextView) bindings[21]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view,
        // leaving the tag free for other code.
        this.cheatingImage.setTag(null);
        this.cheatingSuperbutton.setTag(null);
        this.detect.setTag(null);
        this.ggt.setTag(null);
        this.ggtS.setTag(null);
        this.kmDown.setTag(null);
        this.lvR.setTag(null);
        this.lvs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mint.setTag(null);
        this.ownerGgt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which also applies the
        // fonts that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the onChange handlers and the snapshot in executeBindings, so a
        // flag write cannot interleave with the take-and-clear step there.
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlags2 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations can merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit in either word, decision bits included, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 19 is sharetopvm, the same id that setSharetopvm reports through
     * notifyPropertyChanged. Any other id returns false, so the caller learns that this layout has
     * no such variable. An object of another type under id 19 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setSharetopvm((RunningShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without locking, then sets 0x20. Every source mask includes that bit
     * but the font test does not, so all of the view model's observables are re-read while fonts
     * stay as they are. A null view model is allowed: each read then falls back to null, 0 or
     * false.
     */
    @Override
    public void setSharetopvm(@Nullable RunningShareViewModel Sharetopvm) {
        this.mSharetopvm = Sharetopvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that sharetopvm changed; requestRebind then queues the
        // pass that re-registers the new view model's observables.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 shoeData, 1 the display text, 2 the
     * running bean, 3 the display state and 4 the cheat-visible flag. Returning true tells the
     * framework that a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharetopvmShoeData((androidx.databinding.ObservableField<com.ellero.app.data.ShoeData>) object, fieldId);
            case 1 :
                return onChangeSharetopvmCheatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSharetopvmBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
            case 3 :
                return onChangeSharetopvmCheatView((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSharetopvmIsStricThrough((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an observable reports when its whole value is set, and
     * marks 1 shifted left by the slot number, here 0x1. Any other fieldId is ignored and returns
     * false. The four handlers below follow the same pattern for slots 1 to 4, with bits 0x2, 0x4,
     * 0x8 and 0x10.
     */
    private boolean onChangeSharetopvmShoeData(androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> SharetopvmShoeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharetopvmCheatText(androidx.databinding.ObservableField<java.lang.String> SharetopvmCheatText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharetopvmBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> SharetopvmBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharetopvmCheatView(androidx.databinding.ObservableInt SharetopvmCheatView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharetopvmIsStricThrough(androidx.databinding.ObservableBoolean SharetopvmIsStricThrough, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values in stages, each guarded by flag masks, then writes views in final blocks
     * whose masks match the ones used to compute them. A view is touched only when one of its
     * sources changed, so a local that was not computed holds a placeholder that is never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Takes and clears both flag words in one locked step. A change that lands after this
        // point sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reads the field once so the whole pass works against one view model even if
        // setSharetopvm runs meanwhile.
        RunningShareViewModel sharetopvm = mSharetopvm;
        java.lang.String fontTypePPIUValue;
        java.lang.String fontTypePPPLValue;
        java.lang.String fontTypePPPSValue;
        java.lang.String fontTypePPPUValue;
        // Font names are resolved only on a full rebind; on other passes they stay null, and the
        // font block below is skipped by the same 0x40 test.
        if ((dirtyFlags & 0x40L) != 0) {
            fontTypePPIUValue = FontType.PPIU.getFontName();
            fontTypePPPLValue = FontType.PPPL.getFontName();
            fontTypePPPSValue = FontType.PPPS.getFontName();
            fontTypePPPUValue = FontType.PPPU.getFontName();
        }
        else {
            fontTypePPIUValue = null;
            fontTypePPPLValue = null;
            fontTypePPPSValue = null;
            fontTypePPPUValue = null;
        }
        // The source stages fill the locals below, and each local gets a placeholder on paths
        // where its stage does not run, so every later read sees an assigned value.
        long sharetopvmShoeDataOtdLog;
        com.ellero.app.data.ShoeData sharetopvmShoeDataGetValue;
        boolean isCheatViewOne;
        java.lang.String sharetopvmShoeDataShoeImg;
        java.lang.String sharetopvmShoeDataShoeName;
        java.lang.String startTimeText;
        java.lang.Integer sharetopvmShoeDataQuality;
        java.lang.String ownerGgtText;
        int detectVisibility;
        java.lang.String mintText;
        java.lang.String sharetopvmCheatTextGetValue;
        boolean isOtdLogOverLimit;
        boolean isQualityTwo;
        java.lang.String enegyText;
        java.lang.String sharetopvmBeanImage;
        androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> sharetopvmShoeData;
        java.lang.String sharetopvmBeanName;
        androidx.databinding.ObservableInt sharetopvmCheatView;
        int qualityValue;
        java.lang.String sharetopvmBeanGgtmin;
        int cheatViewValue;
        java.lang.String ggtText;
        boolean isStricThrough;
        int rentVisibility;
        int nonRentVisibility;
        int feetTypeOtherVisibility;
        int feetTypeOneVisibility;
        java.lang.String levelText;

        // each dirty bit marks an observable or a derived value that has to be read again
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the full-rebind bit, the view model bit and the shoeData slot bit;
            // each later source block is guarded by the same three-bit pattern with its own slot
            // bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (sharetopvm != null) {
                        // read sharetopvm.shoeData
                        sharetopvmShoeData = sharetopvm.getShoeData();
                    }
                    else {
                        sharetopvmShoeData = null;
                    }
                    // Registers the current shoeData observable in slot 0, replacing any earlier
                    // registration, so a later set on it reaches onChangeSharetopvmShoeData. A
                    // null observable leaves the slot without a listener.
                    updateRegistration(0, sharetopvmShoeData);


                    if (sharetopvmShoeData != null) {
                        // read sharetopvm.shoeData.get()
                        sharetopvmShoeDataGetValue = sharetopvmShoeData.get();
                    }
                    else {
                        sharetopvmShoeDataGetValue = null;
                    }

                    java.lang.Integer sharetopvmShoeDataLevel;
                    java.lang.Long sharetopvmShoeDataOtdLogBoxed;
                    java.lang.Integer sharetopvmShoeDataFeetType;
                    if (sharetopvmShoeDataGetValue != null) {
                        // read sharetopvm.shoeData.get().shoeImg
                        sharetopvmShoeDataShoeImg = sharetopvmShoeDataGetValue.getShoeImg();
                        // read sharetopvm.shoeData.get().level
                        sharetopvmShoeDataLevel = sharetopvmShoeDataGetValue.getLevel();
                        // read sharetopvm.shoeData.get().quality
                        sharetopvmShoeDataQuality = sharetopvmShoeDataGetValue.getQuality();
                        // read sharetopvm.shoeData.get().otdLog
                        sharetopvmShoeDataOtdLogBoxed = sharetopvmShoeDataGetValue.getOtdLog();
                        // read sharetopvm.shoeData.get().feetType
                        sharetopvmShoeDataFeetType = sharetopvmShoeDataGetValue.getFeetType();
                        // read sharetopvm.shoeData.get().shoeName
                        sharetopvmShoeDataShoeName = sharetopvmShoeDataGetValue.getShoeName();
                    }
                    else {
                        sharetopvmShoeDataShoeImg = null;
                        sharetopvmShoeDataLevel = null;
                        sharetopvmShoeDataQuality = null;
                        sharetopvmShoeDataOtdLogBoxed = null;
                        sharetopvmShoeDataFeetType = null;
                        sharetopvmShoeDataShoeName = null;
                    }


                    // safeUnbox turns a missing value into 0. A null ShoeData therefore yields
                    // level text "0", quality 0 (which ends in gray), otdLog 0 (icon hidden) and a
                    // feetType other than 1.
                    int levelValue = ViewDataBinding.safeUnbox(sharetopvmShoeDataLevel);
                    qualityValue = ViewDataBinding.safeUnbox(sharetopvmShoeDataQuality);
                    sharetopvmShoeDataOtdLog = ViewDataBinding.safeUnbox(sharetopvmShoeDataOtdLogBoxed);
                    int feetTypeValue = ViewDataBinding.safeUnbox(sharetopvmShoeDataFeetType);
                    // read String.valueOf(sharetopvm.shoeData.get().level)
                    levelText = String.valueOf(levelValue);
                    // read sharetopvm.shoeData.get().quality == 2
                    isQualityTwo = qualityValue == 2;
                    // read sharetopvm.shoeData.get().otdLog > 20000L
                    isOtdLogOverLimit = sharetopvmShoeDataOtdLog > 20000L;
                    // read sharetopvm.shoeData.get().feetType == 1
                    boolean isFeetTypeOne = feetTypeValue == 1;
                // The quality 2 test decides five conditional expressions, one per coloured view:
                // lvs, lvR, mboundView8, mboundView10 and mboundView11. The true-branch bits mark
                // green as chosen; the false-branch bits ask the later stages to test quality 3
                // for each of those views.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isQualityTwo) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags2 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags2 |= 0x80L;
                    }
                }
                // otdLog above 20000 picks the shoe_jing text and hides the icon. Otherwise
                // 0x8000000000000 asks for the otd text, and 0x8000000000000000 asks whether
                // otdLog is exactly 0.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isOtdLogOverLimit) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags2 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // feetType 1 shows lvs and mboundView8; any other value, including a missing one,
                // shows lvR and mboundView10.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isFeetTypeOne) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags2 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags2 |= 0x8L;
                    }
                }
                // read sharetopvm.shoeData.get().feetType == 1 ? View.VISIBLE : View.GONE
                feetTypeOneVisibility = isFeetTypeOne ? View.VISIBLE : View.GONE;
                // read sharetopvm.shoeData.get().feetType == 1 ? View.GONE : View.VISIBLE
                feetTypeOtherVisibility = isFeetTypeOne ? View.GONE : View.VISIBLE;
            }
            else {
                // Placeholders for a pass in which shoeData did not change; the shoe views are not
                // written then, so these values are never shown.
                sharetopvmShoeData = null;
                sharetopvmShoeDataGetValue = null;
                feetTypeOtherVisibility = 0;
                qualityValue = 0;
                feetTypeOneVisibility = 0;
                sharetopvmShoeDataShoeImg = null;
                levelText = null;
                sharetopvmShoeDataQuality = null;
                isQualityTwo = false;
                sharetopvmShoeDataShoeName = null;
                sharetopvmShoeDataOtdLog = 0;
                isOtdLogOverLimit = false;
            }
            // Reads the text for cheatingSuperbutton from getDisplayText and registers the
            // observable in slot 1; a null view model or observable leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> sharetopvmCheatText;
                    if (sharetopvm != null) {
                        // read sharetopvm.cheatText
                        sharetopvmCheatText = sharetopvm.getDisplayText();
                    }
                    else {
                        sharetopvmCheatText = null;
                    }
                    updateRegistration(1, sharetopvmCheatText);


                    if (sharetopvmCheatText != null) {
                        // read sharetopvm.cheatText.get()
                        sharetopvmCheatTextGetValue = sharetopvmCheatText.get();
                    }
                    else {
                        sharetopvmCheatTextGetValue = null;
                    }
            }
            else {
                sharetopvmCheatTextGetValue = null;
            }
            // Reads the running bean from getRunningBean, registers it in slot 2 and builds every
            // run text from one snapshot of its getters.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> sharetopvmBean;
                    if (sharetopvm != null) {
                        // read sharetopvm.bean
                        sharetopvmBean = sharetopvm.getRunningBean();
                    }
                    else {
                        sharetopvmBean = null;
                    }
                    updateRegistration(2, sharetopvmBean);

                    com.ellero.app.data.RunningBean sharetopvmBeanGetValue;
                    if (sharetopvmBean != null) {
                        // read sharetopvm.bean.get()
                        sharetopvmBeanGetValue = sharetopvmBean.get();
                    }
                    else {
                        sharetopvmBeanGetValue = null;
                    }

                    long sharetopvmBeanStartT;
                    java.lang.String sharetopvmBeanEnegy;
                    EarnMode sharetopvmBeanEarnMode;
                    java.lang.String sharetopvmBeanGgt;
                    java.lang.String sharetopvmBeanOwnerGgt;
                    java.lang.String sharetopvmBeanQuota;
                    if (sharetopvmBeanGetValue != null) {
                        // read sharetopvm.bean.get().startT
                        sharetopvmBeanStartT = sharetopvmBeanGetValue.getStartT();
                        // read sharetopvm.bean.get().image
                        sharetopvmBeanImage = sharetopvmBeanGetValue.getImage();
                        // read sharetopvm.bean.get().ownerGgt
                        sharetopvmBeanOwnerGgt = sharetopvmBeanGetValue.getOwnerGgt();
                        // read sharetopvm.bean.get().quota
                        sharetopvmBeanQuota = sharetopvmBeanGetValue.getQuota();
                        // read sharetopvm.bean.get().enegy
                        sharetopvmBeanEnegy = sharetopvmBeanGetValue.getEnegy();
                        // read sharetopvm.bean.get().name
                        sharetopvmBeanName = sharetopvmBeanGetValue.getName();
                        // read sharetopvm.bean.get().earnMode
                        sharetopvmBeanEarnMode = sharetopvmBeanGetValue.getEarnMode();
                        // read sharetopvm.bean.get().ggt
                        sharetopvmBeanGgt = sharetopvmBeanGetValue.getGgt();
                        // read sharetopvm.bean.get().ggtmin
                        sharetopvmBeanGgtmin = sharetopvmBeanGetValue.getGgtmin();
                    }
                    else {
                        // With no bean, startT falls back to 0L, and that value is still passed to
                        // formatDateTime.
                        sharetopvmBeanStartT = 0L;
                        sharetopvmBeanOwnerGgt = null;
                        sharetopvmBeanQuota = null;
                        sharetopvmBeanEnegy = null;
                        sharetopvmBeanEarnMode = null;
                        sharetopvmBeanGgt = null;
                        sharetopvmBeanGgtmin = null;
                        sharetopvmBeanImage = null;
                        sharetopvmBeanName = null;
                    }


                    // read TimeFormatter.INSTANCE.formatDateTime(sharetopvm.bean.get().startT)
                    startTimeText = TimeFormatter.INSTANCE.formatDateTime(sharetopvmBeanStartT);
                    // read ownerGgt.getResources().getString(R.string.add) + sharetopvm.bean.get().ownerGgt
                    ownerGgtText = this.ownerGgt.getResources().getString(R.string.add) + sharetopvmBeanOwnerGgt;
                    // read mint.getResources().getString(R.string.add) + sharetopvm.bean.get().quota
                    mintText = mint.getResources().getString(R.string.add) + sharetopvmBeanQuota;
                    // read mboundView18.getResources().getString(R.string.reduce) + sharetopvm.bean.get().enegy
                    enegyText = mboundView18.getResources().getString(R.string.reduce) + sharetopvmBeanEnegy;
                    // read sharetopvm.bean.get().earnMode == EarnMode.Earn_Mode_Rent
                    boolean isSharetopvmBeanEarnModeRent = sharetopvmBeanEarnMode == EarnMode.Earn_Mode_Rent;
                    // read ggt.getResources().getString(R.string.add) + sharetopvm.bean.get().ggt
                    ggtText = this.ggt.getResources().getString(R.string.add) + sharetopvmBeanGgt;
                // The rent-mode bits are recorded here, but the two visibilities below are
                // computed directly. Rent mode shows mboundView20 and ownerGgt; any other mode,
                // null included, shows mboundView22 and mint.
                if((dirtyFlags & 0x64L) != 0) {
                    if(isSharetopvmBeanEarnModeRent) {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // read sharetopvm.bean.get().earnMode == EarnMode.Earn_Mode_Rent ? View.VISIBLE : View.GONE
                rentVisibility = isSharetopvmBeanEarnModeRent ? View.VISIBLE : View.GONE;
                // read sharetopvm.bean.get().earnMode == EarnMode.Earn_Mode_Rent ? View.GONE : View.VISIBLE
                nonRentVisibility = isSharetopvmBeanEarnModeRent ? View.GONE : View.VISIBLE;
            }
            else {
                // Placeholders for a pass in which neither the bean nor the view model changed;
                // none of the bean views is written then.
                enegyText = null;
                sharetopvmBeanImage = null;
                ownerGgtText = null;
                mintText = null;
                ggtText = null;
                nonRentVisibility = 0;
                rentVisibility = 0;
                sharetopvmBeanGgtmin = null;
                sharetopvmBeanName = null;
                startTimeText = null;
            }
            // Reads the display state from getDisplayState into slot 3. Value 0 hides detect and
            // any other value shows it; a missing observable counts as 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (sharetopvm != null) {
                        // read sharetopvm.cheatView
                        sharetopvmCheatView = sharetopvm.getDisplayState();
                    }
                    else {
                        sharetopvmCheatView = null;
                    }
                    updateRegistration(3, sharetopvmCheatView);


                    if (sharetopvmCheatView != null) {
                        // read sharetopvm.cheatView.get()
                        cheatViewValue = sharetopvmCheatView.get();
                    }
                    else {
                        cheatViewValue = 0;
                    }


                    // read sharetopvm.cheatView.get() == 0
                    boolean isCheatViewZero = cheatViewValue == 0;
                    // read sharetopvm.cheatView.get() == 1
                    isCheatViewOne = cheatViewValue == 1;
                if((dirtyFlags & 0x68L) != 0) {
                    if(isCheatViewZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // cheatView 1 picks cheating_analy; otherwise 0x20000000 asks the next stage to
                // test for 2.
                if((dirtyFlags & 0x68L) != 0) {
                    if(isCheatViewOne) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read sharetopvm.cheatView.get() == 0 ? View.GONE : View.VISIBLE
                detectVisibility = isCheatViewZero ? View.GONE : View.VISIBLE;
            }
            else {
                cheatViewValue = 0;
                detectVisibility = 0;
                sharetopvmCheatView = null;
                isCheatViewOne = false;
            }
            // Reads the flag from getCheatVisible into slot 4; it is false when the view model or
            // the observable is missing.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableBoolean sharetopvmIsStricThrough;
                    if (sharetopvm != null) {
                        // read sharetopvm.isStricThrough
                        sharetopvmIsStricThrough = sharetopvm.getCheatVisible();
                    }
                    else {
                        sharetopvmIsStricThrough = null;
                    }
                    updateRegistration(4, sharetopvmIsStricThrough);


                    if (sharetopvmIsStricThrough != null) {
                        // read sharetopvm.isStricThrough.get()
                        isStricThrough = sharetopvmIsStricThrough.get();
                    }
                    else {
                        isStricThrough = false;
                    }
            }
            else {
                isStricThrough = false;
            }
        }
        else {
            // No source bit is set, so every value gets a placeholder. Every write below is
            // skipped too, because each write mask contains 0x20 and 0x40.
            isStricThrough = false;
            sharetopvmBeanName = null;
            enegyText = null;
            sharetopvmCheatTextGetValue = null;
            sharetopvmBeanImage = null;
            detectVisibility = 0;
            sharetopvmBeanGgtmin = null;
            ggtText = null;
            rentVisibility = 0;
            cheatViewValue = 0;
            feetTypeOtherVisibility = 0;
            ownerGgtText = null;
            sharetopvmCheatView = null;
            sharetopvmShoeDataQuality = null;
            sharetopvmShoeDataOtdLog = 0;
            isQualityTwo = false;
            sharetopvmShoeData = null;
            isOtdLogOverLimit = false;
            sharetopvmShoeDataGetValue = null;
            mintText = null;
            nonRentVisibility = 0;
            qualityValue = 0;
            isCheatViewOne = false;
            feetTypeOneVisibility = 0;
            sharetopvmShoeDataShoeImg = null;
            levelText = null;
            sharetopvmShoeDataShoeName = null;
            startTimeText = null;
        }
        boolean isCheatViewTwo;
        boolean isQualityThree;
        java.lang.String otdText;
        // This stage runs only when an earlier decision asked for it. For example, 0x8000000000000
        // (otdLog not over the limit) asks for the otd text, 0x20000000 (cheatView not 1) asks for
        // the test for 2, and dirtyFlags2 0x80 (quality not 2) asks for the quality 3 test. When
        // none is set, all three results stay false or null.
        if ((dirtyFlags & 0x808280820000000L) == 0 && (dirtyFlags2 & 0x80L) == 0) {
            isCheatViewTwo = false;
            isQualityThree = false;
            otdText = null;
        }
        else {
            if ((dirtyFlags & 0x808280800000000L) == 0 && (dirtyFlags2 & 0x80L) == 0) {
                isQualityThree = false;
                otdText = null;
            }
            else {
                // The shoe observable is read again and re-registered in slot 0, so this stage
                // works from the current value; with no view model, the object from the first
                // stage is kept.
                if (sharetopvm != null) {
                    // read sharetopvm.shoeData
                    sharetopvmShoeData = sharetopvm.getShoeData();
                }
                updateRegistration(0, sharetopvmShoeData);
                if (sharetopvmShoeData != null) {
                    // read sharetopvm.shoeData.get()
                    sharetopvmShoeDataGetValue = sharetopvmShoeData.get();
                }
                // Builds the otd text only when otdLog is at or below 20000: the empty string
                // resource followed by the otd value.
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    java.lang.String sharetopvmShoeDataOtd;
                    if (sharetopvmShoeDataGetValue != null) {
                        // read sharetopvm.shoeData.get().otd
                        sharetopvmShoeDataOtd = sharetopvmShoeDataGetValue.getOtd();
                    }
                    else {
                        sharetopvmShoeDataOtd = null;
                    }
                    // read mboundView14.getResources().getString(R.string.empty) + sharetopvm.shoeData.get().otd
                    otdText = mboundView14.getResources().getString(R.string.empty) + sharetopvmShoeDataOtd;
                }
                else {
                    otdText = null;
                }
                // Runs the quality 3 test only if at least one of the five coloured views still
                // needs it because quality was not 2.
                if ((dirtyFlags & 0x800280800000000L) == 0 && (dirtyFlags2 & 0x80L) == 0) {
                    isQualityThree = false;
                }
                else {
                    if (sharetopvmShoeDataGetValue != null) {
                        // read sharetopvm.shoeData.get().quality
                        sharetopvmShoeDataQuality = sharetopvmShoeDataGetValue.getQuality();
                    }
                    qualityValue = ViewDataBinding.safeUnbox(sharetopvmShoeDataQuality);
                    // read sharetopvm.shoeData.get().quality == 3
                    isQualityThree = qualityValue == 3;
                    // Each view has its own pair of bits, and the lower bit means "not 3" and asks
                    // for the quality 4 test. For lvR, 0x200000000000 leads to 0x10000 (blue) or
                    // 0x8000 (test 4). The next four tests do the same for mboundView8,
                    // mboundView10, mboundView11 and lvs.
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        dirtyFlags |= isQualityThree ? 0x10000L : 0x8000L;
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0) {
                        dirtyFlags |= isQualityThree ? 0x1000000L : 0x800000L;
                    }
                    if ((dirtyFlags & 0x800000000L) != 0) {
                        dirtyFlags |= isQualityThree ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x800000000000000L) != 0) {
                        dirtyFlags |= isQualityThree ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags2 & 0x80L) != 0) {
                        dirtyFlags |= isQualityThree ? 0x4000000000000000L : 0x2000000000000000L;
                    }
                }
            }
            // Runs only when cheatView was not 1. Value 2 picks cheating_multi; otherwise
            // 0x8000000 asks for the test for 3.
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (sharetopvm != null) {
                    // read sharetopvm.cheatView
                    sharetopvmCheatView = sharetopvm.getDisplayState();
                }
                updateRegistration(3, sharetopvmCheatView);
                if (sharetopvmCheatView != null) {
                    // read sharetopvm.cheatView.get()
                    cheatViewValue = sharetopvmCheatView.get();
                }
                // read sharetopvm.cheatView.get() == 2
                isCheatViewTwo = cheatViewValue == 2;
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (isCheatViewTwo) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            else {
                isCheatViewTwo = false;
            }
        }
        boolean isOtdLogHidden;
        // When otdLog is at or below 20000, a value of exactly 0 also hides the icon.
        if ((dirtyFlags & 0x8000000000000000L) != 0 && sharetopvmShoeDataOtdLog == 0L) {
            isOtdLogHidden = true;
        }
        else {
            isOtdLogHidden = false;
        }
        int otdLogIconVisibility;
        // Worked examples: otdLog 5000 keeps the otd text and shows mboundView13; otdLog 25000
        // switches the text to shoe_jing and hides the icon; otdLog 0 keeps the otd text but hides
        // the icon.
        if ((dirtyFlags & 0x61L) != 0) {
            if (isOtdLogOverLimit) {
                otdText = mboundView14.getResources().getString(R.string.shoe_jing);
            }
            if (isOtdLogOverLimit) {
                isOtdLogHidden = true;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= isOtdLogHidden ? 0x1000L : 0x800L;
            }
            otdLogIconVisibility = isOtdLogHidden ? View.GONE : View.VISIBLE;
        }
        else {
            otdLogIconVisibility = 0;
            otdText = null;
        }
        boolean isCheatViewThree;
        boolean isQualityFour;
        // Quality 4 and cheatView 3 tests, entered only when a previous stage asked for one of
        // them.
        if ((dirtyFlags & 0x2000002208808000L) != 0) {
            if ((dirtyFlags & 0x2000002200808000L) != 0) {
                androidx.databinding.ObservableField<com.ellero.app.data.ShoeData> sharetopvmShoeData1;
                if (sharetopvm != null) {
                    // read sharetopvm.shoeData
                    sharetopvmShoeData1 = sharetopvm.getShoeData();
                }
                else {
                    // With no view model, the shoe observable from the earlier stage is reused, so
                    // the quality read below still has a source.
                    sharetopvmShoeData1 = sharetopvmShoeData;
                }
                updateRegistration(0, sharetopvmShoeData1);
                if (sharetopvmShoeData1 != null) {
                    // read sharetopvm.shoeData.get()
                    sharetopvmShoeDataGetValue = sharetopvmShoeData1.get();
                }
                // Reads quality from the fresh ShoeData when it is present, otherwise from the
                // boxed value kept by an earlier stage; a missing value unboxes to 0.
                qualityValue = ViewDataBinding.safeUnbox(sharetopvmShoeDataGetValue != null ? sharetopvmShoeDataGetValue.getQuality() : sharetopvmShoeDataQuality);
                // read sharetopvm.shoeData.get().quality == 4
                isQualityFour = qualityValue == 4;
                // These are the same per-view pairs as in the quality 3 stage: the higher bit
                // means purple, and the lower bit asks for the quality 5 test. lvs reads
                // 0x2000000000000000, mboundView11 reads 0x2000000000, mboundView8 reads 0x800000
                // and lvR reads 0x8000; mboundView10 reads 0x200000000 and stores its pair in
                // dirtyFlags2 as 0x40 and 0x20.
                if ((dirtyFlags & 0x2000000000000000L) != 0) {
                    dirtyFlags |= isQualityFour ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    dirtyFlags |= isQualityFour ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    dirtyFlags |= isQualityFour ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= isQualityFour ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    dirtyFlags2 |= isQualityFour ? 0x40L : 0x20L;
                }
            }
            else {
                isQualityFour = false;
            }
            // cheatView 3 picks cheating_bot; otherwise 0x200 asks for the test for 4.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (sharetopvm != null) {
                    // read sharetopvm.cheatView
                    sharetopvmCheatView = sharetopvm.getDisplayState();
                }
                updateRegistration(3, sharetopvmCheatView);
                if (sharetopvmCheatView != null) {
                    // read sharetopvm.cheatView.get()
                    cheatViewValue = sharetopvmCheatView.get();
                }
                // read sharetopvm.cheatView.get() == 3
                isCheatViewThree = cheatViewValue == 3;
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (isCheatViewThree) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                isCheatViewThree = false;
            }
        }
        else {
            isQualityFour = false;
            isCheatViewThree = false;
        }
        boolean isCheatViewFour;
        // cheatView 4 picks cheating_abnormal. Otherwise 0x200000 leads to the last test, where 5
        // also picks cheating_abnormal and any other value picks cheating_pass.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.ObservableInt sharetopvmCheatView1 = sharetopvm != null ? sharetopvm.getDisplayState() : sharetopvmCheatView;
            updateRegistration(3, sharetopvmCheatView1);
            cheatViewValue = sharetopvmCheatView1 != null ? sharetopvmCheatView1.get() : cheatViewValue;
            // read sharetopvm.cheatView.get() == 4
            isCheatViewFour = cheatViewValue == 4;
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isCheatViewFour ? 0x400000L : 0x200000L;
            }
        }
        else {
            isCheatViewFour = false;
        }
        int mboundView11Color;
        int lvRColor;
        int mboundView10Color;
        int mboundView8Color;
        int lvsColor;
        // Last quality stage, reached only when some view has a quality other than 2, 3 and 4.
        // Quality 5 picks shoeOrangerColor; any other value, including 0 from a missing shoe,
        // picks shoeGrayColor.
        if ((dirtyFlags & 0x22008000002000L) == 0 && (dirtyFlags2 & 0x20L) == 0) {
            mboundView11Color = 0;
            lvRColor = 0;
            mboundView10Color = 0;
            mboundView8Color = 0;
            lvsColor = 0;
        }
        else {
            // read sharetopvm.shoeData.get().quality == 5
            boolean isQualityFive = qualityValue == 5;
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (isQualityFive) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            boolean mboundView10ColorDirty = (dirtyFlags2 & 0x20L) != 0;
            if (mboundView10ColorDirty) {
                dirtyFlags |= isQualityFive ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isQualityFive ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= isQualityFive ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                dirtyFlags |= isQualityFive ? 0x100000000000000L : 0x80000000000000L;
            }
            // Each colour is looked up only when that view's own bit shows the chain reached
            // quality 5 for it; otherwise the colour stays 0, and a later step supplies the value.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (isQualityFive) {
                    mboundView8Color = ViewDataBinding.getColorFromResource(mboundView8, R.color.shoeOrangerColor);
                }
                else {
                    mboundView8Color = ViewDataBinding.getColorFromResource(mboundView8, R.color.shoeGrayColor);
                }
            }
            else {
                mboundView8Color = 0;
            }
            mboundView10Color = mboundView10ColorDirty
                    ? isQualityFive ? ViewDataBinding.getColorFromResource(mboundView10, R.color.shoeOrangerColor)
                    : ViewDataBinding.getColorFromResource(mboundView10, R.color.shoeGrayColor) : 0;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isQualityFive) {
                    lvsColor = ViewDataBinding.getColorFromResource(lvs, R.color.shoeOrangerColor);
                }
                else {
                    lvsColor = ViewDataBinding.getColorFromResource(lvs, R.color.shoeGrayColor);
                }
            }
            else {
                lvsColor = 0;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (isQualityFive) {
                    mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, R.color.shoeOrangerColor);
                }
                else {
                    mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, R.color.shoeGrayColor);
                }
            }
            else {
                mboundView11Color = 0;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                lvRColor = ViewDataBinding.getColorFromResource(lvR,
                        isQualityFive ? R.color.shoeOrangerColor : R.color.shoeGrayColor);
            }
            else {
                lvRColor = 0;
            }
        }
        // Colours are now resolved back up the chain, from quality 4 to quality 2, and each level
        // either picks its own colour or passes on the value from the level below. Here lvs takes
        // purple for quality 4, otherwise its orange or gray value.
        int lvsPurpleColor = (dirtyFlags & 0x2000000000000000L) != 0
                ? isQualityFour ? ViewDataBinding.getColorFromResource(lvs, R.color.shoePurpleColor) : lvsColor : 0;
        // Without the bit, this view's chain ended at an earlier level, so the colour is reset to
        // 0 and the blue or green step below assigns it.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (isQualityFour) {
                mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, R.color.shoePurpleColor);
            }
        }
        else {
            mboundView11Color = 0;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (isQualityFour) {
                mboundView8Color = ViewDataBinding.getColorFromResource(mboundView8, R.color.shoePurpleColor);
            }
        }
        else {
            mboundView8Color = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isQualityFour) {
                lvRColor = ViewDataBinding.getColorFromResource(lvR, R.color.shoePurpleColor);
            }
        }
        else {
            lvRColor = 0;
        }
        int mboundView10TextColor = (dirtyFlags & 0x200000000L) != 0
                ? isQualityFour ? ViewDataBinding.getColorFromResource(mboundView10, R.color.shoePurpleColor) : mboundView10Color : 0;
        // Worked example for lvR with quality 4. "Not 2" sets 0x200000000000, "not 3" sets 0x8000,
        // and "is 4" sets 0x40000000000000, so the orange/gray lookup is skipped and lvRColor
        // starts at 0. The purple test above then assigns shoePurpleColor, this test keeps it
        // because quality is not 3, and the green step below passes it through.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (isQualityThree) {
                lvRColor = ViewDataBinding.getColorFromResource(lvR, R.color.shoeBlueColor);
            }
        }
        else {
            lvRColor = 0;
        }
        int mboundView8TextColor = (dirtyFlags & 0x80000000000L) != 0
                ? isQualityThree ? ViewDataBinding.getColorFromResource(mboundView8, R.color.shoeBlueColor) : mboundView8Color : 0;
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (isQualityThree) {
                mboundView10TextColor = ViewDataBinding.getColorFromResource(mboundView10, R.color.shoeBlueColor);
            }
        }
        else {
            mboundView10TextColor = 0;
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (isQualityThree) {
                mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, R.color.shoeBlueColor);
            }
        }
        else {
            mboundView11Color = 0;
        }
        // lvs gets blue for quality 3, otherwise the value from the purple-or-lower steps.
        int lvsBlueColor = (dirtyFlags2 & 0x80L) != 0
                ? isQualityThree ? ViewDataBinding.getColorFromResource(lvs, R.color.shoeBlueColor) : lvsPurpleColor : 0;
        // Green for quality 2 overrides every other result. When shoeData did not change, all five
        // colours stay 0 and are never written.
        boolean shoeDataDirty = (dirtyFlags & 0x61L) != 0;
        int lvsTextColor;
        int lvRTextColor;
        if (shoeDataDirty) {
            if (isQualityTwo) {
                mboundView10TextColor = ViewDataBinding.getColorFromResource(mboundView10, R.color.shoeGreenColor);
            }
            if (isQualityTwo) {
                mboundView8TextColor = ViewDataBinding.getColorFromResource(mboundView8, R.color.shoeGreenColor);
            }
            lvRTextColor = isQualityTwo ? ViewDataBinding.getColorFromResource(lvR, R.color.shoeGreenColor) : lvRColor;
            if (isQualityTwo) {
                mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, R.color.shoeGreenColor);
            }
            lvsTextColor = isQualityTwo ? ViewDataBinding.getColorFromResource(lvs, R.color.shoeGreenColor) : lvsBlueColor;
        }
        else {
            lvsTextColor = 0;
            lvRTextColor = 0;
            mboundView10TextColor = 0;
            mboundView8TextColor = 0;
            mboundView11Color = 0;
        }
        // The cheat image is resolved the same way, from the last test back to the first: 5 gives
        // abnormal and anything else pass, then the tests for 4, 3 and 2 apply, and finally 1 in
        // the expression below.
        Drawable cheatingImageDrawable;
        if ((dirtyFlags & 0x200000L) != 0) {
            // read sharetopvm.cheatView.get() == 5
            boolean isCheatViewFive = cheatViewValue == 5;
            cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(),
                    isCheatViewFive ? R.drawable.cheating_abnormal : R.drawable.cheating_pass);
        }
        else {
            cheatingImageDrawable = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (isCheatViewFour) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_abnormal);
            }
        }
        else {
            cheatingImageDrawable = null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (isCheatViewThree) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_bot);
            }
        }
        else {
            cheatingImageDrawable = null;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isCheatViewTwo) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_multi);
            }
        }
        else {
            cheatingImageDrawable = null;
        }
        // Worked example for cheatView 3: "not 1" sets 0x20000000, "not 2" sets 0x8000000, and "is
        // 3" sets 0x400 instead of 0x200. The tests for 4 and 5 therefore never run, the drawable
        // stays null until the bot image is picked, and the later test for 2 keeps it. cheatView 0
        // runs all the tests, gets cheating_pass and hides detect.
        boolean cheatViewDirty = (dirtyFlags & 0x68L) != 0;
        Drawable cheatingImageFinalDrawable = cheatViewDirty
                ? isCheatViewOne ? AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_analy) : cheatingImageDrawable : null;
        // Writes the cheat image and the detect visibility only when the display state or the view
        // model changed.
        if (cheatViewDirty) {
            ImageViewBindingAdapter.setImageDrawable(this.cheatingImage, cheatingImageFinalDrawable);
            this.detect.setVisibility(detectVisibility);
        }
        // The button text is set whenever the display text changes, independently of the cheat
        // image.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cheatingSuperbutton, sharetopvmCheatTextGetValue);
        }
        // Fonts are applied on full rebinds only; CustomFontBindingAdapter receives one of the
        // PPPS, PPPU, PPIU or PPPL names for each view.
        if ((dirtyFlags & 0x40L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.cheatingSuperbutton, fontTypePPPSValue);
            CustomFontBindingAdapter.setCustomFont(this.ggt, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.ggtS, fontTypePPIUValue);
            CustomFontBindingAdapter.setCustomFont(this.kmDown, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.lvR, fontTypePPPSValue);
            CustomFontBindingAdapter.setCustomFont(this.lvs, fontTypePPPSValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontTypePPIUValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView14, fontTypePPPSValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView18, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontTypePPPLValue);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontTypePPIUValue);
            CustomFontBindingAdapter.setCustomFont(this.mint, fontTypePPPUValue);
            CustomFontBindingAdapter.setCustomFont(this.ownerGgt, fontTypePPPUValue);
        }
        // Passes the cheat-visible flag to the three strikethrough views; it is false when the
        // view model or the observable is missing.
        if ((dirtyFlags & 0x70L) != 0) {
            StrikethroughTextViewBindingAdapter.setCanclick(this.ggt, isStricThrough);
            StrikethroughTextViewBindingAdapter.setCanclick(this.mint, isStricThrough);
            StrikethroughTextViewBindingAdapter.setCanclick(this.ownerGgt, isStricThrough);
        }
        // All bean-derived views are written together from one bean snapshot; mint and ownerGgt
        // also switch visibility with the earn mode.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggt, ggtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggtS, sharetopvmBeanGgtmin);
            ImageViewBinding.setCircleImage(this.mboundView1, sharetopvmBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, enegyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sharetopvmBeanName);
            this.mboundView20.setVisibility(rentVisibility);
            this.mboundView22.setVisibility(nonRentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startTimeText);
            this.mint.setVisibility(nonRentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mint, mintText);
            this.ownerGgt.setVisibility(rentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerGgt, ownerGgtText);
        }
        // All shoe views are written together, including the colours resolved above and the
        // visibility of the otd icon.
        if (shoeDataDirty) {
            this.lvR.setVisibility(feetTypeOtherVisibility);
            this.lvR.setTextColor(lvRTextColor);
            this.lvs.setVisibility(feetTypeOneVisibility);
            this.lvs.setTextColor(lvsTextColor);
            this.mboundView10.setVisibility(feetTypeOtherVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, levelText);
            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sharetopvmShoeDataShoeName);
            this.mboundView13.setVisibility(otdLogIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, otdText);
            ImageViewBinding.loadshoeFlutterAsstest(this.mboundView6, sharetopvmShoeDataShoeImg);
            this.mboundView8.setVisibility(feetTypeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, levelText);
            this.mboundView8.setTextColor(mboundView8TextColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own background for mboundView11.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView11Color));
            }
        }
    }
}
