/*
 * Binds a six-character code entry screen to the AuthViewModel held in mLoginvm. Text typed into
 * editEnterCode is written back into the view model's googleCode field. Each change to that field
 * rebinds six TextViews, mboundView4 to mboundView9, which each show one character and switch
 * background once filled, and it lets mboundView111 be clicked once six characters are present.
 * State is shared through mDirtyFlags: setters and observable callbacks set bits and request a
 * rebind, and executeBindings snapshots and clears the bits, then refreshes only the views whose
 * inputs changed. Both click listeners route through _internalCallbackOnClick to the view model.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

/**
 * Implements ClickCallback.Listener so that both ClickCallback instances built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class LoginEntorCodeBindingImpl extends LoginEntorCodeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array passed to mapBindings. The included login_ellero
        // layout sits inside view 1, and its binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"login_ellero"},
            new int[] {12},
            new int[] {com.ellero.app.R.layout.login_ellero});
        // No extra id-only views are mapped, so every view the constructor reads comes from the
        // tagged views or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.ellero.app.databinding.LoginElleroBinding mboundView11;
    @NonNull
    private final com.ellero.app.view.CustomButton mboundView111;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Source id 1, attached to mboundView2.
     */
    private final android.view.View.OnClickListener mCallback99;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEnterCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into loginvm.getGoogleCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEnterCode);
            // localize variables for thread safety
            // viewModel.getGoogleCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelGoogleCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuthViewModel viewModel = mLoginvm;
            // viewModel.getGoogleCode() != null
            boolean viewModelGoogleCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its googleCode field is null, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelGoogleCode = viewModel.getGoogleCode();
                viewModelGoogleCodeJavaLangObjectNull = (viewModelGoogleCode) != (null);
                if (viewModelGoogleCodeJavaLangObjectNull) {




                    // Setting the field notifies the slot-0 registration, which sets bit 0x1 and
                    // rebinds the digit boxes; the edit text is then set to the same contents it
                    // already holds.
                    viewModelGoogleCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     * Bits: 0x1 googleCode value changed, 0x2 string bean value changed, 0x4 loginvm replaced, 0x8
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    public LoginEntorCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array indexed by the views' binding
        // tags; the private constructor reads slots 0 to 12 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginEntorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: slot 0 for googleCode
        // and slot 1 for the string bean. Slot 10 holds the edit text, which the base class keeps
        // as editEnterCode.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            );
        // Each bound view's tag is cleared once it has been picked out of the bindings array.
        this.editEnterCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ellero.app.databinding.LoginElleroBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.ellero.app.view.CustomButton) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new ClickCallback(this, 2);
        mCallback99 = new ClickCallback(this, 1);
        // invalidate target notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone is enough because both masks tested
                // in executeBindings, 0xd and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views also rebind in full.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and field callbacks on other threads write the
            // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the loginvm variable
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls in mask 0xd only, so the next pass re-reads googleCode from the new view model
     * and moves the slot-0 registration to it, while the string bean group (0xa) is skipped.
     */
    public void setLoginvm(@Nullable AuthViewModel Loginvm) {
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 6 (loginvm) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; any
        // other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmEnterActivationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmEnterActivationCode(androidx.databinding.ObservableField<java.lang.String> LoginvmEnterActivationCode, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its whole value is set, marks the
        // binding dirty; a true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for slot 0, but it sets bit 0x2 so that only the text_2fa label is refreshed.
     */
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt30 = null;
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt51 = null;
        android.graphics.drawable.Drawable mboundView4Drawable1 = null;
        android.graphics.drawable.Drawable mboundView5Drawable1 = null;
        boolean loginvmGoogleCodeInt6 = false;
        boolean loginvmGoogleCodeInt5 = false;
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt41 = null;
        java.lang.String fontStringf2 = null;
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt0 = null;
        int loginvmGoogleCodeEditEnterCodeLength4 = 0;
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt10 = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean = null;
        boolean loginvmGoogleCodeInt3 = false;
        com.ellero.app.data.StringBeanConfig UserManagerINSTANCEStringBeanGetStringBeanConfig = null;
        android.graphics.drawable.Drawable mboundView6Drawable1 = null;
        boolean loginvmGoogleCodeInt2 = false;
        boolean loginvmGoogleCodeInt1 = false;
        android.graphics.drawable.Drawable mboundView7Drawable1 = null;
        boolean loginvmGoogleCodeInt4 = false;
        boolean loginvmGoogleCodeInt0 = false;

        androidx.databinding.ObservableField<java.lang.String> loginvmGoogleCode = null;
        java.lang.String loginvmGoogleCodeGet = null;
        java.lang.String loginvmGoogleCodeEditEnterCodeAndroidCharAt20 = null;
        android.graphics.drawable.Drawable mboundView8Drawable1 = null;
        // The view model is read once into a local, so a concurrent setLoginvm cannot swap it
        // partway through this pass.
        AuthViewModel loginvm = mLoginvm;
        java.lang.String fontStringf = null;
        android.graphics.drawable.Drawable mboundView9Drawable1 = null;
        java.lang.String codeTextEnterActivationCode = null;

        // Mask 0xd is 0x1, 0x4 or 0x8: googleCode changed, the view model was replaced, or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (loginvm != null) {
                    // read loginvm.googleCode
                    loginvmGoogleCode = loginvm.getGoogleCode();
                }
                // Moves the slot-0 listener onto the current googleCode field; a null field leaves
                // slot 0 with nothing to observe.
                updateRegistration(0, loginvmGoogleCode);


                if (loginvmGoogleCode != null) {
                    // read loginvm.googleCode.get()
                    loginvmGoogleCodeGet = loginvmGoogleCode.get();
                }


                // The text is passed to getCharAt as is, even when it is null or shorter than the
                // index; no length check happens here.
                if (loginvm != null) {
                    // loginvm.getCharAt(0, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt0 = loginvm.getCharAt(0, loginvmGoogleCodeGet);
                    // loginvm.getCharAt(4, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt41 = loginvm.getCharAt(4, loginvmGoogleCodeGet);
                    // loginvm.getCharAt(3, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt30 = loginvm.getCharAt(3, loginvmGoogleCodeGet);
                    // loginvm.getCharAt(2, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt20 = loginvm.getCharAt(2, loginvmGoogleCodeGet);
                    // loginvm.getCharAt(1, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt10 = loginvm.getCharAt(1, loginvmGoogleCodeGet);
                    // loginvm.getCharAt(5, loginvm.googleCode.get())
                    loginvmGoogleCodeEditEnterCodeAndroidCharAt51 = loginvm.getCharAt(5, loginvmGoogleCodeGet);
                }


                // Null text leaves the length at 0, so every comparison below is false. Example:
                // text "12a" has length 3, so the checks against 0, 1 and 2 pass. mboundView4 to
                // mboundView6 then get shape_code_back_input, mboundView7 to mboundView9 keep
                // shape_code_back, and the 6-or-more test fails, so mboundView111 cannot be
                // clicked.
                if (loginvmGoogleCodeGet != null) {
                    // loginvm.googleCode.get().length()
                    loginvmGoogleCodeEditEnterCodeLength4 = loginvmGoogleCodeGet.length();
                }
                // 4 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt4 = loginvmGoogleCodeEditEnterCodeLength4 > 4;
                // 1 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt1 = loginvmGoogleCodeEditEnterCodeLength4 > 1;
                // 6 <= loginvm.googleCode.get().length()
                loginvmGoogleCodeInt6 = loginvmGoogleCodeEditEnterCodeLength4 >= 6;
                // 5 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt5 = loginvmGoogleCodeEditEnterCodeLength4 > 5;
                // 2 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt2 = loginvmGoogleCodeEditEnterCodeLength4 > 2;
                // 3 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt3 = loginvmGoogleCodeEditEnterCodeLength4 > 3;
                // 0 < loginvm.googleCode.get().length()
                loginvmGoogleCodeInt0 = loginvmGoogleCodeEditEnterCodeLength4 > 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(loginvmGoogleCodeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView8Drawable1 = loginvmGoogleCodeInt4 ? AppCompatResources.getDrawable(mboundView8.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView8.getContext(), com.ellero.app.R.drawable.shape_code_back);
                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView5Drawable1 = loginvmGoogleCodeInt1 ? AppCompatResources.getDrawable(mboundView5.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView5.getContext(), com.ellero.app.R.drawable.shape_code_back);
                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView9Drawable1 = loginvmGoogleCodeInt5 ? AppCompatResources.getDrawable(mboundView9.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView9.getContext(), com.ellero.app.R.drawable.shape_code_back);
                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView6Drawable1 = loginvmGoogleCodeInt2 ? AppCompatResources.getDrawable(mboundView6.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView6.getContext(), com.ellero.app.R.drawable.shape_code_back);
                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView7Drawable1 = loginvmGoogleCodeInt3 ? AppCompatResources.getDrawable(mboundView7.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView7.getContext(), com.ellero.app.R.drawable.shape_code_back);
                // read com.ellero.app.R.drawable.shape_code_back_input : com.ellero.app.R.drawable.shape_code_back
                mboundView4Drawable1 = loginvmGoogleCodeInt0 ? AppCompatResources.getDrawable(mboundView4.getContext(), com.ellero.app.R.drawable.shape_code_back_input) : AppCompatResources.getDrawable(mboundView4.getContext(), com.ellero.app.R.drawable.shape_code_back);


        }
        // The font names do not depend on any bound data, so they are looked up only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {



                fontStringf = FontType.PPPS.getFontName();
                fontStringf2 = FontType.PPPL.getFontName();
        }
        // Mask 0xa is 0x2 or 0x8: the string bean value changed, or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {



                // read com.ellero.app.data.UserManager.INSTANCE.getStringBean()
                UserManagerINSTANCEStringBean = com.ellero.app.data.UserManager.INSTANCE.getStringBean();
                // Slot 1 now watches the string bean field, so replacing its value sets bit 0x2.
                updateRegistration(1, UserManagerINSTANCEStringBean);


                if (UserManagerINSTANCEStringBean != null) {
                    // read com.ellero.app.data.UserManager.INSTANCE.getStringBean().get()
                    UserManagerINSTANCEStringBeanGetStringBeanConfig = UserManagerINSTANCEStringBean.get();
                }


                // If the field or its value is null, codeTextEnterActivationCode stays null and
                // mboundView3 receives null text.
                if (UserManagerINSTANCEStringBeanGetStringBeanConfig != null) {
                    // read com.ellero.app.data.UserManager.INSTANCE.getStringBean().get().text_2fa
                    codeTextEnterActivationCode = UserManagerINSTANCEStringBeanGetStringBeanConfig.getText_2fa();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Fonts, the text watcher and the click listeners are set only on a full rebind; later
            // partial rebinds leave them in place.
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.editEnterCode, fontStringf2);
            // The inverse listener is the only hook installed; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEnterCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEnterCodeandroidTextAttrChanged);
            this.mboundView111.setOnClickListener(mCallback100);
            this.mboundView2.setOnClickListener(mCallback99);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontStringf2);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontStringf);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontStringf);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontStringf);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView7, fontStringf);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontStringf);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView9, fontStringf);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Feeds googleCode back into the edit text; when the change came from typing, the
            // contents already match, so the adapter leaves the text and cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEnterCode, loginvmGoogleCodeGet);
            // read (loginvm.googleCode.get().length() >= 6) ? true : false
            com.ellero.app.databinding.CustomButtonBindingAdapter.setCanclick(this.mboundView111, loginvmGoogleCodeInt6);
            // Each box's background and character are set together, so a box shows
            // shape_code_back_input exactly when the code is longer than its index.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Drawable1);
            // read loginvm.getCharAt(0,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginvmGoogleCodeEditEnterCodeAndroidCharAt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Drawable1);
            // read loginvm.getCharAt(1,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginvmGoogleCodeEditEnterCodeAndroidCharAt10);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Drawable1);
            // read loginvm.getCharAt(2,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loginvmGoogleCodeEditEnterCodeAndroidCharAt20);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Drawable1);
            // read loginvm.getCharAt(3,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginvmGoogleCodeEditEnterCodeAndroidCharAt30);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Drawable1);
            // read loginvm.getCharAt(4,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, loginvmGoogleCodeEditEnterCodeAndroidCharAt41);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Drawable1);
            // read loginvm.getCharAt(5,loginvm.googleCode.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, loginvmGoogleCodeEditEnterCodeAndroidCharAt51);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Refreshed on a full rebind or when the string bean changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeTextEnterActivationCode);
        }
        // The included layout runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor: 2 for mboundView111 and 1
        // for mboundView2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;


                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                // With no view model set, the click is ignored.
                if (loginvmJavaLangObjectNull) {



                    loginvm.handleAction(8);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;


                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                // Same null check as above; the image click only changes step when a view model is
                // present.
                if (loginvmJavaLangObjectNull) {



                    loginvm.onStepChange(1);
                }
                break;
            }
        }
    }
}
