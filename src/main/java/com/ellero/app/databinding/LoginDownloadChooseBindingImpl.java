/*
 * Keeps a two-option cloud choice screen in step with an AuthViewModel and with the shared strings
 * held by UserManager.INSTANCE. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads those bits, pulls fresh values, and pushes
 * backgrounds, text colors, visibility, fonts and texts to the views. The cloudLinked flag styles
 * the cloudGoogle row, the cloudDownloadReady flag styles the cloudApple row, and the string bean
 * fills the labels. Two click callbacks route taps back into the view model, and the included
 * login_ellero binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.data.UserManager;

import callback.ClickCallback;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

/**
 * Also acts as the ClickCallback.Listener, so the two ClickCallback objects built in the
 * constructor report back through _internalCallbackOnClick with their source ids.
 */
public class LoginDownloadChooseBindingImpl extends LoginDownloadChooseBinding implements ClickCallback.Listener {

    /**
     * Twelve binding slots. Slot 1, the RelativeLayout, hosts the login_ellero include, and that
     * include's binding lands in slot 11. No views are looked up by id alone, so sViewsWithIds
     * stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"login_ellero"},
            new int[] {11},
            new int[] {com.ellero.app.R.layout.login_ellero});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.ellero.app.view.CustomButton mboundView10;
    /**
     * The included child binding is not a View, so it gets setContainedBinding instead of a tag
     * reset; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
     * to it.
     */
    private final com.ellero.app.databinding.LoginElleroBinding mboundView11;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;

    public LoginDownloadChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array using sIncludes; the private
        // constructor then casts each slot to the type expected at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginDownloadChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local field ids
        // 0 to 2 in onFieldChange; slots 7 and 4 go to the base class's view fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The layout tags served only to let mapBindings locate these views, so each is cleared
        // once its view is held in a field.
        this.cloudApple.setTag(null);
        this.cloudGoogle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ellero.app.view.CustomButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ellero.app.databinding.LoginElleroBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 2);
        mCallback26 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass sets listeners, fonts and all
        // derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x10 alone already means a full rebind: every
                // block in executeBindings tests a mask that contains 0x10 (0x19, 0x1a, 0x14,
                // 0x10).
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field callbacks not yet executed;
            // otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the loginvm variable, the same id setLoginvm passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell it was not
        // applied.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(AuthViewModel Loginvm) {
        // The model is stored before 0x8 is set, so the next pass reads the new model. Bit 0x8 is
        // in masks 0x19 and 0x1a, so both cloud rows are recomputed and re-registered, but the
        // string block (0x14) is not.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings observe under one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 is cloudLinked, 1
        // is cloudDownloadReady and 2 is the string bean field. A true return tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmGoogleDrive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmAppleIcloud((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmGoogleDrive(androidx.databinding.ObservableBoolean LoginvmCloudLinked, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, dirties bit
        // 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for cloudDownloadReady, which dirties bit 0x2.
     */
    private boolean onChangeLoginvmAppleIcloud(androidx.databinding.ObservableBoolean LoginvmCloudDownloadReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the string bean field dirties bit 0x4, which reruns only the text block.
     */
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBackedUp = null;
        java.lang.String stringFontFontNameNORMALFONTGetFontName = null;
        java.lang.String stringFontFontNameLARGEFONTGetFontName = null;
        int mboundView5AndroidColorColorTextD83807FMboundView5AndroidColorColorTextD4D3D3 = 0;
        int textGoogleDriveCVBooleanTextgoogledriveGone = 0;
        android.graphics.drawable.Drawable cloudGoogleCloudGoogleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd = null;
        int mboundView8AndroidColorColorTextD83807FMboundView8AndroidColorColorTextD4D3D3 = 0;
        android.graphics.drawable.Drawable cloudAppleCloudAppxaleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd = null;
        java.lang.String textChooseOne = null;
        java.lang.String textAppleIcloud = null;
        java.lang.String textGoogleDrive = null;
        androidx.databinding.ObservableBoolean LoginvmCloudLinked = null;
        androidx.databinding.ObservableBoolean LoginvmCloudDownloadReady = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> userManagerINSTANCEStringBean = null;
        boolean loginvmCloudLinkedGet = false;
        AuthViewModel loginvm = mLoginvm;
        boolean loginvmAppleDriveDownloadReady = false;
        int textBackedUpCVBooleanTextbakedoubleGone = 0;
        com.ellero.app.data.StringBeanConfig userManagerINSTANCEStringBeanGet = null;

        // Font names depend on no observable, so they are read only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                // read FontType.PPPU.getFontName()
                stringFontFontNameNORMALFONTGetFontName = FontType.PPPU.getFontName();
                // read FontType.PPPL.getFontName()
                stringFontFontNameLARGEFONTGetFontName = FontType.PPPL.getFontName();
        }

        // 0x19 is 0x1 (cloudLinked changed), 0x8 (new loginvm) and 0x10 (full rebind) together.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the observable stays null and the flag reads false, so the
                // row falls back to shape_dive_back, color_text_D4D3D3 and GONE.
                if (loginvm != null) {
                    // read Loginvm.cloudLinked
                    LoginvmCloudLinked = loginvm.getCloudLinked();
                }
                // Registering on every pass moves the listener to the observable of whichever
                // model is now set.
                updateRegistration(0, LoginvmCloudLinked);


                if (LoginvmCloudLinked != null) {
                    // read Loginvm.cloudLinked.get()
                    loginvmCloudLinkedGet = LoginvmCloudLinked.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(loginvmCloudLinkedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Loginvm.cloudLinked.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                cloudGoogleCloudGoogleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd = ((loginvmCloudLinkedGet) ? (AppCompatResources.getDrawable(cloudGoogle.getContext(), com.ellero.app.R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudGoogle.getContext(), com.ellero.app.R.drawable.shape_dive_back)));

                // read Loginvm.cloudLinked.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                mboundView5AndroidColorColorTextD83807FMboundView5AndroidColorColorTextD4D3D3 = ((loginvmCloudLinkedGet) ? (getColorFromResource(mboundView5, com.ellero.app.R.color.color_text_83807F)) : (getColorFromResource(mboundView5, com.ellero.app.R.color.color_text_D4D3D3)));
                // read Loginvm.cloudLinked.get() ? View.VISIBLE : View.GONE
                textGoogleDriveCVBooleanTextgoogledriveGone = ((loginvmCloudLinkedGet) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x1a is 0x2, 0x8 and 0x10 together, the same pattern applied to the cloudDownloadReady
        // row that feeds cloudApple, mboundView8 and mboundView9.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (loginvm != null) {
                    // read Loginvm.cloudDownloadReady
                    LoginvmCloudDownloadReady = loginvm.getCloudDownloadReady();
                }
                // Registration 1 routes later changes to onChangeLoginvmAppleIcloud through
                // onFieldChange.
                updateRegistration(1, LoginvmCloudDownloadReady);


                if (LoginvmCloudDownloadReady != null) {
                    // read Loginvm.cloudDownloadReady.get()
                    loginvmAppleDriveDownloadReady = LoginvmCloudDownloadReady.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(loginvmAppleDriveDownloadReady) {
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


                // read Loginvm.cloudDownloadReady.get() ? @drawable/shape_dive_backd : @drawable/shape_dive_back
                cloudAppleCloudAppxaleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd = ((loginvmAppleDriveDownloadReady) ? (AppCompatResources.getDrawable(cloudApple.getContext(), com.ellero.app.R.drawable.shape_dive_backd)) : (AppCompatResources.getDrawable(cloudApple.getContext(), com.ellero.app.R.drawable.shape_dive_back)));

                // read Loginvm.cloudDownloadReady.get() ? @color/color_text_83807F : @color/color_text_D4D3D3
                mboundView8AndroidColorColorTextD83807FMboundView8AndroidColorColorTextD4D3D3 = ((loginvmAppleDriveDownloadReady) ? (getColorFromResource(mboundView8, com.ellero.app.R.color.color_text_83807F)) : (getColorFromResource(mboundView8, com.ellero.app.R.color.color_text_D4D3D3)));
                // read Loginvm.cloudDownloadReady.get() ? View.VISIBLE : View.GONE
                textBackedUpCVBooleanTextbakedoubleGone = ((loginvmAppleDriveDownloadReady) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x14 is 0x4 and 0x10 together, so a new loginvm does not reread the strings; they come
        // from the UserManager.INSTANCE singleton and not from the model.
        if ((dirtyFlags & 0x14L) != 0) {



                // read UserManager.INSTANCE.stringBean
                userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                updateRegistration(2, userManagerINSTANCEStringBean);


                if (userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.stringBean.get()
                    userManagerINSTANCEStringBeanGet = userManagerINSTANCEStringBean.get();
                }


                // If the field or its value is null, all four texts stay null and are still
                // written in the block below.
                if (userManagerINSTANCEStringBeanGet != null) {
                    // read UserManager.INSTANCE.stringBean.get().text_choose_one
                    textChooseOne = userManagerINSTANCEStringBeanGet.getText_choose_one();
                    // read UserManager.INSTANCE.stringBean.get().text_google_drive
                    textGoogleDrive = userManagerINSTANCEStringBeanGet.getText_google_drive();
                    // read UserManager.INSTANCE.stringBean.get().text_apple_icloud
                    textAppleIcloud = userManagerINSTANCEStringBeanGet.getText_apple_icloud();
                    // read UserManager.INSTANCE.stringBean.get().text_backed_up
                    textBackedUp = userManagerINSTANCEStringBeanGet.getText_backed_up();
                }
        }

        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only when its inputs may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.cloudApple, cloudAppleCloudAppxaleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd);
            this.mboundView8.setTextColor(mboundView8AndroidColorColorTextD83807FMboundView8AndroidColorColorTextD4D3D3);
            this.mboundView9.setVisibility(textBackedUpCVBooleanTextbakedoubleGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.cloudGoogle, cloudGoogleCloudGoogleAndroidDrawableShapeDiveBackAndroidDrawableShapeDiveBackd);
            this.mboundView5.setTextColor(mboundView5AndroidColorColorTextD83807FMboundView5AndroidColorColorTextD4D3D3);
            this.mboundView6.setVisibility(textGoogleDriveCVBooleanTextgoogledriveGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and fonts are applied only on a full invalidation; mboundView10 reports
            // source id 2 and mboundView2 reports source id 1.
            this.mboundView10.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback26);


            // mboundView3, mboundView6 and mboundView9 get the PPPL font name; mboundView5 and
            // mboundView8 get PPPU.
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, stringFontFontNameLARGEFONTGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, stringFontFontNameNORMALFONTGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, stringFontFontNameLARGEFONTGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, stringFontFontNameNORMALFONTGetFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, stringFontFontNameLARGEFONTGetFontName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textChooseOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textGoogleDrive);
            // mboundView6 and mboundView9 both show text_backed_up, but each row's own flag
            // decides whether it is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textBackedUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textAppleIcloud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, textBackedUp);
        }
        // The included binding runs its own pending bindings after this binding's views are
        // written.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a tap while mLoginvm is null does nothing.
        switch(sourceId) {
            case 2: {
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {





                    // Source id 2 comes from mboundView10 and calls handleAction with 9.
                    loginvm.handleAction(9);
                }
                break;
            }
            case 1: {
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {





                    // Source id 1 comes from mboundView2 and asks the model for step 1.
                    loginvm.onStepChange(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
