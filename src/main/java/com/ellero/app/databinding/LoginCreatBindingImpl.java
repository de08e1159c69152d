/*
 * Connects the login_creat views to an AuthViewModel and to the shared UserManager string bean.
 * Observables read in executeBindings are registered in seven listener slots. A change arriving
 * through onFieldChange sets one bit of mDirtyFlags and schedules a rebind; executeBindings then
 * snapshots the bits, recomputes only the values whose masks match, and pushes them into the
 * views. Input flows the other way: focus and click callbacks call the model by source id, and
 * three text watchers write edited text into its fields. The included login_ellero binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.ClickableTextView;
import com.ellero.app.view.CustomButton;
import com.ellero.app.view.SuperButton;

import callback.ClickCallback;
import callback.FocusCallback;

import app.viewmodel.AuthViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import font.FontType;

/**
 * Acts as the listener for its own FocusCallback and ClickCallback objects, each created with a
 * source id that the two _internalCallback methods switch on.
 */
public class LoginCreatBindingImpl extends LoginCreatBinding implements FocusCallback.Listener, ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots, indices 0 to 13. Slot 12 holds the login_ellero binding included under the
        // root in slot 0, and slot 13 is passkeyLogin, located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"login_ellero"}, new int[]{12}, new int[]{R.layout.login_ellero});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passkeyLogin, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included login_ellero layout, taken from slot 12; its pending state,
     * lifecycle owner and execution follow this binding's.
     */
    private final LoginElleroBinding mboundView01;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final ImageView mboundView4;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final CustomButton mboundView9;
    /**
     * One listener per source id given at construction; they are attached to views only on a full
     * pass in executeBindings.
     */
    private final View.OnFocusChangeListener mCallback90;
    private final View.OnFocusChangeListener mCallback88;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;

    public LoginCreatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-entry array, finding bound views by tag
        // and passkeyLogin by id, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginCreatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. Array
        // indices: 5 codeCreat, 8 creatClick, 3 emailCreat, 11 googleLogin, 13 passkeyLogin, 1
        // running.
        super(bindingComponent, root, 7
            , (EditText) bindings[5]
            , (ClickableTextView) bindings[8]
            , (EditText) bindings[3]
            , (SuperButton) bindings[11]
            , (CustomButton) bindings[13]
            , (TextView) bindings[1]
            );
        // Layout tags only serve to locate views in mapBindings, so they are cleared once the
        // views are found.
        this.codeCreat.setTag(null);
        this.creatClick.setTag(null);
        this.emailCreat.setTag(null);
        this.googleLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoginElleroBinding) bindings[12];
        // Registers the included binding as a child so it is tracked together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CustomButton) bindings[9];
        this.mboundView9.setTag(null);
        this.running.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback90 = new FocusCallback(this, 3);
        mCallback88 = new FocusCallback(this, 1);
        mCallback91 = new ClickCallback(this, 4);
        mCallback89 = new ClickCallback(this, 2);
        mCallback92 = new ClickCallback(this, 5);
        mCallback93 = new ClickCallback(this, 6);
        // Forces a first full pass; until then mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit, and every mask on the stored flags in
                // executeBindings includes it, so every view is refreshed. Assignment rather than
                // OR replaces any bits already pending.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so the full pass reaches it through
        // executeBindingsOn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the one variable id this binding handles, the same id setLoginvm reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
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
            // 0x80 makes every model-dependent block recompute and re-register its observables
            // against the new model; with null the registrations are dropped and views get default
            // values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 2 holds
        // getSendCodeText(), slot 3 getPasswordErrorVisible() and slot 4 getEmailErrorVisible(),
        // whatever the handler names say. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginvmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginvmEmailCodeFouce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginvmEmailFouce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
            case 6 :
                return onChangeLoginvmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmAgree(androidx.databinding.ObservableBoolean LoginvmAgree, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is the bit set and true
        // returned, which lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmCode(androidx.databinding.ObservableField<java.lang.String> LoginvmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in masks 0x182 and 0x1c2, so a code change also rereads the email
                    // and re-evaluates the click state of mboundView9.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmail(androidx.databinding.ObservableField<java.lang.String> LoginvmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 falls in masks 0x1c0, 0x1c2 and 0x1d0, so an email change refreshes the
                    // email text, the click state and the visibility of mboundView4.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmTime(androidx.databinding.ObservableField<java.lang.String> LoginvmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 triggers only the send-code text block, mask 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailCodeFouce(androidx.databinding.ObservableBoolean LoginvmEmailCodeFouce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 triggers only the code field background, mask 0x188.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmailFouce(androidx.databinding.ObservableBoolean LoginvmEmailFouce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 triggers the email background (0x190) and the error and visibility
                    // block (0x1d0).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 triggers only the string bean texts (mask 0x120); it is the one stored
                    // bit outside the 0x1df model mask.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setLoginvm runs meanwhile.
        AuthViewModel loginvm = mLoginvm;
        Drawable agreeDrawable = null;
        ObservableField<String> loginvmCode = null;
        String loginvmCodeGet = null;
        String loginvmSendCodeTextGet = null;
        Drawable codeCreatBackground = null;
        boolean loginvmEmailErrorVisibleGet = false;
        Drawable emailCreatBackground = null;
        ObservableField<String> loginvmEmail = null;
        String loginvmEmailGet = null;
        int loginvmEmailGetLength = 0;
        boolean loginvmEmailNotEmpty = false;

        // 0x1df covers every model bit plus 0x80 and 0x100, so a pass caused only by the string
        // bean (0x20) skips this section.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean loginvmAgree = null;
                if (loginvm != null) {
                    loginvmAgree = loginvm.getAgreeCheckbox();
                }
                // updateRegistration moves slot 0 onto the current observable, or clears it when
                // null, so later set() calls come back through onFieldChange.
                updateRegistration(0, loginvmAgree);
                boolean loginvmAgreeGet = false;
                if (loginvmAgree != null) {
                    loginvmAgreeGet = loginvmAgree.get();
                }
                // Bits above 0x100 exist only in this local copy and record which branch was
                // taken; they are never stored in mDirtyFlags.
                dirtyFlags |= loginvmAgreeGet ? 0x100000L : 0x80000L;
                // A null model or null field reads as false and selects notagree.
                agreeDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), loginvmAgreeGet ? R.drawable.agree : R.drawable.notagree);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (loginvm != null) {
                    loginvmCode = loginvm.getEmailCode();
                }
                updateRegistration(1, loginvmCode);
                if (loginvmCode != null) {
                    loginvmCodeGet = loginvmCode.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> loginvmSendCodeText = null;
                if (loginvm != null) {
                    loginvmSendCodeText = loginvm.getSendCodeText();
                }
                updateRegistration(2, loginvmSendCodeText);
                if (loginvmSendCodeText != null) {
                    loginvmSendCodeTextGet = loginvmSendCodeText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean loginvmEmailCodeErrorVisible = null;
                if (loginvm != null) {
                    loginvmEmailCodeErrorVisible = loginvm.getPasswordErrorVisible();
                }
                updateRegistration(3, loginvmEmailCodeErrorVisible);
                boolean loginvmEmailCodeErrorVisibleGet = false;
                if (loginvmEmailCodeErrorVisible != null) {
                    loginvmEmailCodeErrorVisibleGet = loginvmEmailCodeErrorVisible.get();
                }
                dirtyFlags |= loginvmEmailCodeErrorVisibleGet ? 0x10000L : 0x8000L;
                // True from the code field's focus callback selects login_edittext_backl; false
                // selects login_edittext_back.
                codeCreatBackground = loginvmEmailCodeErrorVisibleGet
                        ? AppCompatResources.getDrawable(codeCreat.getContext(), R.drawable.login_edittext_backl)
                        : AppCompatResources.getDrawable(codeCreat.getContext(), R.drawable.login_edittext_back);
            }
            // Mask 0x1d0 includes the email bit, because the visibility of mboundView4 combines
            // this flag with whether the email is non-empty.
            if ((dirtyFlags & 0x1d0L) != 0) {
                ObservableBoolean loginvmEmailErrorVisible = null;
                if (loginvm != null) {
                    loginvmEmailErrorVisible = loginvm.getEmailErrorVisible();
                }
                updateRegistration(4, loginvmEmailErrorVisible);
                if (loginvmEmailErrorVisible != null) {
                    loginvmEmailErrorVisibleGet = loginvmEmailErrorVisible.get();
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= loginvmEmailErrorVisibleGet ? 0x400L : 0x200L;
                }
                // 0x4000 marks that the flag is true; it is the only trigger for the second email
                // read further down.
                dirtyFlags |= loginvmEmailErrorVisibleGet ? 0x4000L : 0x2000L;
                if ((dirtyFlags & 0x190L) != 0) {
                    emailCreatBackground = loginvmEmailErrorVisibleGet
                            ? AppCompatResources.getDrawable(emailCreat.getContext(), R.drawable.login_edittext_backl)
                            : AppCompatResources.getDrawable(emailCreat.getContext(), R.drawable.login_edittext_back);
                }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (loginvm != null) {
                    loginvmEmail = loginvm.getEmail();
                }
                updateRegistration(6, loginvmEmail);
                if (loginvmEmail != null) {
                    loginvmEmailGet = loginvmEmail.get();
                }
                loginvmEmailGetLength = loginvmEmailGet != null ? loginvmEmailGet.length() : 0;
                loginvmEmailNotEmpty = loginvmEmailGetLength > 0;
                dirtyFlags |= loginvmEmailNotEmpty ? 0x1000L : 0x800L;
            }
        }

        String fontPPPS = null;
        String fontPPPU = null;
        String fontPPPL = null;
        // Font names are looked up only on a full pass, since no observable changes them.
        if ((dirtyFlags & 0x100L) != 0) {
            fontPPPS = FontType.PPPS.getFontName();
            fontPPPU = FontType.PPPU.getFontName();
            fontPPPL = FontType.PPPL.getFontName();
        }

        String StringBeanText_continue_with_google = null;
        String StringBeanText_welcome_to = null;
        String StringBeanText_email_address = null;
        String StringBeanText_verification_code = null;
        String StringBeanText_ready_go = null;
        // Texts come from UserManager.INSTANCE rather than the model, so slot 5 is registered
        // whether or not loginvm is set.
        if ((dirtyFlags & 0x120L) != 0) {
            ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
            updateRegistration(5, UserManagerINSTANCEStringBean);
            StringBeanConfig UserManagerINSTANCEStringBeanGet = null;
            if (UserManagerINSTANCEStringBean != null) {
                UserManagerINSTANCEStringBeanGet = UserManagerINSTANCEStringBean.get();
            }
            // With no bean, every hint and text set from it below becomes null.
            if (UserManagerINSTANCEStringBeanGet != null) {
                StringBeanText_continue_with_google = UserManagerINSTANCEStringBeanGet.getText_continue_with_google();
                StringBeanText_email_address = UserManagerINSTANCEStringBeanGet.getText_email_address();
                StringBeanText_verification_code = UserManagerINSTANCEStringBeanGet.getText_verification_code();
                StringBeanText_ready_go = UserManagerINSTANCEStringBeanGet.getText_ready_go();
                StringBeanText_welcome_to = UserManagerINSTANCEStringBeanGet.getText_welcome_to();
            }
        }

        // When the email error flag is true, the email is read again from the model, falling back
        // to the field read above, so loginvmEmailNotEmpty is current for the visibility and click
        // checks.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableField<String> loginvmEmailField = loginvm != null ? loginvm.getEmail() : loginvmEmail;
            updateRegistration(6, loginvmEmailField);
            if (loginvmEmailField != null) {
                loginvmEmailGet = loginvmEmailField.get();
            }
            loginvmEmailNotEmpty = (loginvmEmailGet != null ? loginvmEmailGet.length() : loginvmEmailGetLength) > 0;
            if ((dirtyFlags & 0x1c2L) != 0) {
                dirtyFlags |= loginvmEmailNotEmpty ? 0x1000L : 0x800L;
            }
        }

        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Visible only when the email error flag is true and the email is non-empty; for
            // example, flag true with email "" gives GONE.
            boolean showMboundView4 = loginvmEmailErrorVisibleGet ? loginvmEmailNotEmpty : false;
            dirtyFlags |= showMboundView4 ? 0x40000L : 0x20000L;
            mboundView4Visibility = showMboundView4 ? View.VISIBLE : View.GONE;
        }

        // mboundView9 is clickable only when both email and code are non-empty
        boolean canClick = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (loginvm != null) {
                loginvmCode = loginvm.getEmailCode();
            }
            canClick = true;
            updateRegistration(1, loginvmCode);
            if (loginvmCode != null) {
                loginvmCodeGet = loginvmCode.get();
            }
            if ((loginvmCodeGet != null ? loginvmCodeGet.length() : 0) <= 0) {
                canClick = false;
            }
        }
        // If none of the email, code, model or full-invalidate bits is dirty, canClick is forced
        // false and the setter below is skipped, so the button keeps its last state.
        long emailDirtyFlags = dirtyFlags & 0x1c2L;
        if (emailDirtyFlags == 0 || !loginvmEmailNotEmpty) {
            canClick = false;
        }

        // Fonts, listeners and text watchers are attached only on a full pass; a model swap alone
        // does not re-attach them, which holds because the callbacks read mLoginvm when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.codeCreat, fontPPPL);
            EditTextBindingAdapter.setOnFocusChangeListener(this.codeCreat, mCallback90);
            // Edits are reported through codeCreatandroidTextAttrChanged, which writes them into
            // getEmailCode().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeCreat, null, null, null, codeCreatandroidTextAttrChanged);
            CustomFontBindingAdapter.setCustomFont(this.creatClick, fontPPPL);
            CustomFontBindingAdapter.setCustomFont(this.emailCreat, fontPPPL);
            EditTextBindingAdapter.setOnFocusChangeListener(this.emailCreat, mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailCreat, null, null, null, emailCreatandroidTextAttrChanged);
            CustomFontBindingAdapter.setCustomFont(this.googleLogin, fontPPPU);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontPPPL);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontPPPL);
            // Source ids used here: click 2 on mboundView4, 4 on mboundView6, 5 on mboundView7 and
            // 6 on mboundView9; focus 1 on emailCreat and 3 on codeCreat.
            this.mboundView4.setOnClickListener(mCallback89);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontPPPS);
            this.mboundView6.setOnClickListener(mCallback91);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback92);
            this.mboundView9.setOnClickListener(mCallback93);
            CustomFontBindingAdapter.setCustomFont(this.running, fontPPPS);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapter.setBackground(this.codeCreat, codeCreatBackground);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The hints and texts follow the string bean, so replacing the bean relabels the
            // screen on the next pass.
            this.codeCreat.setHint(StringBeanText_verification_code);
            this.emailCreat.setHint(StringBeanText_email_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleLogin, StringBeanText_continue_with_google);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StringBeanText_ready_go);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.running, StringBeanText_welcome_to);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Pushing model text into the field fires its text watcher, but the androidx setText
            // adapter leaves an unchanged text alone, which stops the round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeCreat, loginvmCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setBackground(this.emailCreat, emailCreatBackground);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailCreat, loginvmEmailGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loginvmSendCodeTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, agreeDrawable);
        }
        // Reuses the email mask from above, so the button is updated only in the passes that
        // recompute canClick.
        if (emailDirtyFlags != 0) {
            CustomButtonBindingAdapter.setCanclick(this.mboundView9, canClick);
        }
        // Runs the included binding after this one's views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is hasFocus. Focus on emailCreat or codeCreat becomes the matching model
        // error flag, which feeds back into that field's background on the next pass. Without a
        // model nothing happens.
        switch(sourceId) {
            case 1: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.setEmailErrorVisible(callbackArg_1);
                }
                break;
            }
            case 3: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.setPasswordErrorVisible(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case forwards a fixed action number to the model; the numbers pass through
        // unchanged, and their meaning lies in AuthViewModel.
        switch(sourceId) {
            case 2: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.onPhraseAction(4);
                }
                break;
            }
            case 4: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.handleAction(1);
                }
                break;
            }
            case 5: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.onPhraseAction(2);
                }
                break;
            }
            case 6: {
                AuthViewModel loginvm = mLoginvm;
                boolean javaLangObjectLoginvmNotNullVarI = false;
                javaLangObjectLoginvmNotNullVarI = loginvm != null;
                if (javaLangObjectLoginvmNotNullVarI) {
                    loginvm.handleAction(2);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener codeCreatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into loginvm.getEmailCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeCreat);
            // A null model or null field drops the edit, so the view keeps the text but the model
            // never sees it.
            AuthViewModel loginvm = mLoginvm;
            boolean javaLangObjectLoginvmCodeNull = false;
            ObservableField<java.lang.String> loginvmCode = null;
            boolean javaLangObjectLoginvmNotNull = false;
            javaLangObjectLoginvmNotNull = loginvm != null;
            if (javaLangObjectLoginvmNotNull) {

                loginvmCode = loginvm.getEmailCode();

                javaLangObjectLoginvmCodeNull = (loginvmCode) != null;
                if (javaLangObjectLoginvmCodeNull) {


                    // set() notifies slot 1, so onFieldChange sets 0x2 and the following pass
                    // re-evaluates the click state of mboundView9.
                    loginvmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for emailCreat, targeting getEmail().
     */
    private InverseBindingListener emailCreatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into loginvm.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailCreat);
            AuthViewModel loginvm = mLoginvm;
            boolean javaLangObjectLoginvmNotNull = false;
            boolean javaLangObjectLoginvmEmailNull = false;
            ObservableField<java.lang.String> loginvmEmail = null;
            javaLangObjectLoginvmNotNull = loginvm != null;
            if (javaLangObjectLoginvmNotNull) {

                loginvmEmail = loginvm.getEmail();

                javaLangObjectLoginvmEmailNull = (loginvmEmail) != null;
                if (javaLangObjectLoginvmEmailNull) {

                    // set() notifies slot 6 and sets 0x40, so the next pass updates the visibility
                    // of mboundView4 and the click state of mboundView9.
                    loginvmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Changes to the text of mboundView6, however they are made, are copied into
     * getSendCodeText().
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into loginvm.getSendCodeText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            AuthViewModel loginvm = mLoginvm;
            boolean javaLangObjectLoginvmSendCodeTextNull = false;
            boolean javaLangObjectLoginvmNotNull = false;
            ObservableField<java.lang.String> loginvmSendCodeText = null;
            javaLangObjectLoginvmNotNull = loginvm != null;
            if (javaLangObjectLoginvmNotNull) {

                loginvmSendCodeText = loginvm.getSendCodeText();

                javaLangObjectLoginvmSendCodeTextNull = (loginvmSendCodeText) != null;
                if (javaLangObjectLoginvmSendCodeTextNull) {


                    // set() notifies slot 2 and sets 0x4, so the next pass writes the same text
                    // back to mboundView6, which the adapter leaves unchanged.
                    loginvmSendCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
