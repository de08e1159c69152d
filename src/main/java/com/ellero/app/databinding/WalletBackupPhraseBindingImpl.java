/*
 * Binds a backup-choice screen to a WalletViewModel and to the shared string bean from
 * UserManager.INSTANCE. Two selectable rows take their background, label colour and "backed up"
 * visibility from the booleans returned by getGoogleBound() and getAppleBound(). Titles and labels
 * come from the string bean. Four click targets call onPrimaryAction(5), submitStep with the
 * ordinal of a LoginStep, or onToggle(9). Setters and observable callbacks raise dirty bits that
 * executeBindings snapshots, clears and applies block by block.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.CustomButton;
import com.ellero.app.view.SuperButton;

import callback.ClickCallback;

import app.wallet.WalletViewModel;

import constants.LoginStep;
import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Serves as the ClickCallback.Listener for all four click targets; _internalCallbackOnClick tells
 * them apart by source id.
 */
public class WalletBackupPhraseBindingImpl extends WalletBackupPhraseBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts and no id-only views to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Index layout: 1 is the view that triggers onPrimaryAction, 2 the title, 4/5/6 the row driven
     * by getGoogleBound() (container, label, "backed up" text), 7/8/9 the matching row driven by
     * getAppleBound(), and 10 the button that triggers onToggle. Index 3 is systemImage, held by
     * the base class.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final CustomButton mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback96;
    /**
     * Source ids are 95→1 (mboundView1), 96→2 (mboundView4), 97→3 (mboundView7) and 98→4
     * (mboundView10); they must match the case labels in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;

    /**
     * mapBindings fills an 11-slot array, indices 0 to 10, one slot per bound view.
     */
    public WalletBackupPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WalletBackupPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 (getGoogleBound), 1 (getAppleBound) and 2 (string bean);
        // bindings[3] goes to the base class as systemImage.
        super(bindingComponent, root, 3
            , (SuperButton) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // systemImage is captured by the base constructor, so its tag is cleared here with the
        // others.
        this.systemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 2);
        mCallback98 = new ClickCallback(this, 4);
        mCallback97 = new ClickCallback(this, 3);
        mCallback95 = new ClickCallback(this, 1);
        // Must come after the listener fields are set, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every block mask below includes it, so the whole
                // screen is recomputed.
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
        // Only variable id 22 is accepted; other ids return false.
        if (22 == variableId) {
            setWalletvm((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletvm(@Nullable WalletViewModel Walletvm) {
        this.mWalletvm = Walletvm;
        synchronized(this) {
            // 0x8 reaches both row blocks (0x19 and 0x1a) but not the text block (0x14) or the
            // font block (0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 for the getGoogleBound() boolean, 1 for the
        // getAppleBound() boolean, 2 for the string bean.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletvmGoogleDrive((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWalletvmAppleIcloud((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserManagerINSTANCEStringBean((ObservableField<StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletvmGoogleDrive(ObservableBoolean walletvmGoogleDrive, int fieldId) {
        // Only a whole-value change (field id 0) is handled; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 refreshes only the getGoogleBound() row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmAppleIcloud(ObservableBoolean walletvmAppleIcloud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 refreshes only the getAppleBound() row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 refreshes only the texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change during the pass
            // raises new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean walletvmAppleIcloudGetValue = false;
        Drawable androidDatabindingViewDataBindingWalletvmGoogleDrivewalletvmGoogleDriveAndroidDatabindingViewDataBindingGetColorFromResourceColorTextSecond1 = null;
        int walletvmGoogleDriveMboundView6AndroidVisible2MboundView6AndroidGONE = 0;
        StringBeanConfig userManagerINSTANCEStringBeanGetValue = null;
        boolean walletvmGoogleDriveGetValue = false;
        String userManagerINSTANCEStringBeanText_backedUp = null;
        WalletViewModel walletvm = mWalletvm;
        String fontTypePPIUF = null;
        Drawable walletvmAppleIcloudViewDataBindingWalletvmAppleIcloudwalletvmAppleIcloudDrawableViewDataBindingGetColorFromResourceColorTextFive = null;
        int walletvmGoogleDriveMboundView5AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive = 0;
        String userManagerINSTANCEStringBeanText_backupSecretPhrase = null;
        String userManagerINSTANCEStringBeanText_appleIcloud = null;
        ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = null;
        int walletvmAppleIcloudMboundView8AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive = 0;
        String userManagerINSTANCEStringBeanText_googleDrive = null;
        String userManagerINSTANCEStringBeanText_chooseOne = null;
        ObservableBoolean walletvmGoogleDrive = null;
        ObservableBoolean walletvmAppleIcloud = null;
        String fontTypePPPLF = null;
        String fontTypePPPUF = null;
        int walletvmAppleIcloudMboundView9AndroidVisible1Int0x8 = 0;

        // 0x1b groups both row masks so neither row block is entered when only the texts or
        // nothing relevant changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is 0x1 (this row's boolean), 0x8 (new view model) or 0x10 (full refresh).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (walletvm != null) {
                        // read walletvm.googleDrive
                        walletvmGoogleDrive = walletvm.getGoogleBound();
                    }
                    // Re-registered on every pass so slot 0 follows the current ObservableBoolean;
                    // with a null view model the slot is cleared.
                    updateRegistration(0, walletvmGoogleDrive);

                    // A null view model or null boolean leaves the value false. True gives
                    // mboundView4 the shape_dive_backd background, mboundView5 color_text_83807F
                    // and mboundView6 VISIBLE; false gives shape_dive_back, color_text_D4D3D3 and
                    // GONE.
                    if (walletvmGoogleDrive != null) {
                        // read walletvm.googleDrive.get()
                        walletvmGoogleDriveGetValue = walletvmGoogleDrive.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(walletvmGoogleDriveGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read walletvm.googleDrive.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                    androidDatabindingViewDataBindingWalletvmGoogleDrivewalletvmGoogleDriveAndroidDatabindingViewDataBindingGetColorFromResourceColorTextSecond1 = ((walletvmGoogleDriveGetValue) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_dive_back)));


                    // read walletvm.googleDrive.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                    walletvmGoogleDriveMboundView5AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive = ViewDataBinding.getColorFromResource(mboundView5, walletvmGoogleDriveGetValue ? R.color.color_text_83807F : R.color.color_text_D4D3D3);


                    // read walletvm.googleDrive.get() ? View.VISIBLE : View.GONE
                    walletvmGoogleDriveMboundView6AndroidVisible2MboundView6AndroidGONE = ((walletvmGoogleDriveGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is 0x2 (this row's boolean), 0x8 or 0x10. The row is handled the same way as
            // the one above, on views 7, 8 and 9.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (walletvm != null) {
                        // read walletvm.appleIcloud
                        walletvmAppleIcloud = walletvm.getAppleBound();
                    }
                    // Slot 1 follows the current getAppleBound() observable.
                    updateRegistration(1, walletvmAppleIcloud);

                    // With no observable, the value stays false, so the row shows its unselected
                    // background and colour and hides view 9.
                    if (walletvmAppleIcloud != null) {
                        // read walletvm.appleIcloud.get()
                        walletvmAppleIcloudGetValue = walletvmAppleIcloud.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(walletvmAppleIcloudGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read walletvm.appleIcloud.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                    walletvmAppleIcloudMboundView8AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive = ViewDataBinding.getColorFromResource(mboundView8, walletvmAppleIcloudGetValue ? R.color.color_text_83807F : R.color.color_text_D4D3D3);


                    // read walletvm.appleIcloud.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                    walletvmAppleIcloudViewDataBindingWalletvmAppleIcloudwalletvmAppleIcloudDrawableViewDataBindingGetColorFromResourceColorTextFive = ((walletvmAppleIcloudGetValue) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_dive_back)));


                    // read walletvm.appleIcloud.get() ? View.VISIBLE : View.GONE
                    walletvmAppleIcloudMboundView9AndroidVisible1Int0x8 = ((walletvmAppleIcloudGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Font names are read only on a full refresh because they do not depend on any observable.
        if ((dirtyFlags & 0x10L) != 0) {

                // read FontType.PPIU
                fontTypePPIUF = FontType.PPIU.getFontName();

                // read FontType.PPPU
                fontTypePPPUF = FontType.PPPU.getFontName();

                // read FontType.PPPL
                fontTypePPPLF = FontType.PPPL.getFontName();
        }
        // 0x14 is 0x4 (string bean changed) or 0x10; setting the view model does not re-read
        // texts.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read UserManager.INSTANCE.getStringBean()
                    userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                    // Slot 2 tracks the singleton's string bean field, so replacing it re-labels
                    // the screen.
                    updateRegistration(2, userManagerINSTANCEStringBean);

                    if (userManagerINSTANCEStringBean != null) {
                        // read UserManager.INSTANCE.getStringBean().get()
                        userManagerINSTANCEStringBeanGetValue = userManagerINSTANCEStringBean.get();
                    }

                // With a null bean value, all five texts stay null and every text view below
                // receives null.
                if (userManagerINSTANCEStringBeanGetValue != null) {
                    // read UserManager.INSTANCE.getStringBean().get().text_backup_secret_phrase_title
                    userManagerINSTANCEStringBeanText_backupSecretPhrase = userManagerINSTANCEStringBeanGetValue.getText_backup_secret_phrase_title();
                    // read UserManager.INSTANCE.getStringBean().get().text_choose_one
                    userManagerINSTANCEStringBeanText_chooseOne = userManagerINSTANCEStringBeanGetValue.getText_choose_one();
                    // read UserManager.INSTANCE.getStringBean().get().text_backed_up
                    userManagerINSTANCEStringBeanText_backedUp = userManagerINSTANCEStringBeanGetValue.getText_backed_up();
                    // read UserManager.INSTANCE.getStringBean().get().text_google_drive
                    userManagerINSTANCEStringBeanText_googleDrive = userManagerINSTANCEStringBeanGetValue.getText_google_drive();
                    // read UserManager.INSTANCE.getStringBean().get().text_apple_icloud
                    userManagerINSTANCEStringBeanText_appleIcloud = userManagerINSTANCEStringBeanGetValue.getText_apple_icloud();
                }
            }
        // Applies the values computed for the getGoogleBound() row; the same mask guards both
        // steps, so they always run together.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, androidDatabindingViewDataBindingWalletvmGoogleDrivewalletvmGoogleDriveAndroidDatabindingViewDataBindingGetColorFromResourceColorTextSecond1);
            this.mboundView5.setTextColor(walletvmGoogleDriveMboundView5AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive);
            this.mboundView6.setVisibility(walletvmGoogleDriveMboundView6AndroidVisible2MboundView6AndroidGONE);
        }
        // Applies the values computed for the getAppleBound() row.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView7, walletvmAppleIcloudViewDataBindingWalletvmAppleIcloudwalletvmAppleIcloudDrawableViewDataBindingGetColorFromResourceColorTextFive);
            this.mboundView8.setTextColor(walletvmAppleIcloudMboundView8AndroidTextColorColorTextEightangleAndroidTextColorColorTextFive);
            this.mboundView9.setVisibility(walletvmAppleIcloudMboundView9AndroidVisible1Int0x8);
        }
        // The text_backed_up string is shown in both views 6 and 9; systemImage shows the
        // text_choose_one string.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userManagerINSTANCEStringBeanText_backupSecretPhrase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userManagerINSTANCEStringBeanText_googleDrive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userManagerINSTANCEStringBeanText_backedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userManagerINSTANCEStringBeanText_appleIcloud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userManagerINSTANCEStringBeanText_backedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemImage, userManagerINSTANCEStringBeanText_chooseOne);
        }
        // Listeners and fonts are set once per full refresh. The title gets PPIU, the two row
        // labels PPPU, and the remaining texts PPPL.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView10.setOnClickListener(mCallback98);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPIUF);
            this.mboundView4.setOnClickListener(mCallback96);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontTypePPPUF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontTypePPPLF);
            this.mboundView7.setOnClickListener(mCallback97);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontTypePPPUF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, fontTypePPPLF);
            CustomFontBindingAdapter.setCustomFont(this.systemImage, fontTypePPPLF);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 calls onPrimaryAction(5), ids 2 and 3 call submitStep for their LoginStep,
        // and id 4 calls onToggle(9).
        switch(sourceId) {
            case 1: {
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;



                // With no view model set, the click has no effect.
                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {



                    walletvm.onPrimaryAction(5);

                }
                break;
            }
            case 2: {
                // LoginStep.GOOGLECLOUDBACKUP != null
                boolean comElleroYeDataLoginStepGOOGLECLOUDBACKUPJavaLangObjectNull = false;
                // LoginStep.GOOGLECLOUDBACKUP
                LoginStep comElleroYeDataLoginStepGOOGLECLOUDBACKUP = LoginStep.GOOGLECLOUDBACKUP;
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;



                // Both checks must pass before submitStep is called; with a null view model the
                // click does nothing.
                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    comElleroYeDataLoginStepGOOGLECLOUDBACKUPJavaLangObjectNull = (comElleroYeDataLoginStepGOOGLECLOUDBACKUP) != (null);
                    if (comElleroYeDataLoginStepGOOGLECLOUDBACKUPJavaLangObjectNull) {




                        // The step is sent as an ordinal, so reordering the LoginStep constants
                        // changes the integer this click submits.
                        walletvm.submitStep(comElleroYeDataLoginStepGOOGLECLOUDBACKUP.ordinal());
                    }
                }
                break;
            }
            case 3: {
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // LoginStep.ICLOUDBACKUP != null
                boolean comElleroYeDataLoginStepICLOUDBACKUPJavaLangObjectNull = false;
                // LoginStep.ICLOUDBACKUP
                LoginStep comElleroYeDataLoginStepICLOUDBACKUP = LoginStep.ICLOUDBACKUP;
                // walletvm
                WalletViewModel walletvm = mWalletvm;



                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    comElleroYeDataLoginStepICLOUDBACKUPJavaLangObjectNull = (comElleroYeDataLoginStepICLOUDBACKUP) != (null);
                    if (comElleroYeDataLoginStepICLOUDBACKUPJavaLangObjectNull) {




                        // Sends the ordinal of ICLOUDBACKUP; as above, this depends on the
                        // constant's position in LoginStep.
                        walletvm.submitStep(comElleroYeDataLoginStepICLOUDBACKUP.ordinal());
                    }
                }
                break;
            }
            case 4: {
                // walletvm
                WalletViewModel walletvm = mWalletvm;
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;



                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {



                    // Reached from mboundView10; nothing happens when the view model is null.
                    walletvm.onToggle(9);

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
