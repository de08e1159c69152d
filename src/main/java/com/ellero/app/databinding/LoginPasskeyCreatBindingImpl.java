/*
 * Binds a passkey-creation layout to an AuthViewModel and to the string bean held by
 * UserManager.INSTANCE. The view model's passkey-failed flag and the string bean are registered as
 * local fields 1 and 0. A change in either, or a new view model, sets a dirty bit and requests a
 * rebind, and executeBindings then rereads them. The flag chooses the button text between the
 * try-again and create-passkey strings, and two click callbacks send action codes to the view
 * model.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.CustomButton;

import callback.ClickCallback;

import font.FontType;

import app.viewmodel.AuthViewModel;

public class LoginPasskeyCreatBindingImpl extends LoginPasskeyCreatBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 string bean changed, 0x2 failed flag changed, 0x4 view model replaced, 0x8 full
     * rebind. Bits 0x10 and 0x20 are set only on the local copy in executeBindings to pick the
     * button string.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final CustomButton mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;

    public LoginPasskeyCreatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 running, 2 the button, 3 the second text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginPasskeyCreatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two observables handled in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.running.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickCallback(this, 2);
        mCallback75 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and 0x9 masks, so a full rebind rereads the flag
                // and all strings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the UserManager string bean and 1 is the failed flag; only fieldId 0, a
        // whole-object change, marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeUserManagerINSTANCEStringBean((ObservableField<StringBeanConfig>) object, fieldId);
            case 1 :
                return onChangeLoginvmPassKeyFaile((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(ObservableField<StringBeanConfig> UserManager_INSTANCE_StringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmPassKeyFaile(ObservableBoolean Loginvm_PassKeyFaile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginvm(AuthViewModel Loginvm) {
        this.mLoginvm = Loginvm;
        synchronized(this) {
            // 0x4 is inside 0xf but not 0x9. A new view model therefore rereads the flag and
            // button text, but not the title or the do-not-use text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel loginvm = mLoginvm;
        java.lang.String fontPpps = null;
        StringBeanConfig userManagerINSTANCEStringBeanGet = null;
        java.lang.String loginvmPassKeyFaileBooleanTextTryAgain = null;
        java.lang.String loginvmPassKeyFaileBooleanTextCreatePasskeyButton = null;
        java.lang.String continueText = null;
        java.lang.String UserManagerINSTANCEStringBeanTextCreatePasskeyTitle = null;
        java.lang.String UserManagerINSTANCEStringBeanTextDontUsePasskey = null;
        boolean loginvmPassKeyFaileBoolean = false;

        if ((dirtyFlags & 0x8L) != 0) {
            fontPpps = FontType.PPPS.getFontName();
        }

        // Runs for any of bits 0 to 3, so the flag is reread and re-registered on every pass with
        // work to do.
        if ((dirtyFlags & 0xfL) != 0) {
                ObservableBoolean loginvmPassKeyFaile = null;
                if (loginvm != null) {
                    // read Loginvm.PassKeyFaile
                    loginvmPassKeyFaile = loginvm.getPasskeyFailed();
                }
                updateRegistration(1, loginvmPassKeyFaile);

                if (loginvmPassKeyFaile != null) {
                    // read Loginvm.PassKeyFaile.get()
                    loginvmPassKeyFaileBoolean = loginvmPassKeyFaile.get();
                }
                // Exactly one of 0x20 or 0x10 is set, and that decides which string the next block
                // fetches. Example: flag true sets 0x20, which leads to getText_try_again.
                if(loginvmPassKeyFaileBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // The string bean is registered in slot 0, so any later replacement of its value
                // arrives as bit 0x1.
                ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                updateRegistration(0, UserManagerINSTANCEStringBean);

                if (UserManagerINSTANCEStringBean != null) {
                    userManagerINSTANCEStringBeanGet = UserManagerINSTANCEStringBean.get();
                }
                if (userManagerINSTANCEStringBeanGet != null) {
                    UserManagerINSTANCEStringBeanTextDontUsePasskey = userManagerINSTANCEStringBeanGet.getText_dont_use_passkey();
                    UserManagerINSTANCEStringBeanTextCreatePasskeyTitle = userManagerINSTANCEStringBeanGet.getText_create_passkey_title();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // This block runs whenever the 0xf block ran, because that block always sets 0x10
                // or 0x20. The bean is fetched and registered again here.
                ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                updateRegistration(0, UserManagerINSTANCEStringBean);

                if (UserManagerINSTANCEStringBean != null) {
                    userManagerINSTANCEStringBeanGet = UserManagerINSTANCEStringBean.get();
                }
                // Only the string matching the current flag is fetched; the other stays null and
                // is not used.
                if ((dirtyFlags & 0x10L) != 0 && userManagerINSTANCEStringBeanGet != null) {
                    loginvmPassKeyFaileBooleanTextCreatePasskeyButton = userManagerINSTANCEStringBeanGet.getText_create_passkey_button();
                }
                if ((dirtyFlags & 0x20L) != 0 && userManagerINSTANCEStringBeanGet != null) {
                    loginvmPassKeyFaileBooleanTextTryAgain = userManagerINSTANCEStringBeanGet.getText_try_again();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // read Loginvm.PassKeyFaile.get() ? Text_try_again : Text_create_passkey_button
            continueText = loginvmPassKeyFaileBoolean ? loginvmPassKeyFaileBooleanTextTryAgain : loginvmPassKeyFaileBooleanTextCreatePasskeyButton;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            CustomButtonBindingAdapter.setContinueTxt(this.mboundView2, continueText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback75);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontPpps);
            this.mboundView3.setOnClickListener(mCallback76);
            CustomFontBindingAdapter.setCustomFont(this.running, fontPpps);
        }
        // Runs on a full rebind or a string bean change; a change only in the failed flag leaves
        // these two texts untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, UserManagerINSTANCEStringBeanTextDontUsePasskey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.running, UserManagerINSTANCEStringBeanTextCreatePasskeyTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Source 1 is the button mboundView2, which calls handleAction(15). Source 2 is
        // mboundView3, which calls handleAction(16). Both do nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.handleAction(15);
                }
                break;
            }
            case 2: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.handleAction(16);
                }
                break;
            }
        }
    }
}
