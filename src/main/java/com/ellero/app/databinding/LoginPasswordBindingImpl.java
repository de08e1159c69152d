/*
 * Binds the login_password views to an AuthViewModel and to the shared UserManager string bean,
 * and sends view events back to the model. An observable change reaches onFieldChange, which sets
 * a bit in mDirtyFlags; setLoginvm and invalidateAll set their own bits, and each requests a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * groups whose masks they hit. Clicks and focus changes come through ClickCallback and
 * FocusCallback instances keyed by small source ids, and edits in the EditText flow back to the
 * model through an inverse listener.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.BR;
import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;
import callback.FocusCallback;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

import font.FontType;
import constants.LoginStep;

public class LoginPasswordBindingImpl extends LoginPasswordBinding implements ClickCallback.Listener, FocusCallback.Listener {

    /**
     * Both are null: the layout has no includes and no views captured by id alone, so mapBindings
     * finds all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 6 has no field here because bindings[6] goes to the superclass as continueCreatpas.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Source ids: 1 for mboundView2, 2 for the focus of mboundView4, 3 for mboundView5, 4 for
     * continueCreatpas and 5 for mboundView7; the switch in _internalCallbackOnClick uses the same
     * numbers.
     */
    @NonNull
    private final View.OnClickListener mCallback47;
    @NonNull
    private final View.OnFocusChangeListener mCallback45;
    @NonNull
    private final View.OnClickListener mCallback48;
    @NonNull
    private final View.OnClickListener mCallback46;
    @NonNull
    private final View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher installs it in executeBindings; while
        // loginvm or its backup code field is null the edit is dropped, not kept for later.
        @Override
        public void onChange() {
            // writes the edited text back into loginvm.getBackupCode()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            AuthViewModel loginvm = mLoginvm;

            // loginvm != null
            boolean loginvmJavaLangObjectNull = false;
            // loginvm.getBackupCode()
            ObservableField<String> loginvmBackupCode = null;
            // loginvm.getBackupCode() != null
            boolean loginvmBackupCodeJavaLangObjectNull = false;

            loginvmJavaLangObjectNull = (loginvm) != (null);
            if (loginvmJavaLangObjectNull) {

                loginvmBackupCode = loginvm.getBackupCode();

                loginvmBackupCodeJavaLangObjectNull = (loginvmBackupCode) != (null);
                if (loginvmBackupCodeJavaLangObjectNull) {

                    // Setting the observable notifies the registration in slot 2, which marks 0x4,
                    // so the next pass re-evaluates the button state from this same text.
                    loginvmBackupCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 password-hidden flag, 0x2 phrase-error flag, 0x4 backup code, 0x8 string bean,
     * 0x10 loginvm variable, 0x20 full invalidation; invalidateAll in the constructor replaces the
     * all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight views, indices 0 to 7, which the private constructor
        // reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observables registered in executeBindings under slots 0
        // to 3.
        super(bindingComponent, root, 4
            , (com.ellero.app.view.CustomButton) bindings[6]
            );
        // Once mapping is done the lookup tags are cleared, so none stays on the views.
        this.continueCreatpas.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 4);
        mCallback45 = new FocusCallback(this, 2);
        mCallback48 = new ClickCallback(this, 5);
        mCallback46 = new ClickCallback(this, 3);
        mCallback44 = new ClickCallback(this, 1);
        // Sets only 0x20, which every mask in executeBindings either contains or equals, so the
        // first pass computes every group and installs the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; any other id returns false and changes nothing, and an object that is
     * not an AuthViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of loginvm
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
        // Marks 0x10, so the three model groups (masks 0x31, 0x32, 0x34) rerun; the string bean
        // group (0x28) does not, since it never reads the model. A null model is accepted and
        // binds the defaults.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 6, loginvm, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 password-hidden flag, 1
        // phrase-error flag, 2 backup code, 3 string bean. A false return means no bit was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmInputPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmEmailFouceInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginvmInputPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmInputPShide(androidx.databinding.ObservableBoolean LoginvmInputPShide, int fieldId) {
        // Only whole-object notices (BR._all) mark the bit, and ObservableBoolean and
        // ObservableField report set() that way; any other field id returns false and does
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailFouceInput(androidx.databinding.ObservableBoolean LoginvmEmailFouceInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is read only by the background group, mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmInputPassword(androidx.databinding.ObservableField<java.lang.String> LoginvmInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 drives the backup code group: the button state and the EditText text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is read only by the string group, mask 0x28.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported during this pass
        // sets a fresh bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        // loginvm.getInputPShide()
        ObservableBoolean loginvmInputPShide = null;
        // loginvm.getInputPShide().get()
        boolean loginvmInputPShideGet = false;
        // loginvm.getInputPShide().get() ? @drawable/hide : @drawable/preview
        Drawable loginvmInputPShideBoolean0Drawab = null;
        // loginvm.getInputPShide().get() ? 129 (hidden password) : 145 (visible password)
        int loginvmInputPShideBoolean0InputType = 0;
        // loginvm.getPhraseErrorVisible()
        ObservableBoolean loginvmPhraseErrorVisible = null;
        // loginvm.getPhraseErrorVisible().get()
        boolean loginvmPhraseErrorVisibleGet = false;
        // loginvm.getPhraseErrorVisible().get() ? @drawable/login_edittext_backl : @drawable/login_edittext_back
        Drawable loginvmPhraseErrorVisibleBoolean0Drawab = null;
        // loginvm.getBackupCode()
        ObservableField<String> loginvmBackupCode = null;
        // loginvm.getBackupCode().get()
        String loginvmBackupCodeGet = null;
        // loginvm.getBackupCode().get().length()
        int loginvmBackupCodeLength = 0;
        // loginvm.getBackupCode().get().length() > 0
        boolean loginvmBackupCodeLengthInt0 = false;
        // FontType.PPIU.getFontName()
        String ppiuFont = null;
        // FontType.PPPS.getFontName()
        String pppsFont = null;
        // FontType.PPPL.getFontName()
        String ppplFont = null;
        // UserManager.INSTANCE
        UserManager userManagerINSTANCE = UserManager.INSTANCE;
        // UserManager.INSTANCE.getStringBean()
        ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = null;
        // UserManager.INSTANCE.getStringBean().get()
        StringBeanConfig userManagerINSTANCEStringBeanGet = null;
        // UserManager.INSTANCE.getStringBean().get().getText_forgot_password()
        String userManagerINSTANCEStringBeanGetTextForgotPassword = null;
        // UserManager.INSTANCE.getStringBean().get().getText_Password()
        String userManagerINSTANCEStringBeanGetTextPassword = null;
        // UserManager.INSTANCE.getStringBean().get().getText_enter_password()
        String userManagerINSTANCEStringBeanGetTextEnterPassword = null;

        // Example: a null loginvm leaves the flag null and its value false, so the preview
        // drawable and input type 145 are chosen; a true flag gives hide and 129.
        if ((dirtyFlags & 0x31L) != 0) {
            // read loginvm.getInputPShide()
            loginvmInputPShide = (loginvm != null) ? loginvm.getPasswordHidden() : null;
            // Re-registers slot 0 on the current observable and drops any observer on an older
            // one; a null clears the slot.
            updateRegistration(0, loginvmInputPShide);

            if(loginvmInputPShide != null) {
                // read loginvm.getInputPShide().get()
                loginvmInputPShideGet = loginvmInputPShide.get();
            }
            if(loginvmInputPShideGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }

            loginvmInputPShideBoolean0Drawab = AppCompatResources.getDrawable(this.mboundView5.getContext(), loginvmInputPShideGet ? R.drawable.hide : R.drawable.preview);
            // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128); 145 is 1 plus
            // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144).
            loginvmInputPShideBoolean0InputType = loginvmInputPShideGet ? 129 : 145;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (loginvm != null) {
                    // read loginvm.getPhraseErrorVisible()
                    loginvmPhraseErrorVisible = loginvm.getPhraseErrorVisible();
                }
                // Registered even when loginvm is null, which removes the observer from the
                // previous model's flag.
                updateRegistration(1, loginvmPhraseErrorVisible);

                if (loginvmPhraseErrorVisible != null) {
                    // read loginvm.getPhraseErrorVisible().get()
                    loginvmPhraseErrorVisibleGet = loginvmPhraseErrorVisible.get();
                }
                if(loginvmPhraseErrorVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // Example: focus on mboundView4 sets the flag through callback 2, which marks 0x2
                // and swaps in login_edittext_backl; losing focus brings back login_edittext_back.
                loginvmPhraseErrorVisibleBoolean0Drawab = AppCompatResources.getDrawable(this.mboundView4.getContext(), loginvmPhraseErrorVisibleGet ? R.drawable.login_edittext_backl : R.drawable.login_edittext_back);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (loginvm != null) {
                    // read loginvm.getBackupCode()
                    loginvmBackupCode = loginvm.getBackupCode();
                }
                // Slot 2 watches the same field the inverse listener writes to, so typing feeds
                // straight back into this group.
                updateRegistration(2, loginvmBackupCode);

                if (loginvmBackupCode != null) {
                    // read loginvm.getBackupCode().get()
                    loginvmBackupCodeGet = loginvmBackupCode.get();
                }
                // A null field and null text both leave the length at 0. An absent or empty code
                // passes false to setCanclick, and one typed character passes true.
                if (loginvmBackupCodeGet != null) {
                    // read loginvm.getBackupCode().get().length()
                    loginvmBackupCodeLength = loginvmBackupCodeGet.length();
                }
            // read loginvm.getBackupCode().get().length() > 0
            loginvmBackupCodeLengthInt0 = (loginvmBackupCodeLength) > (0);
        }
        // The mask leaves out 0x10 because UserManager.INSTANCE is read statically, so swapping
        // loginvm does not refresh these strings.
        if ((dirtyFlags & 0x28L) != 0) {

                // read UserManager.INSTANCE.getStringBean()
                userManagerINSTANCEStringBean = userManagerINSTANCE.getStringBean();
            updateRegistration(3, userManagerINSTANCEStringBean);

            if (userManagerINSTANCEStringBean != null) {
                // read UserManager.INSTANCE.getStringBean().get()
                userManagerINSTANCEStringBeanGet = userManagerINSTANCEStringBean.get();
            }

            // With no string bean all three texts stay null, and the labels and hint are set to
            // null.
            if (userManagerINSTANCEStringBeanGet != null) {
                // read UserManager.INSTANCE.getStringBean().get().getText_forgot_password()
                userManagerINSTANCEStringBeanGetTextForgotPassword = userManagerINSTANCEStringBeanGet.getText_forgot_password();
                // read UserManager.INSTANCE.getStringBean().get().getText_Password()
                userManagerINSTANCEStringBeanGetTextPassword = userManagerINSTANCEStringBeanGet.getText_Password();
                // read UserManager.INSTANCE.getStringBean().get().getText_enter_password()
                userManagerINSTANCEStringBeanGetTextEnterPassword = userManagerINSTANCEStringBeanGet.getText_enter_password();
            }
        }
        // Only invalidateAll sets 0x20, so the font names are looked up once per invalidateAll
        // call and not on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ppiuFont = FontType.PPIU.getFontName();
            pppsFont = FontType.PPPS.getFontName();
            ppplFont = FontType.PPPL.getFontName();
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The button's setCanclick value and the EditText text come from the same read of the
            // backup code.
            com.ellero.app.databinding.CustomButtonBindingAdapter.setCanclick(this.continueCreatpas, loginvmBackupCodeLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginvmBackupCodeGet);
        }
        // Listeners are installed only on full invalidation; the callbacks read mLoginvm when they
        // fire, so a later setLoginvm needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueCreatpas.setOnClickListener(mCallback47);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView1, ppiuFont);
            this.mboundView2.setOnClickListener(mCallback44);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView3, ppplFont);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView4, ppplFont);
            com.ellero.app.databinding.EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView4, mCallback45);
            // The three per-stage text handlers are null; only the inverse listener is wired, and
            // it writes edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback46);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView7, pppsFont);
            this.mboundView7.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userManagerINSTANCEStringBeanGetTextEnterPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userManagerINSTANCEStringBeanGetTextPassword);
            // One password string serves as mboundView3's text and as mboundView4's hint.
            this.mboundView4.setHint(userManagerINSTANCEStringBeanGetTextPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userManagerINSTANCEStringBeanGetTextForgotPassword);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, loginvmPhraseErrorVisibleBoolean0Drawab);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The input type is applied only from SDK level 3, the level where TextView gained
            // setInputType.
            if (getBuildSdkInt() >= 3) {
                this.mboundView4.setInputType(loginvmInputPShideBoolean0InputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, loginvmInputPShideBoolean0Drawab);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        // The model is read when the click arrives, so a click with no loginvm set is ignored; ids
        // 1, 3, 4 and 5 are clicks, and id 2 comes only as a focus change.
        boolean loginvmJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                    // loginvm != null
                    loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    LoginStep.UPTODOWNLOAD.ordinal();

                    // The step is sent as the int ordinal of LoginStep.UPTODOWNLOAD, so reordering
                    // that enum's constants changes the value the model gets.
                    loginvm.submitStep((LoginStep.UPTODOWNLOAD).ordinal());
                }
                break;
            }
            case 5: {
                    // loginvm != null
                    loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    // Clicks on mboundView7 pass the literal 4 and clicks on mboundView5 pass 7 to
                    // the same handleAction method.
                    loginvm.handleAction(4);
                }
                break;
            }
            case 3: {
                    // loginvm != null
                    loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    loginvm.handleAction(7);
                }
                break;
            }
            case 1: {
                    // loginvm != null
                    loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    // A click on mboundView2 passes step 1 to onStepChange.
                    loginvm.onStepChange(1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        boolean loginvmJavaLangObjectNull = false;

        // loginvm != null
        loginvmJavaLangObjectNull = (loginvm) != (null);
        if (loginvmJavaLangObjectNull) {

            // callbackArg_1 is the new focus state, so gaining focus sets the flag true and losing
            // it sets it false; the change marks 0x2 and switches mboundView4's background on the
            // next pass.
            loginvm.setPhraseErrorVisible(callbackArg_1);
        }
    }
}
