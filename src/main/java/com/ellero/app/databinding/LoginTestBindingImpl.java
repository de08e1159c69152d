/*
 * Keeps the views of a login screen and its included login_ellero binding in step with an
 * AuthViewModel. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * view-model values whose bits are set, and pushes the results into the views. Four
 * ObservableBoolean values from the view model, registered as local fields 0 to 3, control the
 * visibility of two rows, the backgrounds of cloudGoogleDown and cloudAppleDown, and several text
 * colors. Fonts and the click listener are applied only on a full refresh, and a click sends a
 * step ordinal to the view model.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;

import callback.ClickCallback;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

import font.FontType;
import constants.LoginStep;

/**
 * Implements ClickCallback.Listener so that the click listener built in the constructor reports
 * back to _internalCallbackOnClick.
 */
public class LoginTestBindingImpl extends LoginTestBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has fifteen slots. The view in slot 1 holds the included login_ellero
        // layout, and that layout's binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"login_ellero"},
                new int[]{13},
                new int[]{R.layout.login_ellero});
        sViewsWithIds = new SparseIntArray();
        // blurView has an id but no bound expressions, so it is only mapped to slot 14 and handed
        // to the base class as the BlurViewRe.
        sViewsWithIds.put(R.id.blurView, 14);
    }

    // views
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit set of pending changes: 0x1 to 0x8 for the four observables (local fields 0 to 3), 0x10
     * for the view model variable and 0x20 for a full refresh. It starts with every bit set, and
     * the constructor then calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binding of the included layout taken from slot 13. Every refresh, lifecycle owner and
     * pending-binding check is forwarded to it.
     */
    @Nullable
    private final com.ellero.app.databinding.LoginElleroBinding mboundView1;

    public LoginTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LoginTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching the ids 0 to 3 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.ellero.app.view.BlurViewRe) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the layout tags that mapBindings matched to find each of these views, so the
        // bound views no longer carry them.
        this.blurviewDownload.setTag(null);
        this.cloudAppleDown.setTag(null);
        this.cloudGoogleDown.setTag(null);
        this.mboundView1 = (com.ellero.app.databinding.LoginElleroBinding) bindings[13];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x20. The included binding is invalidated too, so both
                // refresh together.
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if the included binding still has bindings
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model, and any other id is reported as not handled by returning false.
        // A value of the wrong type for id 6 fails the cast.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot given to
        // updateRegistration: 0 is getGoogleLoginAvailable, 1 getCloudLinked, 2
        // getCloudDownloadReady and 3 getAppleLoginAvailable. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmGoogleDriveVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmGoogleDrive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginvmAppleIcloud((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginvmAppleIcloudVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmGoogleDriveVisibility(androidx.databinding.ObservableBoolean Loginvm_googleDriveVisibility, int fieldId) {
        // fieldId 0 is what an ObservableBoolean sends when its whole value changes. Only that id
        // marks bit 0x1, and any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmGoogleDrive(androidx.databinding.ObservableBoolean Loginvm_googleDrive, int fieldId) {
        // Same rule as above, marking bit 0x2 for the getCloudLinked value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmAppleIcloud(androidx.databinding.ObservableBoolean Loginvm_appleIcloud, int fieldId) {
        // Same rule, marking bit 0x4 for the getCloudDownloadReady value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmAppleIcloudVisibility(androidx.databinding.ObservableBoolean Loginvm_appleIcloudVisibility, int fieldId) {
        // Same rule, marking bit 0x8 for the getAppleLoginAvailable value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginvm(@Nullable AuthViewModel Loginvm) {
        // Bit 0x10 is in all four masks 0x31, 0x32, 0x34 and 0x38. A new view model therefore
        // re-reads and re-registers all four observables on the next pass.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginvmFontType1 = null;
        java.lang.String loginvmFontType2 = null;
        java.lang.String loginvmFontType3 = null;
        int loginvmGoogleDrive2GoneView = 0;
        int loginvmGoogleDrive2VisibleView = 0;
        int loginvmAppleIcloud2VisibleView = 0;
        boolean loginvmAppleIcloudVisibilityGetJavaLangObjectNull = false;
        int loginvmGoogleDrive2BlackView = 0;
        boolean loginvmAppleIcloud2 = false;
        boolean loginvmGoogleDrive2 = false;
        AuthViewModel loginvm = mLoginvm;
        int loginvmAppleIcloud2BlackView = 0;
        boolean loginvmGoogleDriveVisibilityGetJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean loginvmGoogleDriveVisibility = null;
        int loginvmAppleIcloud2GoneView = 0;
        androidx.databinding.ObservableBoolean loginvmAppleIcloud = null;
        androidx.databinding.ObservableBoolean loginvmGoogleDrive = null;
        android.graphics.drawable.Drawable loginvmGoogleDrive2BlackViewBg = null;
        android.graphics.drawable.Drawable loginvmAppleIcloud2BlackViewBg = null;
        androidx.databinding.ObservableBoolean loginvmAppleIcloudVisibility = null;

        // Font names change only on a full refresh, so they are read only when 0x20 is set.
        if ((dirtyFlags & 0x20L) != 0) {

                // read the font names of FontType.PPPS, FontType.PPPU and FontType.PPPL
                loginvmFontType3 = FontType.PPPS.getFontName();
                loginvmFontType1 = FontType.PPPU.getFontName();
                loginvmFontType2 = FontType.PPPL.getFontName();
        }
        // 0x3f covers all six change bits. With none of them set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means a full refresh, a new view model, or a change of the
            // getGoogleLoginAvailable value.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.googleDriveVisibility
                        loginvmGoogleDriveVisibility = loginvm.getGoogleLoginAvailable();
                    }
                    // Registers the observable as local field 0 so its later changes come back
                    // through onFieldChange. When the view model or the value is null, the old
                    // registration is dropped instead.
                    updateRegistration(0, loginvmGoogleDriveVisibility);


                    // A null view model or observable leaves the value false, which hides
                    // mboundView3 with View.GONE.
                    if (loginvmGoogleDriveVisibility != null) {
                        // read loginvm.googleDriveVisibility.get()
                        loginvmGoogleDriveVisibilityGetJavaLangObjectNull = loginvmGoogleDriveVisibility.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(loginvmGoogleDriveVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read loginvm.googleDriveVisibility.get() ? View.VISIBLE : View.GONE
                    loginvmGoogleDrive2VisibleView = ((loginvmGoogleDriveVisibilityGetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: getCloudLinked turning true sets only 0x2. This block reads true and picks
            // shape_dive_backd and color_text_83807F. The 0x32 apply block below then sets the
            // background of cloudGoogleDown and the color of mboundView5, and shows mboundView6.
            // The 0x31, 0x34 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.googleDrive
                        loginvmGoogleDrive = loginvm.getCloudLinked();
                    }
                    // Local field 1, so a change of this value arrives as onFieldChange case 1 and
                    // sets bit 0x2.
                    updateRegistration(1, loginvmGoogleDrive);


                    if (loginvmGoogleDrive != null) {
                        // read loginvm.googleDrive.get()
                        loginvmGoogleDrive2 = loginvmGoogleDrive.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(loginvmGoogleDrive2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read loginvm.googleDrive.get() ? View.VISIBLE : View.GONE
                    loginvmGoogleDrive2GoneView = ((loginvmGoogleDrive2) ? (View.VISIBLE) : (View.GONE));
                    // selected background of the Google Drive button
                    loginvmGoogleDrive2BlackViewBg = ((loginvmGoogleDrive2) ? (AppCompatResources.getDrawable(cloudGoogleDown.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudGoogleDown.getContext(), R.drawable.shape_dive_back)));
                    // getColorFromResource resolves the color against the context of mboundView5.
                    loginvmGoogleDrive2BlackView = ((loginvmGoogleDrive2) ? (getColorFromResource(mboundView5, R.color.color_text_83807F)) : (getColorFromResource(mboundView5, R.color.color_text_D4D3D3)));
            }
            // Same pattern for getCloudDownloadReady. A false or missing value gives
            // shape_dive_back and color_text_D4D3D3 and hides mboundView10.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.appleIcloud
                        loginvmAppleIcloud = loginvm.getCloudDownloadReady();
                    }
                    // Local field 2, tied to bit 0x4 through onFieldChange.
                    updateRegistration(2, loginvmAppleIcloud);


                    if (loginvmAppleIcloud != null) {
                        // read loginvm.appleIcloud.get()
                        loginvmAppleIcloud2 = loginvmAppleIcloud.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(loginvmAppleIcloud2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    loginvmAppleIcloud2BlackView = ((loginvmAppleIcloud2) ? (getColorFromResource(mboundView9, R.color.color_text_83807F)) : (getColorFromResource(mboundView9, R.color.color_text_D4D3D3)));
                    // read loginvm.appleIcloud.get() ? View.VISIBLE : View.GONE
                    loginvmAppleIcloud2GoneView = ((loginvmAppleIcloud2) ? (View.VISIBLE) : (View.GONE));
                    // selected background of the iCloud button
                    loginvmAppleIcloud2BlackViewBg = ((loginvmAppleIcloud2) ? (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudAppleDown.getContext(), R.drawable.shape_dive_back)));
            }
            // 0x38 covers the getAppleLoginAvailable value, which decides whether mboundView7 is
            // shown.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (loginvm != null) {
                        // read loginvm.appleIcloudVisibility
                        loginvmAppleIcloudVisibility = loginvm.getAppleLoginAvailable();
                    }
                    // Local field 3, tied to bit 0x8. Passing null when there is no view model
                    // removes the earlier registration.
                    updateRegistration(3, loginvmAppleIcloudVisibility);


                    if (loginvmAppleIcloudVisibility != null) {
                        // read loginvm.appleIcloudVisibility.get()
                        loginvmAppleIcloudVisibilityGetJavaLangObjectNull = loginvmAppleIcloudVisibility.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(loginvmAppleIcloudVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read loginvm.appleIcloudVisibility.get() ? View.VISIBLE : View.GONE
                    loginvmAppleIcloud2VisibleView = ((loginvmAppleIcloudVisibilityGetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }


        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the results computed in the 0x32 block; the values stay at their defaults
            // when that block did not run, but then this guard is false too.
            ViewBindingAdapter.setBackground(this.cloudGoogleDown, loginvmGoogleDrive2BlackViewBg);
            this.mboundView5.setTextColor(loginvmGoogleDrive2BlackView);
            this.mboundView6.setVisibility(loginvmGoogleDrive2GoneView);
        }
        // Fonts and the click listener are applied only on a full refresh. The listener routes
        // taps on mboundView11 to _internalCallbackOnClick.
        if ((dirtyFlags & 0x20L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView10, loginvmFontType2);
            CustomFontBindingAdapter.setCustomFont(this.mboundView11, loginvmFontType1);
            this.mboundView11.setOnClickListener(mCallback57);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, loginvmFontType3);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, loginvmFontType2);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, loginvmFontType1);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, loginvmFontType2);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, loginvmFontType1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The getCloudDownloadReady result sets the background of cloudAppleDown, the
            // visibility of mboundView10 and the text color of mboundView9.
            ViewBindingAdapter.setBackground(this.cloudAppleDown, loginvmAppleIcloud2BlackViewBg);
            this.mboundView10.setVisibility(loginvmAppleIcloud2GoneView);
            this.mboundView9.setTextColor(loginvmAppleIcloud2BlackView);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The getGoogleLoginAvailable result shows or hides mboundView3.
            this.mboundView3.setVisibility(loginvmGoogleDrive2VisibleView);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The getAppleLoginAvailable result shows or hides mboundView7.
            this.mboundView7.setVisibility(loginvmAppleIcloud2VisibleView);
        }
        // Runs the included binding's pending work after this binding's own views are set, within
        // the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        // loginvm != null
        boolean loginvmJavaLangObjectNull = false;
        // LoginStep.UPTOENTER.ordinal()
        int loginvmSubmitStepLoginStepUPTOENTEROrdinal = 0;
        // LoginStep.UPTOENTER
        LoginStep loginvmSubmitStepLoginStepUPTOENTEROrdinalLoginStepUPTOENTER = null;



        // The view model is read once into a local. If it is null, the click does nothing.
        loginvmJavaLangObjectNull = (loginvm) != (null);
        if (loginvmJavaLangObjectNull) {




            loginvmSubmitStepLoginStepUPTOENTEROrdinalLoginStepUPTOENTER = LoginStep.UPTOENTER;

            if ((loginvmSubmitStepLoginStepUPTOENTEROrdinalLoginStepUPTOENTER) != (null)) {
                loginvmSubmitStepLoginStepUPTOENTEROrdinal = loginvmSubmitStepLoginStepUPTOENTEROrdinalLoginStepUPTOENTER.ordinal();
                // Passes the ordinal of LoginStep.UPTOENTER, not the enum itself, to submitStep.
                loginvm.submitStep(loginvmSubmitStepLoginStepUPTOENTEROrdinal);
            }
        }
    }
}
