/*
 * Binds a ten-view password-creation screen in both directions to a WalletViewModel and to the
 * shared UserManager.INSTANCE string bundle. Observable fields of the model and the bundle are
 * watched through seven listener slots, and each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the changed values and pushes text, hints, backgrounds,
 * input types, toggle icons and the submit button's clickable state into the views. Text typed
 * into the two EditTexts flows back into the model through inverse listeners, while clicks and
 * focus changes are routed by numeric source id to model methods.
 */
package com.ellero.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;
import callback.FocusCallback;

import app.wallet.WalletViewModel;

import font.FontType;
import constants.LoginStep;

/**
 * Acts as its own click and focus listener: each ClickCallback or FocusCallback built in the
 * constructor carries a source id and calls back into _internalCallbackOnClick or
 * _internalCallbackOnFocusChange with it.
 */
public class WalletCreatPasswordBindingImpl extends WalletCreatPasswordBinding implements ClickCallback.Listener, FocusCallback.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so every
     * view comes from the tag-indexed bindings array.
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
     * Plain view whose click calls onPrimaryAction(4) through callback 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Title text, styled with titleFont and filled from text_activate_my_wallet.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Label above the first input, filled from text_create_password.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * First password input, two-way bound to walletvm.password; its focus is reported to
     * setRemoveVisible.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Show/hide icon for the first input; a click calls onToggle(5), and the icon follows
     * getPasswordVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Label above the confirm input, filled from text_confirm_password.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Confirm input, two-way bound to walletvm.confirmPassword; its focus is reported to
     * setPasskeyVisible.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Show/hide icon for the confirm input; a click calls onToggle(6), and the icon follows
     * getConfirmVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Submit button, clickable only when both inputs are non-empty; a click submits the ordinal of
     * LoginStep.UPTOFA.
     */
    @NonNull
    private final com.ellero.app.view.CustomButton mboundView9;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the first input. If the model or its password field is null, the
        // typed text is dropped; otherwise the set notifies slot 0, which marks 0x1 dirty so the
        // submit button's state is recomputed.
        @Override
        public void onChange() {
            // writes the edited text back into walletvm.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // walletvm != null
            boolean walletvmJavaLangObjectNull = false;
            // walletvm
            WalletViewModel walletvm = mWalletvm;
            // walletvm.password
            androidx.databinding.ObservableField<java.lang.String> walletvmPassword = null;
            // walletvm.password != null
            boolean walletvmPasswordJavaLangObjectNull = false;



            // The model is read once into a local, so a concurrent setWalletvm cannot swap it
            // between this check and the write.
            walletvmJavaLangObjectNull = (walletvm) != (null);
            if (walletvmJavaLangObjectNull) {




                walletvmPassword = walletvm.getPassword();

                walletvmPasswordJavaLangObjectNull = (walletvmPassword) != (null);
                if (walletvmPasswordJavaLangObjectNull) {




                    walletvmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the confirm input; a successful set notifies slot 3, marking 0x8 dirty,
     * which also triggers the canClick mask 0x189.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into walletvm.confirmPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // walletvm != null
            boolean walletvmJavaLangObjectNull = false;
            // walletvm
            WalletViewModel walletvm = mWalletvm;
            // walletvm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> walletvmConfirmPassword = null;
            // walletvm.confirmPassword != null
            boolean walletvmConfirmPasswordJavaLangObjectNull = false;



            walletvmJavaLangObjectNull = (walletvm) != (null);
            if (walletvmJavaLangObjectNull) {




                walletvmConfirmPassword = walletvm.getConfirmPassword();

                walletvmConfirmPasswordJavaLangObjectNull = (walletvmConfirmPassword) != (null);
                if (walletvmConfirmPasswordJavaLangObjectNull) {




                    walletvmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Check if all views have been bound
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor; the digit in each name is the source id that its callback
     * passes back.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnFocusChangeListener mCallback4;
    private final android.view.View.OnFocusChangeListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;


    /**
     * mapBindings collects the layout's ten views into an array indexed by binding position, which
     * the private constructor unpacks.
     */
    public WalletCreatPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletCreatPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView9 = (com.ellero.app.view.CustomButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new FocusCallback(this, 4);
        mCallback2 = new FocusCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        // Called last, so the first binding pass sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x100, replacing any pending bits. Every mask tested in executeBindings contains
     * 0x100, so the next pass refreshes every view and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is applied; any other id returns false so the caller knows that nothing
     * was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setWalletvm((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock. Bit 0x80 is in every model-related mask but not in
     * 0x140, so swapping the model re-reads and re-registers slots 0 to 5 while leaving the
     * UserManager strings untouched.
     */
    @Override
    public void setWalletvm(@Nullable WalletViewModel Walletvm) {
        this.mWalletvm = Walletvm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1<<n. Going by the registrations in executeBindings, slot 0 tracks
     * getPassword, 1 getPasskeyVisible, 2 getConfirmVisible, 3 getConfirmPassword, 4
     * getRemoveVisible, 5 getPasswordVisible and 6 the string bundle. Returning true makes the
     * caller request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletvmCreatPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletvmEmailFouceConfirmPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWalletvmConfirnPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWalletvmConfirnPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWalletvmEmailFouceCreatPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeWalletvmCreatPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its slot bit under the lock, but only for fieldId 0, the whole-value change
     * that ObservableField and ObservableBoolean report; any other fieldId is ignored.
     */
    private boolean onChangeWalletvmCreatPassword(androidx.databinding.ObservableField<java.lang.String> WalletvmCreatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmEmailFouceConfirmPassword(androidx.databinding.ObservableBoolean WalletvmEmailFouceConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmConfirnPShide(androidx.databinding.ObservableBoolean WalletvmConfirnPShide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmConfirnPassword(androidx.databinding.ObservableField<java.lang.String> WalletvmConfirnPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmEmailFouceCreatPassword(androidx.databinding.ObservableBoolean WalletvmEmailFouceCreatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmCreatPShide(androidx.databinding.ObservableBoolean WalletvmCreatPShide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used for the whole pass, even if setWalletvm runs
        // concurrently.
        WalletViewModel walletvm = mWalletvm;
        java.lang.String titleFont = null;
        java.lang.String bodyFont = null;
        java.lang.String walletvmPasswordGet = null;
        boolean walletvmPasswordNotEmpty = false;
        Drawable confirmPasswordBackground = null;
        Drawable createPasswordBackground = null;
        Drawable createPasswordToggleIcon = null;
        int createPasswordInputType = 0;
        Drawable confirmPasswordToggleIcon = null;
        ObservableField<java.lang.String> walletvmConfirmPassword = null;
        int confirmPasswordInputType = 0;
        java.lang.String walletvmConfirmPasswordGet = null;
        java.lang.String textCreatePassword = null;
        java.lang.String textConfirmPassword = null;
        java.lang.String textActivateMyWallet = null;
        boolean walletvmConfirmPasswordNotEmpty = false;
        boolean canClick = false;

        // Fonts are resolved only on full invalidation, because no observable feeds them.
        if ((dirtyFlags & 0x100L) != 0) {
            titleFont = FontType.PPIU.getFontName();
            bodyFont = FontType.PPPL.getFontName();
        }
        // 0x1bf is 0x100, 0x80 and slot bits 0x1 to 0x20. It leaves out 0x40, so a change to the
        // string bundle alone skips every model read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x189 covers full invalidation, a model swap, the password (0x1) and the confirm
            // text (0x8), which are all inputs of canClick.
            if ((dirtyFlags & 0x189L) != 0) {
                ObservableField<java.lang.String> walletvmPassword = null;
                if (walletvm != null) {
                    // read walletvm.password
                    walletvmPassword = walletvm.getPassword();
                }
                // Called even when the field is null, so slot 0 always tracks whatever the current
                // model returns, or nothing when there is no model.
                updateRegistration(0, walletvmPassword);
                if (walletvmPassword != null) {
                    // read walletvm.password.get()
                    walletvmPasswordGet = walletvmPassword.get();
                }
                // A null password counts as empty; for example "abc" gives length 3, so 0x400000
                // is set below and the confirm text is read later.
                walletvmPasswordNotEmpty = (walletvmPasswordGet != null ? walletvmPasswordGet.length() : 0) > 0;
                if (walletvmPasswordNotEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Slot 1, read through getPasskeyVisible: true selects login_edittext_backl for the
            // confirm input's background, false selects wallet_edittext_back.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean walletvmEmailFouceConfirmPassword = null;
                if (walletvm != null) {
                    // read walletvm.emailFouceConfirmPassword
                    walletvmEmailFouceConfirmPassword = walletvm.getPasskeyVisible();
                }
                updateRegistration(1, walletvmEmailFouceConfirmPassword);
                boolean focused = false;
                if (walletvmEmailFouceConfirmPassword != null) {
                    focused = walletvmEmailFouceConfirmPassword.get();
                }
                dirtyFlags |= focused ? 0x100000L : 0x80000L;
                Context context = mboundView7.getContext();
                confirmPasswordBackground = focused ? AppCompatResources.getDrawable(context, R.drawable.login_edittext_backl)
                        : AppCompatResources.getDrawable(context, R.drawable.wallet_edittext_back);
            }
            // Slot 2, read through getConfirmVisible: true gives the hide icon and the hidden
            // input type, false gives the preview icon and the visible type.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean walletvmConfirnPShide = null;
                if (walletvm != null) {
                    // read walletvm.confirnPShide
                    walletvmConfirnPShide = walletvm.getConfirmVisible();
                }
                updateRegistration(2, walletvmConfirnPShide);
                boolean hidden = false;
                if (walletvmConfirnPShide != null) {
                    hidden = walletvmConfirnPShide.get();
                }
                if (hidden) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
                Context context = mboundView8.getContext();
                if (hidden) {
                    confirmPasswordToggleIcon = AppCompatResources.getDrawable(context, R.drawable.hide);
                }
                else {
                    confirmPasswordToggleIcon = AppCompatResources.getDrawable(context, R.drawable.preview);
                }
                // 129: hidden text password, 145: visible text password
                confirmPasswordInputType = hidden ? 129 : 145;
            }
            // Slot 3: fetches the confirm text that is pushed into the confirm input under 0x188.
            if ((dirtyFlags & 0x188L) != 0) {
                if (walletvm != null) {
                    // read walletvm.confirmPassword
                    walletvmConfirmPassword = walletvm.getConfirmPassword();
                }
                updateRegistration(3, walletvmConfirmPassword);
                if (walletvmConfirmPassword != null) {
                    // read walletvm.confirmPassword.get()
                    walletvmConfirmPasswordGet = walletvmConfirmPassword.get();
                }
            }
            // Slot 4, read through getRemoveVisible, which focus callback 2 sets from the first
            // input's focus. Focusing that input therefore swaps its background to
            // login_edittext_backl on the next pass.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean walletvmEmailFouceCreatPassword = null;
                if (walletvm != null) {
                    // read walletvm.emailFouceCreatPassword
                    walletvmEmailFouceCreatPassword = walletvm.getRemoveVisible();
                }
                updateRegistration(4, walletvmEmailFouceCreatPassword);
                boolean focused = false;
                if (walletvmEmailFouceCreatPassword != null) {
                    focused = walletvmEmailFouceCreatPassword.get();
                }
                dirtyFlags |= focused ? 0x4000L : 0x2000L;
                Context context;
                int backgroundId;
                if (focused) {
                    context = mboundView4.getContext();
                    backgroundId = R.drawable.login_edittext_backl;
                }
                else {
                    context = mboundView4.getContext();
                    backgroundId = R.drawable.wallet_edittext_back;
                }
                createPasswordBackground = AppCompatResources.getDrawable(context, backgroundId);
            }
            // Slot 5, read through getPasswordVisible, uses the same true-hidden mapping as the
            // confirm toggle, applied to the first input and its icon.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean walletvmCreatPShide = null;
                if (walletvm != null) {
                    // read walletvm.creatPShide
                    walletvmCreatPShide = walletvm.getPasswordVisible();
                }
                updateRegistration(5, walletvmCreatPShide);
                boolean hidden = false;
                if (walletvmCreatPShide != null) {
                    hidden = walletvmCreatPShide.get();
                }
                if (hidden) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // 129: hidden text password, 145: visible text password
                createPasswordInputType = hidden ? 129 : 145;
                Context context;
                int iconId;
                if (hidden) {
                    context = mboundView5.getContext();
                    iconId = R.drawable.hide;
                }
                else {
                    context = mboundView5.getContext();
                    iconId = R.drawable.preview;
                }
                createPasswordToggleIcon = AppCompatResources.getDrawable(context, iconId);
            }
        }
        // 0x140 is full invalidation or slot 6 only. If the bundle or its value is null, the three
        // texts stay null and the labels and hints are set to null.
        if ((dirtyFlags & 0x140L) != 0) {
            // read UserManager.INSTANCE.stringBean
            ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
            updateRegistration(6, userManagerINSTANCEStringBean);
            StringBeanConfig userManagerINSTANCEStringBeanJavaLangObjectGet = null;
            if (userManagerINSTANCEStringBean != null) {
                userManagerINSTANCEStringBeanJavaLangObjectGet = userManagerINSTANCEStringBean.get();
            }
            if (userManagerINSTANCEStringBeanJavaLangObjectGet != null) {
                textCreatePassword = userManagerINSTANCEStringBeanJavaLangObjectGet.getText_create_password();
                textActivateMyWallet = userManagerINSTANCEStringBeanJavaLangObjectGet.getText_activate_my_wallet();
                textConfirmPassword = userManagerINSTANCEStringBeanJavaLangObjectGet.getText_confirm_password();
            }
        }
        // The confirm text is fetched here as well, because the 0x188 block can be skipped. For
        // example, with dirty bits 0x1 and password "a", 0x188 & 0x1 is 0, yet canClick still
        // needs the confirm text.
        if ((dirtyFlags & 0x400000L) != 0) {
            // the confirm password is only read when the password is not empty
            if (walletvm != null) {
                walletvmConfirmPassword = walletvm.getConfirmPassword();
            }
            updateRegistration(3, walletvmConfirmPassword);
            if (walletvmConfirmPassword != null) {
                walletvmConfirmPasswordGet = walletvmConfirmPassword.get();
            }
            // A null confirm text counts as empty.
            walletvmConfirmPasswordNotEmpty = (walletvmConfirmPasswordGet != null ? walletvmConfirmPasswordGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x189L) != 0) {
            // For example, password "abc" with confirm "" gives false, and both non-empty gives
            // true. An empty password gives false without the confirm text ever being read.
            canClick = walletvmPasswordNotEmpty ? walletvmConfirmPasswordNotEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // The listeners read mWalletvm only when they fire, so they are attached once on full
            // invalidation and need no re-attach after a model swap.
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, titleFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, bodyFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, bodyFont);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView4, mCallback2);
            // The inverse listener is the only callback in this watcher; the before, on and after
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback3);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, bodyFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, bodyFont);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView7, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textActivateMyWallet);
            // The same create-password string is both the label text and the first input's hint;
            // the confirm string is used the same way below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textCreatePassword);
            this.mboundView4.setHint(textCreatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textConfirmPassword);
            this.mboundView7.setHint(textConfirmPassword);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView4, createPasswordBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 3) {
                this.mboundView4.setInputType(createPasswordInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, createPasswordToggleIcon);
        }
        // 0x181 pushes the password into the first input when slot 0 changes, the model is swapped
        // or everything is invalidated, including the round trip after typing.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletvmPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView7, confirmPasswordBackground);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 3) {
                this.mboundView7.setInputType(confirmPasswordInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, confirmPasswordToggleIcon);
        }
        // 0x188 pushes the confirm text back into the confirm input.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, walletvmConfirmPasswordGet);
        }
        // The button state is applied under the same mask that computed canClick.
        if ((dirtyFlags & 0x189L) != 0) {
            // api target 1

            CustomButtonBindingAdapter.setCanclick(this.mboundView9, canClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles click ids 1, 3, 5 and 6; any other id does nothing, and each case does nothing
        // when there is no model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    walletvm.onPrimaryAction(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    walletvm.onToggle(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    walletvm.onToggle(6);
                }
                break;
            }
            // The value submitted is the enum ordinal, so reordering the LoginStep constants
            // changes the number that submitStep receives.
            case 6: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;
                // LoginStep.UPTOFA
                LoginStep walletvmLOGINSTATEUPTOFAJavaLangObjectNull = LoginStep.UPTOFA;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    if (walletvmLOGINSTATEUPTOFAJavaLangObjectNull != null) {
                        walletvm.submitStep(walletvmLOGINSTATEUPTOFAJavaLangObjectNull.ordinal());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // Id 2 comes from the first input and id 4 from the confirm input. The hasFocus flag is
        // stored through setRemoveVisible or setPasskeyVisible, which the 0x190 and 0x182 blocks
        // read back to choose each input's background.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    walletvm.setRemoveVisible(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // walletvm != null
                boolean walletvmJavaLangObjectNull = false;
                // walletvm
                WalletViewModel walletvm = mWalletvm;


                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {


                    walletvm.setPasskeyVisible(callbackArg_1);
                }
                break;
            }
        }
    }
}
