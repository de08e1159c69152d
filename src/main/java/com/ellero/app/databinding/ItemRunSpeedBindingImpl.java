/*
 * Keeps the background of the run-speed item's root LinearLayout in step with the bound
 * RunSpeedItemBean. setRunSpeedItemBean, or setVariable with id 10, stores the bean, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock and, when either bit is set, reads isBright() to choose between two
 * colour resources, which it converts to a drawable and sets as the background.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellero.app.R;

public class ItemRunSpeedBindingImpl extends ItemRunSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemRunSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRunSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it replaces the all-ones start value,
                // and since executeBindings tests the 0x3 mask, this alone repaints the
                // background.
                mDirtyFlags = 0x2L;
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
        // Any id other than 10 is reported as not set, so a caller can tell this layout has no
        // such variable.
        boolean variableSet = true;
        // 10 is the binding variable id of runSpeedItemBean
        if (10 == variableId) {
            // The cast throws ClassCastException if the value is not a RunSpeedItemBean; null
            // passes through.
            setRunSpeedItemBean((com.ellero.app.data.RunSpeedItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunSpeedItemBean(@Nullable com.ellero.app.data.RunSpeedItemBean RunSpeedItemBean) {
        // The field is written before the flag, and executeBindings reads mRunSpeedItemBean after
        // taking the flags, so the pass triggered here sees the new bean.
        this.mRunSpeedItemBean = RunSpeedItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 10 changed, then
        // schedules a rebind.
        notifyPropertyChanged(10);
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
            // Copying and clearing in one locked step means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int runSpeedItemBeanBgColor = 0;
        // Read once into a local so the whole pass works on one bean even if the setter runs
        // meanwhile.
        com.ellero.app.data.RunSpeedItemBean runSpeedItemBean = mRunSpeedItemBean;
        boolean runSpeedItemBeanIsBright = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves isBright false, which picks color_run_speed_item_b.
                if (runSpeedItemBean != null) {
                    // read runSpeedItemBean.isBright()
                    runSpeedItemBeanIsBright = runSpeedItemBean.isBright();
                }
            // Bits 0x4 and 0x8 record which branch of the colour choice was taken; nothing later
            // in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(runSpeedItemBeanIsBright) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read runSpeedItemBean.isBright() ? @color/color_run_speed_item : @color/color_run_speed_item_b
                runSpeedItemBeanBgColor = ViewDataBinding.getColorFromResource(rootLayout, runSpeedItemBeanIsBright ? R.color.color_run_speed_item : R.color.color_run_speed_item_b);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so a bean
            // whose isBright() is true yields color_run_speed_item, which convertColorToDrawable
            // wraps as a ColorDrawable and sets as the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(runSpeedItemBeanBgColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runSpeedItemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): runSpeedItemBean.isBright() ? @color/color_run_speed_item : @color/color_run_speed_item_b
        flag 3 (0x8L): runSpeedItemBean.isBright() ? @color/color_run_speed_item : @color/color_run_speed_item_b
    flag mapping end*/
}
