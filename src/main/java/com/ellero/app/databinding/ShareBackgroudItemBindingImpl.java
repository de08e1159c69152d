/*
 * Binds one share_backgroud_item row. It loads the ShareBean image into the first ImageView and
 * shows the third ImageView and strok only while the selection value equals the bean's id. Clicks
 * on the root layout go to the ItemClickListener together with the bean. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs are marked. Slot 0 observes the
 * selection ObservableInt, so changing its value alone re-runs the visibility step.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback.Listener so that mCallback17, built with source id 1, routes root
 * clicks back into _internalCallbackOnClick.
 */
public class ShareBackgroudItemBindingImpl extends ShareBackgroudItemBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ShareBackgroudItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index: 0 is the root ConstraintLayout, 1 and 3 are
        // ImageViews, and 2 is the SuperButton passed to the superclass as strok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareBackgroudItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; setSelectPostion puts the ObservableInt into slot 0.
        super(bindingComponent, root, 1
            , (com.ellero.app.view.SuperButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.strok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new callback.ClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener, the image
        // and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 3 (0x8). Every mask tested in executeBindings (0xb, 0xa and 0x8)
            // includes it, so a full invalidation refreshes every view.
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
        // Ids 14, 1 and 5 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (14 == variableId) {
            setSelectPostion((androidx.databinding.ObservableInt) variable);
        }
        else if (1 == variableId) {
            setAvatBean((com.ellero.app.data.ShareBean) variable);
        }
        else if (5 == variableId) {
            setLisener((listener.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPostion(@Nullable androidx.databinding.ObservableInt SelectPostion) {
        // Moves slot 0 from the previous ObservableInt to the new one, so later set calls on the
        // new object arrive in onFieldChange; passing null leaves the slot with nothing to
        // observe.
        updateRegistration(0, SelectPostion);
        this.mSelectPostion = SelectPostion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAvatBean(@Nullable com.ellero.app.data.ShareBean AvatBean) {
        // The bean is not registered for observation. Edits inside the same ShareBean instance do
        // not rebind the row until setAvatBean is called again.
        this.mAvatBean = AvatBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLisener(@Nullable listener.ItemClickListener Lisener) {
        // Bit 0x4 is in none of executeBindings' masks. That is enough because
        // _internalCallbackOnClick reads mLisener at click time, so a new listener applies from
        // the next click.
        this.mLisener = Lisener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selection ObservableInt, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectPostion((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectPostion(androidx.databinding.ObservableInt SelectPostion, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and reports the change; any other property id is left
        // unhandled.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringValueOfSelectPostionId0 = 0;
        int id1 = 0;
        int boundViewMboundView3VisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt selectPostion = mSelectPostion;
        java.lang.String avatBeanImg = null;
        com.ellero.app.data.ShareBean avatBean = mAvatBean;
        boolean javaLangStringValueOfSelectPostionIdInt0 = false;

        // 0xb covers selection, bean and full invalidation. A null ObservableInt or bean leaves
        // its side at 0, so a null selection with a bean whose id is 0 compares 0 == 0 and shows
        // the marker. A selection of 3 shows it for a bean of id 3 and hides it (GONE) for id 5.
        if ((dirtyFlags & 0xbL) != 0) {



                if (selectPostion != null) {
                    // read selectPostion.get()
                    javaLangStringValueOfSelectPostionId0 = selectPostion.get();
                }
                if (avatBean != null) {
                    // read avatBean.id
                    id1 = avatBean.getId();
                }


                // read selectPostion.get() == avatBean.id
                javaLangStringValueOfSelectPostionIdInt0 = javaLangStringValueOfSelectPostionId0 == id1;
            if((dirtyFlags & 0xbL) != 0) {
                if(javaLangStringValueOfSelectPostionIdInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read selectPostion.get() == avatBean.id ? View.VISIBLE : View.GONE
                boundViewMboundView3VisibilityViewVISIBLEViewGONE = ((javaLangStringValueOfSelectPostionIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa covers bean changes and full invalidation, so a selection change alone leaves the
        // image untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatBean != null) {
                    // read avatBean.img
                    avatBeanImg = avatBean.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, since mCallback17 never changes and reads its
            // variables when clicked.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives null when no bean is set.
            ImageViewBinding.setImageUrl(this.mboundView1, avatBeanImg);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setVisibility(boundViewMboundView3VisibilityViewVISIBLEViewGONE);
            // strok gets the same value as the third ImageView, so both appear and disappear
            // together on the selected row.
            this.strok.setVisibility(boundViewMboundView3VisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellero.app.data.ShareBean avatBean = mAvatBean;
        // The bean is passed even when it is null; only a null listener suppresses the call.
        listener.ItemClickListener lisener = mLisener;
        // lisener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (lisener) != (null);
        if (listenerJavaLangObjectNull) {




            lisener.onItemClick(avatBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPostion
        flag 1 (0x2L): avatBean
        flag 2 (0x4L): lisener
        flag 3 (0x8L): null
    flag mapping end*/
}
