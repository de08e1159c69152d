/*
 * Binds a run-screen layout to a RunViewModel: the view model's observable fields feed the texts,
 * colors, drawables and visibilities of the layout's views, and two click listeners feed back into
 * it. Each observable holds one bit in a shared dirty mask, and a change to it only sets that bit
 * and asks for a rebind. executeBindings then reads and clears the mask, recomputes only the
 * values whose bits are set, and writes them to the views. The quality value takes a chain of
 * extra bits, set only in the local copy of the mask, to choose a shoe color. A click on either
 * listener calls back with a source id, which picks the setRunning call made on the view model.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ellero.app.BR;
import com.ellero.app.R;

import callback.ClickCallback;

import app.util.NumberFormats;

import app.viewmodel.RunViewModel;

import font.FontType;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickCallback.Listener so that the two click callbacks built in the constructor can
 * report back through _internalCallbackOnClick with their source ids.
 */
public class FragmentRunSmallBindingImpl extends FragmentRunSmallBinding implements ClickCallback.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that carry no binding expression
        // but still need a reference; their slots, 18 to 26, sit above those of the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowview, 18);
        sViewsWithIds.put(R.id.run_view, 19);
        sViewsWithIds.put(R.id.run_speedview, 20);
        sViewsWithIds.put(R.id.superbutton1, 21);
        sViewsWithIds.put(R.id.superbutton2, 22);
        sViewsWithIds.put(R.id.startView, 23);
        sViewsWithIds.put(R.id.running_finish, 24);
        sViewsWithIds.put(R.id.annulus_customize_view, 25);
        sViewsWithIds.put(R.id.breathe_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the speed text; its color and image follow the target-range flag, and its visibility
     * follows the runnable flag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clickable image whose listener is mCallback49, source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shown only while the finishing flag is true, otherwise GONE.
     */
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView13;
    /**
     * Container shown only while the started flag is true, otherwise GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the distance text with the km string appended.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Attached to runningGoon; its source id 2 selects the second case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentRunSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 27 slots, one per view index
        // from 0 to 26, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRunSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots, 0 to 12, that updateRegistration
        // and onFieldChange use; the array indices must match the layout's view order or the casts
        // fail.
        super(bindingComponent, root, 13
            , (com.ellero.app.view.AnnulusCustomizeView) bindings[25]
            , (com.ellero.app.view.BreatheView) bindings[26]
            , (com.ellero.app.view.RunLoadingView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.ellero.app.view.RunningSpeedView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ellero.app.view.UpEventImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (com.ellero.app.view.ShadowBreathView) bindings[18]
            , (com.ellero.app.view.ShoreGradientView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ellero.app.view.CircleRunView) bindings[23]
            , (com.ellero.app.view.SuperButton) bindings[21]
            , (com.ellero.app.view.SuperButton) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so they do not linger as
        // view tags once the views are held in fields.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.ellero.app.view.SuperButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pressTips.setTag(null);
        this.runningGoon.setTag(null);
        this.shoreGradient.setTag(null);
        this.speedUpImage.setTag(null);
        this.tvEneAddNum.setTag(null);
        this.tvGstAddNumcenter.setTag(null);
        // Stores this binding on the root view, so later lookups of the root return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallback(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on; changing
        // one means changing its case there too.
        mCallback50 = new ClickCallback(this, 2);
        // Marks the whole layout dirty and schedules the first pass, so fonts, listeners and the
        // fixed text are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x4000 alone is in every mask that
                // executeBindings tests, so it forces every group of values to be recomputed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bits for single observables, so a pending change
            // to one field reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the BR id of the runVM variable and the only one this layout accepts; any
            // other id returns false and leaves the binding unchanged.
            if (11 == variableId) {
                setRunVM((RunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunVM(@Nullable RunViewModel RunVM) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // view model and moves every registration over to its observables.
        this.mRunVM = RunVM;
        synchronized(this) {
            // Bit 0x2000 is part of every observable mask (0x6001, 0x6002 and so on), so a new
            // view model recomputes every bound value, though not the fonts and listeners that
            // only 0x4000 covers.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that property 11, the view model, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // n here must match the observable read under that slot there.
        switch (localFieldId) {
            case 0 :
                return onChangeRunVMDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRunVMSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRunVMSpeedVisi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRunVMPressTipsV((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRunVMMoov((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRunVMSpeedInStartToEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRunVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRunVMVisiLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRunVMRlRunningStop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeRunVMQuality((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeRunVMEnergyNum((androidx.databinding.ObservableDouble) object, fieldId);
            case 11 :
                return onChangeRunVMSpeedImageVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeRunVMRunningIsstop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunVMDistance(androidx.databinding.ObservableField<java.lang.String> RunVMDistance, int fieldId) {
        // Observable fields report a value change with BR._all; any other field id is ignored and
        // returns false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the bit was marked and a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMSpeed(androidx.databinding.ObservableField<java.lang.String> RunVMSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through mask 0x6004, which sets the visibility of the speed and status
     * texts.
     */
    private boolean onChangeRunVMSpeedVisi(androidx.databinding.ObservableBoolean RunVMSpeedVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMPressTipsV(androidx.databinding.ObservableBoolean RunVMPressTipsV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMMoov(androidx.databinding.ObservableField<java.lang.String> RunVMMoov, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMSpeedInStartToEnd(androidx.databinding.ObservableBoolean RunVMSpeedInStartToEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMTime(androidx.databinding.ObservableField<java.lang.String> RunVMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMVisiLoading(androidx.databinding.ObservableBoolean RunVMVisiLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMRlRunningStop(androidx.databinding.ObservableBoolean RunVMRlRunningStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested through mask 0x6200, which starts both the shoe-color chain and the
     * shore-gradient visibility.
     */
    private boolean onChangeRunVMQuality(androidx.databinding.ObservableInt RunVMQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMEnergyNum(androidx.databinding.ObservableDouble RunVMEnergyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMSpeedImageVis(androidx.databinding.ObservableBoolean RunVMSpeedImageVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested through mask 0x7000, which is bits 12, 13 and 14 together.
     */
    private boolean onChangeRunVMRunningIsstop(androidx.databinding.ObservableBoolean RunVMRunningIsstop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that lands while views are being
        // written sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setRunVM call during the pass cannot switch view models
        // halfway through.
        RunViewModel runVM = mRunVM;
        String fontPpiu = null;
        String fontPppu = null;
        String distanceText = null;
        String speedText = null;
        int speedVisibility = 0;
        int moovVisibility = 0;
        int pressTipsVisibility = 0;
        String moovText = null;
        int speedTextColor = 0;
        Drawable speedImageDrawable = null;
        String timeText = null;
        int loadingVisibility = 0;
        int runningStopVisibility = 0;
        ObservableInt runVMQuality = null;
        int quality = 0;
        boolean qualityIsTwo = false;
        int shoreGradientVisibility = 0;
        String energyNumText = null;
        int speedImageVisibility = 0;
        int runningIsstopVisibility = 0;

        // Font names come from constants, not from the view model, so they are read only on a full
        // pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            fontPpiu = FontType.PPIU.getFontName();
            fontPppu = FontType.PPPU.getFontName();
        }
        // 0x7fff covers bits 0 to 14; if none of them is set, none of the view-model values is
        // read.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each group's mask is its own bit plus 0x2000 and 0x4000; for example, a distance
            // change sets 0x1, and 0x1 & 0x6001 is nonzero, so only this group and its view
            // update.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<String> runVMDistance = (runVM != null) ? runVM.getDistanceText() : null;
                    // Registering with a null observable drops any listener left in slot 0, so a
                    // view model set to null stops change events from the old one.
                    updateRegistration(0, runVMDistance);
                    distanceText = ((runVMDistance != null) ? runVMDistance.get() : null) + mboundView6.getResources().getString(R.string.km);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> runVMSpeed = (runVM != null) ? runVM.getSpeedText() : null;
                    updateRegistration(1, runVMSpeed);
                    speedText = (runVMSpeed != null) ? runVMSpeed.get() : null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableBoolean runVMSpeedVisi = (runVM != null) ? runVM.getRunnable() : null;
                    updateRegistration(2, runVMSpeedVisi);
                    boolean speedVisi = (runVMSpeedVisi != null) ? runVMSpeedVisi.get() : false;
                // The bits set below go only into the local copy and are never read for this
                // group; only the later quality bits drive further logic.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(speedVisi) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // The flag switches two views at once: when true, the speed texts (mboundView1
                    // and mboundView3) show and the status text (mboundView2) is GONE, and when
                    // false it is the other way round.
                    speedVisibility = speedVisi ? View.VISIBLE : View.GONE;
                    moovVisibility = speedVisi ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableBoolean runVMPressTipsV = (runVM != null) ? runVM.getLoading() : null;
                    updateRegistration(3, runVMPressTipsV);
                    boolean pressTipsV = (runVMPressTipsV != null) ? runVMPressTipsV.get() : false;
                if((dirtyFlags & 0x6008L) != 0) {
                    if(pressTipsV) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // INVISIBLE rather than GONE, so the tip keeps its space in the layout when
                    // hidden.
                    pressTipsVisibility = pressTipsV ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> runVMMoov = (runVM != null) ? runVM.getStatusText() : null;
                    updateRegistration(4, runVMMoov);
                    moovText = (runVMMoov != null) ? runVMMoov.get() : null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableBoolean runVMSpeedInStartToEnd = (runVM != null) ? runVM.getInTargetRange() : null;
                    updateRegistration(5, runVMSpeedInStartToEnd);
                    boolean speedInStartToEnd = (runVMSpeedInStartToEnd != null) ? runVMSpeedInStartToEnd.get() : false;
                if((dirtyFlags & 0x6020L) != 0) {
                    if(speedInStartToEnd) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // A null view model reads as false, which gives the run_down_red drawable and
                    // the running_speed_move color; only a true flag gives run_down and white.
                    if (speedInStartToEnd) {
                        speedImageDrawable = AppCompatResources.getDrawable(speedUpImage.getContext(), R.drawable.run_down);
                    } else {
                        speedImageDrawable = AppCompatResources.getDrawable(speedUpImage.getContext(), R.drawable.run_down_red);
                    }
                    speedTextColor = ViewDataBinding.getColorFromResource(mboundView1, speedInStartToEnd ? R.color.white : R.color.running_speed_move);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> runVMTime = (runVM != null) ? runVM.getDurationText() : null;
                    updateRegistration(6, runVMTime);
                    timeText = (runVMTime != null) ? runVMTime.get() : null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableBoolean runVMVisiLoading = (runVM != null) ? runVM.getSessionActive() : null;
                    updateRegistration(7, runVMVisiLoading);
                    boolean visiLoading = (runVMVisiLoading != null) ? runVMVisiLoading.get() : false;
                if((dirtyFlags & 0x6080L) != 0) {
                    if(visiLoading) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // With no view model the flag reads false, so the loading view starts GONE.
                    loadingVisibility = visiLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableBoolean runVMRlRunningStop = (runVM != null) ? runVM.getStarted() : null;
                    updateRegistration(8, runVMRlRunningStop);
                    boolean rlRunningStop = (runVMRlRunningStop != null) ? runVMRlRunningStop.get() : false;
                if((dirtyFlags & 0x6100L) != 0) {
                    if(rlRunningStop) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    runningStopVisibility = rlRunningStop ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    runVMQuality = (runVM != null) ? runVM.getQuality() : null;
                    updateRegistration(9, runVMQuality);
                    // A null view model reads quality as 0, which makes the shore gradient
                    // INVISIBLE and the chain below end at gray.
                    quality = (runVMQuality != null) ? runVMQuality.get() : 0;
                    boolean qualityPositive = quality > 0;
                    // When the quality is not 2, bit 0x800000 is set on the local mask, and the
                    // chain below then tests it for 3.
                    qualityIsTwo = quality == 2;
                if((dirtyFlags & 0x6200L) != 0) {
                    if(qualityPositive) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(qualityIsTwo) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Quality 0 or below hides the gradient with INVISIBLE, keeping its space; any
                    // positive value shows it.
                    shoreGradientVisibility = qualityPositive ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableDouble runVMEnergyNum = (runVM != null) ? runVM.getProgressRatio() : null;
                    updateRegistration(10, runVMEnergyNum);
                    // A null view model reads 0.0, which is still formatted and shown after the
                    // reduce string.
                    double energyNum = (runVMEnergyNum != null) ? runVMEnergyNum.get() : 0.0;
                    String energyNumFormatted = NumberFormats.INSTANCE.formatOneDecimal(energyNum);
                    energyNumText = mboundView11.getResources().getString(R.string.reduce) + energyNumFormatted;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableBoolean runVMSpeedImageVis = (runVM != null) ? runVM.getControlsVisible() : null;
                    updateRegistration(11, runVMSpeedImageVis);
                    boolean speedImageVis = (runVMSpeedImageVis != null) ? runVMSpeedImageVis.get() : false;
                if((dirtyFlags & 0x6800L) != 0) {
                    if(speedImageVis) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    speedImageVisibility = speedImageVis ? View.VISIBLE : View.GONE;
            }
            // 0x7000 is this observable's own bit 0x1000 plus 0x2000 and 0x4000, the same pattern
            // as the other groups.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableBoolean runVMRunningIsstop = (runVM != null) ? runVM.getFinishing() : null;
                    updateRegistration(12, runVMRunningIsstop);
                    boolean runningIsstop = (runVMRunningIsstop != null) ? runVMRunningIsstop.get() : false;
                if((dirtyFlags & 0x7000L) != 0) {
                    if(runningIsstop) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    runningIsstopVisibility = runningIsstop ? View.VISIBLE : View.GONE;
            }
        }
        // Shoe color by quality: 2 green, 3 blue, 4 purple, 5 orange, otherwise gray.
        boolean qualityIsThree = false;
        // Runs only when quality changed and is not 2; otherwise the chain stops here and green or
        // 0 is picked later.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (runVM != null) {
                    runVMQuality = runVM.getQuality();
                }
                // Re-registers slot 9 with the same observable that was read above, so the
                // listener stays on the view model's current quality.
                updateRegistration(9, runVMQuality);
                if (runVMQuality != null) {
                    quality = runVMQuality.get();
                }
                // When the quality is not 3, bit 0x20000000000 is set and the test for 4 runs
                // next.
                qualityIsThree = quality == 3;
            if((dirtyFlags & 0x800000L) != 0) {
                if(qualityIsThree) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        boolean qualityIsFour = false;
        if ((dirtyFlags & 0x20000000000L) != 0) {

                // Falls back to the observable already read when there is no view model, and then
                // to the quality already read when that is null too, so the value stays as it was.
                ObservableInt runVMQualityRead = (runVM != null) ? runVM.getQuality() : runVMQuality;
                updateRegistration(9, runVMQualityRead);
                quality = (runVMQualityRead != null) ? runVMQualityRead.get() : quality;
                // When the quality is not 4, bit 0x2000000000 is set and the last test, for 5,
                // runs.
                qualityIsFour = quality == 4;
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(qualityIsFour) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        int shoeColor;
        // Reached only for a quality that is not 2, 3 or 4; for example, quality 5 gives orange,
        // and 1 or 7 gives gray.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                boolean qualityIsFive = quality == 5;
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(qualityIsFive) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                shoeColor = ViewDataBinding.getColorFromResource(shoreGradient, qualityIsFive ? R.color.run_shoeOrangerColor : R.color.run_shoeGrayColor);
        } else {
                // 0 here is replaced below when the quality is 3 or 4, since each of those
                // branches writes its own color afterward.
                shoeColor = 0;
        }
        // For quality 4 this puts purple over the 0 written above; for 5 or any other value it
        // keeps the orange or gray.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (qualityIsFour) {
                shoeColor = ViewDataBinding.getColorFromResource(shoreGradient, R.color.run_shoePurpleColor);
            }
        } else {
            // Reached for quality 3, or when the chain stopped at 2; the blue or green branch
            // further on supplies the color in those cases.
            shoeColor = 0;
        }
        // For quality 3 the earlier steps left 0, and blue is written here; for 4, 5 and others
        // the color from above stays.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (qualityIsThree) {
                shoeColor = ViewDataBinding.getColorFromResource(shoreGradient, R.color.run_shoeBlueColor);
            }
        } else {
            // Reached when quality is 2 or did not change; in the first case the green branch
            // below supplies the color.
            shoeColor = 0;
        }
        long qualityDirty = dirtyFlags & 0x6200L;
        // Quality 2 bypasses the chain and takes green directly; when quality did not change the
        // color is 0, but it is then not applied either.
        int shoreGradientColor = qualityDirty != 0
                ? qualityIsTwo ? ViewDataBinding.getColorFromResource(shoreGradient, R.color.run_shoeGreenColor) : shoeColor
                : 0;
        // Each write below is guarded by the same mask that computed its value, so a view is only
        // touched when its input changed.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.loading.setVisibility(loadingVisibility);
        }
        // Fonts, click listeners and the fixed add text depend on nothing in the view model, so
        // they are set only on the full pass that invalidateAll asks for.
        if ((dirtyFlags & 0x4000L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView11, fontPppu);
            // The listener is set once and calls into whatever view model is current at click
            // time, so it need not be reset when the view model changes.
            this.mboundView12.setOnClickListener(mCallback49);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontPppu);
            this.runningGoon.setOnClickListener(mCallback50);
            CustomFontBindingAdapter.setCustomFont(this.tvEneAddNum, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.tvGstAddNumcenter, fontPpiu);
            // The text is two string resources joined, add followed by defaultze, and no
            // observable changes it afterward.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGstAddNumcenter,
                    this.tvGstAddNumcenter.getResources().getString(R.string.add)
                    + this.tvGstAddNumcenter.getResources().getString(R.string.defaultze));
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, speedText);
        }
        // Color and drawable come from the same target-range flag and are set together, so the
        // speed text and image always agree.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView1.setTextColor(speedTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.speedUpImage, speedImageDrawable);
        }
        // Three views share this flag; speedVisibility and moovVisibility are always opposites, as
        // computed above.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView1.setVisibility(speedVisibility);
            this.mboundView2.setVisibility(moovVisibility);
            this.mboundView3.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, energyNumText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView13.setVisibility(runningIsstopVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView14.setVisibility(runningStopVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moovText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, distanceText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.pressTips.setVisibility(pressTipsVisibility);
        }
        // Color and visibility are written together; the gradient can get a color while INVISIBLE
        // when the quality is 0 or below.
        if (qualityDirty != 0) {
            DataBindingAdapterKt.setColor(this.shoreGradient, shoreGradientColor);
            this.shoreGradient.setVisibility(shoreGradientVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.speedUpImage.setVisibility(speedImageVisibility);
        }
        // tvEneAddNum shows the duration text, despite its name.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEneAddNum, timeText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // runVM != null
        boolean runVMJavaLangObjectNull = false;
        // runVM
        RunViewModel runVM = mRunVM;



        // sourceId 1 comes from mCallback49 on mboundView12 and sourceId 2 from mCallback50 on
        // runningGoon, matching the ids given in the constructor.
        switch(sourceId) {
            case 1: {
                // runVM != null
                runVMJavaLangObjectNull = (runVM) != (null);
                if (runVMJavaLangObjectNull) {


                    // Passes 1 with true, which marks this click apart from the runningGoon click
                    // that passes 2.
                    runVM.setRunning(1, true);
                }
                break;
            }
            case 2: {
                // runVM != null
                runVMJavaLangObjectNull = (runVM) != (null);
                if (runVMJavaLangObjectNull) {


                    // Same call as case 1 but with 2 as the first argument, for the runningGoon
                    // view.
                    runVM.setRunning(2, true);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-12 track the view model's observables, bit 13 the view model itself, bit 14 the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
