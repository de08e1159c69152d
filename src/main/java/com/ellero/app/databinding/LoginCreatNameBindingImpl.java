/*
 * Binds an AuthViewModel to the login_creat_name views and sends their clicks, focus changes and
 * text edits back to it. Changes reach the binding by three routes, and each sets bits in
 * mDirtyFlags under the object lock: setLoginvm, invalidateAll, and onFieldChange for the five
 * observables registered during a pass. executeBindings takes and clears those bits, reads only
 * the values whose bits are set, re-registers their observables and writes the views. It finishes
 * by running the included login_ellero binding. User input flows back through the inverse text
 * listener into the name field and through numbered callbacks into view-model calls.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;
import callback.FocusCallback;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

import font.FontType;
import constants.LoginStep;

/**
 * Implements both listener interfaces so that each ClickCallback and FocusCallback built in the
 * constructor reaches this object's dispatch methods with its own source id.
 */
public class LoginCreatNameBindingImpl extends LoginCreatNameBinding implements ClickCallback.Listener, FocusCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots: slot 0 is the root and slot 7 holds the included login_ellero
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"login_ellero"},
            new int[] {7},
            new int[] {R.layout.login_ellero});
        // With no id-only views, mapBindings finds every bound view through the tags in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LoginElleroBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.ellero.app.view.CustomButton mboundView6;
    // variables
    private InverseBindingListener loginUpdataNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into loginvm.getName(), and the text is dropped if
        // the view model or its name field is null. The set fires onChangeLoginvmName, which marks
        // 0x10 and schedules a pass that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of Loginvm.getName()
            //         is Loginvm.getName().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUpdataNameInput);
            // localize variables for thread safety
            // Loginvm.getName()
            androidx.databinding.ObservableField<java.lang.String> loginvmName = null;
            // Loginvm
            AuthViewModel loginvm = mLoginvm;

            boolean loginvmJavaLangObjectNull = false;
            boolean loginvmNameJavaLangObjectNull = false;



            loginvmJavaLangObjectNull = (loginvm) != (null);
            if (loginvmJavaLangObjectNull) {


                loginvmName = loginvm.getName();

                loginvmNameJavaLangObjectNull = (loginvmName) != (null);
                if (loginvmNameJavaLangObjectNull) {




                    loginvmName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 mirror local fields 0 to 4, 0x20 is the view model and 0x40 is a full
     * invalidation. Higher bits are added only to the local copy inside executeBindings. The
     * initial -1 marks everything until invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback29 (id 1) goes on mboundView2, mCallback31 (id 3) on mboundView4, mCallback32 (id
     * 4) on selectGender and mCallback33 (id 5) on mboundView6. mCallback30 (id 2) is the focus
     * listener of the name input.
     */
    private final android.view.View.OnClickListener mCallback29;
    // OnFocusChangeListener
    private final android.view.View.OnFocusChangeListener mCallback30;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public LoginCreatNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an eight-entry array indexed by layout tag, and
        // the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginCreatNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, and it matches the registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags have served mapBindings, so each bound view's tag is cleared.
        this.loginUpdataNameInput.setTag(null);
        this.mboundView0 = (LoginElleroBinding) bindings[7];
        // Registers the included login_ellero binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.ellero.app.view.CustomButton) bindings[6];
        this.mboundView6.setTag(null);
        this.selectGender.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickCallback(this, 5);
        mCallback29 = new ClickCallback(this, 1);
        mCallback30 = new FocusCallback(this, 2);
        mCallback32 = new ClickCallback(this, 4);
        mCallback31 = new ClickCallback(this, 3);
        // Comes last because the first pass reads every view field and callback assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask tested in executeBindings includes
                // 0x40, so other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, and requestRebind schedules the pass instead of
        // running it here.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still holds unapplied bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id that setLoginvm also notifies; any other id is ignored and reported as
        // false.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(@Nullable AuthViewModel Loginvm) {
        this.mLoginvm = Loginvm;
        synchronized(this) {
            // 0x20 is part of every view-model mask, so all values read from loginvm are read
            // again. The UserManager hint (0x48) and the fixed listeners (0x40) are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the avatar URL, 1 sex, 2
        // getAppleLoginAvailable, 3 the UserManager string bean and 4 the name. A true result asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmUserImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginvmGender((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLoginvmEmailFouceName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
            case 4 :
                return onChangeLoginvmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmUserImage(androidx.databinding.ObservableField<java.lang.String> Loginvm, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks its bit; every other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmGender(androidx.databinding.ObservableInt Loginvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailFouceName(androidx.databinding.ObservableBoolean Loginvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmName(androidx.databinding.ObservableField<java.lang.String> Loginvm, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Loginvm
        AuthViewModel loginvm = mLoginvm;
        // Loginvm.getAvatarUrl()
        ObservableField<String> loginvmUserImage = null;
        String loginvmUserImageGet = null;
        // Loginvm.getSex()
        ObservableInt loginvmSex = null;
        int gender = 0;
        String loginvmGenderLabel = null;
        // Loginvm.getAppleLoginAvailable()
        ObservableBoolean loginvmEmailFouceNameField = null;
        boolean loginvmEmailFouceName = false;
        Drawable loginvmEmailFouceNameBackground = null;
        // Loginvm.getName()
        ObservableField<String> loginvmName = null;
        String loginvmNameText = null;
        int loginvmNameLength = 0;
        boolean loginvmNameJavaLangStringLengthInt0 = false;
        // FontType.PPPL.getFontName()
        String fontTypePPPLFont = null;
        // UserManager.INSTANCE.getStringBean()
        ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = null;
        StringBeanConfig userManagerINSTANCEStringBeanGet = null;
        String userManagerINSTANCEStringBeanTextName = null;
        // shown while the input is focused and the name is not empty
        boolean showClearName = false;
        int showClearNameVisibility = 0;

        // 0x77 joins every bit that depends on loginvm, so this section is skipped when only the
        // UserManager bean (0x8) changed.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginvm != null) {
                        loginvmUserImage = loginvm.getAvatarUrl();
                    }
                // updateRegistration moves slot 0's listener onto the current observable, so a
                // replaced view model stops driving this binding; a null observable leaves the
                // slot unwatched.
                updateRegistration(0, loginvmUserImage);


                if (loginvmUserImage != null) {
                    loginvmUserImageGet = loginvmUserImage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginvm != null) {
                        loginvmSex = loginvm.getSex();
                    }
                updateRegistration(1, loginvmSex);


                if (loginvmSex != null) {
                    gender = loginvmSex.get();
                }


                    if (loginvm != null) {
                        // gender stays 0 when the sex field is null, and a null view model leaves
                        // the label null, which clears selectGender's text.
                        loginvmGenderLabel = loginvm.getGenderLabel(gender);
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {

                    if (loginvm != null) {
                        loginvmEmailFouceNameField = loginvm.getAppleLoginAvailable();
                    }
                updateRegistration(2, loginvmEmailFouceNameField);


                if (loginvmEmailFouceNameField != null) {
                    loginvmEmailFouceName = loginvmEmailFouceNameField.get();
                }

                // Records the flag as a bit on the local copy; 0x100, set when true, drives the
                // second name read further down.
                if(loginvmEmailFouceName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= loginvmEmailFouceName ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // Example: true loads login_edittext_backl and false loads
                    // login_edittext_back, both through the input's own context.
                    loginvmEmailFouceNameBackground = AppCompatResources.getDrawable(this.loginUpdataNameInput.getContext(),
                            loginvmEmailFouceName ? R.drawable.login_edittext_backl : R.drawable.login_edittext_back);
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (loginvm != null) {
                        loginvmName = loginvm.getName();
                    }
                updateRegistration(4, loginvmName);


                if (loginvmName != null) {
                    loginvmNameText = loginvmName.get();
                }


                if (loginvmNameText != null) {
                    loginvmNameLength = loginvmNameText.length();
                }


                // Example: "Ann" gives length 3 and true, while null or empty text leaves length 0
                // and false.
                loginvmNameJavaLangStringLengthInt0 = loginvmNameLength > 0;
            }
        }
        // The font and the listeners never change, so they are set only on a full invalidation,
        // not when the view model or a field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            fontTypePPPLFont = FontType.PPPL.getFontName();
        }
        // UserManager.INSTANCE does not depend on loginvm, so its bean is read only on
        // invalidation or when its own observable (0x8) fires.
        if ((dirtyFlags & 0x48L) != 0) {
                userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
            updateRegistration(3, userManagerINSTANCEStringBean);


            if (userManagerINSTANCEStringBean != null) {
                userManagerINSTANCEStringBeanGet = userManagerINSTANCEStringBean.get();
            }


            if (userManagerINSTANCEStringBeanGet != null) {
                userManagerINSTANCEStringBeanTextName = userManagerINSTANCEStringBeanGet.getText_name();
            }
        }
        // When only field 2 changed (0x4 without 0x10), the 0x70 block did not run. With the flag
        // true, the name is read here so that the clear view's visibility still knows whether the
        // name is empty.
        if ((dirtyFlags & 0x100L) != 0) {

                if (loginvm != null) {
                    loginvmName = loginvm.getName();
                }
            updateRegistration(4, loginvmName);


                if (loginvmName != null) {
                    loginvmNameText = loginvmName.get();
                }


                // For null text, the length from the earlier block is used, or 0 if that block was
                // skipped.
                loginvmNameJavaLangStringLengthInt0 = (loginvmNameText != null ? loginvmNameText.length() : loginvmNameLength) > 0;
        }

        if ((dirtyFlags & 0x74L) != 0) {

                // Example: flag true and name "Ann" make mboundView4 VISIBLE; flag false makes it
                // GONE whatever the name holds.
                showClearName = loginvmEmailFouceName ? loginvmNameJavaLangStringLengthInt0 : false;
                dirtyFlags |= showClearName ? 0x1000L : 0x800L;
                showClearNameVisibility = showClearName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.loginUpdataNameInput, fontTypePPPLFont);
            EditTextBindingAdapter.setOnFocusChangeListener(this.loginUpdataNameInput, mCallback30);
            // The watcher's only work is the inverse listener, so every edit is copied into the
            // view model's name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUpdataNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUpdataNameInputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback33);
            CustomFontBindingAdapter.setCustomFont(this.selectGender, fontTypePPPLFont);
            this.selectGender.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.loginUpdataNameInput, loginvmEmailFouceNameBackground);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null bean or a null text_name leaves the hint null.
            this.loginUpdataNameInput.setHint(userManagerINSTANCEStringBeanTextName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUpdataNameInput, loginvmNameText);
            // The CustomButton stays clickable only while the name is non-empty, and this is
            // checked again on each name or view-model change.
            CustomButtonBindingAdapter.setCanclick(this.mboundView6, loginvmNameJavaLangStringLengthInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the avatar URL string, which is null when the view model or its field is
            // absent.
            ImageViewBinding.setCircleImage(this.mboundView1, loginvmUserImageGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView4.setVisibility(showClearNameVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectGender, loginvmGenderLabel);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Loginvm
        AuthViewModel loginvm = mLoginvm;
        // Loginvm != null
        boolean loginvmJavaLangObjectNull = false;



        // Click ids are 1, 3, 4 and 5, and id 2 belongs to the focus listener. Each case does
        // nothing when the view model is null.
        switch(sourceId) {
            case 1: {

                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    LoginStep uptoselectavaEnum = LoginStep.UPTOSELECTAVA;
                    if(uptoselectavaEnum != null) {
                        int uptoselectavavalue = uptoselectavaEnum.ordinal();
                        // submitStep takes the ordinal, so reordering the LoginStep constants
                        // changes the int passed here.
                        loginvm.submitStep(uptoselectavavalue);
                    }

                }
                break;
            }
            case 3: {

                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    // Passes the constant 5 to onPhraseAction unchanged.
                    loginvm.onPhraseAction(5);

                }
                break;
            }
            case 4: {

                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    LoginStep selectgenderEnum = LoginStep.SELECTGENDER;
                    if(selectgenderEnum != null) {
                        int selectgendervalue = selectgenderEnum.ordinal();
                        loginvm.submitStep(selectgendervalue);
                    }

                }
                break;
            }
            case 5: {

                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    // Passes the constant 10 to handleAction unchanged.
                    loginvm.handleAction(10);

                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Loginvm
        AuthViewModel loginvm = mLoginvm;
        // Loginvm != null
        boolean loginvmJavaLangObjectNull = false;



        // There is only one focus callback, so sourceId is not checked. callbackArg_1 is the new
        // has-focus state, which goes straight to setGoogleErrorVisible.
        loginvmJavaLangObjectNull = (loginvm) != (null);
        if (loginvmJavaLangObjectNull) {


            loginvm.setGoogleErrorVisible(callbackArg_1);
        }
    }
}
