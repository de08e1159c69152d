/*
 * Binds a two-field password form to a WalletViewModel and to the shared string table in
 * UserManager.INSTANCE. Typing in either EditText is pushed back into the view model's password or
 * confirmPassword field. Focus changes, the two visibility toggles, a primary-action view and the
 * submit button are routed into view-model calls through numbered callback ids. Observable changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * recomputes just the backgrounds, input types, icons, texts and the submit button's enabled state
 * that depend on the changed sources.
 */
package com.ellero.app.databinding;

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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.CustomButton;

import callback.ClickCallback;
import callback.FocusCallback;

import app.wallet.WalletViewModel;

import constants.LoginStep;
import font.FontType;

/**
 * Holds the ten bound views (indexes 0 to 9 of the mapped bindings array) and the six listener
 * objects. It also keeps one dirty-flag word that every change handler writes and executeBindings
 * consumes. Implementing both callback listener interfaces lets a single switch per event type
 * dispatch every click and focus change to the current view model.
 */
public class WalletUpdataPasswordBindingImpl extends WalletUpdataPasswordBinding implements ClickCallback.Listener, FocusCallback.Listener {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up by
     * id, so mapBindings finds every view by its binding tag alone.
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final CustomButton mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the password EditText's text changes and copies the current text into
        // Walletvm.password, the reverse of the text binding written in executeBindings.
        @Override
        public void onChange() {
            // Inverse of Walletvm.password.get()
            //         is Walletvm.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // Walletvm != null
            boolean WalletvmJavaLangObjectNull = false;
            // Walletvm
            WalletViewModel Walletvm = mWalletvm;
            // Walletvm.password
            androidx.databinding.ObservableField<java.lang.String> WalletvmPassword = null;
            // Walletvm.password != null
            boolean WalletvmPasswordJavaLangObjectNull = false;



            // Both null checks are needed because the view model may not be set yet, or may return
            // no field; in either case the typed text is simply not stored anywhere.
            WalletvmJavaLangObjectNull = (Walletvm) != (null);
            if (WalletvmJavaLangObjectNull) {


                WalletvmPassword = Walletvm.getPassword();

                WalletvmPasswordJavaLangObjectNull = (WalletvmPassword) != (null);
                if (WalletvmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches onFieldChange case
                    // 0, marks flag 0x1 and schedules a rebind that writes the same string back
                    // into mboundView4.
                    WalletvmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse binding as above, but for the confirm EditText (mboundView7) and
     * Walletvm.confirmPassword, whose set() comes back through onFieldChange case 3 and flag 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Walletvm.confirmPassword.get()
            //         is Walletvm.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // Walletvm != null
            boolean WalletvmJavaLangObjectNull = false;
            // Walletvm
            WalletViewModel Walletvm = mWalletvm;
            // Walletvm.confirmPassword != null
            boolean WalletvmConfirmPasswordJavaLangObjectNull = false;
            // Walletvm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> WalletvmConfirmPassword = null;



            // A missing view model or a missing confirmPassword field makes the typed text a no-op
            // instead of throwing.
            WalletvmJavaLangObjectNull = (Walletvm) != (null);
            if (WalletvmJavaLangObjectNull) {


                WalletvmConfirmPassword = Walletvm.getConfirmPassword();

                WalletvmConfirmPasswordJavaLangObjectNull = (WalletvmConfirmPassword) != (null);
                if (WalletvmConfirmPasswordJavaLangObjectNull) {




                    WalletvmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Arrays
    private final android.view.View.OnFocusChangeListener mCallback21; // Walletvm::setPasskeyVisible
    private final android.view.View.OnClickListener mCallback22; // Walletvm::onToggle
    private final android.view.View.OnClickListener mCallback18; // Walletvm::onPrimaryAction
    private final android.view.View.OnFocusChangeListener mCallback19; // Walletvm::setRemoveVisible
    private final android.view.View.OnClickListener mCallback20; // Walletvm::onToggle
    private final android.view.View.OnClickListener mCallback23; // Walletvm::submitStep

    public WalletUpdataPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of tagged views, so bindings holds indexes 0 to 9, which the
        // private constructor casts to the view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletUpdataPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding watches, matching the registration
        // ids 0 to 6 used by updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 7
            );
        // Each view's tag is cleared once its reference has been taken, so the binding tags used
        // for the lookup do not remain on the views.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so the root can be used later to find the
        // binding again.
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 6);
        // The int given to each callback is the sourceId that the switches in
        // _internalCallbackOnClick (1, 3, 5, 6) and _internalCallbackOnFocusChange (2, 4) branch
        // on; changing one without the matching case silently drops that event.
        mCallback19 = new FocusCallback(this, 2);
        mCallback21 = new FocusCallback(this, 4);
        mCallback20 = new ClickCallback(this, 3);
        mCallback22 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 1);
        // The field initializer sets every bit of mDirtyFlags, but invalidateAll then replaces the
        // whole word with 0x100, the full-rebind flag, so the first executeBindings sets fonts,
        // listeners and text watchers along with every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped; this does not
                // lose work, because 0x100 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, whether from a field change, a new view model or a full invalidate,
        // means executeBindings still has work to do.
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
            // Variable id 22 is the only one this layout accepts; any other id returns false so
            // the caller can tell the variable does not belong here.
            if (22 == variableId) {
                setWalletvm((WalletViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setWalletvm(@Nullable WalletViewModel Walletvm) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new model; callbacks and inverse listeners also read mWalletvm at event time, so they
        // switch to it right away.
        this.mWalletvm = Walletvm;
        synchronized(this) {
            // Flag 0x80 is included in every view-model mask (0x1bf, 0x189, 0x182 and so on) but
            // not in 0x100 or 0x140, so a new model recomputes its own values without reattaching
            // listeners or rereading strings.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 22 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case maps one slot to its dirty bit, 0 to 0x1 through 6 to 0x40.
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
    private boolean onChangeWalletvmCreatPassword(androidx.databinding.ObservableField<java.lang.String> Walletvm, int fieldId) {
        // Only fieldId 0, a change to the observable's own value, marks the flag; any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmEmailFouceConfirmPassword(androidx.databinding.ObservableBoolean Walletvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmConfirnPShide(androidx.databinding.ObservableBoolean Walletvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmConfirnPassword(androidx.databinding.ObservableField<java.lang.String> Walletvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmEmailFouceCreatPassword(androidx.databinding.ObservableBoolean Walletvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletvmCreatPShide(androidx.databinding.ObservableBoolean Walletvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other slots, this observable comes from the UserManager.INSTANCE singleton rather
     * than from the view model, so its bit 0x40 is tested together with only 0x100, never with
     * 0x80.
     */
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Walletvm
        WalletViewModel Walletvm = mWalletvm;
        // FontType.PPIU.getFontName()
        java.lang.String FontTypePPIUFontName = null;
        // FontType.PPPL.getFontName()
        java.lang.String FontTypePPPLFontName = null;
        // Walletvm.password
        ObservableField<java.lang.String> WalletvmPassword = null;
        // Walletvm.password.get()
        java.lang.String WalletvmPasswordGet = null;
        // Walletvm.password.get() is not empty
        boolean WalletvmPasswordNotEmpty = false;
        // Walletvm.passkeyVisible
        ObservableBoolean WalletvmPasskeyVisible = null;
        // Walletvm.passkeyVisible.get()
        boolean WalletvmPasskeyVisibleGet = false;
        // background of the confirm password field
        Drawable WalletvmPasskeyVisibleGetBackground = null;
        // Walletvm.confirmVisible
        ObservableBoolean WalletvmConfirmVisible = null;
        // Walletvm.confirmVisible.get()
        boolean WalletvmConfirmVisibleGet = false;
        // icon of the confirm password toggle
        Drawable WalletvmConfirmVisibleGetIcon = null;
        // input type of the confirm password field
        int WalletvmConfirmVisibleGetInputType = 0;
        // Walletvm.confirmPassword
        ObservableField<java.lang.String> WalletvmConfirmPassword = null;
        // Walletvm.confirmPassword.get()
        java.lang.String WalletvmConfirmPasswordGet = null;
        // Walletvm.removeVisible
        ObservableBoolean WalletvmRemoveVisible = null;
        // Walletvm.removeVisible.get()
        boolean WalletvmRemoveVisibleGet = false;
        // background of the password field
        Drawable WalletvmRemoveVisibleGetBackground = null;
        // Walletvm.passwordVisible
        ObservableBoolean WalletvmPasswordVisible = null;
        // Walletvm.passwordVisible.get()
        boolean WalletvmPasswordVisibleGet = false;
        // icon of the password toggle
        Drawable WalletvmPasswordVisibleGetIcon = null;
        // input type of the password field
        int WalletvmPasswordVisibleGetInputType = 0;
        // UserManager.INSTANCE.stringBean
        ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean = null;
        // UserManager.INSTANCE.stringBean.get()
        StringBeanConfig UserManagerINSTANCEStringBeanGet = null;
        // UserManager.INSTANCE.stringBean.get().text_create_password_large
        java.lang.String UserManagerINSTANCEStringBeanTextCreatePasswordLarge = null;
        // UserManager.INSTANCE.stringBean.get().text_create_password
        java.lang.String UserManagerINSTANCEStringBeanTextCreatePassword = null;
        // UserManager.INSTANCE.stringBean.get().text_confirm_password
        java.lang.String UserManagerINSTANCEStringBeanTextConfirmPassword = null;
        // Walletvm.confirmPassword.get() is not empty
        boolean WalletvmConfirmPasswordNotEmpty = false;
        // both passwords are not empty
        boolean gotosubmit = false;

        // Font names are read only on a full rebind, because they come from constants and never
        // change afterwards.
        if ((dirtyFlags & 0x100L) != 0) {

                // read FontType.PPIU.getFontName()
                FontTypePPIUFontName = FontType.PPIU.getFontName();
                // read FontType.PPPL.getFontName()
                FontTypePPPLFontName = FontType.PPPL.getFontName();
        }
        // 0x1bf covers the full rebind, a new view model, and any of the six view-model
        // observables (0x1 to 0x20), so this outer block is skipped when only the string table
        // changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x189 also contains the confirmPassword bit 0x8, because the submit state needs the
            // password's emptiness even when only the confirm field changed.
            if ((dirtyFlags & 0x189L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.password
                        WalletvmPassword = Walletvm.getPassword();
                    }


                    // Moves slot 0 onto the current password field, or clears it when the model or
                    // the field is null, so a replaced model stops driving this binding.
                    updateRegistration(0, WalletvmPassword);


                    if (WalletvmPassword != null) {
                        // read Walletvm.password.get()
                        WalletvmPasswordGet = WalletvmPassword.get();
                    }


                    // A null value counts as length 0, so null and "" both give false, while "ab"
                    // (length 2) gives true.
                    WalletvmPasswordNotEmpty = ((WalletvmPasswordGet != null) ? WalletvmPasswordGet.length() : 0) > 0;
                if((dirtyFlags & 0x189L) != 0) {
                    // Bit 0x400000 is set only in the local copy and tells the later block at
                    // 0x400000 to read the confirm password; it is never stored back into
                    // mDirtyFlags.
                    if(WalletvmPasswordNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Recomputes the confirm field's background from passkeyVisible, which the focus
            // callback for mboundView7 sets.
            if ((dirtyFlags & 0x182L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.passkeyVisible
                        WalletvmPasskeyVisible = Walletvm.getPasskeyVisible();
                    }


                    // Slot 1 follows passkeyVisible; with no view model it is cleared and the
                    // value stays false.
                    updateRegistration(1, WalletvmPasskeyVisible);


                    if (WalletvmPasskeyVisible != null) {
                        // read Walletvm.passkeyVisible.get()
                        WalletvmPasskeyVisibleGet = WalletvmPasskeyVisible.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(WalletvmPasskeyVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // true selects login_edittext_backl and false selects wallet_edittext_back;
                    // with no view model the value is false, so the second drawable is used.
                    WalletvmPasskeyVisibleGetBackground = ((WalletvmPasskeyVisibleGet) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.login_edittext_backl)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.wallet_edittext_back)));
            }
            // One boolean, confirmVisible, drives both the confirm field's input type and its
            // toggle icon, so the two always change together.
            if ((dirtyFlags & 0x184L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.confirmVisible
                        WalletvmConfirmVisible = Walletvm.getConfirmVisible();
                    }


                    updateRegistration(2, WalletvmConfirmVisible);


                    if (WalletvmConfirmVisible != null) {
                        // read Walletvm.confirmVisible.get()
                        WalletvmConfirmVisibleGet = WalletvmConfirmVisible.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(WalletvmConfirmVisibleGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // When confirmVisible is true the icon is R.drawable.hide, paired with type
                    // 129 below; when false it is R.drawable.preview with 145.
                    WalletvmConfirmVisibleGetIcon = ((WalletvmConfirmVisibleGet) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.hide)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.preview)));
                    // 129: hidden password, 145: visible password
                    WalletvmConfirmVisibleGetInputType = ((WalletvmConfirmVisibleGet) ? (129) : (145));
            }
            // Reads the confirm text for the EditText binding; the same field is read again under
            // 0x400000 for the emptiness check.
            if ((dirtyFlags & 0x188L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.confirmPassword
                        WalletvmConfirmPassword = Walletvm.getConfirmPassword();
                    }


                    updateRegistration(3, WalletvmConfirmPassword);


                    if (WalletvmConfirmPassword != null) {
                        // read Walletvm.confirmPassword.get()
                        WalletvmConfirmPasswordGet = WalletvmConfirmPassword.get();
                    }
            }
            // removeVisible is set from the password field's focus callback and chooses that
            // field's background, using the same two drawables as the confirm field.
            if ((dirtyFlags & 0x190L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.removeVisible
                        WalletvmRemoveVisible = Walletvm.getRemoveVisible();
                    }


                    updateRegistration(4, WalletvmRemoveVisible);


                    if (WalletvmRemoveVisible != null) {
                        // read Walletvm.removeVisible.get()
                        WalletvmRemoveVisibleGet = WalletvmRemoveVisible.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(WalletvmRemoveVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // For example, when mboundView4 gains focus, case 2 calls
                    // setRemoveVisible(true), the field fires slot 4, and this line picks
                    // login_edittext_backl.
                    WalletvmRemoveVisibleGetBackground = ((WalletvmRemoveVisibleGet) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.login_edittext_backl)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.wallet_edittext_back)));
            }
            // passwordVisible mirrors the confirmVisible block for the first field: one boolean
            // gives both the input type of mboundView4 and the icon of mboundView5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if ((Walletvm) != null) {
                        // read Walletvm.passwordVisible
                        WalletvmPasswordVisible = Walletvm.getPasswordVisible();
                    }


                    updateRegistration(5, WalletvmPasswordVisible);


                    if (WalletvmPasswordVisible != null) {
                        // read Walletvm.passwordVisible.get()
                        WalletvmPasswordVisibleGet = WalletvmPasswordVisible.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(WalletvmPasswordVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // 129: hidden password, 145: visible password
                    WalletvmPasswordVisibleGetInputType = ((WalletvmPasswordVisibleGet) ? (129) : (145));
                    WalletvmPasswordVisibleGetIcon = ((WalletvmPasswordVisibleGet) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.hide)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.preview)));
            }
        }

        // The string table is read on a full rebind or when its observable fires, and is not tied
        // to the view model at all.
        if ((dirtyFlags & 0x140L) != 0) {

                // read UserManager.INSTANCE.stringBean
                UserManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();


                updateRegistration(6, UserManagerINSTANCEStringBean);


                if (UserManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.stringBean.get()
                    UserManagerINSTANCEStringBeanGet = UserManagerINSTANCEStringBean.get();
                }


            // If the bean is null, all three labels stay null, so the titles and hints below are
            // set to null rather than keeping old text.
            if (UserManagerINSTANCEStringBeanGet != null) {


                    // read UserManager.INSTANCE.stringBean.get().text_create_password_large
                    UserManagerINSTANCEStringBeanTextCreatePasswordLarge = UserManagerINSTANCEStringBeanGet.getText_create_password_large();
                    // read UserManager.INSTANCE.stringBean.get().text_create_password
                    UserManagerINSTANCEStringBeanTextCreatePassword = UserManagerINSTANCEStringBeanGet.getText_create_password();
                    // read UserManager.INSTANCE.stringBean.get().text_confirm_password
                    UserManagerINSTANCEStringBeanTextConfirmPassword = UserManagerINSTANCEStringBeanGet.getText_confirm_password();
            }
        }
        // This block runs only when the password was found non-empty above, so an empty password
        // never triggers a read of the confirm field here.
        if ((dirtyFlags & 0x400000L) != 0) {

                if ((Walletvm) != null) {
                    // read Walletvm.confirmPassword
                    WalletvmConfirmPassword = Walletvm.getConfirmPassword();
                }


                // Registering slot 3 again is harmless when the 0x188 block already did so with
                // the same field; it also covers passes where only the password changed.
                updateRegistration(3, WalletvmConfirmPassword);


                if (WalletvmConfirmPassword != null) {
                    // read Walletvm.confirmPassword.get()
                    WalletvmConfirmPasswordGet = WalletvmConfirmPassword.get();
                }


                // Same rule as for the password: null or "" gives false, so with "abc" in the
                // first field and "" in the second the result is false.
                WalletvmConfirmPasswordNotEmpty = ((WalletvmConfirmPasswordGet != null) ? WalletvmConfirmPasswordGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x189L) != 0) {

                // Both fields must be non-empty: "abc" and "x" give true, while an empty password
                // gives false without looking at the confirm field.
                gotosubmit = ((WalletvmPasswordNotEmpty) ? (WalletvmConfirmPasswordNotEmpty) : (false));
        }
        // Click listeners, focus listeners, fonts and text watchers are attached only on a full
        // rebind, because the callbacks read mWalletvm each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, FontTypePPIUFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, FontTypePPPLFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, FontTypePPPLFontName);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView4, mCallback19);
            // Only the after-change hook is passed as null, so the inverse listener is the only
            // thing that reacts to edits; it is what pushes typed text into Walletvm.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback20);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, FontTypePPPLFontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, FontTypePPPLFontName);
            EditTextBindingAdapter.setOnFocusChangeListener(this.mboundView7, mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
        }
        // The create-password text fills both the label above the first field and that field's
        // hint, and the confirm text does the same for the second field.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UserManagerINSTANCEStringBeanTextCreatePasswordLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, UserManagerINSTANCEStringBeanTextCreatePassword);
            this.mboundView4.setHint(UserManagerINSTANCEStringBeanTextCreatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, UserManagerINSTANCEStringBeanTextConfirmPassword);
            this.mboundView7.setHint(UserManagerINSTANCEStringBeanTextConfirmPassword);
        }
        // Runs on focus changes of the password field, because focus sets removeVisible, which
        // fires slot 4.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, WalletvmRemoveVisibleGetBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The input type is applied only when the reported build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.mboundView4.setInputType(WalletvmPasswordVisibleGetInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, WalletvmPasswordVisibleGetIcon);
        }
        // 0x181 leaves out the confirm bit, so editing the confirm field does not rewrite the
        // password text.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, WalletvmPasswordGet);
        }
        // Runs on focus changes of the confirm field, because focus sets passkeyVisible, which
        // fires slot 1.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView7, WalletvmPasskeyVisibleGetBackground);
        }
        // Input type and icon for the confirm field are applied together, in the same way as for
        // mboundView4 and mboundView5.
        if ((dirtyFlags & 0x184L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.mboundView7.setInputType(WalletvmConfirmVisibleGetInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, WalletvmConfirmVisibleGetIcon);
        }
        // Writing back the text that the inverse listener just stored is expected here; the
        // adapter's setText leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, WalletvmConfirmPasswordGet);
        }
        // The submit button's state is refreshed whenever either password changes or the model is
        // replaced, so it always reflects gotosubmit from this pass.
        if ((dirtyFlags & 0x189L) != 0) {

            CustomButtonBindingAdapter.setCanclick(this.mboundView9, gotosubmit);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mWalletvm at click time and does nothing when it is null, so clicks made
        // before a model is set are ignored.
        switch(sourceId) {
            case 1: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {
                    // Clicking mboundView1 calls onPrimaryAction with the fixed argument 4.
                    Walletvm.onPrimaryAction(4);
                }
                break;
            }
            case 3: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {
                    // The password-field toggle (mboundView5) and the confirm toggle (mboundView8)
                    // call the same onToggle with different fixed arguments, 5 here and 6 below.
                    Walletvm.onToggle(5);
                }
                break;
            }
            case 5: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {
                    Walletvm.onToggle(6);
                }
                break;
            }
            // Fired by the submit button mboundView9; the button's state is driven by gotosubmit,
            // but this handler itself does not check the field contents.
            case 6: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // LoginStep.UPTOFA
                LoginStep LoginStepUPTOFA = null;
                // LoginStep.UPTOFA.ordinal()
                int LoginStepUPTOFAOrdinal = 0;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {


                    // LoginStep.UPTOFA
                    LoginStepUPTOFA = LoginStep.UPTOFA;
                    // LoginStep.UPTOFA != null
                    boolean LoginStepUPTOFAJavaLangObjectNull = false;


                    LoginStepUPTOFAJavaLangObjectNull = (LoginStepUPTOFA) != (null);
                    if (LoginStepUPTOFAJavaLangObjectNull) {


                        // LoginStep.UPTOFA.ordinal()
                        LoginStepUPTOFAOrdinal = LoginStepUPTOFA.ordinal();

                        // The step is passed as the ordinal of LoginStep.UPTOFA, so reordering
                        // that enum's constants changes the number submitStep receives.
                        Walletvm.submitStep(LoginStepUPTOFA.ordinal());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the new focus state, passed straight through, so gaining focus sends
        // true and losing it sends false.
        switch(sourceId) {
            case 2: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {


                    // The password field's focus becomes removeVisible, which then picks the
                    // background of mboundView4 on the next rebind.
                    Walletvm.setRemoveVisible(callbackArg_1);
                }
                break;
            }
            case 4: {
                // Walletvm
                WalletViewModel Walletvm = mWalletvm;
                // Walletvm != null
                boolean WalletvmJavaLangObjectNull = false;



                WalletvmJavaLangObjectNull = (Walletvm) != (null);
                if (WalletvmJavaLangObjectNull) {


                    // The confirm field's focus becomes passkeyVisible, which picks the background
                    // of mboundView7.
                    Walletvm.setPasskeyVisible(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletvm.password
        flag 1 (0x2L): walletvm.passkeyVisible
        flag 2 (0x4L): walletvm.confirmVisible
        flag 3 (0x8L): walletvm.confirmPassword
        flag 4 (0x10L): walletvm.removeVisible
        flag 5 (0x20L): walletvm.passwordVisible
        flag 6 (0x40L): UserManager.INSTANCE.stringBean
        flag 7 (0x80L): walletvm
        flag 8 (0x100L): null
        flag 9 (0x200L): !walletvm.passwordVisible.get()
        flag 10 (0x400L): walletvm.passwordVisible.get()
        flag 11 (0x800L): !walletvm.passwordVisible.get()
        flag 12 (0x1000L): walletvm.passwordVisible.get()
        flag 13 (0x2000L): !walletvm.removeVisible.get()
        flag 14 (0x4000L): walletvm.removeVisible.get()
        flag 15 (0x8000L): !walletvm.confirmVisible.get()
        flag 16 (0x10000L): walletvm.confirmVisible.get()
        flag 17 (0x20000L): !walletvm.confirmVisible.get()
        flag 18 (0x40000L): walletvm.confirmVisible.get()
        flag 19 (0x80000L): !walletvm.passkeyVisible.get()
        flag 20 (0x100000L): walletvm.passkeyVisible.get()
        flag 21 (0x200000L): walletvm.password.get() is empty
        flag 22 (0x400000L): walletvm.password.get() is not empty
      flag mapping end*/
}
