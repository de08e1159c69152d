/*
 * Binds the secret-phrase entry screen to a WalletViewModel and to the string configuration held
 * by UserManager.INSTANCE. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots those bits and updates only the affected views. The EditText is
 * two-way bound to walletvm.phrase, and the phrase length decides whether the mboundView5 button
 * can be clicked. Two click callbacks go to one dispatcher, which forwards to the model only when
 * one is set.
 */
package com.ellero.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import font.FontType;
import constants.LoginStep;

import app.wallet.WalletViewModel;

/**
 * Two observable slots are used: 0 for walletvm.phrase and 1 for the string bean, as the
 * updateRegistration calls in executeBindings show.
 */
public class WalletInputPhraseBindingImpl extends WalletInputPhraseBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views at binding indices 0, 1, 2, 4 and 5. Index 3 is the superclass's systemImage.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.ellero.app.view.CustomButton mboundView5;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the EditText, because it is registered through
        // setTextWatcher under bit 0x8, and copies the text into walletvm.phrase. If walletvm or
        // its field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of walletvm.phrase.get()
            //         is walletvm.phrase.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // walletvm.phrase
            androidx.databinding.ObservableField<java.lang.String> walletvmPhrase = null;
            // walletvm != null
            boolean walletvmJavaLangObjectNull = false;
            // walletvm.phrase != null
            boolean walletvmPhraseJavaLangObjectNull = false;
            // walletvm
            WalletViewModel walletvm = mWalletvm;

            walletvmJavaLangObjectNull = (walletvm) != (null);
            if (walletvmJavaLangObjectNull) {

                walletvmPhrase = walletvm.getPhrase();

                walletvmPhraseJavaLangObjectNull = (walletvmPhrase) != (null);
                if (walletvmPhraseJavaLangObjectNull) {

                    // When the value differs, the field notifies slot 0, which marks 0x1 and
                    // schedules a rebind that re-evaluates whether mboundView5 can be clicked.
                    walletvmPhrase.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Callback 1 belongs to mboundView1 and callback 2 to mboundView5. These numbers are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 6 views of the root into an array indexed 0 to 5.
     */
    public WalletInputPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WalletInputPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 2 is the number of observable slots and matches cases 0 and 1 of onFieldChange.
        // bindings[3] becomes systemImage in the superclass.
        super(bindingComponent, root, 2
                , (com.ellero.app.view.SuperButton) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ellero.app.view.CustomButton) bindings[5];
        this.mboundView5.setTag(null);
        this.systemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ClickCallback(this, 1);
        mCallback61 = new ClickCallback(this, 2);
        // Must come after the callbacks exist, because the first executeBindings attaches them
        // under bit 0x8.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 phrase, 0x2 string bean, 0x4 walletvm replaced and 0x8
     * everything. Every mask includes 0x8: 0xd = 0x8 | 0x4 | 0x1 and 0xa = 0x8 | 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, from a change until executeBindings clears it.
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
     * Only variable id 22 is accepted and routed to setWalletvm. Any other id returns false.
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
     * Marks 0x4, which only the 0xd paths read. A new model therefore refreshes the phrase text
     * and the button state, but not the labels.
     */
    @Override
    public void setWalletvm(@Nullable WalletViewModel Walletvm) {
        this.mWalletvm = Walletvm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWalletvmInputPhrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, registered to walletvm.phrase. Only BR._all notifications mark 0x1.
     */
    private boolean onChangeWalletvmInputPhrase(androidx.databinding.ObservableField<java.lang.String> WalletvmInputPhrase, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered to the UserManager string bean. Only BR._all notifications mark 0x2.
     */
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == com.ellero.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during binding
     * causes another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel walletvm = mWalletvm;
        java.lang.String fontktype = null;
        java.lang.String largeFont = null;
        boolean walletvmInputPhraseJavaLangStringLength0 = false;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> userManagerINSTANCEStringBean = null;
        com.ellero.app.data.StringBeanConfig userManagerINSTANCEStringBean_get = null;
        androidx.databinding.ObservableField<java.lang.String> walletvmInputPhrase = null;
        java.lang.String walletvmInputPhrase1 = null;
        java.lang.String stringBeanTextEnterYour = null;
        java.lang.String stringBeanTextIfYouCant = null;
        int walletvmInputPhraseJavaLangStringLength = 0;
        java.lang.String stringBeanTextDownloadSecretPhrase = null;

        // Example: a phrase of "word" has length 4, so mboundView5 can be clicked. A null model, a
        // null field or an empty phrase gives length 0 and false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (walletvm != null) {
                    // read walletvm.inputPhrase
                    walletvmInputPhrase = walletvm.getPhrase();
                }
                // Registers slot 0 on the current phrase field, or clears the slot when there is
                // no model.
                updateRegistration(0, walletvmInputPhrase);

                if(walletvmInputPhrase != null) {
                    // read walletvm.inputPhrase.get()
                    walletvmInputPhrase1 = walletvmInputPhrase.get();
                }

                // read walletvm.inputPhrase.get().length()
                walletvmInputPhraseJavaLangStringLength = walletvmInputPhrase1 != null ? walletvmInputPhrase1.length() : 0;

                // read walletvm.inputPhrase.get().length() > 0
                walletvmInputPhraseJavaLangStringLength0 = (walletvmInputPhraseJavaLangStringLength) > (0);
        }
        // Font names are read only on full invalidation, since the FontType constants are not
        // observed.
        if ((dirtyFlags & 0x8L) != 0) {
                // read FontType.PPIU
                fontktype = FontType.PPIU.getFontName();
                // read FontType.PPPL
                largeFont = FontType.PPPL.getFontName();
        }
        // The bean comes from UserManager.INSTANCE, not from the model. With no bean value, the
        // three strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read UserManager.INSTANCE.getStringBean()
                userManagerINSTANCEStringBean = com.ellero.app.data.UserManager.INSTANCE.getStringBean();
                updateRegistration(1, userManagerINSTANCEStringBean);

                if(userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.getStringBean().get()
                    userManagerINSTANCEStringBean_get = userManagerINSTANCEStringBean.get();
                }
                if(userManagerINSTANCEStringBean_get != null) {
                    // read UserManager.INSTANCE.getStringBean().get().getText_enter_your()
                    stringBeanTextEnterYour = userManagerINSTANCEStringBean_get.getText_enter_your();
                    // read UserManager.INSTANCE.getStringBean().get().getText_if_you_cant()
                    stringBeanTextIfYouCant = userManagerINSTANCEStringBean_get.getText_if_you_cant();
                    // read UserManager.INSTANCE.getStringBean().get().getText_download_secret_phrase()
                    stringBeanTextDownloadSecretPhrase = userManagerINSTANCEStringBean_get.getText_download_secret_phrase();
                }
        }

        // Click listeners, fonts and the text watcher are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback60);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontktype);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, largeFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback61);
            // systemImage takes the same font as the EditText and shows the text_if_you_cant
            // string.
            CustomFontBindingAdapter.setCustomFont(this.systemImage, largeFont);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanTextDownloadSecretPhrase);
            // The EditText's hint comes from text_enter_your, and mboundView2 shows the
            // download-secret-phrase text.
            this.mboundView4.setHint(stringBeanTextEnterYour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemImage, stringBeanTextIfYouCant);
        }
        // The EditText text and the button state come from the same phrase snapshot.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletvmInputPhrase1);
            CustomButtonBindingAdapter.setCanclick(this.mboundView5, walletvmInputPhraseJavaLangStringLength0);
        }
    }

    /**
     * Dispatches by callback number. 1 calls onPrimaryAction(4) and 2 calls submitStep with the
     * ordinal of LoginStep.TOCHECKPHRASE. With no model, or with another number, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // step
        LoginStep step = null;
        // wallet
        WalletViewModel wallet = mWalletvm;
        // wallet != null
        boolean walletJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                walletJavaLangObjectNull = wallet != null;
                if (walletJavaLangObjectNull) {

                    // wallet.onPrimaryAction(4)
                    wallet.onPrimaryAction(4);
                }
                break;
            }
            case 2: {
                walletJavaLangObjectNull = wallet != null;
                if (walletJavaLangObjectNull) {

                    // The step is passed as its ordinal, so the number depends on the order of the
                    // LoginStep constants.
                    step = LoginStep.TOCHECKPHRASE;
                    // step != null
                    boolean stepJavaLangObjectNull = false;
                    stepJavaLangObjectNull = step != null;
                    if (stepJavaLangObjectNull) {

                            wallet.submitStep(step.ordinal());
                    }
                }
                break;
            }
        }
    }
}
