/*
 * Fills the running_down_bottom_ggt views from a RunningDoneViewModel. It puts the reduce string
 * before the bean's enegy and the add string before its ggt and quota, sets the PPPU font on a
 * full refresh, and passes the view model's getTipVisible flag to the strike-through adapter for
 * two views. Setting the view model, a change in either observable, or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * recomputes only the outputs that depend on them. Observable slot 0 tracks the boolean and slot 1
 * tracks the bean field.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;
import com.ellero.app.data.RunningBean;
import com.ellero.app.view.StrikethroughTextView;

import app.viewmodel.RunningDoneViewModel;

import font.FontType;

public class RunningDownBottomGgtBindingImpl extends RunningDownBottomGgtBinding {

    /**
     * Both tables are null, so no bound view is looked up by id; all four are reached through the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final StrikethroughTextView mboundView2;

    /**
     * Bit meanings as used below: 0x1 the tip boolean changed, 0x2 the bean field changed, 0x4 the
     * view model was replaced, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public RunningDownBottomGgtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 entries: index 0 is the root, 1 and 2 the unnamed text views, and 3 becomes
        // mint. The private constructor casts them by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RunningDownBottomGgtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1, the two indices executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 2
                , (StrikethroughTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapping is done, so the binding markers from the layout
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StrikethroughTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the font, texts and
        // strike-through state even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone triggers every block in executeBindings because
            // both 0xd and 0xe include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id of rundownbottomvm
        if (13 == variableId) {
            // A value for id 13 that is not a RunningDoneViewModel throws ClassCastException here;
            // null is accepted.
            setRundownbottomvm((RunningDoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRundownbottomvm(@Nullable RunningDoneViewModel Rundownbottomvm) {
        this.mRundownbottomvm = Rundownbottomvm;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the texts and the
            // strike-through state but not the font.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the ObservableBoolean from getTipVisible and slot 1 the
                // ObservableField from getRunningBean, as registered in executeBindings.
                return onChangeRundownbottomvmIsStricThrough((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRundownbottomvmBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRundownbottomvmIsStricThrough(androidx.databinding.ObservableBoolean RundownbottomvmIsStricThrough, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRundownbottomvmBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> Rundownbottomvmbean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rundownbottomvmBeanEnegy = null;
        java.lang.String mboundView1AndroidStringReduceRundownbottomvmBeanEnegy = null;
        RunningBean rundownbottomvmBean = null;
        java.lang.String mintAndroidStringAddRundownbottomvmBeanQuota = null;
        boolean rundownbottomvmIsStricThrough = false;
        java.lang.String mboundView2AndroidStringAddRundownbottomvmBeanGgt = null;
        java.lang.String rundownbottomvmBeanQuota = null;
        RunningDoneViewModel rundownbottomvm = mRundownbottomvm;
        java.lang.String rundownbottomvmBeanGgt = null;

        // 0xf covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only a tip change the flags are 0x1, so 0x1 & 0xd is nonzero and this
            // block runs, while 0x1 & 0xe is zero and the bean block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean rundownbottomvmIsStricThroughField = null;
                if (rundownbottomvm != null) {
                    // read rundownbottomvm.isStricThrough
                    rundownbottomvmIsStricThroughField = rundownbottomvm.getTipVisible();
                }
                // Registration is repeated on every pass, so slot 0 follows whatever observable
                // the current view model returns and is cleared when that is null.
                updateRegistration(0, rundownbottomvmIsStricThroughField);
                if (rundownbottomvmIsStricThroughField != null) {
                    rundownbottomvmIsStricThrough = rundownbottomvmIsStricThroughField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<RunningBean> rundownbottomvmBeanField = null;
                if (rundownbottomvm != null) {
                    // read rundownbottomvm.bean
                    rundownbottomvmBeanField = rundownbottomvm.getRunningBean();
                }
                updateRegistration(1, rundownbottomvmBeanField);
                if (rundownbottomvmBeanField != null) {
                    rundownbottomvmBean = rundownbottomvmBeanField.get();
                }

                // With a null view model, field or bean, quota, enegy and ggt stay null. Java
                // string concatenation then appends the text null after the add or reduce string.
                if (rundownbottomvmBean != null) {
                    // read rundownbottomvm.bean.quota
                    rundownbottomvmBeanQuota = rundownbottomvmBean.getQuota();
                    // read rundownbottomvm.bean.enegy
                    rundownbottomvmBeanEnegy = rundownbottomvmBean.getEnegy();
                    // read rundownbottomvm.bean.ggt
                    rundownbottomvmBeanGgt = rundownbottomvmBean.getGgt();
                }

                // read @string/add + rundownbottomvm.bean.quota
                mintAndroidStringAddRundownbottomvmBeanQuota = mint.getResources().getString(R.string.add) + rundownbottomvmBeanQuota;
                // read @string/reduce + rundownbottomvm.bean.enegy
                mboundView1AndroidStringReduceRundownbottomvmBeanEnegy = mboundView1.getResources().getString(R.string.reduce) + rundownbottomvmBeanEnegy;
                // read @string/add + rundownbottomvm.bean.ggt
                mboundView2AndroidStringAddRundownbottomvmBeanGgt = mboundView2.getResources().getString(R.string.add) + rundownbottomvmBeanGgt;
            }
        }
        // Only a full invalidation applies the PPPU font; replacing the view model does not
        // reapply it.
        if ((dirtyFlags & 0x8L) != 0) {
            java.lang.String fontName = FontType.PPPU.getFontName();
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontName);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontName);
            CustomFontBindingAdapter.setCustomFont(this.mint, fontName);
        }
        // Example: flags of 0x2 from a bean change meet 0xe, so all three texts are rewritten,
        // while 0x2 & 0xd is zero and the strike-through calls below are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringReduceRundownbottomvmBeanEnegy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringAddRundownbottomvmBeanGgt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mint, mintAndroidStringAddRundownbottomvmBeanQuota);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same boolean drives mboundView2 and mint; mboundView1 gets no strike-through
            // setting.
            StrikethroughTextViewBindingAdapter.setCanclick(this.mboundView2, rundownbottomvmIsStricThrough);
            StrikethroughTextViewBindingAdapter.setCanclick(this.mint, rundownbottomvmIsStricThrough);
        }
    }
}
