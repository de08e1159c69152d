/*
 * Binds a login layout to an AuthViewModel and to an included login_ellero binding. It caches the
 * view references from the mapped bindings array and records what changed in a bit mask;
 * executeBindings then pushes view-model values into the views. Four observables from the view
 * model are registered as local fields 0 to 3: the agree checkbox, the send-code text, the email
 * code and the email. Their change callbacks set a dirty bit and request a rebind. Three inverse
 * listeners copy edited text back into those fields, and six click callbacks route taps through
 * _internalCallbackOnClick to view-model calls.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;
import com.ellero.app.view.SuperButton;

import callback.ClickCallback;

import font.FontType;
import constants.LoginStep;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AuthViewModel;

/**
 * Also acts as the ClickCallback listener, so every click listener created in the constructor
 * reports back to this instance.
 */
public class LoginHavefslidCreatBindingImpl extends LoginHavefslidCreatBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the binding count passed to mapBindings. The included login_ellero
        // layout sits under root view 0 and lands in binding slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"login_ellero"},
            new int[] {15},
            new int[] {R.layout.login_ellero});
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 agree, 0x2 send-code text, 0x4 code, 0x8 email, 0x10 view model
     * replaced, 0x20 full rebind. It starts at -1 (all bits) until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView10;
    /**
     * The included login_ellero binding from slot 15; invalidation, pending state, lifecycle owner
     * and execution are all forwarded to it.
     */
    private final LoginElleroBinding mboundView0;
    private final ConstraintLayout mboundView01;
    private final ImageView mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final EditText mboundView2;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Each listener is a ClickCallback holding a source id (mCallback51 has id 1 through
     * mCallback56 with id 6), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback51;

    public LoginHavefslidCreatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slots 0 to 14 hold views from the layout and slot 15 holds the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginHavefslidCreatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four observables handled in
        // onFieldChange; slots 3, 13 and 14 are handed to the superclass as its named views.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (SuperButton) bindings[13]
            , (SuperButton) bindings[14]
            );
        // Each bound view's tag is cleared once its reference is cached; setRootTag afterwards
        // tags the root with this binding.
        this.codeCreat.setTag(null);
        this.googleLogin.setTag(null);
        this.iphoneLogin.setTag(null);
        this.mboundView0 = (LoginElleroBinding) bindings[15];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ClickCallback(this, 5);
        mCallback52 = new ClickCallback(this, 2);
        mCallback56 = new ClickCallback(this, 6);
        mCallback54 = new ClickCallback(this, 4);
        mCallback53 = new ClickCallback(this, 3);
        mCallback51 = new ClickCallback(this, 1);
        // Called last so that the first executeBindings pass does the full setup of fonts,
        // watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending field bits are replaced by
                // 0x20. That is enough because 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so all values are reread.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own full rebind happens when
        // executeBindingsOn runs it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has unprocessed changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller that
        // this layout does not declare that variable.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the included binding observes with the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index used in updateRegistration in executeBindings: 0 agree, 1
        // send-code text, 2 code, 3 email. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmAgree((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginvmTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoginvmCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoginvmEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmAgree(ObservableBoolean Loginvm_Agree, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, marks bit 0x1; other property
        // ids are ignored and return false. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmTime(ObservableField<String> Loginvm_Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmCode(ObservableField<String> Loginvm_Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginvmEmail(ObservableField<String> Loginvm_Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginvm(AuthViewModel Loginvm) {
        // Bit 0x10 appears in all four field masks, so replacing the view model rereads and
        // re-registers every observable on the next pass.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while binding
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel loginvm = mLoginvm;
        String fontPpps = null;
        String fontPppu = null;
        String fontPppl = null;
        Drawable loginvmAgreeDrawable = null;
        String loginvmTimeGetValue = null;
        String loginvmCodeGetValue = null;
        String loginvmEmailGetValue = null;

        // Font names are looked up only on a full rebind, because they do not depend on the view
        // model.
        if ((dirtyFlags & 0x20L) != 0) {
            fontPpps = FontType.PPPS.getFontName();
            fontPppu = FontType.PPPU.getFontName();
            fontPppl = FontType.PPPL.getFontName();
        }

        // 0x3f covers bits 0 to 5, so this block runs for any field change, a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: setting a new view model gives dirtyFlags 0x10, and 0x10 & 0x31 is
                // nonzero, so the agree branch runs; the other three branches run for the same
                // reason.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableBoolean loginvmAgree = null;
                        if (loginvm != null) {
                            // read Loginvm.agree
                            loginvmAgree = loginvm.getAgreeCheckbox();
                        }
                        // Registration runs even with a null observable, so any observable
                        // registered in slot 0 before is dropped when the view model goes away.
                        updateRegistration(0, loginvmAgree);

                        boolean loginvmAgreeBoolean = false;
                        if (loginvmAgree != null) {
                            // read Loginvm.agree.get()
                            loginvmAgreeBoolean = loginvmAgree.get();
                        }
                        if (loginvmAgreeBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                        // read Loginvm.agree.get() ? @drawable/agree : @drawable/notagree
                        Context context;
                        int drawableId;
                        if (loginvmAgreeBoolean) {
                            context = mboundView5.getContext();
                            drawableId = R.drawable.agree;
                        }
                        else {
                            context = mboundView5.getContext();
                            drawableId = R.drawable.notagree;
                        }
                        // A true value shows agree, and false or a missing view model or
                        // observable shows notagree. Example: loginvm null leaves
                        // loginvmAgreeBoolean false, which gives notagree.
                        loginvmAgreeDrawable = AppCompatResources.getDrawable(context, drawableId);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<String> loginvmTime = null;
                        if (loginvm != null) {
                            // read Loginvm.Time
                            loginvmTime = loginvm.getSendCodeText();
                        }
                        updateRegistration(1, loginvmTime);

                        // With no view model or observable the value stays null, and the later
                        // setText receives null.
                        if (loginvmTime != null) {
                            // read Loginvm.Time.get()
                            loginvmTimeGetValue = loginvmTime.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<String> loginvmCode = null;
                        if (loginvm != null) {
                            // read Loginvm.Code
                            loginvmCode = loginvm.getEmailCode();
                        }
                        updateRegistration(2, loginvmCode);

                        if (loginvmCode != null) {
                            // read Loginvm.Code.get()
                            loginvmCodeGetValue = loginvmCode.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<String> loginvmEmail = null;
                        if (loginvm != null) {
                            // read Loginvm.Email
                            loginvmEmail = loginvm.getEmail();
                        }
                        updateRegistration(3, loginvmEmail);

                        if (loginvmEmail != null) {
                            // read Loginvm.Email.get()
                            loginvmEmailGetValue = loginvmEmail.get();
                        }
                }
        }
        // One-time wiring on a full rebind: fonts, text watchers that attach the inverse
        // listeners, and the click listeners for source ids 1 to 6.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.codeCreat, fontPppl);
            // Only the after-change slot is set, so each edit of codeCreat calls
            // codeCreatandroidTextAttrChanged, which writes the text into the email-code field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeCreat, null, null, null, codeCreatandroidTextAttrChanged);
            CustomFontBindingAdapter.setCustomFont(this.googleLogin, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.iphoneLogin, fontPppu);
            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView10.setOnClickListener(mCallback56);
            CustomFontBindingAdapter.setCustomFont(this.mboundView11, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, fontPppl);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontPppl);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontPpps);
            this.mboundView4.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback53);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontPppl);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, fontPppl);
            this.mboundView7.setOnClickListener(mCallback54);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontPppl);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, fontPppl);
            this.mboundView9.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The androidx setText adapter leaves the view alone when the text already matches, so
            // a value just written back by the inverse listener does not loop back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeCreat, loginvmCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginvmEmailGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView4 shows the send-code text and also carries click source 2 and an inverse
            // listener for the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginvmTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, loginvmAgreeDrawable);
        }
        // The included binding is executed after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener codeCreatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Loginvm.Code.get()
            //         is Loginvm.Code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeCreat);
            // localize variables for thread safety
            AuthViewModel loginvm = mLoginvm;
            // A no-op while no view model or no code field is present. Setting the field fires
            // onFieldChange case 2, which marks 0x4 and requests a rebind.
            if (loginvm != null) {
                ObservableField<java.lang.String> loginvmCode = loginvm.getEmailCode();
                if (loginvmCode != null) {
                    loginvmCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView2 into the view model's email field; it does nothing without a
     * view model or field.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Loginvm.Email.get()
            //         is Loginvm.Email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            AuthViewModel loginvm = mLoginvm;
            if (loginvm != null) {
                ObservableField<java.lang.String> loginvmEmail = loginvm.getEmail();
                if (loginvmEmail != null) {
                    loginvmEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView4 into the send-code text field; that change comes back as bit
     * 0x2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Loginvm.Time.get()
            //         is Loginvm.Time.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            AuthViewModel loginvm = mLoginvm;
            if (loginvm != null) {
                ObservableField<java.lang.String> loginvmTime = loginvm.getSendCodeText();
                if (loginvmTime != null) {
                    loginvmTime.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Source ids map to views as follows: 1 mboundView1, 2 mboundView4, 3 mboundView5, 4
        // mboundView7, 5 mboundView9, 6 mboundView10. Every case does nothing while no view model
        // is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    // The enum ordinal is passed, so reordering the LoginStep constants changes
                    // the number sent.
                    loginvm.submitStep(LoginStep.UPTOFIRST.ordinal());
                }
                break;
            }
            case 2: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.handleAction(1);
                }
                break;
            }
            case 3: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.onPhraseAction(2);
                }
                break;
            }
            case 4: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.submitStep(LoginStep.TOTERMSOFUSE.ordinal());
                }
                break;
            }
            case 5: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.submitStep(LoginStep.TOPRIVACY_POLICY.ordinal());
                }
                break;
            }
            case 6: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.handleAction(2);
                }
                break;
            }
        }
    }
}
