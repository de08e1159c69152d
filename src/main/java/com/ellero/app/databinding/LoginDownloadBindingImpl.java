/*
 * Binds a login download screen's views to an AuthViewModel and to the shared UserManager string
 * bean, tracking which inputs changed as bits in mDirtyFlags. Setters and observable change
 * callbacks OR bits into that mask under the object lock and ask for a rebind. executeBindings
 * then takes and clears the mask, rereads only the inputs whose bits are set, re-registers their
 * observables, and pushes visibility, text colours, backgrounds, fonts and texts onto the views.
 * Two click listeners route through _internalCallbackOnClick to the view model's step methods. An
 * included login_ellero binding follows this one: invalidation, pending checks, lifecycle owner
 * and execution are each forwarded to it.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;

import callback.ClickCallback;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

import font.FontType;
import constants.LoginStep;

/**
 * Holds one view reference per binding index and implements ClickCallback.Listener, so both click
 * listeners land in _internalCallbackOnClick, where sourceId picks the action.
 */
public class LoginDownloadBindingImpl extends LoginDownloadBinding implements ClickCallback.Listener {

    /**
     * Describes the layout included under view index 1; the array has 14 slots, one per binding
     * index 0 to 13, the same count later passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The RelativeLayout at index 1 includes login_ellero, and that layout's binding object is
        // stored at index 13, which is why mboundView11 is read from bindings[13].
        sIncludes.setIncludes(1, 
            new String[] {"login_ellero"},
            new int[] {13},
            new int[] {com.ellero.app.R.layout.login_ellero});
        // Null means no views are located by id, so every bound view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    /**
     * Binding of the included login_ellero layout, taken from index 13 despite its name;
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass work on
     * to it.
     */
    private final com.ellero.app.databinding.LoginElleroBinding mboundView11;
    /**
     * TextView at index 11 showing the backed-up text; visible only while cloudDownloadReady is
     * true.
     */
    private final android.widget.TextView mboundView111;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Container whose visibility follows googleLoginAvailable.
     */
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Container whose visibility follows appleLoginAvailable.
     */
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    /**
     * The listener for mboundView2 is created with sourceId 1 and this one with sourceId 2.
     */
    private final android.view.View.OnClickListener mCallback84;

    public LoginDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects the 14 tagged views and the included binding into
        // one array, indexed as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per onFieldChange case 0 to 4; the
        // LinearLayouts at indexes 9 and 5 go to the superclass as its two public views.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.cloudAppleDown.setTag(null);
        this.cloudGoogleDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ellero.app.databinding.LoginElleroBinding) bindings[13];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback83 = new ClickCallback(this, 1);
        // The second argument is the sourceId handed back to _internalCallbackOnClick: 1 for
        // mboundView2, 2 for mboundView12.
        mCallback84 = new ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68, 0x50, 0x40) contains that bit, so
                // every branch runs and every observable is read again and re-registered.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and field callbacks use when they write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the loginvm variable
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            // Any id other than 6 returns false, so the caller can tell the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(AuthViewModel loginvm) {
        this.mLoginvm = loginvm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x6f, 0x61, 0x62, 0x64 and 0x68 but not in 0x50, so a new view
            // model re-reads and re-registers all four of its observables while the string-bean
            // texts and the fonts are left untouched.
            mDirtyFlags |= 0x20L;
        }
        // Property id 6 tells observers of this binding that loginvm changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each case sets bit 1
        // << slot; a change to cloudLinked in slot 2, for example, sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmGoogleDriveVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmAppleIcloudVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginvmGoogleDrive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginvmAppleIcloud((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmGoogleDriveVisibility(androidx.databinding.ObservableBoolean LoginvmGoogleDriveVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the
        // flag; any other id returns false without touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmAppleIcloudVisibility(androidx.databinding.ObservableBoolean LoginvmAppleIcloudVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmGoogleDrive(androidx.databinding.ObservableBoolean LoginvmGoogleDrive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmAppleIcloud(androidx.databinding.ObservableBoolean LoginvmAppleIcloud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        // Same rule for the string bean: a set on the ObservableField arrives with fieldId 0 and
        // sets 0x10, which the 0x50 mask in executeBindings picks up.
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
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loginvmGoogleDriveVisibility = null;
        boolean loginvmGoogleDriveVisibilityGetValue = false;
        int loginvmGoogleDriveVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean loginvmAppleIcloudVisibility = null;
        boolean loginvmAppleIcloudVisibilityGetValue = false;
        int loginvmAppleIcloudVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean loginvmGoogleDrive = null;
        boolean loginvmGoogleDriveGetValue = false;
        int loginvmGoogleDriveVisibilityViewGONEViewVISIBLE = 0;
        int loginvmGoogleDriveVisibilityViewTEXTCOLOR = 0;
        android.graphics.drawable.Drawable loginvmGoogleDriveVisibilityCloudGoogleDrawableCloudGoogleDrawableShapeDiveBackCloudGoogleDrawableShapeDiveBack = null;
        androidx.databinding.ObservableBoolean loginvmAppleIcloud = null;
        boolean loginvmAppleIcloudGetValue = false;
        int loginvmAppleIcloudVisibilityViewTEXTCOLOR1 = 0;
        int loginvmAppleIcloudVisibilityViewGONEViewVISIBLE1 = 0;
        android.graphics.drawable.Drawable loginvmAppleIcloudCloudAppleDrawableCloudAppleDrawableShapeDiveBackCloudAppleDrawableShapeDiveBack = null;
        java.lang.String uipSfmediumSmall = null;
        java.lang.String uipSfmediumSFUITextSfmedium1 = null;
        java.lang.String loginvmGoogleDriveVisibilityViewTEXTCOLOR1uipLarge = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> userManagerINSTANCEStringBean1 = null;
        com.ellero.app.data.StringBeanConfig userManagerINSTANCEStringBean = null;
        java.lang.String textForgetCloud = null;
        java.lang.String textBackedUp = null;
        java.lang.String textAppleIcloud = null;
        java.lang.String textDownloadYour = null;
        java.lang.String textGoogleDrive = null;
        // Read once, so every branch of this pass uses the same view model even if setLoginvm runs
        // meanwhile.
        AuthViewModel loginvm = mLoginvm;
        com.ellero.app.data.UserManager userManagerINSTANCE = com.ellero.app.data.UserManager.INSTANCE;

        // 0x6f covers the four view-model observables, loginvm itself and full invalidation; when
        // only the string bean changed (0x10) this whole block is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: googleLoginAvailable set to false arrives as 0x1; 0x1 & 0x61 is nonzero
            // while 0x1 & 0x62, 0x64 and 0x68 are zero, so only this branch and the mboundView4
            // update below run, hiding that container.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.googleLoginAvailable
                        loginvmGoogleDriveVisibility = loginvm.getGoogleLoginAvailable();
                    }
                    // Registers the current observable in slot 0, so its next change reaches
                    // onFieldChange case 0; with a null loginvm the value stays null and the
                    // default false is used.
                    updateRegistration(0, loginvmGoogleDriveVisibility);


                    if (loginvmGoogleDriveVisibility != null) {
                        // read loginvm.googleLoginAvailable.get()
                        loginvmGoogleDriveVisibilityGetValue = loginvmGoogleDriveVisibility.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(loginvmGoogleDriveVisibilityGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // A null loginvm or observable leaves the value false, so the container becomes
                // GONE.
                if((dirtyFlags & 0x61L) != 0) {

                        // read loginvm.googleLoginAvailable ? View.VISIBLE : View.GONE
                        loginvmGoogleDriveVisibilityViewVISIBLEViewGONE = ((loginvmGoogleDriveVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.appleLoginAvailable2
                        loginvmAppleIcloudVisibility = loginvm.getAppleLoginAvailable();
                    }
                    // Slot 1, matching onFieldChange case 1 and bit 0x2.
                    updateRegistration(1, loginvmAppleIcloudVisibility);


                    if (loginvmAppleIcloudVisibility != null) {
                        // read loginvm.appleLoginAvailable2.get()
                        loginvmAppleIcloudVisibilityGetValue = loginvmAppleIcloudVisibility.get();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(loginvmAppleIcloudVisibilityGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                if((dirtyFlags & 0x62L) != 0) {

                        // read loginvm.appleLoginAvailable2 ? View.VISIBLE : View.GONE
                        loginvmAppleIcloudVisibilityViewGONEViewVISIBLE = ((loginvmAppleIcloudVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.cloudLinked
                        loginvmGoogleDrive = loginvm.getCloudLinked();
                    }
                    // Slot 2 and bit 0x4: cloudLinked drives the Google row's background, the
                    // colour of mboundView6 and the visibility of mboundView7.
                    updateRegistration(2, loginvmGoogleDrive);


                    if (loginvmGoogleDrive != null) {
                        // read loginvm.cloudLinked.get()
                        loginvmGoogleDriveGetValue = loginvmGoogleDrive.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(loginvmGoogleDriveGetValue) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }

                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // With cloudLinked false or unavailable the label is GONE, the colour is
                // color_text_D4D3D3 and the background is shape_dive_back.
                if((dirtyFlags & 0x64L) != 0) {

                        // read loginvm.cloudLinked ? View.VISIBLE : View.GONE
                        loginvmGoogleDriveVisibilityViewGONEViewVISIBLE = ((loginvmGoogleDriveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read loginvm.cloudLinked ? @color/color_text_83807F : @color/color_text_D4D3D3
                        loginvmGoogleDriveVisibilityViewTEXTCOLOR = ((loginvmGoogleDriveGetValue) ? (getColorFromResource(mboundView6, R.color.color_text_83807F)) : (getColorFromResource(mboundView6, R.color.color_text_D4D3D3)));
                }
                if((dirtyFlags & 0x64L) != 0) {

                        // read loginvm.cloudLinked ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                        loginvmGoogleDriveVisibilityCloudGoogleDrawableCloudGoogleDrawableShapeDiveBackCloudGoogleDrawableShapeDiveBack = ((loginvmGoogleDriveGetValue) ? (AppCompatResources.getDrawable(cloudGoogleDown.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudGoogleDown.getContext(), R.drawable.shape_dive_back)));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.cloudDownloadReady
                        loginvmAppleIcloud = loginvm.getCloudDownloadReady();
                    }
                    // Slot 3 and bit 0x8: cloudDownloadReady drives the Apple row the same three
                    // ways, applied to cloudAppleDown, mboundView10 and mboundView111.
                    updateRegistration(3, loginvmAppleIcloud);


                    if (loginvmAppleIcloud != null) {
                        // read loginvm.cloudDownloadReady.get()
                        loginvmAppleIcloudGetValue = loginvmAppleIcloud.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(loginvmAppleIcloudGetValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }

                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                if((dirtyFlags & 0x68L) != 0) {

                        // read loginvm.cloudDownloadReady ? @color/color_text_83807F : @color/color_text_D4D3D3
                        loginvmAppleIcloudVisibilityViewTEXTCOLOR1 = ((loginvmAppleIcloudGetValue) ? (getColorFromResource(mboundView10, R.color.color_text_83807F)) : (getColorFromResource(mboundView10, R.color.color_text_D4D3D3)));
                }
                if((dirtyFlags & 0x68L) != 0) {

                        // read loginvm.cloudDownloadReady ? View.VISIBLE : View.GONE
                        loginvmAppleIcloudVisibilityViewGONEViewVISIBLE1 = ((loginvmAppleIcloudGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x68L) != 0) {

                        // read loginvm.cloudDownloadReady ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                        loginvmAppleIcloudCloudAppleDrawableCloudAppleDrawableShapeDiveBackCloudAppleDrawableShapeDiveBack = ((loginvmAppleIcloudGetValue) ? (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_back)));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // read FontType.PPPS.getFontName()
                uipSfmediumSmall = FontType.PPPS.getFontName();
                // read FontType.PPPU.getFontName()
                uipSfmediumSFUITextSfmedium1 = FontType.PPPU.getFontName();
                // read FontType.PPPL.getFontName()
                loginvmGoogleDriveVisibilityViewTEXTCOLOR1uipLarge = FontType.PPPL.getFontName();
        }
        // 0x50 means a string-bean change or full invalidation; a setLoginvm alone (0x20) does not
        // reach here.
        if ((dirtyFlags & 0x50L) != 0) {

                // read UserManager.INSTANCE.stringBean
                userManagerINSTANCEStringBean1 = userManagerINSTANCE.getStringBean();
                // Slot 4 ties this ObservableField to onFieldChange case 4 and bit 0x10.
                updateRegistration(4, userManagerINSTANCEStringBean1);


                if (userManagerINSTANCEStringBean1 != null) {
                    // read UserManager.INSTANCE.stringBean.get()
                    userManagerINSTANCEStringBean = userManagerINSTANCEStringBean1.get();
                }


                // When the holder or the bean is null, every text stays null and is still passed
                // to setText below.
                if (userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.stringBean.get().text_forget_cloud
                    textForgetCloud = userManagerINSTANCEStringBean.getText_forget_cloud();
                    // read UserManager.INSTANCE.stringBean.get().text_backed_up
                    textBackedUp = userManagerINSTANCEStringBean.getText_backed_up();
                    // read UserManager.INSTANCE.stringBean.get().text_apple_icloud
                    textAppleIcloud = userManagerINSTANCEStringBean.getText_apple_icloud();
                    // read UserManager.INSTANCE.stringBean.get().text_download_your
                    textDownloadYour = userManagerINSTANCEStringBean.getText_download_your();
                    // read UserManager.INSTANCE.stringBean.get().text_google_drive
                    textGoogleDrive = userManagerINSTANCEStringBean.getText_google_drive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Applied only under the same mask as the cloudDownloadReady branch, so the values set
            // here are the ones just computed.
            ViewBindingAdapter.setBackground(this.cloudAppleDown, loginvmAppleIcloudCloudAppleDrawableCloudAppleDrawableShapeDiveBackCloudAppleDrawableShapeDiveBack);
            this.mboundView10.setTextColor(loginvmAppleIcloudVisibilityViewTEXTCOLOR1);
            this.mboundView111.setVisibility(loginvmAppleIcloudVisibilityViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.cloudGoogleDown, loginvmGoogleDriveVisibilityCloudGoogleDrawableCloudGoogleDrawableShapeDiveBackCloudGoogleDrawableShapeDiveBack);
            this.mboundView6.setTextColor(loginvmGoogleDriveVisibilityViewTEXTCOLOR);
            this.mboundView7.setVisibility(loginvmGoogleDriveVisibilityViewGONEViewVISIBLE);
        }
        // Fonts and click listeners depend on no observed value, so they are set only on full
        // invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView10, uipSfmediumSFUITextSfmedium1);
            CustomFontBindingAdapter.setCustomFont(this.mboundView111, loginvmGoogleDriveVisibilityViewTEXTCOLOR1uipLarge);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, uipSfmediumSmall);
            this.mboundView12.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback83);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, loginvmGoogleDriveVisibilityViewTEXTCOLOR1uipLarge);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, uipSfmediumSFUITextSfmedium1);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, loginvmGoogleDriveVisibilityViewTEXTCOLOR1uipLarge);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, textAppleIcloud);
            // mboundView111 and mboundView7 share textBackedUp; their visibility is set separately
            // from cloudDownloadReady and cloudLinked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, textBackedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, textForgetCloud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textDownloadYour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textGoogleDrive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textBackedUp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Reached for a googleLoginAvailable change, a new loginvm or full invalidation (mask
            // 0x61).
            this.mboundView4.setVisibility(loginvmGoogleDriveVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView8.setVisibility(loginvmAppleIcloudVisibilityViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView11);
    }
    // 1: loginvm.onStepChange(1)
    // 2: loginvm.submitStep(LoginStep.UPTOPHRASE.ordinal())
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor: 1 for mboundView2, 2 for
        // mboundView12.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                // mLoginvm is copied to a local first so the null check and the call use the same
                // object; with no view model the click does nothing.
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    loginvm.onStepChange(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;


                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {
                    // loginStep
                    LoginStep loginStep = LoginStep.UPTOPHRASE;

                    if (loginStep != null) {
                        loginStep.ordinal();
                        // Sends the enum ordinal, so reordering the LoginStep constants changes
                        // the integer submitStep receives.
                        loginvm.submitStep((loginStep).ordinal());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginvm.googleLoginAvailable
        flag 1 (0x2L): loginvm.appleLoginAvailable2
        flag 2 (0x4L): loginvm.cloudLinked
        flag 3 (0x8L): loginvm.cloudDownloadReady
        flag 4 (0x10L): UserManager.INSTANCE.stringBean
        flag 5 (0x20L): loginvm
        flag 6 (0x40L): null
        flags 7, 8 (0x80L, 0x100L): loginvm.googleLoginAvailable ? View.VISIBLE : View.GONE
        flags 9, 10, 13, 14, 21, 22: loginvm.cloudDownloadReady branches
        flags 11, 12, 15, 16, 19, 20: loginvm.cloudLinked branches
        flags 17, 18 (0x20000L, 0x40000L): loginvm.appleLoginAvailable2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
