/*
 * Keeps the terms_of_use views in step with two sources: the AuthViewModel set through setLoginvm,
 * and the observable StringBeanConfig field from UserManager.INSTANCE, whose text_agree_start
 * value becomes the text of the slot-3 view. Three dirty bits record what changed. executeBindings
 * takes them once under the lock, applies fonts and click listeners on a full refresh, sets the
 * agree text when the bean bit or the full-refresh bit is set, and then runs the included login
 * binding. Clicks on slots 3 and 4 return through ClickCallback into _internalCallbackOnClick,
 * which passes a phrase code to the current model.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

import app.viewmodel.AuthViewModel;

import font.FontType;

public class TermsOfUseBindingImpl extends TermsOfUseBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The login_ellero layout is included inside slot 1 (center), and its binding is stored
        // in slot 5 of the six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"login_ellero"},
            new int[] {5},
            new int[] {com.ellero.app.R.layout.login_ellero});
        // No views are mapped by id alone; every slot comes from binding tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellero.app.databinding.LoginElleroBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public TermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the string bean, which is
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ellero.app.view.ClickableTextView) bindings[2]
            );
        this.center.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellero.app.databinding.LoginElleroBinding) bindings[5];
        // This makes this binding the parent of the included one, so the child's rebind requests
        // are routed through here.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.termsClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 2);
        mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It passes both the 0x4 test and the 0x5 test, so fonts,
            // listeners, bean registration and the agree text all run.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts. Any other id returns false and leaves the
        // model unchanged.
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
            // Marks bit 0x2 and announces property 6, the same id setVariable routes here, before
            // asking for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the string bean registered in executeBindings. No other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id that data binding reports when an
            // ObservableField's value is replaced. Setting 0x1 makes the next pass re-read the
            // bean but leaves the fonts alone, and returning true asks for that rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textAgreeStartUserManagerINSTANCEStringBean = null;
        com.ellero.app.data.StringBeanConfig UserManagerINSTANCEStringBeanGet = null;
        java.lang.String termsClickFontTypeString = null;
        java.lang.String mboundView3FontTypeString = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean = null;

        if ((dirtyFlags & 0x4L) != 0) {


                // read FontType.PPPS
                termsClickFontTypeString = FontType.PPPS.getFontName();
                // read FontType.PPPU
                mboundView3FontTypeString = FontType.PPPU.getFontName();
        }
        // 0x5 combines the bean bit and the full-refresh bit. Example: after a bean change the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so this block and the text update run while the 0x4
        // font-and-listener blocks are skipped.
        if (((dirtyFlags & 0x5L) != 0)) {


                // read UserManager.INSTANCE
                UserManagerINSTANCEStringBean = com.ellero.app.data.UserManager.INSTANCE.getStringBean();

                // Points observer slot 0 at the current field and replaces any earlier one, so
                // later changes reach onFieldChange with localFieldId 0. A null field removes the
                // observer.
                updateRegistration(0, UserManagerINSTANCEStringBean);


                // read UserManager.INSTANCE.getStringBean()
                UserManagerINSTANCEStringBeanGet = (UserManagerINSTANCEStringBean != null) ? UserManagerINSTANCEStringBean.get() : null;


                // read UserManager.INSTANCE.getStringBean().textAgreeStart
                textAgreeStartUserManagerINSTANCEStringBean = ((UserManagerINSTANCEStringBeanGet)!=null)?(((UserManagerINSTANCEStringBeanGet).getText_agree_start())):(((java.lang.String) null));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            CustomFontBindingAdapter.setCustomFont(this.mboundView3, mboundView3FontTypeString);
            // Listeners are set only on a full refresh because the callbacks are final and never
            // change.
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            CustomFontBindingAdapter.setCustomFont(this.termsClick, termsClickFontTypeString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textAgreeStartUserManagerINSTANCEStringBean);
        }
        // The included binding's pending changes are applied in the same pass, after this layout's
        // views.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1, the slot-3 text, sends phrase action 1, and source 2, the slot-4 image, sends
        // 3. The model is read into a local once, so the null check and the call see the same
        // object. Clicks before a model is set do nothing.
        switch(sourceId) {
            case 1: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.onPhraseAction(1);
                }
                break;
            }
            case 2: {
                AuthViewModel loginvm = mLoginvm;
                if (loginvm != null) {
                    loginvm.onPhraseAction(3);
                }
                break;
            }
        }
    }
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserManager.INSTANCE.stringBean
        flag 1 (0x2L): loginvm
        flag 2 (0x4L): null
    flag mapping end*/
}
