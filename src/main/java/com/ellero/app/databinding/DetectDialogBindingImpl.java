/*
 * Binds an AntiCheatViewModel to a dialog layout: a title text, a content text, a pass/fail image,
 * fonts on the two texts, and click handlers on two views. Setting the view model, or a change in
 * one of its five registered observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The ObservableBoolean returned by getLoading() decides which string of each pass/fail
 * pair is shown and which drawable is used. Clicks on both callback views return through
 * _internalCallbackOnClick, and each calls toggleDialog on the current view model.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import callback.ClickCallback;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

import app.viewmodel.AntiCheatViewModel;

public class DetectDialogBindingImpl extends DetectDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: okcenter, gradientview and animview take
        // indices 6, 7 and 8, next to the tagged views at 0 to 5, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellero.app.R.id.okcenter, 6);
        sViewsWithIds.put(com.ellero.app.R.id.gradientview, 7);
        sViewsWithIds.put(com.ellero.app.R.id.animview, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Click listeners are created once in the constructor but attached only on a full rebind;
     * their ids, 1 and 2, are the sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Bits 0x01 to 0x08 stand for the four string observables, 0x10 for the boolean observable,
     * 0x20 for the view model variable and 0x40 for a full rebind; higher bits are set only in the
     * local copy inside executeBindings, to record which pass/fail branch was picked. Starting at
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public DetectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.tencent.qgame.animplayer.AnimView) bindings[8]
            , (com.ellero.app.view.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.ellero.app.view.GradientView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags set in the layout let mapBindings find these views; once the views are collected,
        // the tags are cleared.
        this.custombutton.setTag(null);
        this.detectclose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback70 = new ClickCallback(this, 1);
        mCallback71 = new ClickCallback(this, 2);
        // Runs last, after every view field and callback is assigned, so the first executeBindings
        // has all of them available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone passes every guard in
                // executeBindings; each mask there (0x7f, 0x7a, 0x75, 0x70, 0x40) contains it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 3 is accepted; any other id returns false and the object is ignored,
        // which tells the caller that this layout has no such variable.
        if (3 == variableId) {
            setDetectdialogvm((AntiCheatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetectdialogvm(@Nullable AntiCheatViewModel Detectdialogvm) {
        this.mDetectdialogvm = Detectdialogvm;
        synchronized(this) {
            // Bit 0x20 falls in every mask of executeBindings except 0x40, so the texts and the
            // image are recomputed from the new view model while fonts and listeners stay as they
            // are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 fail title, 1 pass content, 2
        // pass title, 3 fail content, 4 the boolean. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetectdialogvmTitleFail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetectdialogvmTitleContentPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetectdialogvmTitlePass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetectdialogvmTitleContentFail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetectdialogvmIsPass((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetectdialogvmTitleFail(androidx.databinding.ObservableField<java.lang.String> Detectdialogvm, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change that an ObservableField or
        // ObservableBoolean reports on set. Its bit then narrows the next executeBindings to the
        // views fed by that observable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmTitleContentPass(androidx.databinding.ObservableField<java.lang.String> Detectdialogvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmTitlePass(androidx.databinding.ObservableField<java.lang.String> Detectdialogvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmTitleContentFail(androidx.databinding.ObservableField<java.lang.String> Detectdialogvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmIsPass(androidx.databinding.ObservableBoolean Detectdialogvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detectdialogvmTitleFailGet = null;
        java.lang.String detectdialogvmTitlePassGet = null;
        java.lang.String detectdialogvmTitleContentFailGet = null;
        AntiCheatViewModel detectdialogvm = mDetectdialogvm;
        java.lang.String detectdialogvmTitleContentPassGet = null;
        java.lang.String typefaceString = null;
        java.lang.String typefaceString1 = null;
        androidx.databinding.ObservableBoolean detectdialogvmIsPass = null;
        androidx.databinding.ObservableField<java.lang.String> detectdialogvmTitleFail = null;
        androidx.databinding.ObservableField<java.lang.String> detectdialogvmTitleContentPass = null;
        androidx.databinding.ObservableField<java.lang.String> detectdialogvmTitlePass = null;
        androidx.databinding.ObservableField<java.lang.String> detectdialogvmTitleContentFail = null;
        boolean detectdialogvmIsPassGet = false;
        android.graphics.drawable.Drawable detectdialogvmIsPassGetRootAndroidDrawableDrawableCheatingDialogPassMboundView4AndroidDrawableCheatingDialogFail = null;

        // Any input change re-reads the boolean, because it picks every branch below.
        // updateRegistration(4) also moves the listener slot to the current view model's
        // observable, so an observable from a replaced view model no longer triggers rebinds. A
        // null view model or null observable leaves the flag false, and the fail side is used.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (detectdialogvm != null) {
                    // read detectdialogvm.isPass
                    detectdialogvmIsPass = detectdialogvm.getLoading();
                }
                updateRegistration(4, detectdialogvmIsPass);
                if (detectdialogvmIsPass != null) {
                    // read detectdialogvm.isPass.get()
                    detectdialogvmIsPassGet = detectdialogvmIsPass.get();
                }
            // Mask 0x7a covers the content text: both content observables, the boolean, the view
            // model and a full rebind. The bit chosen here, 0x100 for pass or 0x80 for fail,
            // decides which content observable is read below. Example: if only the pass title
            // changed (dirty 0x04), 0x7a & 0x04 is 0, so the content text is left alone.
            if ((dirtyFlags & 0x7aL) != 0) {
                if (detectdialogvmIsPassGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (detectdialogvmIsPassGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x75 does the same for the title, setting 0x1000 for pass or 0x800 for fail.
            // Continuing the example, dirty 0x04 with the boolean true sets 0x1000, so only
            // getSuccessTitle is read and only mboundView1 is updated.
            if ((dirtyFlags & 0x75L) != 0) {
                if (detectdialogvmIsPassGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The image depends only on the boolean, the view model and a full rebind (0x70), so a
            // text change never reloads the drawable.
            if ((dirtyFlags & 0x70L) != 0) {

                        // read detectdialogvm.isPass.get() ? @drawable/cheating_dialog_pass : @drawable/cheating_dialog_fail
                        detectdialogvmIsPassGetRootAndroidDrawableDrawableCheatingDialogPassMboundView4AndroidDrawableCheatingDialogFail = detectdialogvmIsPassGet ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cheating_dialog_pass)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cheating_dialog_fail));
            }
        }
        // Font names are read only on a full rebind, so fonts are applied once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                // read FontType.PPIU.getFontName()
                typefaceString = FontType.PPIU.getFontName();
                // read FontType.PPPL.getFontName()
                typefaceString1 = FontType.PPPL.getFontName();
        }
        // Only the observable on the chosen branch is read and registered here; the other
        // observable of the pair keeps whatever registration it already had.
        if ((dirtyFlags & 0x800L) != 0) {
                if (detectdialogvm != null) {
                    // read detectdialogvm.titleFail
                    detectdialogvmTitleFail = detectdialogvm.getFailTitle();
                }
                updateRegistration(0, detectdialogvmTitleFail);
                if (detectdialogvmTitleFail != null) {
                    detectdialogvmTitleFailGet = detectdialogvmTitleFail.get();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (detectdialogvm != null) {
                    // read detectdialogvm.titleContentPass
                    detectdialogvmTitleContentPass = detectdialogvm.getNormalContent();
                }
                updateRegistration(1, detectdialogvmTitleContentPass);
                if (detectdialogvmTitleContentPass != null) {
                    detectdialogvmTitleContentPassGet = detectdialogvmTitleContentPass.get();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (detectdialogvm != null) {
                    // read detectdialogvm.titlePass
                    detectdialogvmTitlePass = detectdialogvm.getSuccessTitle();
                }
                updateRegistration(2, detectdialogvmTitlePass);
                if (detectdialogvmTitlePass != null) {
                    detectdialogvmTitlePassGet = detectdialogvmTitlePass.get();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (detectdialogvm != null) {
                    // read detectdialogvm.titleContentFail
                    detectdialogvmTitleContentFail = detectdialogvm.getFailContent();
                }
                updateRegistration(3, detectdialogvmTitleContentFail);
                if (detectdialogvmTitleContentFail != null) {
                    detectdialogvmTitleContentFailGet = detectdialogvmTitleContentFail.get();
                }
        }
        // The variable is reused to hold whichever content string was chosen, so it carries the
        // fail content when the boolean is false.
        if ((dirtyFlags & 0x7aL) != 0) {

                // read detectdialogvm.isPass.get() ? detectdialogvm.titleContentPass : detectdialogvm.titleContentFail
                detectdialogvmTitleContentPassGet = detectdialogvmIsPassGet ? detectdialogvmTitleContentPassGet : detectdialogvmTitleContentFailGet;
        }
        // Likewise, this variable ends up holding the chosen title, either the pass title or the
        // fail title.
        if ((dirtyFlags & 0x75L) != 0) {

                // read detectdialogvm.isPass.get() ? detectdialogvm.titlePass : detectdialogvm.titleFail
                detectdialogvmTitleFailGet = detectdialogvmIsPassGet ? detectdialogvmTitlePassGet : detectdialogvmTitleFailGet;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and fonts are set only on a full rebind; mboundView1 and mboundView2 get
            // different fonts.
            this.custombutton.setOnClickListener(mCallback70);
            this.detectclose.setOnClickListener(mCallback71);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView1, typefaceString);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView2, typefaceString1);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detectdialogvmTitleFailGet);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detectdialogvmTitleContentPassGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, detectdialogvmIsPassGetRootAndroidDrawableDrawableCheatingDialogPassMboundView4AndroidDrawableCheatingDialogFail);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model once per click; both sources behave the same way, and when no view
        // model is set a click does nothing.
        AntiCheatViewModel detectdialogvm = mDetectdialogvm;
        // detectdialogvm != null
        boolean detectdialogvmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                detectdialogvmJavaLangObjectNull = (detectdialogvm) != (null);
                if (detectdialogvmJavaLangObjectNull) {
                    detectdialogvm.toggleDialog();
                }
                break;
            }
            case 1: {
                detectdialogvmJavaLangObjectNull = (detectdialogvm) != (null);
                if (detectdialogvmJavaLangObjectNull) {
                    detectdialogvm.toggleDialog();
                }
                break;
            }
        }
    }
}
