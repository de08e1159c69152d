/*
 * Keeps a six-box code-entry screen in step with a WalletViewModel. The edit field's text is
 * written back into the view model's GoogleCode, and each change to that value re-renders six
 * digit boxes, their backgrounds and whether the confirm button can be clicked. Changes arrive
 * through setWalletvm, invalidateAll or observed-field callbacks, and each of these sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views tied to them. Title texts come from the shared UserManager.INSTANCE
 * string bean, and two click callbacks forward to the view model.
 */
package com.ellero.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.wallet.WalletViewModel;

public class WalletGoogleAuthBindingImpl extends WalletGoogleAuthBinding implements ClickCallback.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views located by id alone,
     * so views are taken only by their position in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable view whose click is dispatched as case 1 in _internalCallbackOnClick.
     */
    private final android.view.View mboundView1;
    /**
     * Confirm button; its clickability follows whether the code has reached six characters, and
     * its click is dispatched as case 2.
     */
    private final com.ellero.app.view.CustomButton mboundView11;
    /**
     * mboundView2 and mboundView3 show the two title texts from the string bean.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 to mboundView9 are the six digit boxes, where box i is view i + 4 and shows
     * walletvm.charAt(i, code).
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Both click listeners are created once in the constructor and attached in executeBindings on
     * a full invalidate; their second constructor argument selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback64;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener editEnterCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes. It copies the text into walletvm.GoogleCode,
        // which reports on local slot 0, sets dirty bit 0x1 and schedules a rebind of the digit
        // boxes. With no view model or a null GoogleCode, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of walletvm.GoogleCode.get()
            //         is walletvm.GoogleCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEnterCode);
            // walletvm
            WalletViewModel walletvm = mWalletvm;
            // walletvm.GoogleCode
            androidx.databinding.ObservableField<java.lang.String> walletvmGoogleCode = null;
            // walletvm != null
            boolean walletvmJavaLangObjectNull = false;

            walletvmJavaLangObjectNull = (walletvm) != (null);
            if (walletvmJavaLangObjectNull) {

                walletvmGoogleCode = walletvm.getGoogleCode();

                if (walletvmGoogleCode != null) {
                    walletvmGoogleCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the twelve views of the inflated layout into an array: index 10 is the edit field and
     * the other indexes fill the mboundView fields of the same number.
     */
    public WalletGoogleAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalletGoogleAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for GoogleCode
        // and slot 1 for the shared string bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            );
        this.editEnterCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ellero.app.view.CustomButton) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback63 = new ClickCallback(this, 1);
        mCallback64 = new ClickCallback(this, 2);
        // Requests the first full bind, and replaces the all-ones start value of mDirtyFlags with
        // 0x8 so later partial bits are tracked from a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. executeBindings tests it alone for fonts and
                // listeners and inside the 0xd and 0xa masks for all other updates, so this one
                // bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field callback that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22 is the id this binding accepts for the view model, the same id setWalletvm reports.
        // Other ids return false so the caller learns the variable was not taken.
        if (22 == variableId) {
            setWalletvm((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletvm(WalletViewModel Walletvm) {
        // Only the dirty bit is guarded by the lock. 0x4 falls in the 0xd mask, so the next pass
        // re-reads GoogleCode from the new model and moves the slot 0 registration to its field.
        this.mWalletvm = Walletvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for GoogleCode and 1 for the
        // string bean.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletvmEnterActivationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletvmEnterActivationCode(androidx.databinding.ObservableField<java.lang.String> WalletvmEnterActivationCode, int fieldId) {
        // Only fieldId 0, which signals that the field's value changed as a whole, marks the code
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        // Bit 0x2 lies only in the 0xa mask, so a new string bean refreshes the two title texts
        // without touching the digit boxes.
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
        // The bits are taken and zeroed under one lock, so a change that arrives while views are
        // being set adds fresh bits and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel walletvm = mWalletvm;
        java.lang.String titleFont = null;
        java.lang.String digitFont = null;
        java.lang.String inputFont = null;
        java.lang.String walletvmGoogleCode = null;
        java.lang.String walletvmCharAt0 = null;
        java.lang.String walletvmCharAt1 = null;
        java.lang.String walletvmCharAt2 = null;
        java.lang.String walletvmCharAt3 = null;
        java.lang.String walletvmCharAt4 = null;
        java.lang.String walletvmCharAt5 = null;
        Drawable digitBackground0 = null;
        Drawable digitBackground1 = null;
        Drawable digitBackground2 = null;
        Drawable digitBackground3 = null;
        Drawable digitBackground4 = null;
        Drawable digitBackground5 = null;
        boolean walletvmGoogleCodeComplete = false;
        java.lang.String stringBeanTextTitle2fa = null;
        java.lang.String stringBeanText2fa = null;
        int walletvmGoogleCodeLength = 0;

        // Fonts do not depend on the model, so they are resolved only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
                // text font
                titleFont = FontType.PPIU.getFontName();
                // text font
                digitFont = FontType.PPPS.getFontName();
                // text font
                inputFont = FontType.PPPL.getFontName();
        }
        // 0xd covers a GoogleCode change (0x1), a new view model (0x4) and a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> walletvmGoogleCodeField = null;
                if (walletvm != null) {
                    // read walletvm.GoogleCode
                    walletvmGoogleCodeField = walletvm.getGoogleCode();
                }
                // This is called even with null so that slot 0 follows the current model's field.
                // After a model change, the old field stops reporting here.
                updateRegistration(0, walletvmGoogleCodeField);

                if (walletvmGoogleCodeField != null) {
                    // read walletvm.GoogleCode.get()
                    walletvmGoogleCode = walletvmGoogleCodeField.get();
                }

                // With no view model the six digit strings stay null, and setText later empties
                // every box.
                if (walletvm != null) {
                    // read walletvm.charAt(3, walletvm.GoogleCode)
                    walletvmCharAt3 = walletvm.charAt(3, walletvmGoogleCode);
                    // read walletvm.charAt(5, walletvm.GoogleCode)
                    walletvmCharAt5 = walletvm.charAt(5, walletvmGoogleCode);
                    // read walletvm.charAt(1, walletvm.GoogleCode)
                    walletvmCharAt1 = walletvm.charAt(1, walletvmGoogleCode);
                    // read walletvm.charAt(4, walletvm.GoogleCode)
                    walletvmCharAt4 = walletvm.charAt(4, walletvmGoogleCode);
                    // read walletvm.charAt(0, walletvm.GoogleCode)
                    walletvmCharAt0 = walletvm.charAt(0, walletvmGoogleCode);
                    // read walletvm.charAt(2, walletvm.GoogleCode)
                    walletvmCharAt2 = walletvm.charAt(2, walletvmGoogleCode);
                }

                if (walletvmGoogleCode != null) {
                    walletvmGoogleCodeLength = walletvmGoogleCode.length();
                }
                // Box i counts as filled when the length exceeds i. For the code "123" (length 3),
                // the tests for 0, 1 and 2 are true, so those boxes get shape_code_back_input and
                // boxes 3 to 5 keep shape_code_back. The button stays unclickable because 3 is
                // below 6. A null code gives length 0, so every box is plain.
                boolean walletvmGoogleCodeLength1 = walletvmGoogleCodeLength > 1;
                boolean walletvmGoogleCodeLength4 = walletvmGoogleCodeLength > 4;
                // the button is enabled once all six digits are entered
                walletvmGoogleCodeComplete = walletvmGoogleCodeLength >= 6;
                boolean walletvmGoogleCodeLength0 = walletvmGoogleCodeLength > 0;
                boolean walletvmGoogleCodeLength3 = walletvmGoogleCodeLength > 3;
                boolean walletvmGoogleCodeLength5 = walletvmGoogleCodeLength > 5;
                boolean walletvmGoogleCodeLength2 = walletvmGoogleCodeLength > 2;
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength5) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletvmGoogleCodeLength2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read walletvm.GoogleCode.length() > 1 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                Context context = mboundView5.getContext();
                // Box 1 loads its drawables through the context of mboundView5, which is the view
                // that shows it; each other box uses its own view's context.
                digitBackground1 = walletvmGoogleCodeLength1 ? AppCompatResources.getDrawable(context, R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(context, R.drawable.shape_code_back);
                // read walletvm.GoogleCode.length() > 4 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                digitBackground4 = walletvmGoogleCodeLength4 ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_code_back);
                // read walletvm.GoogleCode.length() > 0 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                digitBackground0 = walletvmGoogleCodeLength0 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_code_back);
                // read walletvm.GoogleCode.length() > 3 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                digitBackground3 = walletvmGoogleCodeLength3 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_code_back);
                // read walletvm.GoogleCode.length() > 5 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                digitBackground5 = walletvmGoogleCodeLength5 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_code_back);
                // read walletvm.GoogleCode.length() > 2 ? @drawable/shape_code_back_input : @drawable/shape_code_back
                digitBackground2 = walletvmGoogleCodeLength2 ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_code_back_input)
                        : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_code_back);
        }

        // 0xa covers a string bean change (0x2) and a full invalidate. The bean is read from the
        // UserManager.INSTANCE singleton, not from the view model, so the titles are bound even
        // when no view model is set.
        if ((dirtyFlags & 0xaL) != 0) {
                // read UserManager.INSTANCE.StringBean
                ObservableField<StringBeanConfig> userManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                // Registers the bean on slot 1, so a later set on it reaches
                // onChangeUserManagerINSTANCEStringBean.
                updateRegistration(1, userManagerINSTANCEStringBean);

                StringBeanConfig stringBean = null;
                if (userManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.StringBean.get()
                    stringBean = userManagerINSTANCEStringBean.get();
                }

                // A missing bean leaves both texts null, and setText then clears the two title
                // views.
                if (stringBean != null) {
                    // read UserManager.INSTANCE.StringBean.get().text_f2a_code_title
                    stringBeanTextTitle2fa = stringBean.getText_f2a_code_title();
                    // read UserManager.INSTANCE.StringBean.get().text_2fa
                    stringBeanText2fa = stringBean.getText_2fa();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Fonts and listeners are applied only on a full invalidate, so they are attached once
            // per invalidateAll rather than on every keystroke.
            CustomFontBindingAdapter.setCustomFont(this.editEnterCode, inputFont);
            // Only the inverse listener is passed; it feeds typed text back through onChange
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEnterCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEnterCodeandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView11.setOnClickListener(mCallback64);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, titleFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, inputFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, digitFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, digitFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, digitFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView7, digitFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, digitFont);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, digitFont);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the model's code into the edit field, so a value set on GoogleCode elsewhere
            // also shows in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEnterCode, walletvmGoogleCode);
            // The button becomes clickable only when the code length is at least 6.
            CustomButtonBindingAdapter.setCanclick(this.mboundView11, walletvmGoogleCodeComplete);
            ViewBindingAdapter.setBackground(this.mboundView4, digitBackground0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletvmCharAt0);
            ViewBindingAdapter.setBackground(this.mboundView5, digitBackground1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, walletvmCharAt1);
            ViewBindingAdapter.setBackground(this.mboundView6, digitBackground2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, walletvmCharAt2);
            ViewBindingAdapter.setBackground(this.mboundView7, digitBackground3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, walletvmCharAt3);
            ViewBindingAdapter.setBackground(this.mboundView8, digitBackground4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, walletvmCharAt4);
            ViewBindingAdapter.setBackground(this.mboundView9, digitBackground5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, walletvmCharAt5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanTextTitle2fa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBeanText2fa);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletvm
        WalletViewModel walletvm = mWalletvm;
        // walletvm != null
        boolean walletvmJavaLangObjectNull = false;

        // sourceId is the second argument given to ClickCallback in the constructor: 1 for
        // mboundView1 and 2 for the mboundView11 button. Each case does nothing when no view model
        // is set.
        switch(sourceId) {
            case 1: {

                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {

                    walletvm.onPrimaryAction(4);
                }
                break;
            }
            case 2: {

                walletvmJavaLangObjectNull = (walletvm) != (null);
                if (walletvmJavaLangObjectNull) {

                    walletvm.onToggle(8);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
