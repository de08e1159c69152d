/*
 * Drives the finished-run screen from a RunningDoneViewModel: text, an image and a date from its
 * RunningBean; the visibility of the included bottom layout from a boolean; custom fonts; and two
 * click handlers that call showDialog with 1 or 2. Three local fields are watched: the bean holder
 * (0), the included binding (1) and the visibility flag (2). setRundoneVM, onFieldChange and
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes them in one pass under masks
 * 0x19, 0x1c and 0x10. The included RunningDownBottomBinding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.ellero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellero.app.R;
import com.ellero.app.data.RunningBean;

import callback.ClickCallback;

import font.FontType;

import app.util.TimeFormatter;

import app.viewmodel.RunningDoneViewModel;

public class ActivityRunningDoneBindingImpl extends ActivityRunningDoneBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty-one slots; the view in slot 2 contains the running_down_bottom
        // include, whose binding is stored in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"running_down_bottom"},
            new int[] {18},
            new int[] {com.ellero.app.R.layout.running_down_bottom});
        // mapView and mapbox_info are found by id into slots 19 and 20 and receive no data
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 19);
        sViewsWithIds.put(R.id.mapbox_info, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.ellero.app.view.SlideUpLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Both click listeners are built once in the constructor: mCallback39 is attached to
     * backRundown and mCallback40 to rlBottomContainer.
     */
    private final android.view.View.OnClickListener mCallback40;

    public ActivityRunningDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count matches the 21 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRunningDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, which matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.mapbox.maps.MapView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.ellero.app.databinding.RunningDownBottomBinding) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backRundown.setTag(null);
        this.ggt.setTag(null);
        this.kmDown.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.ellero.app.view.SlideUpLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBottomContainer.setTag(null);
        // Registers the included binding as a child of this one; its own bindings run through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.runningDownBottm);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. Both
        // listeners are created before invalidateAll, so the first pass, which attaches them under
        // bit 0x10, has non-null listeners.
        mCallback40 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in all three masks (0x19, 0x1c and 0x10), so this one bit makes
                // every block run. The include keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        runningDownBottm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anything waiting on this binding
        // also waits on the bottom layout.
        if (runningDownBottm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, the same id setRundoneVM passes to notifyPropertyChanged; any
        // other id returns false.
        if (12 == variableId) {
            setRundoneVM((RunningDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRundoneVM(@Nullable RunningDoneViewModel Rundone_VM) {
        this.mRundoneVM = Rundone_VM;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1c, so a new view model causes the bean and the
            // visibility flag to be re-read, but not the fonts or listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same lifecycle owner.
        runningDownBottm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the updateRegistration indices: 0 is the bean holder and
                // 2 is the visibility flag, while 1 is the included binding.
                return onChangeRundoneVMBean((androidx.databinding.ObservableField<com.ellero.app.data.RunningBean>) object, fieldId);
            case 1 :
                return onChangeRunningDownBottm((com.ellero.app.databinding.RunningDownBottomBinding) object, fieldId);
            case 2 :
                return onChangeRundoneVMShoeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit (0x1, 0x2 or 0x4) only for fieldId 0; for any other id
     * it returns false and schedules no work.
     */
    private boolean onChangeRundoneVMBean(androidx.databinding.ObservableField<com.ellero.app.data.RunningBean> RundoneVMBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunningDownBottm(com.ellero.app.databinding.RunningDownBottomBinding RunningDownBottm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRundoneVMShoeVisibility(androidx.databinding.ObservableBoolean RundoneVMShoeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rundoneVMBeanDuration = null;
        java.lang.String rundoneVMBeanSpeed = null;
        java.lang.String rundoneVMBeanSpeedValue = null;
        java.lang.String rundoneVMBeanImage = null;
        java.lang.String rundoneVMBeanName = null;
        RunningBean rundoneVMBeanGet = null;
        java.lang.String rundoneVMBeanDistance = null;
        java.lang.String rundoneVMBeanDistanceValue = null;
        java.lang.String rundoneVMBeanIdString = null;
        long rundoneVMBeanId = 0;
        RunningDoneViewModel rundoneVM = mRundoneVM;
        ObservableBoolean rundoneVMShoeVisibility = null;
        long rundoneVMBeanStartT = 0;
        java.lang.String rundoneVMBeanGgtmin = null;
        boolean rundoneVMShoeVisibilityGet = false;
        int rundoneVMShoeVisibilityBooleanVISIBLEViewGONE = 0;
        java.lang.String rundoneVMBeanStartTStringCustProxyFormateDateTimeRundoneVMBeanStartT = null;
        long rundoneVMBeanTimev = 0;
        ObservableField<RunningBean> rundoneVMBean = null;
        java.lang.String fontPPIUFontCustProxy = null;
        java.lang.String fontPPPUFontCustProxy = null;
        java.lang.String fontPPPLFontCustProxy = null;

        // 0x1d is the union of the bean mask 0x19 and the visibility mask 0x1c; when only 0x2 (a
        // change in the include) is set, both data reads are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {



                // Runs when the bean holder changed, the view model was replaced or a full refresh
                // was requested.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (rundoneVM != null) {
                            // read rundoneVM.bean
                            rundoneVMBean = rundoneVM.getRunningBean();
                        }
                        // Points local field 0 at the holder the current view model returns, so
                        // that a later set on that holder reaches onFieldChange.
                        updateRegistration(0, rundoneVMBean);


                        if (rundoneVMBean != null) {
                            // read rundoneVM.bean.get()
                            rundoneVMBeanGet = rundoneVMBean.get();
                        }
                    // With no view model, no holder or an empty holder, every field keeps its
                    // default: the strings stay null and the id, start time and duration stay 0.
                    // The derived strings below are still computed from those defaults.
                    if (rundoneVMBeanGet != null) {
                        // read rundoneVM.bean.get().distance
                        rundoneVMBeanDistanceValue = rundoneVMBeanGet.getDistance();
                        // read rundoneVM.bean.get().timev
                        rundoneVMBeanTimev = rundoneVMBeanGet.getTimev();
                        // read rundoneVM.bean.get().ggtmin
                        rundoneVMBeanGgtmin = rundoneVMBeanGet.getGgtmin();
                        // read rundoneVM.bean.get().id
                        rundoneVMBeanId = rundoneVMBeanGet.getId();
                        // read rundoneVM.bean.get().image
                        rundoneVMBeanImage = rundoneVMBeanGet.getImage();
                        // read rundoneVM.bean.get().startT
                        rundoneVMBeanStartT = rundoneVMBeanGet.getStartT();
                        // read rundoneVM.bean.get().name
                        rundoneVMBeanName = rundoneVMBeanGet.getName();
                        // read rundoneVM.bean.get().speed
                        rundoneVMBeanSpeedValue = rundoneVMBeanGet.getSpeed();
                    }


                        // read String.valueOf(rundoneVM.bean.get().distance)
                        rundoneVMBeanDistance = java.lang.String.valueOf(rundoneVMBeanDistanceValue);
                        // read TimeFormatter.formatDurationHms(rundoneVM.bean.get().timev)
                        rundoneVMBeanDuration = TimeFormatter.INSTANCE.formatDurationHms(rundoneVMBeanTimev);
                        // read String.valueOf(rundoneVM.bean.get().id)
                        rundoneVMBeanIdString = java.lang.String.valueOf(rundoneVMBeanId);
                        // read TimeFormatter.formatDateTime(rundoneVM.bean.get().startT)
                        rundoneVMBeanStartTStringCustProxyFormateDateTimeRundoneVMBeanStartT = TimeFormatter.INSTANCE.formatDateTime(rundoneVMBeanStartT);
                        // read String.valueOf(rundoneVM.bean.get().speed)
                        rundoneVMBeanSpeed = java.lang.String.valueOf(rundoneVMBeanSpeedValue);
                }
            // Runs when the visibility flag changed, the view model was replaced or a full refresh
            // was requested.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (rundoneVM != null) {
                        // read rundoneVM.shoeVisibility
                        rundoneVMShoeVisibility = rundoneVM.getShoeLoaded();
                    }
                // Local field 2 follows whichever ObservableBoolean getShoeLoaded returns.
                updateRegistration(2, rundoneVMShoeVisibility);


                    // A null view model or null holder leaves the value false, which resolves to
                    // GONE for the include.
                    if (rundoneVMShoeVisibility != null) {
                        // read rundoneVM.shoeVisibility.get()
                        rundoneVMShoeVisibilityGet = rundoneVMShoeVisibility.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(rundoneVMShoeVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read rundoneVM.shoeVisibility.get() ? View.VISIBLE : View.GONE
                    rundoneVMShoeVisibilityBooleanVISIBLEViewGONE = ((rundoneVMShoeVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The three font names come from static FontType entries and not from the view model, so
        // they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // read FontType.PPIU
                fontPPIUFontCustProxy = FontType.PPIU.getFontName();
                // read FontType.PPPU
                fontPPPUFontCustProxy = FontType.PPPU.getFontName();
                // read FontType.PPPL
                fontPPPLFontCustProxy = FontType.PPPL.getFontName();
        }
        // Each text view gets one of the three font names. The click listeners are attached in the
        // same block, so this happens on the first pass after construction and after any
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backRundown.setOnClickListener(mCallback39);
            CustomFontBindingAdapter.setCustomFont(this.ggt, fontPPIUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.kmDown, fontPPPUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontPPPUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontPPIUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView11, fontPPIUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView12, fontPPIUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView13, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView14, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView15, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView4, fontPPPUFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView5, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.mboundView9, fontPPPLFontCustProxy);
            CustomFontBindingAdapter.setCustomFont(this.rlBottomContainer, fontPPPUFontCustProxy);
            this.rlBottomContainer.setOnClickListener(mCallback40);
        }
        // Text comes from the bean: an id of 42 becomes the text "42" in mboundView1; distance and
        // speed pass through String.valueOf; duration and start time pass through TimeFormatter;
        // the image is handed to setCircleImage for mboundView3.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ggt, rundoneVMBeanGgtmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rundoneVMBeanIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rundoneVMBeanDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rundoneVMBeanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rundoneVMBeanSpeed);
            com.ellero.app.databinding.ImageViewBinding.setCircleImage(this.mboundView3, rundoneVMBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rundoneVMBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rundoneVMBeanStartTStringCustProxyFormateDateTimeRundoneVMBeanStartT);
        }
        // Visibility is set on the root view of the included layout, not on a view in this layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.runningDownBottm.getRoot().setVisibility(rundoneVMShoeVisibilityBooleanVISIBLEViewGONE);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(runningDownBottm);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rundoneVM
                RunningDoneViewModel rundoneVM = mRundoneVM;
                // rundoneVM != null
                boolean rundoneVMJavaLangObjectNull = false;



                rundoneVMJavaLangObjectNull = (rundoneVM) != (null);
                // When no view model is set, the click does nothing.
                if (rundoneVMJavaLangObjectNull) {


                    rundoneVM.showDialog(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rundoneVM
                RunningDoneViewModel rundoneVM = mRundoneVM;
                // rundoneVM != null
                boolean rundoneVMJavaLangObjectNull = false;



                rundoneVMJavaLangObjectNull = (rundoneVM) != (null);
                if (rundoneVMJavaLangObjectNull) {


                    rundoneVM.showDialog(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rundoneVM.bean
        flag 1 (0x2L): runningDownBottm
        flag 2 (0x4L): rundoneVM.shoeVisibility
        flag 3 (0x8L): rundoneVM
        flag 4 (0x10L): null
    flag mapping end*/
}
