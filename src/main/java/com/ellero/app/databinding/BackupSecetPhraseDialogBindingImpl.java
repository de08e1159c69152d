/*
 * Concrete binding for the backup-phrase dialog: it maps six views of the layout plus
 * gradientview, then pushes view-model and shared string data into them in executeBindings. A long
 * of dirty bits records what changed: 0x1 for the shown-address field, 0x2 for the StringBean
 * field from UserManager.INSTANCE, 0x4 for a new loginvm and 0x8 for a full invalidate. Setters
 * and field callbacks set bits and request a rebind. executeBindings takes and clears the bits and
 * refreshes only the views whose masks they hit. A click on mboundView5 comes back through
 * ClickCallback into _internalCallbackOnClick.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import app.ui.adapters.PhraseAdapter;

import callback.ClickCallback;

import font.FontType;

import app.viewmodel.AuthViewModel;

public class BackupSecetPhraseDialogBindingImpl extends BackupSecetPhraseDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gradientview has no binding expression, so it is looked up by id and stored at slot 6 of
        // the bindings array, while slots 0 to 5 hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradientview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback43;

    public BackupSecetPhraseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one entry per view index 0 to 6, which the private
        // constructor then casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackupSecetPhraseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for loginvm's shown address and slot 1 for
        // UserManager's StringBean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellero.app.view.GradientView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 1);
        // Starts with a full invalidate, so the first executeBindings sets the fonts, the
        // listener, the texts and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside every mask checked in executeBindings
                // (0x8, 0xa, 0xc, 0xd), so any bits it overwrites are redone anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setLoginvm reports through notifyPropertyChanged. Any other id
        // stores nothing and returns false, and a non-AuthViewModel value for id 6 fails the cast.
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
            // Bit 0x4 hits masks 0xd and 0xc, so the address line and the phrase adapter are
            // redone, but the titles and fonts are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on the slot numbers that executeBindings passes to
                // updateRegistration: 0 for the address field and 1 for the StringBean field.
                return onChangeLoginvmMyAdress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmMyAdress(androidx.databinding.ObservableField<java.lang.String> LoginvmMyAdress, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which only mask 0xa checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and is bound in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBackupSecretPhraseTitle = null;
        AuthViewModel loginvm = mLoginvm;
        java.lang.String textBackupSecretPhraseLogout = null;
        androidx.databinding.ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = null;
        androidx.databinding.ObservableField<java.lang.String> loginvmMyAdress = null;
        java.lang.String loginvmMyAdressGet = null;
        java.lang.String stringBeanTextBackupSecretPhraseContent = null;
        java.lang.String addressText = null;
        PhraseAdapter loginvmPhraseAdapter = null;
        StringBeanConfig stringBean = null;
        java.lang.String ppiuFont = null;
        java.lang.String pppsFont = null;
        java.lang.String ppplFont = null;

        // The font names depend on nothing that changes, so they are read only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
                // read the fonts of FontType.PPIU, FontType.PPPS and FontType.PPPL
                ppiuFont = FontType.PPIU.getFontName();
                pppsFont = FontType.PPPS.getFontName();
                ppplFont = FontType.PPPL.getFontName();
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (loginvm != null) {
                    // read loginvm.myAdress
                    loginvmMyAdress = loginvm.getShownAddress();
                }
                // Re-registers slot 0 on each pass through this block, so the current
                // shown-address field is the one whose changes reach onFieldChange case 0; a null
                // loginvm registers null.
                updateRegistration(0, loginvmMyAdress);


                // If loginvm or its field is null, loginvmMyAdressGet stays null, and the Java
                // concatenation below appends the text null after the address label.
                if (loginvmMyAdress != null) {
                    // read loginvm.myAdress.get()
                    loginvmMyAdressGet = loginvmMyAdress.get();
                }


                // read mboundView2.getResources().getString(R.string.address) + loginvm.myAdress.get()
                addressText = this.mboundView2.getResources().getString(R.string.address) + loginvmMyAdressGet;
            // This block is nested inside the 0xd block because 0xc is a subset of 0xd; a change
            // only to the address field (0x1) skips the adapter read.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (loginvm != null) {
                        // read loginvm.phraseAdapter
                        loginvmPhraseAdapter = loginvm.getPhraseAdapter();
                    }
                }
        }
        // Mask 0xa means a StringBean change (0x2) or a full invalidate. The strings come from the
        // shared UserManager.INSTANCE, not loginvm, so these texts fill in even when no view model
        // is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // read UserManager.INSTANCE.StringBean
                userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                // Slot 1 is tied to the current StringBean field, so its later changes come back
                // through onFieldChange case 1.
                updateRegistration(1, userManagerINSTANCEStringBean);


                if (userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.StringBean.get()
                    stringBean = userManagerINSTANCEStringBean.get();
                }

            // With a null bean, all three texts stay null and are set as null below.
            if (stringBean != null) {
                // read UserManager.INSTANCE.StringBean.get().textBackupSecretPhraseTitle
                textBackupSecretPhraseTitle = stringBean.getText_backup_secret_phrase_title();
                // read UserManager.INSTANCE.StringBean.get().textBackupSecretPhraseLogout
                textBackupSecretPhraseLogout = stringBean.getText_backup_secret_phrase_logout();
                // read UserManager.INSTANCE.StringBean.get().textBackupSecretPhraseContent
                stringBeanTextBackupSecretPhraseContent = stringBean.getText_backup_secret_phrase_content();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView1, ppiuFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, ppplFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, pppsFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, pppsFont);
            // The listener never changes, so it is attached only on the full invalidate.
            this.mboundView5.setOnClickListener(mCallback43);
        }
        // For example, a StringBean change alone gives dirtyFlags 0x2: only the 0xa blocks run, so
        // views 1, 4 and 5 get new text, while the address, adapter and fonts are left as they
        // were.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textBackupSecretPhraseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBeanTextBackupSecretPhraseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textBackupSecretPhraseLogout);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null loginvm gives a null adapter, which clears the list's adapter.
            this.mboundView3.setAdapter(loginvmPhraseAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginvm
        AuthViewModel loginvm = mLoginvm;
        // loginvm != null
        boolean loginvmJavaLangObjectNull = false;



        // loginvm was read once into a local, so a concurrent setLoginvm cannot null it between
        // this check and the call; with no view model set, the click does nothing.
        loginvmJavaLangObjectNull = (loginvm) != (null);
        if (loginvmJavaLangObjectNull) {



            // sourceId is not checked; the only callback created here uses id 1, and it always
            // requests step 1.
            loginvm.onStepChange(1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
