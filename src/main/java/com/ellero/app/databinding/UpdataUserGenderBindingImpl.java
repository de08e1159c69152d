/*
 * Binds a four-button choice screen to an AuthViewModel and to the shared string bean from
 * UserManager.INSTANCE. executeBindings reads the integer from getSex() and fills the one button
 * whose value matches with the color_292929 string; the other three get the transparent string.
 * Button labels come from the string bean's Male, Female, Other and Unknown texts. A click calls
 * setSex with that button's value. Changes reach the views through dirty bits set by the setters
 * and observable callbacks, then cleared and applied in one executeBindings pass.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;
import com.ellero.app.view.SuperButton;

import callback.ClickCallback;

import app.viewmodel.AuthViewModel;

import font.FontType;

/**
 * Acts as its own ClickCallback.Listener, so all four button listeners funnel into
 * _internalCallbackOnClick, told apart only by the source id each ClickCallback was built with.
 */
public class UpdataUserGenderBindingImpl extends UpdataUserGenderBinding implements ClickCallback.Listener {

    /**
     * Both are null because the layout has no included layouts and no views bound by id only;
     * mapBindings in the public constructor receives them as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Index 0 of the bindings array: the root layout, which has no bound attributes of its own.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Buttons 1 to 4 map to setSex values 1, 2, 3 and 0 and show the Male, Female, Other and
     * Unknown texts, in that order.
     */
    @NonNull
    private final SuperButton mboundView1;
    @NonNull
    private final SuperButton mboundView2;
    @NonNull
    private final SuperButton mboundView3;
    @NonNull
    private final SuperButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Source ids are 13→1, 14→2, 15→3, 16→4; they are attached to buttons 1 to 4 in the same
     * order.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root and fills a 5-slot array (root plus four buttons) that the
     * private constructor casts by index.
     */
    public UpdataUserGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdataUserGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the getSex() ObservableInt and slot 1
        // for the string bean field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SuperButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SuperButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SuperButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SuperButton) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding object to the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 3);
        mCallback13 = new ClickCallback(this, 1);
        mCallback16 = new ClickCallback(this, 4);
        mCallback14 = new ClickCallback(this, 2);
        // Runs last so the first binding pass sees all views and listeners already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single full-refresh
                // bit; every block in executeBindings tests a mask containing 0x8, so everything
                // is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observable change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was stored.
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
        // Raises 0x4, which only the gender block (mask 0xd) tests, so a new view model recolours
        // the buttons but does not re-read texts or reattach listeners.
        this.mLoginvm = Loginvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginvmGender((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserManagerINSTANCEStringBean((ObservableField<StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginvmGender(ObservableInt Loginvm_Gender, int fieldId) {
        // A whole-value change arrives as field id 0; any other id is ignored and reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the gender value stale so the next pass recomputes the four fill
                    // colours.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 marks the string bean stale; only the text block (mask 0xa) responds to
                    // it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String colorMboundView2ColorStringResMboundView2CColorTransparentHashcode = null;
        int loginvmGenderGetValue = 0;
        String colorMboundView4ColorStringResMboundView4CColorTransparentHashcode = null;
        boolean isUnknown = false;
        String colorMboundView3ColorStringResMboundView3CColorTransparentHashcode = null;
        StringBeanConfig userManagerINSTANCEStringBeanGetValue = null;
        AuthViewModel loginvm = mLoginvm;
        boolean isGender = false;
        String stringBeanFemale = null;
        ObservableField<StringBeanConfig> UserManagerINSTANCEStringBean = null;
        boolean isFemale = false;
        ObservableInt loginvmGender = null;
        boolean isMale = false;
        String colorMboundView1ColorStringResMboundView1CColorTransparentHashcode = null;
        String stringBeanUnknown = null;
        String stringBeanMale = null;
        String stringBeanOther = null;
        String fontTypePPPLF = null;

        // 0xd combines 0x1 (gender changed), 0x4 (new view model) and 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model, loginvmGender stays null, the registration in slot 0 is
                    // dropped, and the value defaults to 0, which selects the Unknown button.
                    if (loginvm != null) {
                        // read loginvm.gender
                        loginvmGender = loginvm.getSex();
                    }
                    // Re-registering on every pass makes slot 0 follow whichever ObservableInt
                    // getSex() now returns.
                    updateRegistration(0, loginvmGender);

                    if (loginvmGender != null) {
                        // read loginvm.gender.get()
                        loginvmGenderGetValue = loginvmGender.get();
                    }

                    // At most one of these four flags is true. For example, value 2 makes isFemale
                    // true, so mboundView2 gets color_292929 and the others get transparent. A
                    // value such as 5 matches none, and all four buttons get transparent.
                    isMale = (loginvmGenderGetValue) == (((int) 1));
                    isFemale = (loginvmGenderGetValue) == (((int) 2));
                    isUnknown = (loginvmGenderGetValue) == (((int) 0));
                    isGender = (loginvmGenderGetValue) == (((int) 3));
                if((dirtyFlags & 0xdL) != 0) {
                    if(isFemale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isUnknown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isGender) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isMale) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isFemale ? @string/color_292929 : @string/transparent
                    colorMboundView2ColorStringResMboundView2CColorTransparentHashcode = ((isFemale) ? mboundView2.getResources().getString(R.string.color_292929) : mboundView2.getResources().getString(R.string.transparent));


                    // read isUnknown ? @string/color_292929 : @string/transparent
                    colorMboundView4ColorStringResMboundView4CColorTransparentHashcode = ((isUnknown) ? mboundView4.getResources().getString(R.string.color_292929) : mboundView4.getResources().getString(R.string.transparent));


                    // read isGender ? @string/color_292929 : @string/transparent
                    colorMboundView3ColorStringResMboundView3CColorTransparentHashcode = ((isGender) ? mboundView3.getResources().getString(R.string.color_292929) : mboundView3.getResources().getString(R.string.transparent));


                    // read isMale ? @string/color_292929 : @string/transparent
                    colorMboundView1ColorStringResMboundView1CColorTransparentHashcode = ((isMale) ? mboundView1.getResources().getString(R.string.color_292929) : mboundView1.getResources().getString(R.string.transparent));
            }
        // 0xa is 0x2 (string bean changed) or 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {

                    // read UserManager.INSTANCE.getStringBean()
                    UserManagerINSTANCEStringBean = UserManager.INSTANCE.getStringBean();
                    // Slot 1 tracks the singleton's string bean field, so replacing the bean
                    // re-labels the buttons.
                    updateRegistration(1, UserManagerINSTANCEStringBean);

                    if (UserManagerINSTANCEStringBean != null) {
                        // read UserManager.INSTANCE.getStringBean().get()
                        userManagerINSTANCEStringBeanGetValue = UserManagerINSTANCEStringBean.get();
                    }

                // If the bean or its value is null, all four labels stay null and are passed to
                // setText as null.
                if (userManagerINSTANCEStringBeanGetValue != null) {
                    // read UserManager.INSTANCE.getStringBean().get().Female
                    stringBeanFemale = userManagerINSTANCEStringBeanGetValue.getFemale();
                    // read UserManager.INSTANCE.getStringBean().get().Unknown
                    stringBeanUnknown = userManagerINSTANCEStringBeanGetValue.getUnknown();
                    // read UserManager.INSTANCE.getStringBean().get().Other
                    stringBeanOther = userManagerINSTANCEStringBeanGetValue.getOther();
                    // read UserManager.INSTANCE.getStringBean().get().Male
                    stringBeanMale = userManagerINSTANCEStringBeanGetValue.getMale();
                }
            }
        // 0x8 is set only by invalidateAll, so fonts and click listeners are applied once per full
        // refresh, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

                // read FontType.PPPL
                fontTypePPPLF = FontType.PPPL.getFontName();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Button order matches the setSex values in the click handler: 1 Male, 2 Female, 3
            // Other, 4 Unknown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringBeanMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBeanOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBeanUnknown);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // All four buttons receive the same FontType.PPPL font name.
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontTypePPPLF);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPPLF);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontTypePPPLF);
            this.mboundView3.setOnClickListener(mCallback15);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontTypePPPLF);
            this.mboundView4.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each button receives the colour string chosen above through
            // SuperButtonBinding.setSolide.
            SuperButtonBinding.setSolide(this.mboundView1, colorMboundView1ColorStringResMboundView1CColorTransparentHashcode);
            SuperButtonBinding.setSolide(this.mboundView2, colorMboundView2ColorStringResMboundView2CColorTransparentHashcode);
            SuperButtonBinding.setSolide(this.mboundView3, colorMboundView3ColorStringResMboundView3CColorTransparentHashcode);
            SuperButtonBinding.setSolide(this.mboundView4, colorMboundView4ColorStringResMboundView4CColorTransparentHashcode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id maps to a setSex value: 1→1, 2→2, 3→3, 4→0. This matches the comparisons
        // in executeBindings, so the clicked button is the one that gets highlighted.
        switch(sourceId) {
            case 1: {
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;
                // loginvm
                AuthViewModel loginvm = mLoginvm;



                // A click before setLoginvm, or after it was given null, does nothing.
                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {



                    loginvm.setSex(1);

                }
                break;
            }
            case 2: {
                // loginvm
                AuthViewModel loginvm = mLoginvm;
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {




                    loginvm.setSex(2);
                }
                break;
            }
            case 3: {
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;
                // loginvm
                AuthViewModel loginvm = mLoginvm;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {



                    loginvm.setSex(3);

                }
                break;
            }
            case 4: {
                // loginvm != null
                boolean loginvmJavaLangObjectNull = false;
                // loginvm
                AuthViewModel loginvm = mLoginvm;



                loginvmJavaLangObjectNull = (loginvm) != (null);
                if (loginvmJavaLangObjectNull) {



                    // The fourth button writes 0, the value that sets isUnknown, not 4.
                    loginvm.setSex(0);

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
