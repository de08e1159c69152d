/*
 * Binds the other_address_dialog layout. Its two text views show the backup secret phrase dialog
 * title and content, read from the StringBean field of UserManager.INSTANCE, each in a font taken
 * from font.FontType, and the custom button calls onPhraseAction(6) on the AuthViewModel. The
 * StringBean observable is registered in local slot 0, so a change to it arrives at onFieldChange,
 * sets bit 0x1L and makes executeBindings read both strings again. Setting loginvm sets bit 0x2L,
 * which no binding expression reads. Fonts and the click listener are applied only on full
 * invalidation, which is bit 0x4L.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

public class OtherAddressDialogBindingImpl extends OtherAddressDialogBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // gradientview and center have no expressions; they take slots 4 and 5 so the superclass
        // can receive them as fields.
        sViewsWithIds.put(R.id.gradientview, 4);
        sViewsWithIds.put(R.id.center, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public OtherAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in all: 0 to 3 are the tagged root, the two text views and the custom button,
        // and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtherAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; only slot 0, the StringBean field, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.ellero.app.view.CustomButton) bindings[3]
            , (com.ellero.app.view.GradientView) bindings[4]
            );
        this.custombutton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, for bindings with no variable. The text block's mask 0x5L also
                // contains it, so a full invalidation reapplies the fonts, the listener and both
                // strings.
                mDirtyFlags = 0x4L;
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
        // 6 is the only accepted variable id; any other id returns false.
        if (6 == variableId) {
            setLoginvm((app.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(@Nullable app.viewmodel.AuthViewModel Loginvm) {
        this.mLoginvm = Loginvm;
        synchronized(this) {
            // Bit 0x2L appears in no mask in executeBindings, so this only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings passes to updateRegistration for the
                // StringBean field.
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports when its value is set.
        // Returning true asks the base class for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogContent = null;
        com.ellero.app.data.StringBeanConfig UserManagerINSTANCEStringBeanJavaLangObjectNull = null;
        com.ellero.app.data.UserManager UserManagerINSTANCE = null;
        java.lang.String UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogTitle = null;
        androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean = null;
        font.FontType fontTypePPIUEnumFontType4 = null;
        java.lang.String fontTypePPIUEnumFontType4F = null;
        font.FontType fontTypePPPLEnumFontType4 = null;
        java.lang.String fontTypePPPLEnumFontType4F = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The enum font names are looked up once per pass and shared by both text views.
        if ((dirtyFlags & 0x4L) != 0) {
            // Get access to font.FontType enum constants (just once for all bindings) :
            fontTypePPIUEnumFontType4 = font.FontType.PPIU;
            fontTypePPIUEnumFontType4F = fontTypePPIUEnumFontType4.getFontName();
            fontTypePPPLEnumFontType4 = font.FontType.PPPL;
            fontTypePPPLEnumFontType4F = fontTypePPPLEnumFontType4.getFontName();
        }
        // 0x5L is 0x1L | 0x4L, so the strings are read again when the StringBean field changed or
        // on full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // read UserManager.INSTANCE
                UserManagerINSTANCE = com.ellero.app.data.UserManager.INSTANCE;
                // read UserManager.INSTANCE.StringBean
                UserManagerINSTANCEStringBean = UserManagerINSTANCE.getStringBean();


                // Registration points slot 0 at whatever field getStringBean returns now, so a
                // later set on that object reaches onFieldChange.
                updateRegistration(0, UserManagerINSTANCEStringBean);


                if (UserManagerINSTANCEStringBean != null) {
                    // read UserManager.INSTANCE.StringBean.get()
                    UserManagerINSTANCEStringBeanJavaLangObjectNull = UserManagerINSTANCEStringBean.get();
                }


                // If the field or its value is null, both strings stay null and the text views are
                // given null text.
                if (UserManagerINSTANCEStringBeanJavaLangObjectNull != null) {
                    // read UserManager.INSTANCE.StringBean.get().textBackupSecretPhraseDialogContent
                    UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogContent = UserManagerINSTANCEStringBeanJavaLangObjectNull.getText_backup_secret_phrase_dialog_content();
                    // read UserManager.INSTANCE.StringBean.get().textBackupSecretPhraseDialogTitle
                    UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogTitle = UserManagerINSTANCEStringBeanJavaLangObjectNull.getText_backup_secret_phrase_dialog_title();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: a StringBean change alone leaves dirtyFlags at 0x1L, which is 0 under the
            // 0x4L mask, so this block is skipped and only the text is set below.
            this.custombutton.setOnClickListener(mCallback62);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontTypePPIUEnumFontType4F);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontTypePPPLEnumFontType4F);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UserManagerINSTANCEStringBeanTextBackupSecretPhraseDialogContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mLoginvm
        app.viewmodel.AuthViewModel mLoginvm = this.mLoginvm;
        // mLoginvm != null
        boolean mLoginvmJavaLangObjectNull = false;



        // mLoginvm != null
        mLoginvmJavaLangObjectNull = (mLoginvm) != (null);
        // The model is read at click time; if none is set, the click does nothing.
        if (mLoginvmJavaLangObjectNull) {




            mLoginvm.onPhraseAction(6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserManager.INSTANCE.StringBean
        flag 1 (0x2L): loginvm
        flag 2 (0x4L): null
    flag mapping end*/
}
