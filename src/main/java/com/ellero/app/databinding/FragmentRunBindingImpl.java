/*
 * Binds a RunViewModel to the run screen's views. Each of thirteen observable values on the view
 * model is registered under a local id, and a change to one sets a matching bit in a shared dirty
 * mask. executeBindings takes and clears that mask under the object lock, reads only the values
 * whose bits are set, derives texts, colours, drawables and visibilities from them, and writes
 * them to the views. Setting a new view model marks every observable branch at once. The initial
 * full pass also installs fonts, a fixed text and two click listeners, whose clicks come back
 * through _internalCallbackOnClick and are forwarded to the view model's setRunning.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ellero.app.R;

import callback.ClickCallback;
import font.FontType;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.NumberFormats;
import app.viewmodel.RunViewModel;

/**
 * Implements ClickCallback.Listener so the two ClickCallback instances built in the constructor
 * can report clicks back here with their own numeric ids.
 */
public class FragmentRunBindingImpl extends FragmentRunBinding implements ClickCallback.Listener {

    /**
     * Null tells mapBindings that this layout declares no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 19 to 27 of the bindings array; the casts in the bind
     * constructor rely on the same slots, e.g. R.id.breathe_view lands at 27 and is cast to
     * BreatheView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowview, 19);
        sViewsWithIds.put(R.id.run_view, 20);
        sViewsWithIds.put(R.id.run_speedview, 21);
        sViewsWithIds.put(R.id.superbutton1, 22);
        sViewsWithIds.put(R.id.superbutton2, 23);
        sViewsWithIds.put(R.id.startView, 24);
        sViewsWithIds.put(R.id.running_finish, 25);
        sViewsWithIds.put(R.id.annulus_customize_view, 26);
        sViewsWithIds.put(R.id.breathe_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the speed text; its text, colour, visibility and font are all set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Only receives the PPPU font on a full pass; no view-model value is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible while the view model's started flag is false, hidden (GONE) once it is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Receives click callback 1, which forwards to setRunning(1, true).
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Visible only while the view model's finishing flag is true.
     */
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView14;
    /**
     * Shown in the opposite state to mboundView12, so exactly one of the two is visible after each
     * bind of the started flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Shows the status text and is visible only when the speed text is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shares the speed text's visibility, so it appears and disappears together with mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the distance text with the kilometre string appended.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Only receives the PPPU font on a full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Listener with id 1, attached to mboundView13; the listener with id 2 is attached to
     * runningGoon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    // dirty flag
    private long mDirtyFlags = -1L;
    // default constructor
    public FragmentRunBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the root and fills a 28-slot array (indices 0 to 27) with the layout's
        // views, which the bind constructor then casts by index.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds)
        );
    }

    // bind constructor
    private FragmentRunBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // The 13 passed here is the number of local observable slots, matching cases 0 to 12 in
        // onFieldChange; the remaining arguments are the view references the base class keeps as
        // public fields.
        super(
                bindingComponent,
                root,
                13,
                (com.ellero.app.view.AnnulusCustomizeView) bindings[26],
                (com.ellero.app.view.BreatheView) bindings[27],
                (com.ellero.app.view.RunLoadingView) bindings[18],
                (android.widget.TextView) bindings[16],
                (com.ellero.app.view.RunningSpeedView) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (com.ellero.app.view.UpEventImageView) bindings[25],
                (android.widget.ImageView) bindings[17],
                (com.ellero.app.view.ShadowBreathView) bindings[19],
                (com.ellero.app.view.ShoreGradientView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (com.ellero.app.view.CircleRunView) bindings[24],
                (com.ellero.app.view.SuperButton) bindings[22],
                (com.ellero.app.view.SuperButton) bindings[23],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[7]
        );
        // Each bound view's tag is reset to null once its reference is held, and setRootTag then
        // tags the root so the binding can be looked up from it.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.ellero.app.view.SuperButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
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
        this.tvGstAddNum.setTag(null);
        this.tvGstAddNumcenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 2);
        // The ids 1 and 2 given to the callbacks are the sourceId values _internalCallbackOnClick
        // switches on.
        mCallback103 = new ClickCallback(this, 1);
        // Marks everything dirty at the end of construction, so the first executeBindings also
        // sets fonts, listeners and the fixed text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 to 0x1000 stand for the thirteen observables (slot n is bit 1<<n), 0x2000
            // for a new runVM and 0x4000 for a full pass. Plain assignment is enough because every
            // branch mask in executeBindings contains 0x4000, so this one bit forces every value
            // to be recomputed.
            mDirtyFlags = 0x4000L;
        }
        // Schedules a pass of executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change that arrived after the last pass cleared
            // the mask, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the runVM variable
        if (11 == variableId) {
            setRunVM((RunViewModel) variable);
        } else {
            // Any other id returns false, telling the caller this binding holds no variable under
            // that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRunVM(@Nullable RunViewModel RunVM) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mRunVM = RunVM;
        synchronized (this) {
            // 0x2000 is part of every observable mask (0x6001, 0x6002, and so on up to 0x7000), so
            // a new model makes the next pass re-read all thirteen observables and move every
            // registration to the new model's objects.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding that the property with id 11, the runVM variable, has
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration attached the observable to; for example
        // slot 9 is quality, and its handler sets bit 0x200 (1<<9).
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
        // An unknown slot is reported as not handled and leaves the dirty mask unchanged.
        return false;
    }

    private boolean onChangeRunVMDistance(androidx.databinding.ObservableField<java.lang.String> RunVMDistance, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId leaves the mask alone
        // and returns false. The same rule holds for every handler below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the speed text written to mboundView1.
     */
    private boolean onChangeRunVMSpeed(androidx.databinding.ObservableField<java.lang.String> RunVMSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the shared visibility of mboundView1 and mboundView3 and the opposite
     * visibility of mboundView2.
     */
    private boolean onChangeRunVMSpeedVisi(androidx.databinding.ObservableBoolean RunVMSpeedVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMPressTipsV(androidx.databinding.ObservableBoolean RunVMPressTipsV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMMoov(androidx.databinding.ObservableField<java.lang.String> RunVMMoov, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMSpeedInStartToEnd(androidx.databinding.ObservableBoolean RunVMSpeedInStartToEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMTime(androidx.databinding.ObservableField<java.lang.String> RunVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMVisiLoading(androidx.databinding.ObservableBoolean RunVMVisiLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMRlRunningStop(androidx.databinding.ObservableBoolean RunVMRlRunningStop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x6200, which covers both the shore gradient's visibility and its whole
     * colour chain.
     */
    private boolean onChangeRunVMQuality(androidx.databinding.ObservableInt RunVMQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the energy text shown in tvGstAddNum.
     */
    private boolean onChangeRunVMEnergyNum(androidx.databinding.ObservableDouble RunVMEnergyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunVMSpeedImageVis(androidx.databinding.ObservableBoolean RunVMSpeedImageVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the last one, so its bit 0x1000 combined with 0x2000 and 0x4000 gives the mask
     * 0x7000 used for mboundView14.
     */
    private boolean onChangeRunVMRunningIsstop(androidx.databinding.ObservableBoolean RunVMRunningIsstop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy of the mask; higher bits set on this copy during the pass record
        // branch choices and are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared in the same lock as the read, so a change arriving during this
            // pass sets fresh bits and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // mRunVM is read once so the whole pass uses the same model, even if setRunVM is called
        // while it runs.
        RunViewModel runVM = mRunVM;
        java.lang.String fontPpiu = null;
        java.lang.String fontPppu = null;
        java.lang.String runVMDistanceKm = null;
        java.lang.String runVMSpeedGet = null;
        int speedVisibility = 0;
        int speedHiddenVisibility = 0;
        int pressTipsVisibility = 0;
        java.lang.String runVMMoovGet = null;
        Drawable speedUpDrawable = null;
        int speedTextColor = 0;
        java.lang.String runVMTimeGet = null;
        int loadingVisibility = 0;
        int runningStopGoneVisibility = 0;
        int runningStopVisibleVisibility = 0;
        ObservableInt runVMQuality = null;
        int runVMQualityGet = 0;
        boolean qualityIsTwo = false;
        int shoreGradientVisibility = 0;
        java.lang.String energyNumText = null;
        int speedUpImageVisibility = 0;
        int runningIsstopVisibility = 0;

        // Font names are read only on a full pass, because fonts are applied only under bit
        // 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read the custom font names
                fontPpiu = FontType.PPIU.getFontName();
                fontPppu = FontType.PPPU.getFontName();
        }

        // 0x7fff covers all fifteen low bits; if none is set, every derived value keeps its
        // default and none of them is applied below.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask is the observable's own bit plus 0x2000 and 0x4000; for example 0x6001 is
            // distance (0x1), a new model (0x2000) and a full pass (0x4000).
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read runVM.distance
                    ObservableField<java.lang.String> runVMDistance = ((runVM != null) ? runVM.getDistanceText() : null);
                    // Points slot 0 at whatever observable the current model returns, so later
                    // changes to it reach onFieldChange with id 0.
                    updateRegistration(0, runVMDistance);

                    // Java string concatenation turns a null model or null value into the text
                    // "null" before the km string is appended; a value of "3.2" becomes "3.2"
                    // followed by the km string.
                    runVMDistanceKm = ((runVMDistance != null) ? runVMDistance.get() : null) + this.mboundView6.getResources().getString(R.string.km);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read runVM.speed
                    ObservableField<java.lang.String> runVMSpeed = ((runVM != null) ? runVM.getSpeedText() : null);
                    updateRegistration(1, runVMSpeed);

                    runVMSpeedGet = ((runVMSpeed != null) ? runVMSpeed.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read runVM.speedVisi
                    ObservableBoolean runVMSpeedVisi = ((runVM != null) ? runVM.getRunnable() : null);
                    updateRegistration(2, runVMSpeedVisi);
                    // A missing model or observable reads as false, which shows mboundView2 and
                    // hides the speed views.
                    boolean runVMSpeedVisiGet = ((runVMSpeedVisi != null) ? runVMSpeedVisi.get() : false);
                if((dirtyFlags & 0x6004L) != 0) {
                    // The branch chosen here is recorded only in the local copy; the visibilities
                    // below are computed directly from the boolean.
                    if(runVMSpeedVisiGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read (runVMSpeedVisiGet) ? (View.VISIBLE) : (View.GONE)
                    speedVisibility = ((runVMSpeedVisiGet) ? (View.VISIBLE) : (View.GONE));
                    // read (runVMSpeedVisiGet) ? (View.GONE) : (View.VISIBLE)
                    speedHiddenVisibility = ((runVMSpeedVisiGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read runVM.pressTipsV
                    ObservableBoolean runVMPressTipsV = ((runVM != null) ? runVM.getLoading() : null);
                    updateRegistration(3, runVMPressTipsV);
                    // When false, pressTips uses INVISIBLE rather than GONE, so the view keeps its
                    // place in the layout while hidden.
                    boolean runVMPressTipsVGet = ((runVMPressTipsV != null) ? runVMPressTipsV.get() : false);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(runVMPressTipsVGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read (runVMPressTipsVGet) ? (View.VISIBLE) : (View.INVISIBLE)
                    pressTipsVisibility = ((runVMPressTipsVGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read runVM.moov
                    ObservableField<java.lang.String> runVMMoov = ((runVM != null) ? runVM.getStatusText() : null);
                    updateRegistration(4, runVMMoov);

                    runVMMoovGet = ((runVMMoov != null) ? runVMMoov.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read runVM.speedInStartToEnd
                    ObservableBoolean runVMSpeedInStartToEnd = ((runVM != null) ? runVM.getInTargetRange() : null);
                    updateRegistration(5, runVMSpeedInStartToEnd);
                    // True selects the run_down drawable and white speed text; false, including a
                    // null model, selects run_down_red and the running_speed_move colour.
                    boolean runVMSpeedInStartToEndGet = ((runVMSpeedInStartToEnd != null) ? runVMSpeedInStartToEnd.get() : false);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(runVMSpeedInStartToEndGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read (runVMSpeedInStartToEndGet) ? (R.drawable.run_down) : (R.drawable.run_down_red)
                    speedUpDrawable = ((runVMSpeedInStartToEndGet) ? (AppCompatResources.getDrawable(this.speedUpImage.getContext(), R.drawable.run_down)) : (AppCompatResources.getDrawable(this.speedUpImage.getContext(), R.drawable.run_down_red)));
                    // read (runVMSpeedInStartToEndGet) ? (R.color.white) : (R.color.running_speed_move)
                    speedTextColor = getColorFromResource(this.mboundView1, (runVMSpeedInStartToEndGet) ? (R.color.white) : (R.color.running_speed_move));
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read runVM.time
                    ObservableField<java.lang.String> runVMTime = ((runVM != null) ? runVM.getDurationText() : null);
                    updateRegistration(6, runVMTime);

                    runVMTimeGet = ((runVMTime != null) ? runVMTime.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read runVM.visiLoading
                    ObservableBoolean runVMVisiLoading = ((runVM != null) ? runVM.getSessionActive() : null);
                    updateRegistration(7, runVMVisiLoading);
                    // The session flag controls only the loading view, which is shown when true
                    // and GONE when false.
                    boolean runVMVisiLoadingGet = ((runVMVisiLoading != null) ? runVMVisiLoading.get() : false);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(runVMVisiLoadingGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read (runVMVisiLoadingGet) ? (View.VISIBLE) : (View.GONE)
                    loadingVisibility = ((runVMVisiLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read runVM.rlRunningStop
                    ObservableBoolean runVMRlRunningStop = ((runVM != null) ? runVM.getStarted() : null);
                    updateRegistration(8, runVMRlRunningStop);
                    // A single flag gives two opposite visibilities, so mboundView12 and
                    // mboundView15 are never both shown after this bind.
                    boolean runVMRlRunningStopGet = ((runVMRlRunningStop != null) ? runVMRlRunningStop.get() : false);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(runVMRlRunningStopGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read (runVMRlRunningStopGet) ? (View.GONE) : (View.VISIBLE)
                    runningStopGoneVisibility = ((runVMRlRunningStopGet) ? (View.GONE) : (View.VISIBLE));
                    // read (runVMRlRunningStopGet) ? (View.VISIBLE) : (View.GONE)
                    runningStopVisibleVisibility = ((runVMRlRunningStopGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read runVM.quality
                    runVMQuality = ((runVM != null) ? runVM.getQuality() : null);
                    updateRegistration(9, runVMQuality);

                    // read runVM.quality.get()
                    runVMQualityGet = ((runVMQuality != null) ? runVMQuality.get() : 0);
                    // Any quality above zero shows the shore gradient; zero, a negative value or a
                    // null model makes it INVISIBLE.
                    boolean qualityPositive = (runVMQualityGet > 0);
                    qualityIsTwo = (runVMQualityGet == 2);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(qualityPositive) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Bit 0x2000000 (quality is not 2) is the one that opens the colour chain below;
                // 0x4000000 ends it with green.
                if((dirtyFlags & 0x6200L) != 0) {
                    if(qualityIsTwo) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read (runVMQualityGet > 0) ? (View.VISIBLE) : (View.INVISIBLE)
                    shoreGradientVisibility = ((qualityPositive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read runVM.energyNum
                    ObservableDouble runVMEnergyNum = ((runVM != null) ? runVM.getProgressRatio() : null);
                    updateRegistration(10, runVMEnergyNum);

                    // read runVM.energyNum.get()
                    double runVMEnergyNumGet = ((runVMEnergyNum != null) ? runVMEnergyNum.get() : 0.0);

                    // A null model or observable gives 0.0 here, which is still formatted and
                    // shown after the R.string.reduce prefix.
                    java.lang.String runVMEnergyNumFormatted = NumberFormats.INSTANCE.formatOneDecimal(runVMEnergyNumGet);
                    energyNumText = this.tvGstAddNum.getResources().getString(R.string.reduce) + runVMEnergyNumFormatted;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read runVM.speedImageVis
                    ObservableBoolean runVMSpeedImageVis = ((runVM != null) ? runVM.getControlsVisible() : null);
                    updateRegistration(11, runVMSpeedImageVis);
                    // Only controls the speed-up image's visibility; its drawable comes from the
                    // target-range flag.
                    boolean runVMSpeedImageVisGet = ((runVMSpeedImageVis != null) ? runVMSpeedImageVis.get() : false);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(runVMSpeedImageVisGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read (runVMSpeedImageVisGet) ? (View.VISIBLE) : (View.GONE)
                    speedUpImageVisibility = ((runVMSpeedImageVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read runVM.runningIsstop
                    ObservableBoolean runVMRunningIsstop = ((runVM != null) ? runVM.getFinishing() : null);
                    updateRegistration(12, runVMRunningIsstop);
                    // A null model reads as false, so mboundView14 is GONE until a model reports
                    // finishing.
                    boolean runVMRunningIsstopGet = ((runVMRunningIsstop != null) ? runVMRunningIsstop.get() : false);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(runVMRunningIsstopGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read (runVMRunningIsstopGet) ? (View.VISIBLE) : (View.GONE)
                    runningIsstopVisibility = ((runVMRunningIsstopGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // quality is not 2: check for 3
        boolean qualityIsThree = false;
        // Runs only when quality was re-read this pass and is not 2. It fetches the quality
        // observable again and re-registers slot 9 to the same object before testing for 3.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (runVM != null) {
                    runVMQuality = runVM.getQuality();
                }
                updateRegistration(9, runVMQuality);
                if (runVMQuality != null) {
                    runVMQualityGet = runVMQuality.get();
                }
                // A true result sets 0x100000000000 and ends the chain; false sets 0x80000000000,
                // which lets the check for 4 run.
                qualityIsThree = (runVMQualityGet == 3);
            if((dirtyFlags & 0x2000000L) != 0) {
                if(qualityIsThree) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // quality is not 3: check for 4
        boolean qualityIsFour = false;
        // Reached only when quality is neither 2 nor 3.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                // Falls back to the observable and value already read when the model is null.
                ObservableInt runVMQualityAgain = ((runVM != null) ? runVM.getQuality() : runVMQuality);
                updateRegistration(9, runVMQualityAgain);
                runVMQualityGet = ((runVMQualityAgain != null) ? runVMQualityAgain.get() : runVMQualityGet);
                qualityIsFour = (runVMQualityGet == 4);
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(qualityIsFour) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // quality is not 4: orange for 5, gray otherwise
        int shoreColor;
        // Reached only when quality is not 2, 3 or 4; 5 selects orange and every other value gray.
        // For example, quality 1 gives gray, and quality 0 also gives gray, although the gradient
        // is then INVISIBLE.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                boolean qualityIsFive = (runVMQualityGet == 5);
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(qualityIsFive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                shoreColor = getColorFromResource(this.shoreGradient, (qualityIsFive) ? (R.color.run_shoeOrangerColor) : (R.color.run_shoeGrayColor));
        } else {
                shoreColor = 0;
        }
        // The three blocks run from the last check back to the first. A step that was never
        // reached zeroes shoreColor, and a matching step overwrites it. For quality 3, the 610
        // block is skipped (0), the 624 block is skipped (0) and the 631 block sets blue. For
        // quality 4, purple is set here and kept by the next block. For quality 5, orange is kept
        // by both.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                if (qualityIsFour) {
                    shoreColor = getColorFromResource(this.shoreGradient, R.color.run_shoePurpleColor);
                }
        } else {
                shoreColor = 0;
        }
        // After this block the colour for a quality of 2 is chosen as green; any other value uses
        // shoreColor.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (qualityIsThree) {
                    shoreColor = getColorFromResource(this.shoreGradient, R.color.run_shoeBlueColor);
                }
        } else {
                shoreColor = 0;
        }
        // read (runVMQualityGet == 2) ? (R.color.run_shoeGreenColor) : (shoreColor)
        int shoreGradientColor = ((dirtyFlags & 0x6200L) != 0) ? ((qualityIsTwo) ? (getColorFromResource(this.shoreGradient, R.color.run_shoeGreenColor)) : (shoreColor)) : (0);

        // Apply phase: each view is written only under the same mask that computed its value, so
        // defaults left for clean bits are never pushed to a view.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.loading.setVisibility(loadingVisibility);
        }
        // Fonts, both click listeners and tvGstAddNumcenter's text (R.string.add followed by
        // R.string.defaultze) are set only here, so they change again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            CustomFontBindingAdapter.setCustomFont(this.mboundView1, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView10, fontPppu);
            this.mboundView13.setOnClickListener(mCallback103);
            CustomFontBindingAdapter.setCustomFont(this.mboundView2, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView3, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView6, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.mboundView8, fontPppu);
            runningGoon.setOnClickListener(mCallback104);
            CustomFontBindingAdapter.setCustomFont(this.tvEneAddNum, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.tvGstAddNum, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.tvGstAddNumcenter, fontPpiu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGstAddNumcenter, this.tvGstAddNumcenter.getResources().getString(R.string.add)+this.tvGstAddNumcenter.getResources().getString(R.string.defaultze));
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, runVMSpeedGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Text colour and image drawable both come from the target-range flag and are updated
            // together.
            this.mboundView1.setTextColor(speedTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.speedUpImage, speedUpDrawable);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // mboundView1 and mboundView3 share one visibility and mboundView2 takes the opposite,
            // so the status text stands in for the speed display.
            this.mboundView1.setVisibility(speedVisibility);
            this.mboundView2.setVisibility(speedHiddenVisibility);
            this.mboundView3.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Both containers follow the started flag in opposite ways.
            this.mboundView12.setVisibility(runningStopGoneVisibility);
            this.mboundView15.setVisibility(runningStopVisibleVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Shown only while the finishing flag is true.
            this.mboundView14.setVisibility(runningIsstopVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, runVMMoovGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Receives the distance text built above, including the "null" text case when no value
            // is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, runVMDistanceKm);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Driven by the view model's getLoading flag.
            this.pressTips.setVisibility(pressTipsVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.shoreGradient.setVisibility(shoreGradientVisibility);
            // For quality 2 this is green, 3 blue, 4 purple, 5 orange and any other value gray, as
            // traced through the chain above.
            DataBindingAdapterKt.setColor(this.shoreGradient, shoreGradientColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.speedUpImage.setVisibility(speedUpImageVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The duration text goes to tvEneAddNum, unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEneAddNum, runVMTimeGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The prefixed energy text goes to tvGstAddNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGstAddNum, energyNumText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RunViewModel runVM = mRunVM;
        // runVM != null
        boolean runVMJavaLangObjectNull = false;



        // The model is read once; when it is null, both clicks are ignored.
        runVMJavaLangObjectNull = (runVM) != (null);
        // sourceId 1 comes from mboundView13 and 2 from runningGoon, and each is passed on as the
        // first argument of setRunning with true.
        switch(sourceId) {
            case 2: {
                if (runVMJavaLangObjectNull) {
                    // runVM.onClicked(2, true)
                    runVM.setRunning(2, true);
                }
                break;
            }
            case 1: {
                if (runVMJavaLangObjectNull) {
                    // runVM.onClicked(1, true)
                    runVM.setRunning(1, true);
                }
                break;
            }
        }
    }
}
