/*
 * Binds a six-character code entry screen to an AuthViewModel. The view model's inviteCode
 * ObservableField fills an EditText, six single-character TextViews and a CustomButton, and each
 * edit in the EditText is written back into that field. setLoginvm and onFieldChange each set a
 * bit in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the lock and updates only the views they cover. Two click listeners call back into
 * _internalCallbackOnClick, which drives the view model. The included login_ellero binding is
 * invalidated, bound and given the lifecycle owner along with this one.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;
import com.ellero.app.view.CustomButton;

import callback.ClickCallback;

import font.FontType;
import constants.LoginStep;

import app.viewmodel.AuthViewModel;

/**
 * Implements ClickCallback.Listener so that both click listeners built in the constructor call
 * back into this instance.
 */
public class LoginEntorCodeCreatBindingImpl extends LoginEntorCodeCreatBinding implements ClickCallback.Listener {

    /**
     * The only include is the login_ellero layout, placed in root slot 0 and bound to binding
     * slot 11; no view is looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the binding count passed to mapBindings in the public
        // constructor, because every view is read from that array by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"login_ellero"},
            new int[] {11},
            new int[] {com.ellero.app.R.layout.login_ellero});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final CustomButton mboundView9;
    /**
     * Listener for mboundView10; it carries source id 2, so _internalCallbackOnClick calls
     * handleAction(11) for it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener for mboundView9; it carries source id 1, so _internalCallbackOnClick submits the
     * UPTOCREATNAME step ordinal for it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Nested binding for the included layout; this binding forwards invalidation, pending-state
     * checks, lifecycle owner and execution to it.
     */
    @NonNull
    private final com.ellero.app.databinding.LoginElleroBinding mboundView11;

    /**
     * Binding slot 8 is the code EditText handed to the base class, and slot 11 is the included
     * login_ellero binding.
     */
    public LoginEntorCodeCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 12-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginEntorCodeCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only the inviteCode ObservableField is watched,
        // under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            );
        // The tags only served mapBindings to find the views, so each one is cleared once its view
        // is cast and stored.
        this.editEnterCodeCreat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ellero.app.databinding.LoginElleroBinding) bindings[11];
        // Registers the included binding as a child, so it is part of this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CustomButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 1);
        // Sets the 0x4 bit, the only bit that applies fonts, the text watcher and click listeners,
        // so the first bind installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone makes executeBindings refresh everything,
                // because every branch there tests either 0x4 or the 0x7 mask that contains it.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means nothing is waiting in this binding; the included binding is still checked
            // because its flags are kept apart.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only id handled here; any other id returns false so the caller
        // knows the value was not applied.
        if (6 == variableId) {
            setLoginvm((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(@Nullable AuthViewModel loginvm) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model; bit 0x2 lies inside the 0x7 mask and refreshes every code view.
        this.mLoginvm = loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the inviteCode field registered by updateRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmEnterActivationCreatCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmEnterActivationCreatCode(androidx.databinding.ObservableField<java.lang.String> LoginVmInviteCode, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; it sets bit 0x1,
        // and returning true lets the caller schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel loginVm = mLoginvm;
        ObservableField<String> loginVmInviteCode = null;
        String loginVmInviteCodeGet = null;
        String loginVmCharAt0 = null;
        String loginVmCharAt1 = null;
        String loginVmCharAt2 = null;
        String loginVmCharAt3 = null;
        String loginVmCharAt4 = null;
        String loginVmCharAt5 = null;
        int loginVmInviteCodeLength = 0;
        boolean codeComplete = false;
        Drawable mboundView2Background = null;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView5Background = null;
        Drawable mboundView6Background = null;
        Drawable mboundView7Background = null;
        String smallFont = null;
        String largeFont = null;

        // Bit 0x1 (field changed), 0x2 (new view model) or 0x4 (full refresh) each require the
        // code to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (loginVm != null) {
                    // read loginVm.inviteCode
                    loginVmInviteCode = loginVm.getInviteCode();
                }
            // Called even when the field is null, so the listener on a former view model's field
            // is dropped when the view model is replaced or cleared.
            updateRegistration(0, loginVmInviteCode);


                if (loginVmInviteCode != null) {
                    // read loginVm.inviteCode.get()
                    loginVmInviteCodeGet = loginVmInviteCode.get();
                }
                // getCharAt is asked for positions 0 to 5 of the current text, and each result
                // goes to its own box.
                if (loginVm != null) {
                    // read loginVm.getCharAt(index, loginVm.inviteCode.get())
                    loginVmCharAt5 = loginVm.getCharAt(5, loginVmInviteCodeGet);
                    loginVmCharAt2 = loginVm.getCharAt(2, loginVmInviteCodeGet);
                    loginVmCharAt1 = loginVm.getCharAt(1, loginVmInviteCodeGet);
                    loginVmCharAt0 = loginVm.getCharAt(0, loginVmInviteCodeGet);
                    loginVmCharAt4 = loginVm.getCharAt(4, loginVmInviteCodeGet);
                    loginVmCharAt3 = loginVm.getCharAt(3, loginVmInviteCodeGet);
                }
                // A null view model or field leaves the length at 0, so every box gets the plain
                // background and the button gets false.
                if (loginVmInviteCodeGet != null) {
                    // read loginVm.inviteCode.get().length()
                    loginVmInviteCodeLength = loginVmInviteCodeGet.length();
                }
            // each code box is highlighted once the code has reached it
            boolean codeLengthAbove2 = loginVmInviteCodeLength > 2;
            boolean codeLengthAbove3 = loginVmInviteCodeLength > 3;
            // Same test as codeLengthAbove5, so the button's flag turns true at six characters,
            // for example at length 6 but not at 5.
            codeComplete = loginVmInviteCodeLength >= 6;
            boolean codeLengthAbove0 = loginVmInviteCodeLength > 0;
            boolean codeLengthAbove4 = loginVmInviteCodeLength > 4;
            boolean codeLengthAbove1 = loginVmInviteCodeLength > 1;
            boolean codeLengthAbove5 = loginVmInviteCodeLength > 5;
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(codeLengthAbove5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Boxes mboundView2 to mboundView7 show positions 0 to 5, so mboundViewK gets the
                // input shape once length > K - 2. For a code "abc" (length 3), boxes 2, 3 and 4
                // get shape_code_back_input, boxes 5, 6 and 7 get shape_code_back, and
                // codeComplete is false.
                mboundView4Background = codeLengthAbove2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_code_back);
                mboundView5Background = codeLengthAbove3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_code_back);
                mboundView2Background = codeLengthAbove0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_code_back);
                mboundView6Background = codeLengthAbove4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_code_back);
                mboundView3Background = codeLengthAbove1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_code_back);
                mboundView7Background = codeLengthAbove5 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_code_back_input) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_code_back);
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // The fonts depend on no variable, so they are looked up only on a full refresh.
                smallFont = FontType.PPPS.getFontName();
                largeFont = FontType.PPPL.getFontName();
        }

        // Fonts, the text watcher and the click listeners are installed only when 0x4 is set; a
        // change to the code alone does not install them again.
        if ((dirtyFlags & 0x4L) != 0) {
                // api target 1

                CustomFontBindingAdapter.setCustomFont(this.editEnterCodeCreat, largeFont);
                // Only the after-text-changed slot is filled; through it enterCodeChangeListener
                // copies every edit back into inviteCode.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEnterCodeCreat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterCodeChangeListener);
                CustomFontBindingAdapter.setCustomFont(this.mboundView1, largeFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView10, smallFont);
                this.mboundView10.setOnClickListener(mCallback11);
                CustomFontBindingAdapter.setCustomFont(this.mboundView2, smallFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView3, smallFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView4, smallFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView5, smallFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView6, smallFont);
                CustomFontBindingAdapter.setCustomFont(this.mboundView7, smallFont);
                this.mboundView9.setOnClickListener(mCallback12);
        }
        // Each box gets its text and background together; the EditText gets the full code.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEnterCodeCreat, loginVmInviteCodeGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginVmCharAt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginVmCharAt1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginVmCharAt2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginVmCharAt3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loginVmCharAt4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginVmCharAt5);
            // The button's flag follows codeComplete, so it flips on the sixth character and flips
            // back when a character is deleted.
            CustomButtonBindingAdapter.setCanclick(this.mboundView9, codeComplete);
        }
        // Runs the included binding's pending work after this binding's, within the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener enterCodeChangeListener = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText and stores the text in inviteCode. That set comes back through
        // onFieldChange, which sets bit 0x1 and rebinds; TextViewBindingAdapter.setText leaves an
        // unchanged text alone, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of loginVm.inviteCode.get()
            //         is loginVm.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEnterCodeCreat);
            // localize variables for thread safety
            // loginVm.inviteCode
            androidx.databinding.ObservableField<java.lang.String> loginVmInviteCode = null;
            // loginVm
            AuthViewModel loginVm = mLoginvm;
            // loginVm != null
            boolean loginVmJavaLangObjectNull = false;
            // loginVm.inviteCode != null
            boolean loginVmInviteCodeJavaLangObjectNull = false;



            // With no view model or no field, the edit is not stored anywhere.
            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {




                loginVmInviteCode = loginVm.getInviteCode();

                loginVmInviteCodeJavaLangObjectNull = (loginVmInviteCode) != (null);
                if (loginVmInviteCodeJavaLangObjectNull) {
                    loginVmInviteCode.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // LoginStep.UPTOCREATNAME
                LoginStep loginStepUptocreatname = null;
                // loginVm
                AuthViewModel loginVm = mLoginvm;
                // loginVm != null
                boolean loginVmJavaLangObjectNull = false;



                // A click made before a view model is set does nothing.
                loginVmJavaLangObjectNull = (loginVm) != (null);
                if (loginVmJavaLangObjectNull) {




                    loginStepUptocreatname = LoginStep.UPTOCREATNAME;
                    if(loginStepUptocreatname != null) {
                        loginStepUptocreatname.ordinal();
                        // submitStep takes the ordinal of the enum constant, not the constant
                        // itself.
                        loginVm.submitStep(loginStepUptocreatname.ordinal());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginVm
                AuthViewModel loginVm = mLoginvm;
                // loginVm != null
                boolean loginVmJavaLangObjectNull = false;



                loginVmJavaLangObjectNull = (loginVm) != (null);
                // A click on mboundView10 does nothing without a view model; with one,
                // handleAction gets the fixed value 11.
                if (loginVmJavaLangObjectNull) {




                    loginVm.handleAction(11);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
