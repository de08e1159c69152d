/*
 * Binds a password-entry screen to a WalletViewModel and to the shared string configuration held
 * by UserManager.INSTANCE. Setters and observable-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads just the
 * values whose bits are set, and pushes them into the views. The EditText is two-way bound: its
 * text is written back into walletvm.downloadCode, and that field's length decides whether the
 * continue button can be clicked. Clicks and focus changes go through numbered callbacks to one
 * dispatcher method each, which forwards to the view model only when one is set.
 */
package com.ellero.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ellero.app.R;

import callback.ClickCallback;
import callback.FocusCallback;

import androidx.appcompat.content.res.AppCompatResources;

import font.FontType;
import constants.LoginStep;

import app.wallet.WalletViewModel;

/**
 * Four observable slots are used, and the slot number rather than the handler name ties each
 * handler to a field: 0 is walletvm.fileVisible, 1 is walletvm.downloadCode, 2 is
 * walletvm.bindVisible and 3 is the UserManager string bean, as the updateRegistration calls in
 * executeBindings show.
 */
public class WalletInputPasswordBindingImpl extends WalletInputPasswordBinding implements ClickCallback.Listener, FocusCallback.Listener {

    /**
     * Both are null: the layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views at binding indices 0 to 7, except index 6, which the superclass holds as
     * continueCreatpas. Index 5 shows the hide or preview drawable, and index 7 shows the
     * forgotten-password text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the EditText, because executeBindings registers it through
        // setTextWatcher under bit 0x20, and copies the text into walletvm.downloadCode. If
        // walletvm or its field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of walletvm.downloadCode.get()
            //         is walletvm.downloadCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // walletvm
            WalletViewModel walletvm = mWalletvm;
            // walletvm.downloadCode
            androidx.databinding.ObservableField<java.lang.String> walletvmDownloadCode = null;
            // walletvm.downloadCode != null
            boolean walletvmDownloadCodeJavaLangObjectNull = false;
            // walletvm != null
            boolean walletvmJavaLangObjectNull = false;

            walletvmJavaLangObjectNull = (walletvm) != (null);
            if (walletvmJavaLangObjectNull) {

                walletvmDownloadCode = walletvm.getDownloadCode();

                walletvmDownloadCodeJavaLangObjectNull = (walletvmDownloadCode) != (null);
                if (walletvmDownloadCodeJavaLangObjectNull) {

                    // When the value differs, the field notifies slot 1, which marks 0x2 and
                    // schedules a rebind that re-evaluates whether the continue button can be
                    // clicked.
                    walletvmDownloadCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback carries the sourceId that the dispatch switches match: 1 for mboundView1, 2
     * (focus) for the EditText, 3 for mboundView5, 4 for continueCreatpas and 5 for mboundView7.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnFocusChangeListener mCallback66;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 8 views of the root into an array indexed 0 to 7, which the private
     * constructor unpacks.
     */
    public WalletInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WalletInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 4 is the number of observable slots and matches cases 0 to 3 of onFieldChange.
        // bindings[6] becomes continueCreatpas in the superclass.
        super(bindingComponent, root, 4
                , (com.ellero.app.view.CustomButton) bindings[6]
        );
        this.continueCreatpas.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new ClickCallback(this, 5);
        mCallback67 = new ClickCallback(this, 3);
        mCallback65 = new ClickCallback(this, 1);
        mCallback68 = new ClickCallback(this, 4);
        mCallback66 = new FocusCallback(this, 2);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them under bit 0x20.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 fileVisible, 0x2 downloadCode, 0x4 bindVisible, 0x8 string bean,
     * 0x10 walletvm replaced and 0x20 everything. Setting 0x20 alone is enough because every mask
     * in executeBindings includes it, for example 0x31 = 0x20 | 0x10 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since 0x20 already covers any narrower pending
            // bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change until the executeBindings that
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted, and it is routed to setWalletvm. Any other id returns false
     * and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setWalletvm((WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking 0x10 so that the next executeBindings reads the new one. Bit
     * 0x10 re-evaluates the fileVisible, bindVisible and downloadCode paths and moves their
     * registrations to the new model's fields, but it does not refresh the string-bean labels.
     */
    @Override
    public void setWalletvm(@Nullable WalletViewModel Walletvm) {
        this.mWalletvm = Walletvm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on the binding itself that variable 22 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration. Returning true means the
     * change was taken and a rebind is wanted, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWalletvmInputPShide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeWalletvmInputPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeWalletvmEmailFouceInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, registered to walletvm.fileVisible. Only BR._all notifications mark 0x1; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeWalletvmInputPShide(androidx.databinding.ObservableBoolean WalletvmInputPShide, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered to walletvm.downloadCode. A BR._all notification marks 0x2.
     */
    private boolean onChangeWalletvmInputPassword(androidx.databinding.ObservableField<java.lang.String> WalletvmInputPassword, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered to walletvm.bindVisible. A BR._all notification marks 0x4.
     */
    private boolean onChangeWalletvmEmailFouceInput(androidx.databinding.ObservableBoolean WalletvmEmailFouceInput, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered to the UserManager string bean. A BR._all notification marks 0x8.
     */
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. A change that arrives while binding sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every getter below works on this local copy. A null model
        // leaves each derived value at its default of false, null or 0.
        WalletViewModel walletvm = mWalletvm;
        androidx.databinding.ObservableBoolean walletvmFileVisible = null;
        boolean walletvmFileVisible_get = false;
        int walletvmInputPShideContinueCreatpasBindingVieiPasswordVisibilitynormalbea_value_129_145 = 0;
        android.graphics.drawable.Drawable walletvmInputPShidemboundView5AndroidR_value_hideDawablepreviewDawable = null;
        androidx.databinding.ObservableBoolean walletvmBindVisible = null;
        boolean walletvmBindVisibleBoolean = false;
        android.graphics.drawable.Drawable walletvmBindVisibleBooleanViiWalletbgDawableloginbgD = null;
        androidx.databinding.ObservableField<java.lang.String> walletvmDownloadCode = null;
        java.lang.String walletvmDownloadCode1 = null;
        int walletvmDownloadCodeJavaLangStringLength = 0;
        boolean walletvmDownloadCodeJavaLangStringLength0 = false;
        java.lang.String fontktype = null;
        java.lang.String largeFont = null;
        java.lang.String fontfont = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> userManagerINSTANCEStringBean = null;
        com.ellero.app.data.StringBeanConfig userManagerINSTANCEStringBean_get = null;
        java.lang.String stringBeanTextForgotPassword = null;
        java.lang.String stringBeanTextPassword = null;
        java.lang.String stringBeanTextActivateMyWallet = null;

        // 0x37 covers every value derived from the model. The string bean (0x8) is handled
        // separately because it comes from UserManager.INSTANCE, not from the model.
        if ((dirtyFlags & 0x37L) != 0) {

                // Example: with fileVisible true, the input type is 129 and the icon is hide; with
                // false or a null model, they are 145 and preview.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (walletvm != null) {
                            // read walletvm.fileVisible
                            walletvmFileVisible = walletvm.getFileVisible();
                        }
                        // Registers slot 0 on the current field so that a later change in it marks
                        // 0x1. With no model, null is passed and the slot is cleared.
                        updateRegistration(0, walletvmFileVisible);

                        if(walletvmFileVisible != null) {
                            // read walletvm.fileVisible.get()
                            walletvmFileVisible_get = walletvmFileVisible.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(walletvmFileVisible_get) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // read walletvm.fileVisible.get() ? 129 : 145
                        walletvmInputPShideContinueCreatpasBindingVieiPasswordVisibilitynormalbea_value_129_145 = ((walletvmFileVisible_get) ? (129) : (145));
                        // read walletvm.fileVisible.get() ? @drawable/hide : @drawable/preview
                        walletvmInputPShidemboundView5AndroidR_value_hideDawablepreviewDawable = ((walletvmFileVisible_get) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.hide)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.preview)));
                }

                // bindVisible selects the EditText background: login_edittext_backl when true, and
                // wallet_edittext_back when false or when there is no model.
                if ((dirtyFlags & 0x34L) != 0) {
                        if(walletvm != null) {
                            // read walletvm.bindVisible
                            walletvmBindVisible = walletvm.getBindVisible();
                        }
                        updateRegistration(2, walletvmBindVisible);

                        if(walletvmBindVisible != null) {
                            // read walletvm.bindVisible.get()
                            walletvmBindVisibleBoolean = walletvmBindVisible.get();
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(walletvmBindVisibleBoolean) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read walletvm.bindVisible.get() ? @drawable/login_edittext_backl : @drawable/wallet_edittext_back
                        walletvmBindVisibleBooleanViiWalletbgDawableloginbgD = AppCompatResources.getDrawable(mboundView4.getContext(), ((walletvmBindVisibleBoolean) ? (R.drawable.login_edittext_backl) : (R.drawable.wallet_edittext_back)));
                }
                // Example: a downloadCode of "abcd" has length 4, which is greater than 0, so the
                // continue button can be clicked. A null or empty value gives length 0 and false.
                if ((dirtyFlags & 0x32L) != 0) {

                        if(walletvm != null) {
                            // read walletvm.downloadCode
                            walletvmDownloadCode = walletvm.getDownloadCode();
                        }
                        updateRegistration(1, walletvmDownloadCode);

                        if(walletvmDownloadCode != null) {
                            // read walletvm.downloadCode.get()
                            walletvmDownloadCode1 = walletvmDownloadCode.get();
                        }

                        // read walletvm.downloadCode.get().length()
                        walletvmDownloadCodeJavaLangStringLength = walletvmDownloadCode1 != null ? walletvmDownloadCode1.length() : 0;

                        // read walletvm.downloadCode.get().length() > 0
                        walletvmDownloadCodeJavaLangStringLength0 = (walletvmDownloadCodeJavaLangStringLength) > (0);
                }
        }
        // Font names are read only on full invalidation. The FontType constants are not observed,
        // so nothing else re-reads them.
        if ((dirtyFlags & 0x20L) != 0) {
                // read FontType.PPIU
                fontktype = FontType.PPIU.getFontName();
                // read FontType.PPPL
                largeFont = FontType.PPPL.getFontName();
                // read FontType.PPPS
                fontfont = FontType.PPPS.getFontName();
        }
        // 0x28 means the string bean changed or a full rebind is pending. It is not tied to the
        // model, so setWalletvm alone does not refresh these labels.
        if ((dirtyFlags & 0x28L) != 0) {

                // read UserManager.INSTANCE.getStringBean()
                userManagerINSTANCEStringBean = com.ellero.app.data.UserManager.INSTANCE.getStringBean();
                updateRegistration(3, userManagerINSTANCEStringBean);

                if(userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.getStringBean().get()
                    userManagerINSTANCEStringBean_get = userManagerINSTANCEStringBean.get();
                }
                // With no bean value, the three label strings stay null and are applied as null.
                if(userManagerINSTANCEStringBean_get != null) {
                    // read UserManager.INSTANCE.getStringBean().get().getText_forgot_password()
                    stringBeanTextForgotPassword = userManagerINSTANCEStringBean_get.getText_forgot_password();
                    // read UserManager.INSTANCE.getStringBean().get().getText_Password()
                    stringBeanTextPassword = userManagerINSTANCEStringBean_get.getText_Password();
                    // read UserManager.INSTANCE.getStringBean().get().getText_activate_my_wallet()
                    stringBeanTextActivateMyWallet = userManagerINSTANCEStringBean_get.getText_activate_my_wallet();
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // setCanclick receives the length > 0 result, and the EditText is filled from the same
            // snapshot of downloadCode.
            CustomButtonBindingAdapter.setCanclick(this.continueCreatpas, walletvmDownloadCodeJavaLangStringLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletvmDownloadCode1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, walletvmBindVisibleBooleanViiWalletbgDawableloginbgD);
        }
        // Listeners, fonts and the text watcher are attached once per full invalidation, not on
        // every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueCreatpas.setOnClickListener(mCallback68);
            this.mboundView1.setOnClickListener(mCallback65);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontktype);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, largeFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, largeFont);
            // Focus callback 2 passes the field's focus state to the model; see
            // _internalCallbackOnFocusChange.
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView4, mCallback66);
            // Only the inverse listener is supplied, and its onChange writes each edit back into
            // downloadCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback67);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, fontfont);
            this.mboundView7.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanTextActivateMyWallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBeanTextPassword);
            // The password label string serves both as mboundView3's text and as the EditText's
            // hint.
            this.mboundView4.setHint(stringBeanTextPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringBeanTextForgotPassword);
        }
        // The input type and the icon both follow fileVisible, so they share the 0x31 mask and
        // always change together.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 3
            if (ViewDataBinding.getBuildSdkInt() >= 3) {

                this.mboundView4.setInputType(walletvmInputPShideContinueCreatpasBindingVieiPasswordVisibilitynormalbea_value_129_145);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, walletvmInputPShidemboundView5AndroidR_value_hideDawablepreviewDawable);
        }
    }

    /**
     * Dispatches by callback number. 1 calls onPrimaryAction(4), 5 calls onToggle(4), 4 calls
     * submitStep with the ordinal of LoginStep.UPTODOWNLOAD, and 3 calls onToggle(7). With no
     * model, or with an unknown number, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // wallet
        WalletViewModel wallet = mWalletvm;
        // step
        LoginStep step = null;
        // wallet != null
        boolean walletvmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                walletvmJavaLangObjectNull = wallet != null;
                if (walletvmJavaLangObjectNull) {

                    // wallet.onPrimaryAction(4)
                    wallet.onPrimaryAction(4);
                }
                break;
            }
            case 5: {
                walletvmJavaLangObjectNull = wallet != null;
                if (walletvmJavaLangObjectNull) {

                    // wallet.onToggle(4)
                    wallet.onToggle(4);
                }
                break;
            }
            case 4: {
                walletvmJavaLangObjectNull = wallet != null;
                if (walletvmJavaLangObjectNull) {

                    // The step is passed as its enum ordinal, so reordering the LoginStep
                    // constants changes the number the model receives.
                    step = LoginStep.UPTODOWNLOAD;
                    // step != null
                    boolean stepJavaLangObjectNull = false;
                    stepJavaLangObjectNull = step != null;
                    if (stepJavaLangObjectNull) {

                            wallet.submitStep(step.ordinal());
                    }
                }
                break;
            }
            case 3: {
                walletvmJavaLangObjectNull = wallet != null;
                if (walletvmJavaLangObjectNull) {

                    // wallet.onToggle(7)
                    wallet.onToggle(7);
                }
                break;
            }
        }
    }

    /**
     * Only the EditText has a focus callback (number 2), so sourceId is not checked. The new focus
     * state, callbackArg_1, goes to setBindVisible when a model is set.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // wallet
        WalletViewModel wallet = mWalletvm;
        // wallet != null
        boolean walletJavaLangObjectNull = false;

        walletJavaLangObjectNull = wallet != null;
        if (walletJavaLangObjectNull) {

            wallet.setBindVisible(callbackArg_1);
        }
    }
}
