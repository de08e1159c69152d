/*
 * Binds the share screen to a ShareViewModel2 and to the string config held by
 * UserManager.INSTANCE. Three observables are tracked in local slots 0 to 2: the model's text
 * field, its view state int and the string bean. Setters and observable callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, and pushes them to the views. Four
 * click callbacks route through _internalCallbackOnClick to shareVM.triggerDialog, each with its
 * own code.
 */
package com.ellero.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.StringBeanConfig;
import com.ellero.app.data.UserManager;

import callback.ClickCallback;

import font.FontType;

import app.viewmodel.ShareViewModel2;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. run_viewpager goes in slot 9 and
        // indicator in slot 10 of the bindings array, which is why mapBindings is asked for 11
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.run_viewpager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The three stroke buttons in slots 4, 5 and 6 each get their own click callback in
     * executeBindings. The fields are final because they are assigned only once, from the bindings
     * array.
     */
    @NonNull
    private final com.ellero.app.view.CustomStrokButton mboundView4;
    @NonNull
    private final com.ellero.app.view.CustomStrokButton mboundView5;
    @NonNull
    private final com.ellero.app.view.CustomStrokButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array indexed by binding
        // slot. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many observable slots to track. It matches the
        // registration ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.ellero.app.view.SuperButton) bindings[2]
            , (com.ellero.app.view.ShareIndicatorView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clearing the tags removes the binding-slot markers left on these views by the layout, so
        // they carry no stray tag values afterwards.
        this.backFitness.setTag(null);
        this.cheatingImage.setTag(null);
        this.cheatingSuperbutton.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.ellero.app.view.CustomStrokButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ellero.app.view.CustomStrokButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ellero.app.view.CustomStrokButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback108 = new ClickCallback(this, 4);
        mCallback105 = new ClickCallback(this, 1);
        mCallback106 = new ClickCallback(this, 2);
        mCallback107 = new ClickCallback(this, 3);
        // Forces the first pass to bind fonts, listeners and every derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is the full-rebind bit. Every mask tested
                // in executeBindings (0x19, 0x1a, 0x14 and 0x10) includes it, so all outputs are
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass began, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (16 == variableId) {
            setShareVM((ShareViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVM(@Nullable ShareViewModel2 ShareVM) {
        // Bit 0x8 falls in the masks 0x19 and 0x1a. A new model therefore refreshes the button
        // text, image and visibility but leaves the string-bean text alone.
        this.mShareVM = ShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 is the text field, 1
        // the view state int and 2 the string bean field. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMCheatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareVMCheatView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeUserManagerINSTANCEStringBean((androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVMCheatText(androidx.databinding.ObservableField<java.lang.String> ShareVMCheatText, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVMCheatView(androidx.databinding.ObservableInt ShareVMCheatView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a. A view state change redoes the drawable and
                    // visibility without touching the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManagerINSTANCEStringBean(androidx.databinding.ObservableField<com.ellero.app.data.StringBeanConfig> UserManagerINSTANCEStringBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x14, so a string bean change refreshes just
                    // mboundView1's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch of this pass works against the same model even
        // if setShareVM runs in the meantime.
        ShareViewModel2 shareVM = mShareVM;
        int shareVMCheatViewGet = 0;
        ObservableInt shareVMCheatView = null;
        String shareVMCheatTextGet = null;
        boolean shareVMCheatViewEqualsOne = false;
        int shareVMCheatViewVisibility = 0;
        boolean shareVMCheatViewEqualsTwo = false;
        boolean shareVMCheatViewEqualsThree = false;
        boolean shareVMCheatViewEqualsFour = false;
        String pppsFont = null;
        String pppuFont = null;
        String stringBeanTextTuringDetection = null;
        Drawable cheatingImageDrawable = null;
        Drawable cheatingImageFinalDrawable = null;

        // 0x1b is the union of the text mask 0x19 and the view-state mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> shareVMCheatText = null;
                if (shareVM != null) {
                    // read ShareVM.cheatText
                    shareVMCheatText = shareVM.getDescription();
                }
                // Registering slot 0 even with null unhooks the previous observable, so an old
                // model stops triggering rebinds here.
                updateRegistration(0, shareVMCheatText);
                if (shareVMCheatText != null) {
                    // read ShareVM.cheatText.get()
                    shareVMCheatTextGet = shareVMCheatText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (shareVM != null) {
                    // read ShareVM.cheatView
                    shareVMCheatView = shareVM.getViewState();
                }
                updateRegistration(1, shareVMCheatView);
                if (shareVMCheatView != null) {
                    shareVMCheatViewGet = shareVMCheatView.get();
                }
                // read ShareVM.cheatView == 0
                boolean shareVMCheatViewEqualsZero = shareVMCheatViewGet == 0;
                // read ShareVM.cheatView == 1
                shareVMCheatViewEqualsOne = shareVMCheatViewGet == 1;
                // 0x80, 0x100, 0x2000 and 0x4000 are branch flags that live only in this pass's
                // local copy. 0x2000, meaning the value is not 1, opens the chain below, which
                // tests 2, 3, 4 and 5 in turn.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (shareVMCheatViewEqualsZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (shareVMCheatViewEqualsOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // the cheat views are hidden while cheatView is 0
                shareVMCheatViewVisibility = shareVMCheatViewEqualsZero ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Font names depend on no observable, so they are read only on a full rebind.
                pppsFont = FontType.PPPS.getFontName();
                pppuFont = FontType.PPPU.getFontName();
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The string bean comes from the UserManager.INSTANCE singleton rather than a
            // variable. Apart from a full rebind, only its field observable in slot 2 can trigger
            // this branch.
            ObservableField<StringBeanConfig> stringBean = UserManager.INSTANCE.getStringBean();
            updateRegistration(2, stringBean);
            StringBeanConfig stringBeanGet = null;
            if (stringBean != null) {
                stringBeanGet = stringBean.get();
            }
            if (stringBeanGet != null) {
                // If the observable or its value is null, the text stays null and mboundView1 is
                // set to null text.
                stringBeanTextTuringDetection = stringBeanGet.getText_turing_detection();
            }
        }
        // Reached only when the view state is not 1. It sets 0x8000 when the value is also not 2,
        // which continues the chain.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (shareVM != null) {
                shareVMCheatView = shareVM.getViewState();
            }
            updateRegistration(1, shareVMCheatView);
            if (shareVMCheatView != null) {
                shareVMCheatViewGet = shareVMCheatView.get();
            }
            // read ShareVM.cheatView == 2
            shareVMCheatViewEqualsTwo = shareVMCheatViewGet == 2;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (shareVMCheatViewEqualsTwo) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Reached for values other than 1 and 2. 0x800 continues the chain when the value is not
        // 3.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (shareVM != null) {
                shareVMCheatView = shareVM.getViewState();
            }
            updateRegistration(1, shareVMCheatView);
            if (shareVMCheatView != null) {
                shareVMCheatViewGet = shareVMCheatView.get();
            }
            // read ShareVM.cheatView == 3
            shareVMCheatViewEqualsThree = shareVMCheatViewGet == 3;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (shareVMCheatViewEqualsThree) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Reached for values other than 1, 2 and 3. 0x200 continues the chain when the value is
        // not 4.
        if ((dirtyFlags & 0x800L) != 0) {
            if (shareVM != null) {
                shareVMCheatView = shareVM.getViewState();
            }
            updateRegistration(1, shareVMCheatView);
            if (shareVMCheatView != null) {
                shareVMCheatViewGet = shareVMCheatView.get();
            }
            // read ShareVM.cheatView == 4
            shareVMCheatViewEqualsFour = shareVMCheatViewGet == 4;
            if ((dirtyFlags & 0x800L) != 0) {
                if (shareVMCheatViewEqualsFour) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Last link, reached for values other than 1 to 4. Value 5 picks cheating_abnormal; any
        // other value, including 0 and negatives, picks cheating_pass. Example: state 7 fails
        // every earlier test, so this branch picks cheating_pass.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ShareVM.cheatView == 5
            boolean shareVMCheatViewEqualsFive = shareVMCheatViewGet == 5;
            if ((dirtyFlags & 0x200L) != 0) {
                if (shareVMCheatViewEqualsFive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            Context context = cheatingImage.getContext();
            cheatingImageDrawable = shareVMCheatViewEqualsFive
                    ? AppCompatResources.getDrawable(context, R.drawable.cheating_abnormal)
                    : AppCompatResources.getDrawable(context, R.drawable.cheating_pass);
        }
        // These three blocks run for 4, then 3, then 2. Each overwrites the drawable when its
        // value matches, and each else clears the drawable when its link was not reached. Example:
        // state 2 sets only 0x2000, so the 0x800 and 0x8000 elses null the drawable, and the
        // 0x2000 branch then sets cheating_multi.
        if ((dirtyFlags & 0x800L) != 0) {
            if (shareVMCheatViewEqualsFour) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_abnormal);
            }
        } else {
            cheatingImageDrawable = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (shareVMCheatViewEqualsThree) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_bot);
            }
        } else {
            cheatingImageDrawable = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (shareVMCheatViewEqualsTwo) {
                cheatingImageDrawable = AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_multi);
            }
        } else {
            cheatingImageDrawable = null;
        }
        // State 1 ends the chain at 0x4000 and gets cheating_analy here. Every other value keeps
        // what the chain left. Example: state 4 passes 0x2000, 0x8000 and 0x800, picks
        // cheating_abnormal, and the later blocks keep it.
        if ((dirtyFlags & 0x1aL) != 0) {
            cheatingImageFinalDrawable = shareVMCheatViewEqualsOne
                    ? AppCompatResources.getDrawable(cheatingImage.getContext(), R.drawable.cheating_analy)
                    : cheatingImageDrawable;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and fonts are attached once per full rebind. The back view gets callback
            // id 4, and the three stroke buttons get ids 1, 2 and 3. PPPS goes on the super button
            // and mboundView1, PPPU on mboundView8.
            this.backFitness.setOnClickListener(mCallback108);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.cheatingSuperbutton, pppsFont);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView1, pppsFont);
            this.mboundView4.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.mboundView6.setOnClickListener(mCallback107);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView8, pppuFont);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The image and both visibilities are pushed together. State 0 therefore hides the
            // image and the super button even though the image still holds cheating_pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cheatingImage, cheatingImageFinalDrawable);
            this.cheatingImage.setVisibility(shareVMCheatViewVisibility);
            this.cheatingSuperbutton.setVisibility(shareVMCheatViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The super button's text follows the model's text field. A null model or null field
            // yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cheatingSuperbutton, shareVMCheatTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Shows the string bean's text on mboundView1 whenever the bean observable changes or
            // a full rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringBeanTextTuringDetection);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback107;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ShareVM
        ShareViewModel2 shareVM = mShareVM;

        // Dialog codes differ from source ids: id 1 (mboundView4) opens dialog 2, id 2
        // (mboundView5) dialog 4, id 3 (mboundView6) dialog 3, and id 4 (backFitness) dialog 1. A
        // click before a model is set does nothing.
        switch(sourceId) {
            case 1: {
                // shareVM != null
                boolean shareVMJavaLangObjectNull1 = (shareVM) != (null);
                // shareVM.triggerDialog(2)
                if (shareVMJavaLangObjectNull1) {
                    shareVM.triggerDialog(2);
                }
                break;
            }
            case 2: {
                // shareVM != null
                boolean shareVMJavaLangObjectNull3 = (shareVM) != (null);
                // shareVM.triggerDialog(4)
                if (shareVMJavaLangObjectNull3) {
                    shareVM.triggerDialog(4);
                }
                break;
            }
            case 3: {
                // shareVM != null
                boolean shareVMJavaLangObjectNull5 = (shareVM) != (null);
                // shareVM.triggerDialog(3)
                if (shareVMJavaLangObjectNull5) {
                    shareVM.triggerDialog(3);
                }
                break;
            }
            case 4: {
                // shareVM != null
                boolean shareVMJavaLangObjectNull7 = (shareVM) != (null);
                // shareVM.triggerDialog(1)
                if (shareVMJavaLangObjectNull7) {
                    shareVM.triggerDialog(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
