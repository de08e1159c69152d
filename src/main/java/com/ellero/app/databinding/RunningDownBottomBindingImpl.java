/*
 * Pushes the run-result view model's five observables into the bottom sheet's views. A setter or
 * an observable change ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the observables
 * whose group mask is hit, and updates only the views that depend on them. The setters, the change
 * callbacks and the binding pass share mDirtyFlags and mRundownbottomvm. The constructor must
 * assign every view field before it calls invalidateAll, since that first pass touches all of
 * them.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.RunningBean;
import com.ellero.app.data.ShoeData;

import app.constants.EarnMode;
import app.viewmodel.RunningDoneViewModel;
import font.FontType;

/**
 * Binds a RunningDoneViewModel, variable id 13, to the bottom sheet of the run result: the shoe, the
 * run's earnings and the anti-cheat state. Dirty bits: 0x1 running bean, 0x2 shoe data, 0x4 tip
 * text, 0x8 tip type, 0x10 tip visible, 0x20 the view model and 0x40 a full refresh.
 */
public class RunningDownBottomBindingImpl extends RunningDownBottomBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are found by id alone,
     * so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each name is the view's slot in the bindings array; for example, mboundView5
     * is bindings[5], the level text that the shoe group fills.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RunningDownBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 the root and 1 to 13 the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RunningDownBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots: 0 bean, 1 shoe data, 2 tip text, 3 tip type, 4 tip visible.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.ellero.app.view.SuperButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ellero.app.view.StrikethroughTextView) bindings[8]
            , (com.ellero.app.view.StrikethroughTextView) bindings[9]
            );
        // Clearing the tags that mapBindings read leaves no layout tags on the views once they are
        // bound.
        this.appealImage.setTag(null);
        this.cheatingImage.setTag(null);
        this.cheatingSuperbutton.setTag(null);
        this.detect.setTag(null);
        this.lv.setTag(null);
        this.lvR.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mint.setTag(null);
        this.ownerGgt.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Comes last, after every view field is set, so the first pass can touch each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and observable callbacks can run on other threads than the binding pass, so
        // every access to mDirtyFlags holds this lock.
        synchronized(this) {
                // 0x40 lies in every group mask, so the first pass reads everything and applies the
                // fonts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change until executeBindings takes the bits and resets
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false return tells the caller that the id is not a variable of this layout, and the
        // value is then dropped.
        boolean variableSet = true;
        // 13 is the id of rundownbottomvm.
        if (13 == variableId) {
            // A value that is not a RunningDoneViewModel makes this cast throw ClassCastException.
            setRundownbottomvm((RunningDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRundownbottomvm(@Nullable RunningDoneViewModel Rundownbottomvm) {
        // The field is set before the dirty bit, because executeBindings reads it outside the lock
        // once it sees the bit.
        this.mRundownbottomvm = Rundownbottomvm;
        synchronized(this) {
            // 0x20 lies in every group mask, so a new view model re-reads and re-registers all five
            // observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone listening on this binding about variable 13, then schedules the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave updateRegistration, and slot n maps
        // to bit 1 << n; for example, slot 3, the tip type, becomes 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag(fieldId, 0x1L);
            case 1 :
                return onChangeFlag(fieldId, 0x2L);
            case 2 :
                return onChangeFlag(fieldId, 0x4L);
            case 3 :
                return onChangeFlag(fieldId, 0x8L);
            case 4 :
                return onChangeFlag(fieldId, 0x10L);
        }
        // No other slot is registered, so any other id asks for no rebind.
        return false;
    }
    private boolean onChangeFlag(int fieldId, long flag) {
        // Only a whole-value change (field id 0) marks the slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // A true return makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means that a change arriving during this pass sets
        // bits for the next pass and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if the setter runs meanwhile.
        RunningDoneViewModel rundownbottomvm = mRundownbottomvm;
        RunningBean bean = null;
        ShoeData shoeData = null;
        java.lang.String tipText = null;
        // These defaults apply when the view model or the field is null: tip type 0 hides the
        // detect view, and tipVisible is false.
        int tipType = 0;
        boolean tipVisible = false;

        // 0x61 is 0x1 | 0x20 | 0x40, so the bean is re-read when it changes, when the view model
        // is replaced, or on a full refresh.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<RunningBean> beanField = rundownbottomvm != null ? rundownbottomvm.getRunningBean() : null;
            // Moves the listener from the old field to this one, or drops it when the field is
            // null, so that later bean changes come back as localFieldId 0.
            updateRegistration(0, beanField);
            bean = beanField != null ? beanField.get() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<ShoeData> shoeDataField = rundownbottomvm != null ? rundownbottomvm.getShoeData() : null;
            updateRegistration(1, shoeDataField);
            shoeData = shoeDataField != null ? shoeDataField.get() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<java.lang.String> tipTextField = rundownbottomvm != null ? rundownbottomvm.getTipText() : null;
            updateRegistration(2, tipTextField);
            tipText = tipTextField != null ? tipTextField.get() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableInt tipTypeField = rundownbottomvm != null ? rundownbottomvm.getTipType() : null;
            updateRegistration(3, tipTypeField);
            tipType = tipTypeField != null ? tipTypeField.get() : 0;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean tipVisibleField = rundownbottomvm != null ? rundownbottomvm.getTipVisible() : null;
            updateRegistration(4, tipVisibleField);
            tipVisible = tipVisibleField != null && tipVisibleField.get();
        }

        // Fonts are constant, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            java.lang.String fontPPPS = FontType.PPPS.getFontName();
            java.lang.String fontPPPU = FontType.PPPU.getFontName();
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.lv, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(this.lvR, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontPPPS);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.mint, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.ownerGgt, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.cheatingSuperbutton, fontPPPS);
        }
        // The running bean: spent energy, earned ggt, and the minted quota or the owner's share,
        // whichever the earn mode gives.
        if ((dirtyFlags & 0x61L) != 0) {
            // rent is false for a null bean, so a missing bean shows the minted quota and hides
            // the owner's share.
            boolean rent = bean != null && bean.getEarnMode() == EarnMode.Earn_Mode_Rent;
            // Java string concatenation turns a null value into the text "null" after the prefix.
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.reduce) + (bean != null ? bean.getEnegy() : null));
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.add) + (bean != null ? bean.getGgt() : null));
            TextViewBindingAdapter.setText(this.mint, mint.getResources().getString(R.string.add) + (bean != null ? bean.getQuota() : null));
            TextViewBindingAdapter.setText(this.ownerGgt, ownerGgt.getResources().getString(R.string.add) + (bean != null ? bean.getOwnerGgt() : null));
            this.mint.setVisibility(rent ? View.GONE : View.VISIBLE);
            this.ownerGgt.setVisibility(rent ? View.VISIBLE : View.GONE);
        }
        // The shoe: image, name and level, with the level label for its feet type, colored by
        // quality (2 green, 3 blue, 4 purple, 5 orange, any other gray).
        if ((dirtyFlags & 0x62L) != 0) {
            // safeUnbox gives 0 for null, so with no shoe data the quality is 0 (gray), the feet
            // type is 0 (lvR is shown) and the level reads "0".
            int quality = ViewDataBinding.safeUnbox(shoeData != null ? shoeData.getQuality() : null);
            boolean feetTypeOne = ViewDataBinding.safeUnbox(shoeData != null ? shoeData.getFeetType() : null) == 1;
            int qualityColorId = quality == 2 ? R.color.shoeGreenColor
                    : quality == 3 ? R.color.shoeBlueColor
                    : quality == 4 ? R.color.shoePurpleColor
                    : quality == 5 ? R.color.shoeOrangerColor : R.color.shoeGrayColor;
            ImageViewBinding.loadshoeFlutterAsstest(this.mboundView1, shoeData != null ? shoeData.getShoeImg() : null);
            TextViewBindingAdapter.setText(this.mboundView2, shoeData != null ? shoeData.getShoeName() : null);
            TextViewBindingAdapter.setText(this.mboundView5, String.valueOf(ViewDataBinding.safeUnbox(shoeData != null ? shoeData.getLevel() : null)));
            this.lv.setVisibility(feetTypeOne ? View.VISIBLE : View.GONE);
            this.lvR.setVisibility(feetTypeOne ? View.GONE : View.VISIBLE);
            // Both labels get the color, the hidden one too; for example, quality 4 makes lv, lvR
            // and the level text purple.
            this.lv.setTextColor(ViewDataBinding.getColorFromResource(lv, qualityColorId));
            this.lvR.setTextColor(ViewDataBinding.getColorFromResource(lvR, qualityColorId));
            this.mboundView5.setTextColor(ViewDataBinding.getColorFromResource(mboundView5, qualityColorId));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.cheatingSuperbutton, tipText);
        }
        // The tip type: 0 hides the check, 1 checking, 2 multi-device, 3 bot hack, 4 abnormal run,
        // 5 abnormal run with an appeal, 6 normal. The appeal image shows for an abnormal run.
        if ((dirtyFlags & 0x68L) != 0) {
            // Tip type 6, 0 and any value outside 1 to 5 fall through to cheating_pass; for 0 the
            // detect view is hidden anyway.
            int cheatingDrawableId = tipType == 1 ? R.drawable.cheating_analy
                    : tipType == 2 ? R.drawable.cheating_multi
                    : tipType == 3 ? R.drawable.cheating_bot
                    : tipType == 4 || tipType == 5 ? R.drawable.cheating_abnormal : R.drawable.cheating_pass;
            // AppCompatResources also resolves vector drawables on API levels that lack native
            // support for them.
            Drawable cheatingDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), cheatingDrawableId);
            ImageViewBindingAdapter.setImageDrawable(this.cheatingImage, cheatingDrawable);
            this.detect.setVisibility(tipType == 0 ? View.GONE : View.VISIBLE);
            this.appealImage.setVisibility(tipType == 4 || tipType == 5 ? View.VISIBLE : View.GONE);
        }
        // A flagged run strikes its earnings through.
        if ((dirtyFlags & 0x70L) != 0) {
            StrikethroughTextViewBindingAdapter.setCanclick(this.mint, tipVisible);
            StrikethroughTextViewBindingAdapter.setCanclick(this.ownerGgt, tipVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rundownbottomvm.runningBean
        flag 1 (0x2L): rundownbottomvm.shoeData
        flag 2 (0x4L): rundownbottomvm.tipText
        flag 3 (0x8L): rundownbottomvm.tipType
        flag 4 (0x10L): rundownbottomvm.tipVisible
        flag 5 (0x20L): rundownbottomvm
        flag 6 (0x40L): null
    flag mapping end*/
}
