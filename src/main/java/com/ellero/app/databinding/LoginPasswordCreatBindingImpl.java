/*
 * Binds an eleven-view password-creation layout to an AuthViewModel and to the shared
 * UserManager.INSTANCE string bundle. Seven observables have local field ids 0 to 6: the two
 * password texts, the two focus-background booleans, the two show/hide booleans, and the string
 * bundle. Their change callbacks OR a bit into mDirtyFlags, and executeBindings later snapshots
 * and clears those bits, then recomputes only the affected views. Text typed into the two
 * EditTexts flows back into the view model through the inverse listeners. Clicks and focus changes
 * reach the view model by numeric source id through _internalCallbackOnClick and
 * _internalCallbackOnFocusChange.
 */
package com.ellero.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.CustomButton;

import callback.ClickCallback;
import callback.FocusCallback;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

import constants.LoginStep;
import font.FontType;

/**
 * Acts as its own click and focus listener; each ClickCallback or FocusCallback created in the
 * constructor carries a source id that selects a case in the matching _internalCallback method.
 */
public class LoginPasswordCreatBindingImpl extends LoginPasswordCreatBinding implements ClickCallback.Listener, FocusCallback.Listener {

    /**
     * Both are passed to mapBindings by the public constructor; being null, no included layouts
     * and no extra id-mapped views are collected beyond the 11 bound slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN is slot N of the bindings array. From executeBindings: 1 takes the title
     * text, 3 and 6 the labels, 9 the note text, and 2 is clickable.
     */
    private final TextView mboundView1;
    private final CustomButton mboundView10;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    /**
     * Password entry: its text is two-way bound to loginvm.getPassword(), its background follows
     * getCodeErrorVisible(), and its input type follows getShowPasswordToggle().
     */
    private final EditText mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    /**
     * Confirmation entry: its text is two-way bound to getConfirmPassword(), its background
     * follows getNameErrorVisible(), and its input type follows getShowConfirmToggle().
     */
    private final EditText mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Source ids route as follows: 1 is the click on view 2 and calls onStepChange(1); 2 is focus
     * on view 4; 3 is the click on view 5 and calls handleAction(5); 4 is focus on view 7; 5 is
     * the click on view 8 and calls handleAction(6); 6 is the click on view 10 and calls
     * submitStep.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnFocusChangeListener mCallback8;
    private final View.OnFocusChangeListener mCallback10;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // The text watcher on mboundView4 runs this after each edit. If loginvm or its password
        // field is null, the typed text is dropped and the view model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of loginvm.password.get()
            //         is loginvm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // loginvm != null
            boolean loginvmJavaLangObjectNull = false;
            // loginvm.password
            androidx.databinding.ObservableField<java.lang.String> loginvmPassword = null;
            // loginvm.password != null
            boolean loginvmPasswordJavaLangObjectNull = false;
            // loginvm
            AuthViewModel loginvm = mLoginvm;

            loginvmJavaLangObjectNull = (loginvm) != (null);
            if (loginvmJavaLangObjectNull) {

                loginvmPassword = loginvm.getPassword();

                loginvmPasswordJavaLangObjectNull = (loginvmPassword) != (null);
                if (loginvmPasswordJavaLangObjectNull) {

                    // set() notifies the registered field id 0, which sets bit 0x1 and leads to a
                    // rebind. That rebind writes the same text back through
                    // TextViewBindingAdapter.setText, which skips unchanged text, so typing does
                    // not loop or reset the cursor.
                    loginvmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for mboundView7. It writes into getConfirmPassword(), which is
     * registered as field id 3 and dirties bit 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginvm.confirmPassword.get()
            //         is loginvm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // loginvm != null
            boolean loginvmJavaLangObjectNull = false;
            // loginvm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> loginvmConfirmPassword = null;
            // loginvm.confirmPassword != null
            boolean loginvmConfirmPasswordJavaLangObjectNull = false;
            // loginvm
            AuthViewModel loginvm = mLoginvm;

            loginvmJavaLangObjectNull = (loginvm) != (null);
            if (loginvmJavaLangObjectNull) {

                loginvmConfirmPassword = loginvm.getConfirmPassword();

                loginvmConfirmPasswordJavaLangObjectNull = (loginvmConfirmPassword) != (null);
                if (loginvmConfirmPasswordJavaLangObjectNull) {

                    loginvmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LoginPasswordCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the number of binding slots, mboundView0 through mboundView10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginPasswordCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, which must cover the registration ids 0 to 6 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            );
        // Each view's layout tag is cleared once mapBindings has located it in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ellero.app.view.CustomButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that later bind or lookup calls on that root
        // find it.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 5);
        mCallback12 = new ClickCallback(this, 6);
        mCallback9 = new ClickCallback(this, 3);
        mCallback8 = new FocusCallback(this, 2);
        mCallback10 = new FocusCallback(this, 4);
        mCallback7 = new ClickCallback(this, 1);
        // The callbacks must exist before this call because the first rebind, gated by bit 0x100,
        // installs them on the views; until that pass runs, no listener, font or text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 belongs to every mask tested in executeBindings
                // (0x1bf, 0x189, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x140, 0x181), so one full
                // pass recomputes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id this class uses for the loginvm variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not applied.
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
        // Bit 0x80 appears in every view-model mask but not in 0x140, so swapping the view model
        // re-reads all view-model fields yet leaves the string-bundle texts untouched.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own properties see that loginvm was replaced.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is getPassword, 1
        // getNameErrorVisible, 2 getShowConfirmToggle, 3 getConfirmPassword, 4
        // getCodeErrorVisible, 5 getShowPasswordToggle, 6 the string bundle. Returning true tells
        // the base class a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmCreatPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginvmEmailFouceConfirmPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginvmConfirnPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginvmConfirnPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginvmEmailFouceCreatPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginvmCreatPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmCreatPassword(androidx.databinding.ObservableField<java.lang.String> LoginvmCreatPassword, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField or ObservableBoolean reports
        // from set(); any other id is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailFouceConfirmPassword(androidx.databinding.ObservableBoolean LoginvmEmailFouceConfirmPassword, int fieldId) {
        // Bit 0x2 drives the background of the confirmation entry, mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmConfirnPShide(androidx.databinding.ObservableBoolean LoginvmConfirnPShide, int fieldId) {
        // Bit 0x4 drives the icon of mboundView8 and the input type of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmConfirnPassword(androidx.databinding.ObservableField<java.lang.String> LoginvmConfirnPassword, int fieldId) {
        // Bit 0x8 drives the confirmation text and, through the 0x189 mask, the button's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailFouceCreatPassword(androidx.databinding.ObservableBoolean LoginvmEmailFouceCreatPassword, int fieldId) {
        // Bit 0x10 drives the background of the password entry, mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmCreatPShide(androidx.databinding.ObservableBoolean LoginvmCreatPShide, int fieldId) {
        // Bit 0x20 drives the icon of mboundView5 and the input type of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        // Bit 0x40 re-reads all four texts from the string bundle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel loginvm = mLoginvm;
        java.lang.String titleFontName = null;
        java.lang.String textFontName = null;
        boolean loginvmCreatPasswordNotEmpty = false;
        java.lang.String loginvmCreatPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginvmConfirnPassword = null;
        java.lang.String loginvmConfirnPasswordGet = null;
        boolean loginvmConfirnPasswordNotEmpty = false;
        boolean loginvmCanClick = false;
        Drawable loginvmEmailFouceConfirmPasswordBackground = null;
        Drawable loginvmConfirnPShideDrawable = null;
        int loginvmConfirnPShideInputType = 0;
        Drawable loginvmEmailFouceCreatPasswordBackground = null;
        Drawable loginvmCreatPShideDrawable = null;
        int loginvmCreatPShideInputType = 0;
        java.lang.String userManagerINSTANCEStringBeanTextSetPassword = null;
        java.lang.String userManagerINSTANCEStringBeanTextCreatePassword = null;
        java.lang.String userManagerINSTANCEStringBeanTextConfirmPassword = null;
        java.lang.String userManagerINSTANCEStringBeanTextPleaseNote = null;

        // Fonts are resolved only on the initial pass; bit 0x100 is never set after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            titleFontName = FontType.PPIU.getFontName();
            textFontName = FontType.PPPL.getFontName();
        }
        // 0x1bf is bits 0 to 5 plus 0x80 and 0x100, meaning anything derived from the view model.
        // Bit 0x40 alone skips this whole branch.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // The password is read on a change to either password text because the button state
            // needs both texts.
            if ((dirtyFlags & 0x189L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginvmCreatPassword = null;

                    if (loginvm != null) {
                        // read loginvm.creatPassword
                        loginvmCreatPassword = loginvm.getPassword();
                    }
                    // Rebinds slot 0 to whatever field the current view model returns, or detaches
                    // it when that is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, loginvmCreatPassword);


                    if (loginvmCreatPassword != null) {
                        // read loginvm.creatPassword.get()
                        loginvmCreatPasswordGet = loginvmCreatPassword.get();
                    }


                    // read loginvm.creatPassword.get().length() > 0
                    loginvmCreatPasswordNotEmpty = (loginvmCreatPasswordGet != null ? loginvmCreatPasswordGet.length() : 0) > 0;
                // The password-non-empty bit 0x100000 gates the confirmation read further down.
                // For example, password "abc" sets 0x100000, while an empty or null password sets
                // 0x80000 and leaves the confirmation unread.
                if((dirtyFlags & 0x189L) != 0) {
                    if(loginvmCreatPasswordNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x182 covers getNameErrorVisible. True selects login_edittext_backl for mboundView7;
            // false or a null observable selects login_edittext_back.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableBoolean loginvmNameErrorVisible = null;
                    boolean loginvmEmailFouceConfirmPasswordBooleanValue = false;

                    if (loginvm != null) {
                        // read loginvm.EmailFouceConfirmPassword
                        loginvmNameErrorVisible = loginvm.getNameErrorVisible();
                    }
                    updateRegistration(1, loginvmNameErrorVisible);


                    if (loginvmNameErrorVisible != null) {
                        // read loginvm.EmailFouceConfirmPassword.get()
                        loginvmEmailFouceConfirmPasswordBooleanValue = loginvmNameErrorVisible.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(loginvmEmailFouceConfirmPasswordBooleanValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read loginvm.EmailFouceConfirmPassword.get() ? @drawable/login_edittext_backl : @drawable/login_edittext_back
                    Context mboundView7Context = mboundView7.getContext();
                    loginvmEmailFouceConfirmPasswordBackground = ((loginvmEmailFouceConfirmPasswordBooleanValue) ? (AppCompatResources.getDrawable(mboundView7Context, R.drawable.login_edittext_backl)) : (AppCompatResources.getDrawable(mboundView7Context, R.drawable.login_edittext_back)));
            }
            // 0x184 covers getShowConfirmToggle. True gives the hide icon with input type 129;
            // false or null gives the preview icon with 145.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableBoolean loginvmConfirnPShide = null;
                    boolean loginvmShowConfirmPasswordToggleBooleanValue = false;

                    if (loginvm != null) {
                        // read loginvm.ConfirnPShide
                        loginvmConfirnPShide = loginvm.getShowConfirmToggle();
                    }
                    updateRegistration(2, loginvmConfirnPShide);


                    if (loginvmConfirnPShide != null) {
                        // read loginvm.ConfirnPShide.get()
                        loginvmShowConfirmPasswordToggleBooleanValue = loginvmConfirnPShide.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(loginvmShowConfirmPasswordToggleBooleanValue) {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                }


                    // read loginvm.ConfirnPShide.get() ? @drawable/hide : @drawable/preview
                    Context mboundView8Context = mboundView8.getContext();
                    loginvmConfirnPShideDrawable = ((loginvmShowConfirmPasswordToggleBooleanValue) ? (AppCompatResources.getDrawable(mboundView8Context, R.drawable.hide)) : (AppCompatResources.getDrawable(mboundView8Context, R.drawable.preview)));
                    // 129: hidden text password, 145: visible password
                    loginvmConfirnPShideInputType = ((loginvmShowConfirmPasswordToggleBooleanValue) ? (129) : (145));
            }
            // Fetched under its own mask so that a confirmation edit, bit 0x8, refreshes
            // mboundView7's text even when the password is empty.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (loginvm != null) {
                        // read loginvm.confirnPassword
                        loginvmConfirnPassword = loginvm.getConfirmPassword();
                    }
                    updateRegistration(3, loginvmConfirnPassword);


                    if (loginvmConfirnPassword != null) {
                        // read loginvm.confirnPassword.get()
                        loginvmConfirnPasswordGet = loginvmConfirnPassword.get();
                    }
            }
            // 0x190 covers getCodeErrorVisible, which the focus handler for mboundView4 sets.
            // Focusing the password entry therefore switches its own background.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean loginvmEmailFouceCreatPassword = null;
                    boolean loginvmEmailFouceCreatPasswordBooleanValue = false;

                    if (loginvm != null) {
                        // read loginvm.EmailFouceCreatPassword
                        loginvmEmailFouceCreatPassword = loginvm.getCodeErrorVisible();
                    }
                    updateRegistration(4, loginvmEmailFouceCreatPassword);


                    if (loginvmEmailFouceCreatPassword != null) {
                        // read loginvm.EmailFouceCreatPassword.get()
                        loginvmEmailFouceCreatPasswordBooleanValue = loginvmEmailFouceCreatPassword.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(loginvmEmailFouceCreatPasswordBooleanValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read loginvm.EmailFouceCreatPassword.get() ? @drawable/login_edittext_backl : @drawable/login_edittext_back
                    loginvmEmailFouceCreatPasswordBackground = ((loginvmEmailFouceCreatPasswordBooleanValue) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.login_edittext_backl)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.login_edittext_back)));
            }
            // 0x1a0 covers getShowPasswordToggle. It chooses both mboundView5's icon and
            // mboundView4's input type from a single value, so the two cannot disagree.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableBoolean loginvmCreatPShide = null;
                    boolean loginvmShowPasswordToggleBooleanValue = false;

                    if (loginvm != null) {
                        // read loginvm.CreatPShide
                        loginvmCreatPShide = loginvm.getShowPasswordToggle();
                    }
                    updateRegistration(5, loginvmCreatPShide);


                    if (loginvmCreatPShide != null) {
                        // read loginvm.CreatPShide.get()
                        loginvmShowPasswordToggleBooleanValue = loginvmCreatPShide.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(loginvmShowPasswordToggleBooleanValue) {
                            dirtyFlags |= 0x10000L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x200000L;
                    }
                }


                    // read loginvm.CreatPShide.get() ? @drawable/hide : @drawable/preview
                    loginvmCreatPShideDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), loginvmShowPasswordToggleBooleanValue ? R.drawable.hide : R.drawable.preview);
                    // 129: hidden text password, 145: visible password
                    loginvmCreatPShideInputType = ((loginvmShowPasswordToggleBooleanValue) ? (129) : (145));
            }
        }
        // Runs on bit 0x40 or on the first pass. If the field or its value is null, all four texts
        // stay null and the labels and hints are set to null.
        if ((dirtyFlags & 0x140L) != 0) {
                androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> userManagerINSTANCEStringBean = null;
                com.ellero.app.data.StringBeanConfig userManagerINSTANCEStringBeanGet = null;

                // read UserManager.INSTANCE.StringBean
                userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                // Registers the singleton field as slot 6 so that replacing the bundle triggers
                // bit 0x40.
                updateRegistration(6, userManagerINSTANCEStringBean);


                if (userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.StringBean.get()
                    userManagerINSTANCEStringBeanGet = userManagerINSTANCEStringBean.get();
                }


                if (userManagerINSTANCEStringBeanGet != null) {
                    // read UserManager.INSTANCE.StringBean.get().text_set_password
                    userManagerINSTANCEStringBeanTextSetPassword = userManagerINSTANCEStringBeanGet.getText_set_password();
                    // read UserManager.INSTANCE.StringBean.get().text_create_password
                    userManagerINSTANCEStringBeanTextCreatePassword = userManagerINSTANCEStringBeanGet.getText_create_password();
                    // read UserManager.INSTANCE.StringBean.get().text_please_note
                    userManagerINSTANCEStringBeanTextPleaseNote = userManagerINSTANCEStringBeanGet.getText_please_note();
                    // read UserManager.INSTANCE.StringBean.get().text_confirm_password
                    userManagerINSTANCEStringBeanTextConfirmPassword = userManagerINSTANCEStringBeanGet.getText_confirm_password();
                }
        }
        // Needed because the 0x188 block may not have run. For example, when only bit 0x1 is dirty
        // and the password is "abc", this path still fetches the confirmation text, so the button
        // state uses current values.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (loginvm != null) {
                    // read loginvm.confirnPassword
                    loginvmConfirnPassword = loginvm.getConfirmPassword();
                }
                updateRegistration(3, loginvmConfirnPassword);


                if (loginvmConfirnPassword != null) {
                    // read loginvm.confirnPassword.get()
                    loginvmConfirnPasswordGet = loginvmConfirnPassword.get();
                }
                // read loginvm.confirnPassword.get().length() > 0
                loginvmConfirnPasswordNotEmpty = (loginvmConfirnPasswordGet != null ? loginvmConfirnPasswordGet.length() : 0) > 0;
        }
        // The button is enabled only when both texts are non-empty. For example, password "abc"
        // with confirmation "" yields false.
        if ((dirtyFlags & 0x189L) != 0) {
            // read loginvm.creatPassword.get().length() > 0 ? loginvm.confirnPassword.get().length() > 0 : false
            loginvmCanClick = ((loginvmCreatPasswordNotEmpty) ? (loginvmConfirnPasswordNotEmpty) : (false));
        }

        // One-time setup on the first pass: click and focus listeners, fonts (PPIU for the title,
        // PPPL elsewhere), and the two text watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView1, titleFontName);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback7);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, textFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, textFontName);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView4, mCallback8);
            // Only the after-change inverse listener is installed, so every edit pushes the full
            // text into loginvm.getPassword().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback9);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, textFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, textFontName);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView7, mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback11);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, textFontName);
        }
        // The create and confirm strings each serve both as a label and as the hint of the
        // matching entry.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userManagerINSTANCEStringBeanTextSetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userManagerINSTANCEStringBeanTextCreatePassword);
            this.mboundView4.setHint(userManagerINSTANCEStringBeanTextCreatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userManagerINSTANCEStringBeanTextConfirmPassword);
            this.mboundView7.setHint(userManagerINSTANCEStringBeanTextConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userManagerINSTANCEStringBeanTextPleaseNote);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Runs whenever either password text or the view model changes, using loginvmCanClick
            // as computed above.
            CustomButtonBindingAdapter.setCanclick(this.mboundView10, loginvmCanClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, loginvmEmailFouceCreatPasswordBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            if(getBuildSdkInt() >= 3) {

                this.mboundView4.setInputType(loginvmCreatPShideInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, loginvmCreatPShideDrawable);
        }
        // The text is pushed only for a password-field, view-model or first-pass change, not for
        // the other bits in the 0x189 group.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginvmCreatPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView7, loginvmEmailFouceConfirmPasswordBackground);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if(getBuildSdkInt() >= 3) {

                this.mboundView7.setInputType(loginvmConfirnPShideInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, loginvmConfirnPShideDrawable);
        }
        // The same write-back for the confirmation entry; setText skips unchanged text here too.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginvmConfirnPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback. In every case a null view model makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    loginvm.onStepChange(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    loginvm.handleAction(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    loginvm.handleAction(6);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {

                    LoginStep CurrentStepUPTOFANotNull = LoginStep.UPTOFA;
                    if (CurrentStepUPTOFANotNull != null) {

                        CurrentStepUPTOFANotNull.ordinal();

                        // Submits the ordinal of LoginStep.UPTOFA as the step number.
                        loginvm.submitStep(CurrentStepUPTOFANotNull.ordinal());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is true when the view gains focus and false when it loses it.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;
                // loginvm
                AuthViewModel loginvm = mLoginvm;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    // Focus on mboundView4 sets getCodeErrorVisible, which re-runs the 0x190 block
                    // and swaps mboundView4's background drawable.
                    loginvm.setCodeErrorVisible(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;
                // loginvm
                AuthViewModel loginvm = mLoginvm;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {


                    // Focus on mboundView7 sets getNameErrorVisible, which re-runs the 0x182 block
                    // and swaps mboundView7's background drawable.
                    loginvm.setNameErrorVisible(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginvm.creatPassword
        flag 1 (0x2L): loginvm.EmailFouceConfirmPassword
        flag 2 (0x4L): loginvm.ConfirnPShide
        flag 3 (0x8L): loginvm.confirnPassword
        flag 4 (0x10L): loginvm.EmailFouceCreatPassword
        flag 5 (0x20L): loginvm.CreatPShide
        flag 6 (0x40L): UserManager.INSTANCE.StringBean
        flag 7 (0x80L): loginvm
        flag 8 (0x100L): null
    flag mapping end*/
}
