/*
 * Binds the download-phrase wallet screen to a WalletViewModel and to the shared string bean from
 * UserManager.INSTANCE. Observable changes and setWalletvm set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the view groups tied to them.
 * The four observable booleans from the view model switch visibility, background and text colour.
 * The string bean fills every label. Clicks come back through _internalCallbackOnClick, which
 * forwards them to the view model as a primary action or as a LoginStep ordinal.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;

import app.wallet.WalletViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import font.FontType;
import constants.LoginStep;

public class WalletDownloadPheaseBindingImpl extends WalletDownloadPheaseBinding implements ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings reaches every bound view by its index in the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView1;
    /**
     * Bits 0x1 to 0x8 match observable slots 0 to 3, 0x10 the string bean in slot 4, 0x20 a new
     * view model and 0x40 a full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * The four click listeners are built once in the constructor, and executeBindings attaches
     * them only on a full invalidation (0x40).
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;

        /**
         * 13 is the number of view slots, bindings[0] through bindings[12], that the private
         * constructor casts into fields.
         */
        public WalletDownloadPheaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WalletDownloadPheaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, 0 to 4, which onFieldChange and updateRegistration
        // index.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (com.ellero.app.view.SuperButton) bindings[3]
            );
        // Each captured view has its tag cleared once it is held in a field.
        this.cloudAppleDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.systemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 3);
        // The number given to each ClickCallback is the case it reaches in
        // _internalCallbackOnClick: 3 goes on cloudAppleDown, 1 on mboundView1, 4 on mboundView12
        // and 2 on mboundView5.
        mCallback77 = new ClickCallback(this, 1);
        mCallback80 = new ClickCallback(this, 4);
        mCallback78 = new ClickCallback(this, 2);
        // Schedules the first full bind, which attaches listeners and fonts and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x40 alone is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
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
        // 22 is the only variable id handled, the same id setWalletvm announces. Any other id
        // returns false.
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
            // 0x20 is in the masks of all four view-model blocks, so a new view model re-reads and
            // re-registers every observable it exposes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the observable slot given to updateRegistration in executeBindings.
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletvmAppleIcloudVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWalletvmGoogleDrive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWalletvmAppleIcloud((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWalletvmGoogleDriveVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserManagerINSTANCEStringBean((ObservableField<StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletvmAppleIcloudVisibility(ObservableBoolean Walletvm_appleIcloudVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. A true result tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmGoogleDrive(ObservableBoolean Walletvm_googleDrive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmAppleIcloud(ObservableBoolean Walletvm_appleIcloud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmGoogleDriveVisibility(ObservableBoolean Walletvm_googleDriveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(ObservableField<StringBeanConfig> UserManager_INSTANCE_stringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits, so it is picked up by the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean walletvmAppleIcloudVisibility = null;
        boolean walletvmAppleIcloudVisibilityGet = false;
        int walletvmAppleIcloudVisibilityViewVISIBLEViewGONE = 0;
        ObservableBoolean walletvmGoogleDrive = null;
        boolean walletvmGoogleDriveGet = false;
        Drawable walletvmGoogleDriveMboundView5DrawableShapeDiveBackdMboundView5DrawableShapeDiveBack = null;
        int walletvmGoogleDriveMboundView6ColorText83807FMboundView6ColorTextD4D3D3 = 0;
        int walletvmGoogleDriveViewVISIBLEViewGONE = 0;
        ObservableBoolean walletvmAppleIcloud = null;
        boolean walletvmAppleIcloudGet = false;
        Drawable walletvmAppleIcloudCloudAppleDownDrawableShapeDiveBackdCloudAppleDownDrawableShapeDiveBack = null;
        int walletvmAppleIcloudMboundView10AndroidColorColorText83807FMboundView10AndroidColorColorTextD4D3D3 = 0;
        int walletvmAppleIcloudViewVISIBLEViewGONE = 0;
        ObservableBoolean walletvmGoogleDriveVisibility = null;
        boolean walletvmGoogleDriveVisibilityGet = false;
        int walletvmGoogleDriveVisibilityViewVISIBLEViewGONE = 0;
        ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = null;
        StringBeanConfig userManagerINSTANCEStringBeanGet = null;
        java.lang.String userManagerINSTANCEStringBeanTextForgetCloud = null;
        java.lang.String userManagerINSTANCEStringBeanTextBackedUp = null;
        java.lang.String userManagerINSTANCEStringBeanTextAppleIcloud = null;
        java.lang.String userManagerINSTANCEStringBeanTextDownloadSecretPhrase = null;
        java.lang.String userManagerINSTANCEStringBeanTextDownloadYour = null;
        java.lang.String userManagerINSTANCEStringBeanTextGoogleDrive = null;
        java.lang.String fontTypePPIUGetFontName = null;
        java.lang.String fontTypePPPSGetFontName = null;
        java.lang.String fontTypePPPUGetFontName = null;
        java.lang.String fontTypePPPLGetFontName = null;
        WalletViewModel walletvm = mWalletvm;

        // Font names are read only on a full invalidation. Setting a new view model or changing
        // the strings does not reapply fonts.
        if ((dirtyFlags & 0x40L) != 0) {
                // read FontType.PPIU.getFontName()
                fontTypePPIUGetFontName = FontType.PPIU.getFontName();
                // read FontType.PPPS.getFontName()
                fontTypePPPSGetFontName = FontType.PPPS.getFontName();
                // read FontType.PPPU.getFontName()
                fontTypePPPUGetFontName = FontType.PPPU.getFontName();
                // read FontType.PPPL.getFontName()
                fontTypePPPLGetFontName = FontType.PPPL.getFontName();
        }
        // 0x6f is 0x40, 0x20 and the four view-model bits together, so this outer test skips all
        // four blocks when only the string bean changed (0x10).
        if ((dirtyFlags & 0x6fL) != 0) {


                // Example: a change in the observable behind getAppleLinked sets 0x1. 0x1 & 0x61
                // is non-zero, so only this block runs and only mboundView8's visibility is
                // updated at the end.
                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null view model the observable stays null and its value stays
                        // false, so the dependent views fall back to GONE.
                        if (walletvm != null) {
                            // read walletvm.appleIcloudVisibility
                            walletvmAppleIcloudVisibility = walletvm.getAppleLinked();
                        }
                        // Registration happens even for null, so the listener slot follows
                        // whatever the current view model returns.
                        updateRegistration(0, walletvmAppleIcloudVisibility);

                        if (walletvmAppleIcloudVisibility != null) {
                            walletvmAppleIcloudVisibilityGet = walletvmAppleIcloudVisibility.get();
                        }
                    // The higher bits set here record which branch was taken in this local copy
                    // only. They are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(walletvmAppleIcloudVisibilityGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read walletvm.appleIcloudVisibility.get() ? View.VISIBLE : View.GONE
                    walletvmAppleIcloudVisibilityViewVISIBLEViewGONE = ((walletvmAppleIcloudVisibilityGet) ? (View.VISIBLE) : (View.GONE));
                }
                // getGoogleBound drives three things on mboundView5 to mboundView7. When true,
                // they get shape_dive_backd, colour 83807F and VISIBLE. When false or null, they
                // get shape_dive_back, colour D4D3D3 and GONE.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (walletvm != null) {
                            // read walletvm.googleDrive
                            walletvmGoogleDrive = walletvm.getGoogleBound();
                        }
                        updateRegistration(1, walletvmGoogleDrive);

                        if (walletvmGoogleDrive != null) {
                            walletvmGoogleDriveGet = walletvmGoogleDrive.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(walletvmGoogleDriveGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read walletvm.googleDrive.get() ? View.VISIBLE : View.GONE
                    walletvmGoogleDriveViewVISIBLEViewGONE = ((walletvmGoogleDriveGet) ? (View.VISIBLE) : (View.GONE));
                    // read walletvm.googleDrive.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                    walletvmGoogleDriveMboundView6ColorText83807FMboundView6ColorTextD4D3D3 = ((walletvmGoogleDriveGet) ? (getColorFromResource(mboundView6, R.color.color_text_83807F)) : (getColorFromResource(mboundView6, R.color.color_text_D4D3D3)));
                    // read walletvm.googleDrive.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                    walletvmGoogleDriveMboundView5DrawableShapeDiveBackdMboundView5DrawableShapeDiveBack = ((walletvmGoogleDriveGet) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_dive_back)));
                }
                // getAppleBound drives the same three choices for cloudAppleDown, mboundView10 and
                // mboundView11.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (walletvm != null) {
                            // read walletvm.appleIcloud
                            walletvmAppleIcloud = walletvm.getAppleBound();
                        }
                        updateRegistration(2, walletvmAppleIcloud);

                        if (walletvmAppleIcloud != null) {
                            walletvmAppleIcloudGet = walletvmAppleIcloud.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(walletvmAppleIcloudGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read walletvm.appleIcloud.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                    walletvmAppleIcloudCloudAppleDownDrawableShapeDiveBackdCloudAppleDownDrawableShapeDiveBack = ((walletvmAppleIcloudGet) ? (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_back)));
                    // read walletvm.appleIcloud.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                    walletvmAppleIcloudMboundView10AndroidColorColorText83807FMboundView10AndroidColorColorTextD4D3D3 = ((walletvmAppleIcloudGet) ? (getColorFromResource(mboundView10, R.color.color_text_83807F)) : (getColorFromResource(mboundView10, R.color.color_text_D4D3D3)));
                    // read walletvm.appleIcloud.get() ? View.VISIBLE : View.GONE
                    walletvmAppleIcloudViewVISIBLEViewGONE = ((walletvmAppleIcloudGet) ? (View.VISIBLE) : (View.GONE));
                }
                // getGoogleLinked alone decides whether mboundView4 is VISIBLE or GONE.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (walletvm != null) {
                            // read walletvm.googleDriveVisibility
                            walletvmGoogleDriveVisibility = walletvm.getGoogleLinked();
                        }
                        updateRegistration(3, walletvmGoogleDriveVisibility);

                        if (walletvmGoogleDriveVisibility != null) {
                            walletvmGoogleDriveVisibilityGet = walletvmGoogleDriveVisibility.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(walletvmGoogleDriveVisibilityGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read walletvm.googleDriveVisibility.get() ? View.VISIBLE : View.GONE
                    walletvmGoogleDriveVisibilityViewVISIBLEViewGONE = ((walletvmGoogleDriveVisibilityGet) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // 0x50 runs on a full invalidation or a string bean change. The bean comes from the
        // UserManager.INSTANCE singleton, not from the view model.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read UserManager.INSTANCE.getStringBean()
                    userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                    // Slot 4 is registered so that replacing the bean marks 0x10 and refreshes
                    // every label.
                    updateRegistration(4, userManagerINSTANCEStringBean);

            if (userManagerINSTANCEStringBean != null) {
                userManagerINSTANCEStringBeanGet = userManagerINSTANCEStringBean.get();
            }
            // A null bean leaves all six strings null, and the labels are then set to null text.
            if (userManagerINSTANCEStringBeanGet != null) {
                // read UserManager.INSTANCE.getStringBean().get().getText_forget_cloud()
                userManagerINSTANCEStringBeanTextForgetCloud = userManagerINSTANCEStringBeanGet.getText_forget_cloud();
                // read UserManager.INSTANCE.getStringBean().get().getText_backed_up()
                userManagerINSTANCEStringBeanTextBackedUp = userManagerINSTANCEStringBeanGet.getText_backed_up();
                // read UserManager.INSTANCE.getStringBean().get().getText_apple_icloud()
                userManagerINSTANCEStringBeanTextAppleIcloud = userManagerINSTANCEStringBeanGet.getText_apple_icloud();
                // read UserManager.INSTANCE.getStringBean().get().getText_download_secret_phrase()
                userManagerINSTANCEStringBeanTextDownloadSecretPhrase = userManagerINSTANCEStringBeanGet.getText_download_secret_phrase();
                // read UserManager.INSTANCE.getStringBean().get().getText_download_your()
                userManagerINSTANCEStringBeanTextDownloadYour = userManagerINSTANCEStringBeanGet.getText_download_your();
                // read UserManager.INSTANCE.getStringBean().get().getText_google_drive()
                userManagerINSTANCEStringBeanTextGoogleDrive = userManagerINSTANCEStringBeanGet.getText_google_drive();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

    // The click listeners are attached here, under 0x40 only. A new view model therefore needs no
    // re-attachment, because the callbacks read mWalletvm when a click happens.
    this.cloudAppleDown.setOnClickListener(mCallback79);
    this.mboundView1.setOnClickListener(mCallback77);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontTypePPPUGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView11, fontTypePPPLGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, fontTypePPPSGetFontName);
    this.mboundView12.setOnClickListener(mCallback80);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPIUGetFontName);
    this.mboundView5.setOnClickListener(mCallback78);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontTypePPPUGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, fontTypePPPLGetFontName);
            // The PPPL font goes to mboundView11, mboundView7 and systemImage. PPPU goes to
            // mboundView10 and mboundView6, PPPS to mboundView12 and PPIU to mboundView2.
            CustomFontBindingAdapter.setCustomFont(this.systemImage, fontTypePPPLGetFontName);
        }
        // Each apply block below uses the same mask as the block that computed its values, so
        // views only change when their inputs were re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cloudAppleDown, walletvmAppleIcloudCloudAppleDownDrawableShapeDiveBackdCloudAppleDownDrawableShapeDiveBack);
            this.mboundView10.setTextColor(walletvmAppleIcloudMboundView10AndroidColorColorText83807FMboundView10AndroidColorColorTextD4D3D3);
            this.mboundView11.setVisibility(walletvmAppleIcloudViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userManagerINSTANCEStringBeanTextAppleIcloud);
            // mboundView11 and mboundView7 both show text_backed_up, the first under the Apple
            // section and the second under the Google section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userManagerINSTANCEStringBeanTextBackedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userManagerINSTANCEStringBeanTextForgetCloud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userManagerINSTANCEStringBeanTextDownloadSecretPhrase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userManagerINSTANCEStringBeanTextGoogleDrive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userManagerINSTANCEStringBeanTextBackedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemImage, userManagerINSTANCEStringBeanTextDownloadYour);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(walletvmGoogleDriveVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, walletvmGoogleDriveMboundView5DrawableShapeDiveBackdMboundView5DrawableShapeDiveBack);
            this.mboundView6.setTextColor(walletvmGoogleDriveMboundView6ColorText83807FMboundView6ColorTextD4D3D3);
            this.mboundView7.setVisibility(walletvmGoogleDriveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView8.setVisibility(walletvmAppleIcloudVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletvm
        WalletViewModel walletvm = null;
        // step submitted to walletvm
        LoginStep loginStep = null;

        // The view model is read at click time, not captured when the listeners were built. A
        // click made while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // walletvm
                walletvm = mWalletvm;
                if (walletvm != null) {

                    // The click on mboundView1 passes the literal 4 to onPrimaryAction.
                    walletvm.onPrimaryAction(4);
                }
                break;
            }
            case 2: {
                walletvm = mWalletvm;
                if (walletvm == null) {
                    return;
                }
                // Case 2 comes from mboundView5, case 3 from cloudAppleDown and case 4 from
                // mboundView12. Each submits the ordinal of its LoginStep.
                loginStep = LoginStep.GOOGLECLOUDDOWNLOAD;
                if (loginStep == null) {
                    return;
                }
                // submitStep receives an ordinal, so the number sent depends on where each
                // constant is declared in LoginStep. Reordering the enum changes what the view
                // model receives.
                walletvm.submitStep(loginStep.ordinal());
                break;
            }
            case 3: {
                walletvm = mWalletvm;
                if (walletvm == null) {
                    return;
                }
                loginStep = LoginStep.ICLOUDDOWNLOAD;
                if (loginStep == null) {
                    return;
                }
                walletvm.submitStep(loginStep.ordinal());
                break;
            }
            case 4: {
                walletvm = mWalletvm;
                if (walletvm == null) {
                    return;
                }
                loginStep = LoginStep.UPTOPHRASE;
                if (loginStep == null) {
                    return;
                }
                loginStep.ordinal();
                walletvm.submitStep(loginStep.ordinal());
                break;
            }
        }
    }
}
