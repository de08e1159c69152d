/*
 * Binds one avatar list row to three inputs: an Avater bean, an ObservableInt holding the selected
 * position, and an ItemClickListener. The row image is loaded as a circle from the bean's image
 * value. The GradientView is shown only when the selected position equals the bean's position. The
 * ObservableInt is registered in slot 0, so a change to its value rebinds this row. A click
 * anywhere on the row hands the current bean to the listener.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import listener.ItemClickListener;

public class AvaListItemBindingImpl extends AvaListItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.ellero.app.view.GradientView mboundView2;

    public AvaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is 0, the image is 1 and the gradient view is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the selected-position ObservableInt.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ellero.app.view.GradientView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. 0x1, 0x2 and 0x4 mark the selected position, the
                // bean and the listener.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 1 and 5 map to the three variables. Any other id returns false.
        if (14 == variableId) {
            setSelectPostion((androidx.databinding.ObservableInt) variable);
        }
        else if (1 == variableId) {
            setAvatBean((com.ellero.app.data.Avater) variable);
        }
        else if (5 == variableId) {
            setLisener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPostion(@Nullable androidx.databinding.ObservableInt SelectPostion) {
        // Registering before the field is written unhooks the old ObservableInt and hooks the new
        // one into slot 0.
        updateRegistration(0, SelectPostion);
        this.mSelectPostion = SelectPostion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAvatBean(@Nullable com.ellero.app.data.Avater AvatBean) {
        this.mAvatBean = AvatBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLisener(@Nullable ItemClickListener Lisener) {
        // The listener bit 0x4 appears in no mask in executeBindings, because the listener is only
        // read when a click happens.
        this.mLisener = Lisener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectPostion((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectPostion(androidx.databinding.ObservableInt SelectPostion, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the selection dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt SelectPostion = mSelectPostion;
        com.ellero.app.data.Avater AvatBean = mAvatBean;
        boolean booleanIsSelectAvat = false;
        int selectPostionGetAvatBeanGetPositionViewVISIBLEViewGONE = 0;
        java.lang.String avatBeanGetImg = null;
        int selectPostionGet = 0;
        int avatBeanGetPosition = 0;

        // 0xb covers the selected position, the bean and a full rebind. A null ObservableInt or
        // bean reads as 0, so with both null the row counts as selected. Example: selected 3 and
        // bean position 3 give VISIBLE; selected 3 and position 5 give GONE.
        if ((dirtyFlags & 0xbL) != 0) {


                if (SelectPostion != null) {
                    // read SelectPostion.get()
                    selectPostionGet = SelectPostion.get();
                }
                if (AvatBean != null) {
                    // read AvatBean.getPosition()
                    avatBeanGetPosition = AvatBean.getPosition();
                }
                // read SelectPostion.get() == AvatBean.getPosition()
                booleanIsSelectAvat = (selectPostionGet) == (avatBeanGetPosition);
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanIsSelectAvat) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    selectPostionGetAvatBeanGetPositionViewVISIBLEViewGONE = (booleanIsSelectAvat) ? View.VISIBLE : View.GONE;
        }
        // The image depends only on the bean, so a selection change does not reload it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (AvatBean != null) {
                    // read AvatBean.getImg()
                    avatBeanGetImg = AvatBean.getImg();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The row's click listener is attached once per full rebind.
            this.mboundView0.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null bean passes a null image value to setCircleImage.
            com.ellero.app.databinding.ImageViewBinding.setCircleImage(this.mboundView1, avatBeanGetImg);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(selectPostionGetAvatBeanGetPositionViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback94;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // AvatBean
        com.ellero.app.data.Avater avatBean = mAvatBean;
        // lisener
        ItemClickListener lisener = mLisener;
        // lisener != null
        boolean listenerJavaLangObjectNull = false;



        // lisener != null
        listenerJavaLangObjectNull = (lisener) != (null);
        // The bean is read at click time, so the listener receives whatever bean is bound at that
        // moment, which may be null.
        if (listenerJavaLangObjectNull) {

            lisener.onItemClick(avatBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
