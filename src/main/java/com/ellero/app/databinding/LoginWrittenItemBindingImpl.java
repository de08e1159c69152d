/*
 * Fills one list item from a Phrase. The first text shows the phrase's position as a string and
 * the second its data, both in the same font. A tap on the item's root hands the current Phrase to
 * the ItemClickListener. Setters only mark bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits and updates just the views they cover.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import listener.ItemClickListener;

import font.FontType;

public class LoginWrittenItemBindingImpl extends LoginWrittenItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all three views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * 0x1 is the Phrase, 0x2 the listener and 0x4 a full refresh. It starts with every bit set,
     * and the constructor then calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoginWrittenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginWrittenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0

        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the text mask 0x5 and the font mask 0x4 both
                // include it.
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
        // Id 1 is the Phrase and id 5 the listener. Any other id returns false.
        if (1 == variableId) {
            setAvatBean((com.ellero.app.data.Phrase) variable);
        }
        else if (5 == variableId) {
            setLisener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatBean(@Nullable com.ellero.app.data.Phrase AvatBean) {
        this.mAvatBean = AvatBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLisener(@Nullable ItemClickListener Lisener) {
        this.mLisener = Lisener;
        synchronized(this) {
            // Bit 0x2 drives no view update in executeBindings, because the listener is read only
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes made during the pass
            // trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatBeanGetPositionJavaLangString = null;
        com.ellero.app.data.Phrase avatBean = mAvatBean;
        java.lang.String avatBeanData = null;
        int avatBeanPosition = 0;
        java.lang.String avatBeanFontType2 = null;

        // 0x5 means a new Phrase or a full refresh. Example: a Phrase with position 3 shows "3" in
        // mboundView1. A null Phrase leaves data null and position 0, so mboundView1 shows "0".
        if ((dirtyFlags & 0x5L) != 0) {


                    if (avatBean != null) {
                        // read avatBean.data
                        avatBeanData = avatBean.getData();
                    }
                    if (avatBean != null) {
                        // read avatBean.position
                        avatBeanPosition = avatBean.getPosition();
                    }


                // read String.valueOf(avatBean.position)
                avatBeanGetPositionJavaLangString = java.lang.String.valueOf(avatBeanPosition);
        }
        // The font name is read only on a full refresh and shared by both texts.
        if ((dirtyFlags & 0x4L) != 0) {


                // read FontType.PPPS.getFontName()
                avatBeanFontType2 = FontType.PPPS.getFontName();
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, avatBeanGetPositionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, avatBeanData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. Replacing the listener later needs no reattach,
            // because the callback reads mLisener at click time.
            this.mboundView0.setOnClickListener(mCallback38);
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, avatBeanFontType2);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, avatBeanFontType2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lisener != null
        boolean lisenerJavaLangObjectNull = false;
        // avatBean
        com.ellero.app.data.Phrase avatBean = mAvatBean;
        // lisener
        ItemClickListener lisener = mLisener;



        // The fields are copied into locals first. The listener then gets whatever Phrase is
        // current, which may be null, and with no listener the tap is ignored.
        lisenerJavaLangObjectNull = (lisener) != (null);
        if (lisenerJavaLangObjectNull) {


            lisener.onItemClick(avatBean);
        }
    }
}
