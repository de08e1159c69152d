/*
 * Binds a fitness-task screen to a FitnessTasksViewModel. The constructor places the layout's
 * views into fields. Each observable of the view model is registered under a slot from 0 to 12,
 * and a change sets that slot's bit in mDirtyFlags. executeBindings turns the dirty bits into
 * text, colors, drawables, fonts and visibilities. It works in stages: the first reads the
 * observables whose bits are set, records which branch each condition took as extra high bits in
 * two local words, and later stages read only the values those branches ask for. Two click
 * callbacks send ids 1 and 2 back to the view model's onAction.
 */
package com.ellero.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.app.R;
import com.ellero.app.data.FitnessBean;
import com.ellero.app.view.CustomLineChart;
import com.ellero.app.view.GradientCircleProgressView;
import com.ellero.app.view.RunLoadingView;
import com.ellero.app.view.SuperButton;

import app.viewmodel.FitnessTasksViewModel;

import callback.ClickCallback;

import androidx.appcompat.content.res.AppCompatResources;

import font.FontType;
import app.model.RunType;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects made in the constructor
 * report clicks through _internalCallbackOnClick, each with the numeric id it was built with.
 */
public class ActivityFitnessTasksBindingImpl extends ActivityFitnessTasksBinding
        implements ClickCallback.Listener {

    /**
     * Set to null in the static block and passed to mapBindings as the included-layout
     * description.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that take no binding expression to their index in the mapped-view array,
     * so mapBindings puts them at indexes 38 to 41, which the private constructor casts and hands
     * to the superclass.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Dirty bits, guarded by synchronized(this). Bits 0 to 12 match the observable slots handled
     * in onFieldChange. Bit 13 (8192) marks a new view model from setFitnessvm and bit 14 (16384)
     * a full invalidation. Higher bits are set only on the local copy inside executeBindings to
     * remember branch outcomes.
     */
    private long mDirtyFlags;
    /**
     * Second word of branch-outcome bits. invalidateAll resets it to 0 and no change handler sets
     * it, so its bits only matter on the local copy used during executeBindings.
     */
    private long mDirtyFlags2;
    /**
     * Index 0 of the mapped array, the layout root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * ClickCallback with id 2. It is attached to clickLayout during a full rebind and ends in
     * onAction(2).
     */
    @Nullable
    private final View.OnClickListener layoutClickCallback;
    /**
     * ClickCallback with id 1. It is attached to backFitness during a full rebind and ends in
     * onAction(1).
     */
    @Nullable
    private final View.OnClickListener backClickCallback;
    @NonNull
    private final ImageView lastDayIcon;
    /**
     * Shows the missed-day count. Its text color depends on whether missed days are below the
     * level count.
     */
    @NonNull
    private final TextView missedCountView;
    @NonNull
    private final TextView dayOffView;
    @NonNull
    private final ImageView feetStatusIconView;
    @NonNull
    private final TextView feetStatusLabel;
    @NonNull
    private final TextView feetPercentView;
    @NonNull
    private final SuperButton absenceButton;
    @NonNull
    private final LinearLayout taskHintLayout;
    @NonNull
    private final ImageView finishIconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView energyLimitView;
    @NonNull
    private final TextView energyView;
    @NonNull
    private final TextView consecutiveView;
    @NonNull
    private final TextView firstDetailView;
    @NonNull
    private final TextView secondDetailView;
    @NonNull
    private final TextView softView;
    @NonNull
    private final TextView strongView;
    @NonNull
    private final ConstraintLayout groupLayout;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView goingView;
    @NonNull
    private final ImageView povertyIcon;
    @NonNull
    private final ConstraintLayout povertyLayout;
    @NonNull
    private final SuperButton rechargeButton;
    @NonNull
    private final LinearLayout clickLayout;
    @NonNull
    private final TextView seeOrHideView;
    @NonNull
    private final ImageView arrowIconView;
    @NonNull
    private final RunLoadingView loadingView;
    @NonNull
    private final ConstraintLayout missedLayout;
    @NonNull
    private final TextView continuousDaysView;
    @NonNull
    private final TextView dayStreakView;
    @NonNull
    private final ConstraintLayout missedCardLayout;
    /**
     * Shows the same continuous-days text as continuousDaysView. Its color is decided by the
     * missed-days against level-count test.
     */
    @NonNull
    private final TextView dayCountView;
    /**
     * Shows the same day-streak string from the bean as dayStreakView.
     */
    @NonNull
    private final TextView streakLabelView;

    static {
        // This layout includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Indexes 38 to 41 line up with the RecyclerView, CustomLineChart, ImageView and
        // SuperButton casts in the private constructor.
        viewsWithIds.put(R.id.recycle_fitness, 38);
        viewsWithIds.put(R.id.lineChart, 39);
        viewsWithIds.put(R.id.pover, 40);
        viewsWithIds.put(R.id.pover_rview, 41);
    }

    public ActivityFitnessTasksBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps all 42 views of the layout (indexes 0 to 41) into one array and passes it to the
        // private constructor, which casts each entry to its view type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 42, includedLayouts, viewsWithIds));
    }

    private ActivityFitnessTasksBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // The 13 passed to the superclass is the number of observable slots this binding may
        // register, matching cases 0 to 12 of onFieldChange. Indexes 1, 27, 22, 39, 40, 41, 38 and
        // 17 become the superclass's public view fields.
        super(dataBindingComponent, view, 13, (ImageView) objArr[1], (TextView) objArr[27], (ConstraintLayout) objArr[22], (CustomLineChart) objArr[39], (ImageView) objArr[40], (SuperButton) objArr[41], (RecyclerView) objArr[38], (GradientCircleProgressView) objArr[17]);
        // Both words start with every bit set. invalidateAll at the end of the constructor
        // replaces them with only the full-invalidation bit.
        this.mDirtyFlags = -1;
        this.mDirtyFlags2 = -1;
        // Each bound view's tag is reset to null once mapBindings has placed the view in the
        // array; the same is done for every bound view below.
        this.backFitness.setTag((Object) null);
        this.fitnessSore.setTag((Object) null);
        this.groupTask.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.lastDayIcon = (ImageView) objArr[10];
        this.lastDayIcon.setTag((Object) null);
        this.missedCountView = (TextView) objArr[11];
        this.missedCountView.setTag((Object) null);
        this.dayOffView = (TextView) objArr[12];
        this.dayOffView.setTag((Object) null);
        this.feetStatusIconView = (ImageView) objArr[13];
        this.feetStatusIconView.setTag((Object) null);
        this.feetStatusLabel = (TextView) objArr[14];
        this.feetStatusLabel.setTag((Object) null);
        this.feetPercentView = (TextView) objArr[15];
        this.feetPercentView.setTag((Object) null);
        this.absenceButton = (SuperButton) objArr[16];
        this.absenceButton.setTag((Object) null);
        this.taskHintLayout = (LinearLayout) objArr[18];
        this.taskHintLayout.setTag((Object) null);
        this.finishIconView = (ImageView) objArr[19];
        this.finishIconView.setTag((Object) null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag((Object) null);
        this.energyLimitView = (TextView) objArr[20];
        this.energyLimitView.setTag((Object) null);
        this.energyView = (TextView) objArr[21];
        this.energyView.setTag((Object) null);
        this.consecutiveView = (TextView) objArr[23];
        this.consecutiveView.setTag((Object) null);
        this.firstDetailView = (TextView) objArr[24];
        this.firstDetailView.setTag((Object) null);
        this.secondDetailView = (TextView) objArr[25];
        this.secondDetailView.setTag((Object) null);
        this.softView = (TextView) objArr[26];
        this.softView.setTag((Object) null);
        this.strongView = (TextView) objArr[28];
        this.strongView.setTag((Object) null);
        this.groupLayout = (ConstraintLayout) objArr[29];
        this.groupLayout.setTag((Object) null);
        this.scrollView = (ScrollView) objArr[3];
        this.scrollView.setTag((Object) null);
        this.goingView = (TextView) objArr[30];
        this.goingView.setTag((Object) null);
        this.povertyIcon = (ImageView) objArr[31];
        this.povertyIcon.setTag((Object) null);
        this.povertyLayout = (ConstraintLayout) objArr[32];
        this.povertyLayout.setTag((Object) null);
        this.rechargeButton = (SuperButton) objArr[33];
        this.rechargeButton.setTag((Object) null);
        this.clickLayout = (LinearLayout) objArr[34];
        this.clickLayout.setTag((Object) null);
        this.seeOrHideView = (TextView) objArr[35];
        this.seeOrHideView.setTag((Object) null);
        this.arrowIconView = (ImageView) objArr[36];
        this.arrowIconView.setTag((Object) null);
        this.loadingView = (RunLoadingView) objArr[37];
        this.loadingView.setTag((Object) null);
        this.missedLayout = (ConstraintLayout) objArr[4];
        this.missedLayout.setTag((Object) null);
        this.continuousDaysView = (TextView) objArr[5];
        this.continuousDaysView.setTag((Object) null);
        this.dayStreakView = (TextView) objArr[6];
        this.dayStreakView.setTag((Object) null);
        this.missedCardLayout = (ConstraintLayout) objArr[7];
        this.missedCardLayout.setTag((Object) null);
        this.dayCountView = (TextView) objArr[8];
        this.dayCountView.setTag((Object) null);
        this.streakLabelView = (TextView) objArr[9];
        this.streakLabelView.setTag((Object) null);
        this.taskProgressFitness.setTag((Object) null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // The numbers 2 and 1 come back as the first argument of _internalCallbackOnClick and
        // choose which onAction id is sent.
        this.layoutClickCallback = new ClickCallback(this, 2);
        this.backClickCallback = new ClickCallback(this, 1);
        // Schedules the first full bind. It must follow creation of the callbacks, because the
        // full pass attaches them to backFitness and clickLayout.
        invalidateAll();
    }

    /**
     * Routes a click by callback id. Id 1 (backFitness) calls onAction(1) and id 2 (clickLayout)
     * calls onAction(2). Any other id does nothing, and so does either click while no view model
     * is set.
     */
    @Override
    public final void _internalCallbackOnClick(int i, @NonNull View view) {
        if (i != 1) {
            if (i == 2) {
                // The view model is read when the click happens, so a model set after binding
                // still receives the action.
                FitnessTasksViewModel fitnessTasksViewModel = this.mFitnessvm;
                if (fitnessTasksViewModel != null) {
                    fitnessTasksViewModel.onAction(2);
                }
            }
        } else {
            FitnessTasksViewModel fitnessTasksViewModel = this.mFitnessvm;
            if (fitnessTasksViewModel != null) {
                fitnessTasksViewModel.onAction(1);
            }
        }
    }

    /**
     * Applies pending changes in three stages. First it reads the dirty observables and marks
     * branch bits. Next it reads values that only those branches need, such as bean strings chosen
     * by run type or missed count. Last it writes to the views, each write gated by the same masks
     * that computed its value. Views whose masks are not dirty are left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Takes and clears both words under the lock. A change arriving while the pass runs then
        // sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0;
        }
        // Read once for the whole pass. With a null model every observable is null and the values
        // fall to 0, false or null.
        FitnessTasksViewModel fitnessTasksViewModel = this.mFitnessvm;
        String fontPpiu;
        String fontPppl;
        String fontPpps;
        String fontPppu;
        // Font names are only looked up on a full invalidation (bit 14). They are applied further
        // down under the same bit.
        if ((dirtyFlags & 0x4000L) != 0) {
            fontPpiu = FontType.PPIU.getFontName();
            fontPppl = FontType.PPPL.getFontName();
            fontPpps = FontType.PPPS.getFontName();
            fontPppu = FontType.PPPU.getFontName();
        } else {
            fontPpiu = null;
            fontPppl = null;
            fontPpps = null;
            fontPppu = null;
        }
        boolean missLessThanFive;
        ObservableInt viewTypeField;
        int viewType;
        int povertyIconVisibility;
        int missedCardVisibility;
        int povertyLayoutVisibility;
        int loadingVisibility;
        int rechargeTextColor;
        Drawable arrowDrawable;
        int missedLayoutVisibility;
        boolean viewTypeIsOne;
        int scrollVisibility;
        boolean missIsZero;
        int dayCountTextColor;
        int missedCountTextColor;
        int absenceButtonVisibility;
        String beanDayOff;
        String missText;
        String energyLimitText;
        boolean runTypeIsSoft;
        int absenceButtonTextColor;
        int energyLimitTextColor;
        String nowIncomeRate;
        Drawable finishDrawable;
        boolean ishide;
        String beanSore;
        int lastDayIconVisibility;
        String beanStrong;
        String beanSoft;
        String beanConsecutive;
        ObservableField<RunType> runTypeField;
        FitnessBean fitnessBean;
        ObservableInt missField;
        String beanEnergy;
        RunType runType;
        int miss;
        String beanTitle;
        ObservableField<FitnessBean> fitnessBeanField;
        String beanDayStreak;
        int taskVisibility;
        String continuousText;
        // 0x7fff covers bits 0 to 14: any observable, a new model or a full invalidation. If none
        // is set, every first-stage value keeps its default.
        if ((0x7fffL & dirtyFlags) != 0) {
            // Mask 0x6001 is slot 0 (continuous days) plus bits 13 and 14. Every first-stage mask
            // carries the same 0x6000 part, so a new view model or invalidateAll recomputes every
            // value.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableInt continuousField;
                if (fitnessTasksViewModel != null) {
                    continuousField = fitnessTasksViewModel.getContinuousDays();
                } else {
                    continuousField = null;
                }
                // Subscribes this binding to the observable under slot 0, replacing any earlier
                // subscription in that slot, so later changes reach onFieldChange with slot 0.
                updateRegistration(0, continuousField);
                // A null model or field gives "0". For example, a value of 12 yields "12", which
                // is later set on both continuousDaysView and dayCountView.
                continuousText = String.valueOf(continuousField != null ? continuousField.get() : 0);
            } else {
                continuousText = null;
            }
            int absenceDay;
            // Mask 0x6012 covers slots 1 and 4, because the level count is only used in the
            // comparison with missed days below.
            if ((dirtyFlags & 0x6012L) != 0) {
                ObservableInt absenceDayField;
                if (fitnessTasksViewModel != null) {
                    absenceDayField = fitnessTasksViewModel.getLevelCount();
                } else {
                    absenceDayField = null;
                }
                updateRegistration(1, absenceDayField);
                if (absenceDayField != null) {
                    absenceDay = absenceDayField.get();
                } else {
                    absenceDay = 0;
                }
            } else {
                absenceDay = 0;
            }
            // Expanded state is read under mask 0x60a8 (slots 3, 5 and 7). The group visibilities
            // and the see/hide text combine it with the last-day state and the bean.
            if ((dirtyFlags & 0x60a8L) != 0) {
                ObservableBoolean ishideField;
                if (fitnessTasksViewModel != null) {
                    ishideField = fitnessTasksViewModel.getExpanded();
                } else {
                    ishideField = null;
                }
                // Registration uses slot 3, whose changes set bit 3 through
                // onChangeFitnessvmIshide.
                updateRegistration(3, ishideField);
                if (ishideField != null) {
                    ishide = ishideField.get();
                } else {
                    ishide = false;
                }
                // Records which bean string is needed: 0x40000 asks the second stage for
                // getFitness_see and 0x20000 for getFitness_hide. The chosen one is shown in
                // seeOrHideView.
                if ((dirtyFlags & 0x6088L) != 0) {
                    if (ishide) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (ishide) {
                        dirtyFlags = dirtyFlags | 0x400000L | 67108864L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 33554432L;
                    }
                }
                // When collapsed, high bit 0x2000000000000000 and second-word 0x20 ask the second
                // stage to read the last-day state for the group visibilities. When expanded, both
                // groups are hidden and no read is needed.
                if ((dirtyFlags & 0x6028L) != 0) {
                    if (ishide) {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags2 |= 0x40L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags2 |= 0x20L;
                    }
                }
                // Expanded shows the task hint, the arrow and taskProgressFitness (0 is
                // View.VISIBLE) with the down_fit arrow. Collapsed hides them (8 is View.GONE) and
                // shows the up arrow.
                if ((dirtyFlags & 0x6008L) != 0) {
                    taskVisibility = ishide ? 0 : 8;
                    arrowDrawable = AppCompatResources.getDrawable(this.arrowIconView.getContext(), ishide ? R.drawable.down_fit : R.drawable.up);
                } else {
                    arrowDrawable = null;
                    taskVisibility = 0;
                }
            } else {
                arrowDrawable = null;
                ishide = false;
                taskVisibility = 0;
            }
            // Missed days are read under mask 0x6092 (slots 1, 4 and 7). The comparison with the
            // level count and the absence/level bean strings both depend on this count.
            if ((dirtyFlags & 0x6092L) != 0) {
                if (fitnessTasksViewModel != null) {
                    missField = fitnessTasksViewModel.getMissedDays();
                } else {
                    missField = null;
                }
                updateRegistration(4, missField);
                if (missField != null) {
                    miss = missField.get();
                } else {
                    miss = 0;
                }
                if ((dirtyFlags & 0x6090L) != 0) {
                    // For example, 3 missed days gives true, so the absence button gets
                    // color_text_FDBA0F and later the getFitness_absence text. 5 or more gives
                    // color_EF7676 and getFitness_level.
                    missLessThanFive = miss < 5;
                    if ((dirtyFlags & 0x6010L) != 0) {
                        dirtyFlags |= missLessThanFive ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x6090L) != 0) {
                        // Second-word 0x10 asks the second stage for getFitness_absence and 0x8
                        // for getFitness_level. The chosen string becomes the absence button's
                        // text.
                        dirtyFlags2 |= missLessThanFive ? 16L : 8L;
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                        absenceButtonTextColor = ViewDataBinding.getColorFromResource(this.absenceButton,
                                missLessThanFive ? R.color.color_text_FDBA0F : R.color.color_EF7676);
                    } else {
                        absenceButtonTextColor = 0;
                    }
                } else {
                    absenceButtonTextColor = 0;
                    missLessThanFive = false;
                }
                // Runs when either the missed count or the level count changed, since the result
                // compares the two.
                long missAbsenceFlags = dirtyFlags & 0x6012L;
                if (missAbsenceFlags != 0) {
                    // For example, 2 missed days with a level count of 3 gives true: lastDayIcon
                    // GONE, dayCountView color_A9A7A7 and missedCountView color_text_FDBA0F. With
                    // 3 of 3, the icon shows and both texts use color_EF7676.
                    boolean missBelowAbsence = miss < absenceDay;
                    if (missAbsenceFlags != 0) {
                        if (missBelowAbsence) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags2 |= 1L;
                            dirtyFlags2 |= 67108864L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80000000000000L | 0x8000000000000000L;
                            dirtyFlags2 |= 33554432L;
                        }
                    }
                    lastDayIconVisibility = missBelowAbsence ? 8 : 0;
                    dayCountTextColor = missBelowAbsence ? ViewDataBinding.getColorFromResource(this.dayCountView, R.color.color_A9A7A7)
                            : ViewDataBinding.getColorFromResource(this.dayCountView, R.color.color_EF7676);
                    missedCountTextColor = missBelowAbsence ? ViewDataBinding.getColorFromResource(this.missedCountView, R.color.color_text_FDBA0F)
                            : ViewDataBinding.getColorFromResource(this.missedCountView, R.color.color_EF7676);
                } else {
                    dayCountTextColor = 0;
                    missedCountTextColor = 0;
                    lastDayIconVisibility = 0;
                }
                // Only the missed-day slot, a new model or a full rebind reach this block. Its
                // values, including the poverty icon chain below, are applied together under mask
                // 0x6010.
                long missFlags = dirtyFlags & 0x6010L;
                if (missFlags != 0) {
                    missText = String.valueOf(miss);
                    // Three thresholds apply. A count below 1 hides the absence button. Exactly 0
                    // picks the poverfive icon later. A count of 0 or less shows missedLayout and
                    // hides missedCardLayout, and any positive count does the reverse. A negative
                    // count behaves like 0 for the layouts but not for the icon.
                    boolean missBelowOne = miss < 1;
                    missIsZero = miss == 0;
                    boolean missNotPositive = miss <= 0;
                    if (missFlags != 0) {
                        dirtyFlags2 |= missBelowOne ? 65536L : 32768L;
                    }
                    if (missFlags != 0) {
                        if (missIsZero) {
                            // 0x400 marks a zero count and 0x200 a non-zero one. 0x200 lets the
                            // second stage test for exactly one, the first link in a chain that
                            // picks the poverty icon for counts 1, 2 and 3.
                            dirtyFlags2 |= 0x400L;
                        } else {
                            dirtyFlags2 |= 0x200L;
                        }
                    }
                    if (missFlags != 0) {
                        if (missNotPositive) {
                            dirtyFlags = dirtyFlags | 0x400000000L | 4503599627370496L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200000000L | 2251799813685248L;
                        }
                    }
                    absenceButtonVisibility = missBelowOne ? 8 : 0;
                    missedLayoutVisibility = missNotPositive ? 0 : 8;
                    missedCardVisibility = missNotPositive ? 8 : 0;
                } else {
                    missedLayoutVisibility = 0;
                    missText = null;
                    missIsZero = false;
                    missedCardVisibility = 0;
                    absenceButtonVisibility = 0;
                }
            } else {
                miss = 0;
                missField = null;
                absenceButtonVisibility = 0;
                missLessThanFive = false;
                dayCountTextColor = 0;
                missedCountTextColor = 0;
                lastDayIconVisibility = 0;
                missedLayoutVisibility = 0;
                missText = null;
                absenceButtonTextColor = 0;
                missIsZero = false;
                missedCardVisibility = 0;
            }
            // The last-day state is read under mask 0x68a4 (slots 2, 5, 7 and 11). The recharge
            // text and the going text take bean or view-model strings chosen by this state.
            if ((dirtyFlags & 0x68a4L) != 0) {
                if (fitnessTasksViewModel != null) {
                    viewTypeField = fitnessTasksViewModel.getLastDayState();
                } else {
                    viewTypeField = null;
                }
                // Slot 5 is also registered again in the second stage when the collapsed group
                // visibilities need the state.
                updateRegistration(5, viewTypeField);
                if (viewTypeField != null) {
                    viewType = viewTypeField.get();
                } else {
                    viewType = 0;
                }
                viewTypeIsOne = viewType == 1;
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewTypeIsOne) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags2 |= 1048576L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags2 |= 524288L;
                    }
                }
                // State 1 sets 0x400000000000000, which asks the second stage for getRechargeText.
                // Any other state sets 0x200000000000000 for getSpendText. The result becomes
                // rechargeButton's text.
                if ((dirtyFlags & 0x6824L) != 0) {
                    dirtyFlags |= viewTypeIsOne ? 288230376151711744L : 144115188075855872L;
                }
                // Second-word 4 requests getFitness_keep for state 1 and 2 requests
                // getFitness_going otherwise. The result is shown in goingView.
                if ((dirtyFlags & 0x60a0L) != 0) {
                    dirtyFlags2 |= viewTypeIsOne ? 4L : 2L;
                }
                long viewTypeFlags = dirtyFlags & 0x6020L;
                if (viewTypeFlags != 0) {
                    // State 1 gives rechargeButton color_text_B7FF5B and shows povertyIcon. Other
                    // states give color_energyL and hide the icon.
                    rechargeTextColor = ViewDataBinding.getColorFromResource(this.rechargeButton,
                            viewTypeIsOne ? R.color.color_text_B7FF5B : R.color.color_energyL);
                    povertyIconVisibility = viewTypeIsOne ? 0 : 8;
                } else {
                    rechargeTextColor = 0;
                    povertyIconVisibility = 0;
                }
                if (viewTypeFlags != 0) {
                    // Only state 2 shows povertyLayout. For example, state 1 shows povertyIcon but
                    // hides povertyLayout, and state 0 hides both.
                    boolean viewTypeIsTwo = viewType == 2;
                    if (viewTypeFlags != 0) {
                        dirtyFlags |= viewTypeIsTwo ? 4398046511104L : 2199023255552L;
                    }
                    povertyLayoutVisibility = viewTypeIsTwo ? 0 : 8;
                } else {
                    povertyLayoutVisibility = 0;
                }
            } else {
                viewTypeField = null;
                povertyLayoutVisibility = 0;
                viewType = 0;
                rechargeTextColor = 0;
                povertyIconVisibility = 0;
                viewTypeIsOne = false;
            }
            // Pending is read under slot 6 and only drives the scroll and loading visibilities.
            long initViewFlags = dirtyFlags & 0x6040L;
            if (initViewFlags != 0) {
                ObservableBoolean initViewField;
                if (fitnessTasksViewModel != null) {
                    initViewField = fitnessTasksViewModel.getPending();
                } else {
                    initViewField = null;
                }
                updateRegistration(6, initViewField);
                boolean initView = initViewField != null ? initViewField.get() : false;
                if (initViewFlags != 0) {
                    if (initView) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags2 |= 4096L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags2 |= 2048L;
                    }
                }
                // True shows scrollView and hides loadingView. False makes scrollView INVISIBLE
                // (4), keeping its layout space, and shows the loading view.
                loadingVisibility = initView ? 8 : 0;
                scrollVisibility = initView ? 0 : 4;
            } else {
                scrollVisibility = 0;
                loadingVisibility = 0;
            }
            // Mask 0x6280 covers the bean (slot 7) and the used-energy text (slot 9). Both are
            // registered because energyLimitText joins them.
            if ((dirtyFlags & 0x6280L) != 0) {
                ObservableField<String> usedEnergyField;
                if (fitnessTasksViewModel != null) {
                    fitnessBeanField = fitnessTasksViewModel.getFitnessBean();
                    usedEnergyField = fitnessTasksViewModel.getUsedEnergyText();
                } else {
                    fitnessBeanField = null;
                    usedEnergyField = null;
                }
                // The bean is registered in slot 7 here and again in later stages whenever a
                // branch needs a bean string. Each call keeps the same slot.
                updateRegistration(7, fitnessBeanField);
                updateRegistration(9, usedEnergyField);
                if (fitnessBeanField != null) {
                    fitnessBean = fitnessBeanField.get();
                } else {
                    fitnessBean = null;
                }
                String usedEnergy = usedEnergyField != null ? usedEnergyField.get() : null;
                // Bean strings are copied only when slot 7, a new model or a full rebind is dirty.
                // A null bean leaves them null, which clears the bound texts.
                if ((dirtyFlags & 0x6080L) != 0 && fitnessBean != null) {
                    beanConsecutive = fitnessBean.getFitness_consecutive();
                    beanSoft = fitnessBean.getFitness_soft();
                    beanDayOff = fitnessBean.getFitness_day_off();
                    beanStrong = fitnessBean.getFitness_strong();
                    beanTitle = fitnessBean.getFitness_title();
                    beanSore = fitnessBean.getFitness_sore();
                    beanEnergy = fitnessBean.getFitness_energy();
                    beanDayStreak = fitnessBean.getFitness_day_streak();
                } else {
                    beanConsecutive = null;
                    beanSoft = null;
                    beanDayOff = null;
                    beanStrong = null;
                    beanTitle = null;
                    beanSore = null;
                    beanEnergy = null;
                    beanDayStreak = null;
                }
                // A null bean gives a limit of 0.0.
                float energyLimit = fitnessBean != null ? fitnessBean.getFitness_energy_limit() : 0.0f;
                // Text is the used-energy string, then the slash string resource, then the float
                // limit in Java's default float format. For example, "30" and a limit of 50 give
                // "30", the slash, then "50.0". A null used-energy string is joined as the word
                // null.
                String usedEnergyWithSlash = usedEnergy + this.energyLimitView.getResources().getString(R.string.slash);
                energyLimitText = usedEnergyWithSlash + energyLimit;
            } else {
                fitnessBeanField = null;
                energyLimitText = null;
                fitnessBean = null;
                beanConsecutive = null;
                beanSoft = null;
                beanDayOff = null;
                beanStrong = null;
                beanTitle = null;
                beanSore = null;
                beanEnergy = null;
                beanDayStreak = null;
            }
            // Progress comes from LiveData under slot 8, which uses its own registration call
            // instead of updateRegistration.
            long progressFlags = dirtyFlags & 0x6100L;
            if (progressFlags != 0) {
                LiveData progressLiveData;
                if (fitnessTasksViewModel != null) {
                    progressLiveData = fitnessTasksViewModel.getEnergyRatio();
                } else {
                    progressLiveData = null;
                }
                updateLiveDataRegistration(8, progressLiveData);
                // A missing LiveData or null value unboxes to 0, so it counts as unfinished. For
                // example, 0.75 gives the fitness_nofinish icon and color_EF7676 text, while 1.0
                // or more gives fitness_finish and color_78D15C.
                boolean unfinished = ViewDataBinding.safeUnbox(progressLiveData != null ? (Float) progressLiveData.getValue() : null) < 1.0f;
                if (progressFlags != 0) {
                    if (unfinished) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags2 |= 256L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags2 |= 128L;
                    }
                }
                if (unfinished) {
                    finishDrawable = AppCompatResources.getDrawable(this.finishIconView.getContext(), R.drawable.fitness_nofinish);
                } else {
                    finishDrawable = AppCompatResources.getDrawable(this.finishIconView.getContext(), R.drawable.fitness_finish);
                }
                energyLimitTextColor = ViewDataBinding.getColorFromResource(this.energyLimitView,
                        unfinished ? R.color.color_EF7676 : R.color.color_78D15C);
            } else {
                energyLimitTextColor = 0;
                finishDrawable = null;
            }
            // The percent text from the view model goes into feetPercentView as is; null clears
            // it.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> nowIncomeRateField;
                if (fitnessTasksViewModel != null) {
                    nowIncomeRateField = fitnessTasksViewModel.getPercentText();
                } else {
                    nowIncomeRateField = null;
                }
                updateRegistration(10, nowIncomeRateField);
                if (nowIncomeRateField != null) {
                    nowIncomeRate = nowIncomeRateField.get();
                } else {
                    nowIncomeRate = null;
                }
            } else {
                nowIncomeRate = null;
            }
            // Run type is read under mask 0x7080 (slots 7 and 12), because the feet label mixes
            // bean strings chosen by run type.
            if ((dirtyFlags & 0x7080L) != 0) {
                if (fitnessTasksViewModel != null) {
                    runTypeField = fitnessTasksViewModel.getRunType();
                } else {
                    runTypeField = null;
                }
                updateRegistration(12, runTypeField);
                if (runTypeField != null) {
                    runType = runTypeField.get();
                } else {
                    runType = null;
                }
                // SOFT is tested here. SORE, STRONG and PAPER are tested later, each only on the
                // branch where the earlier tests failed.
                runTypeIsSoft = runType == RunType.SOFT;
                if ((dirtyFlags & 0x7000L) != 0) {
                    // For a type other than SOFT, 0x80000000 (icon), 0x800000000000 (label color)
                    // and 0x20000000000000 (percent color) send the second stage on to test for
                    // SORE. SOFT gets its own values later.
                    if (runTypeIsSoft) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x1000000000000L | 18014398509481984L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000000L | 9007199254740992L;
                    }
                }
                // Second-word 0x10000000 requests getFitness_soft_feet. 0x8000000 sends the feet
                // text through the SORE test.
                if ((dirtyFlags & 0x7080L) != 0) {
                    if (runTypeIsSoft) {
                        dirtyFlags2 |= 0x10000000L;
                    } else {
                        dirtyFlags2 |= 0x8000000L;
                    }
                }
            } else {
                runType = null;
                runTypeField = null;
                runTypeIsSoft = false;
            }
        } else {
            // No bit from 0 to 14 is set, so every first-stage value keeps its default. The later
            // stages then find no branch bits and leave the views untouched.
            beanStrong = null;
            beanSoft = null;
            beanDayOff = null;
            beanConsecutive = null;
            beanSore = null;
            beanTitle = null;
            runTypeIsSoft = false;
            beanEnergy = null;
            miss = 0;
            runType = null;
            fitnessBean = null;
            loadingVisibility = 0;
            runTypeField = null;
            ishide = false;
            scrollVisibility = 0;
            energyLimitText = null;
            energyLimitTextColor = 0;
            finishDrawable = null;
            arrowDrawable = null;
            taskVisibility = 0;
            missField = null;
            nowIncomeRate = null;
            missLessThanFive = false;
            missIsZero = false;
            viewTypeField = null;
            viewTypeIsOne = false;
            missedLayoutVisibility = 0;
            viewType = 0;
            absenceButtonVisibility = 0;
            absenceButtonTextColor = 0;
            missText = null;
            dayCountTextColor = 0;
            missedCountTextColor = 0;
            lastDayIconVisibility = 0;
            fitnessBeanField = null;
            povertyLayoutVisibility = 0;
            rechargeTextColor = 0;
            continuousText = null;
            povertyIconVisibility = 0;
            missedCardVisibility = 0;
            beanDayStreak = null;
        }
        boolean runTypeIsSore;
        boolean groupLayoutHidden;
        String beanLevel;
        String beanGoing;
        String beanSoftFeet;
        String beanAbsence;
        String beanHide;
        String beanKeep;
        String beanSee;
        String rechargeStrong;
        boolean missIsOne;
        String fitnessSpend;
        boolean groupTaskHidden;
        // The second stage runs only if some first-stage branch asked for a value; the mask lists
        // every request bit from both words. Observables are looked up again here because the
        // first stage may not have read them.
        if ((dirtyFlags & 0x2620800080060000L) == 0 && (dirtyFlags2 & 0x1800023eL) == 0) {
            fitnessSpend = null;
            groupTaskHidden = false;
            runTypeIsSore = false;
            groupLayoutHidden = false;
            beanLevel = null;
            beanGoing = null;
            beanSoftFeet = null;
            beanAbsence = null;
            beanHide = null;
            beanKeep = null;
            beanSee = null;
            rechargeStrong = null;
            missIsOne = false;
        } else {
            // Set only when the last-day state is not 1. The spend text is then registered in slot
            // 2 and used as the recharge button text.
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                ObservableField<String> fitnessSpendField;
                if (fitnessTasksViewModel != null) {
                    fitnessSpendField = fitnessTasksViewModel.getSpendText();
                } else {
                    fitnessSpendField = null;
                }
                updateRegistration(2, fitnessSpendField);
                if (fitnessSpendField != null) {
                    fitnessSpend = fitnessSpendField.get();
                } else {
                    fitnessSpend = null;
                }
            } else {
                fitnessSpend = null;
            }
            // Reached only for a non-zero missed count. The count is re-registered in slot 4 and
            // re-read, because this branch can be reached without the first-stage read.
            long missOneFlags = dirtyFlags2 & 0x200L;
            if (missOneFlags != 0) {
                if (fitnessTasksViewModel != null) {
                    missField = fitnessTasksViewModel.getMissedDays();
                }
                updateRegistration(4, missField);
                if (missField != null) {
                    miss = missField.get();
                }
                // Exactly 1 sets second-word 0x40000000, ending the chain with the poverfour icon
                // later. Any other value sets 0x20000000, which sends the chain on to test for 2.
                missIsOne = miss == 1;
                if (missOneFlags != 0) {
                    if (missIsOne) {
                        dirtyFlags2 |= 0x40000000L;
                    } else {
                        dirtyFlags2 |= 0x20000000L;
                    }
                }
            } else {
                missIsOne = false;
            }
            // Runs only when collapsed. When expanded the bits are absent, both flags stay false
            // here and are forced true further down.
            long groupTaskFlags = dirtyFlags & 0x2000000000000000L;
            if (groupTaskFlags == 0 && (dirtyFlags2 & 0x20L) == 0) {
                groupLayoutHidden = false;
                groupTaskHidden = false;
            } else {
                // Uses the model's current field when a model is set, otherwise the field from the
                // first stage.
                ObservableInt currentViewTypeField = fitnessTasksViewModel != null ? fitnessTasksViewModel.getLastDayState() : viewTypeField;
                updateRegistration(5, currentViewTypeField);
                if (currentViewTypeField != null) {
                    viewType = currentViewTypeField.get();
                }
                // When collapsed, last-day state 0 hides groupLayout and shows groupTask. Any
                // other state does the reverse: for example, state 2 gives groupTask GONE and
                // groupLayout VISIBLE.
                groupLayoutHidden = (dirtyFlags2 & 0x20L) != 0 && viewType == 0;
                groupTaskHidden = groupTaskFlags != 0 && viewType != 0;
            }
            // Bean strings requested by branch bits: keep or going (last-day state), absence or
            // level (missed under 5), soft_feet (SOFT), see or hide (expanded). Each is read only
            // if its bit is set and the bean is non-null.
            if ((dirtyFlags & 0x60000L) == 0 && (dirtyFlags2 & 0x1000001eL) == 0) {
                beanKeep = null;
                beanLevel = null;
                beanGoing = null;
                beanSoftFeet = null;
                beanAbsence = null;
                beanHide = null;
                beanSee = null;
            } else {
                if (fitnessTasksViewModel != null) {
                    fitnessBeanField = fitnessTasksViewModel.getFitnessBean();
                }
                updateRegistration(7, fitnessBeanField);
                if (fitnessBeanField != null) {
                    fitnessBean = fitnessBeanField.get();
                }
                if ((dirtyFlags2 & 4L) != 0 && fitnessBean != null) {
                    beanKeep = fitnessBean.getFitness_keep();
                } else {
                    beanKeep = null;
                }
                if ((dirtyFlags2 & 2L) != 0 && fitnessBean != null) {
                    beanGoing = fitnessBean.getFitness_going();
                } else {
                    beanGoing = null;
                }
                beanSoftFeet = (dirtyFlags2 & 0x10000000L) != 0 && fitnessBean != null ? fitnessBean.getFitness_soft_feet() : null;
                beanLevel = (dirtyFlags2 & 8L) != 0 && fitnessBean != null ? fitnessBean.getFitness_level() : null;
                if ((dirtyFlags2 & 0x10L) != 0 && fitnessBean != null) {
                    beanAbsence = fitnessBean.getFitness_absence();
                } else {
                    beanAbsence = null;
                }
                if ((dirtyFlags & 0x20000L) != 0 && fitnessBean != null) {
                    beanHide = fitnessBean.getFitness_hide();
                } else {
                    beanHide = null;
                }
                if ((dirtyFlags & 0x40000L) != 0 && fitnessBean != null) {
                    beanSee = fitnessBean.getFitness_see();
                } else {
                    beanSee = null;
                }
            }
            // Set only for last-day state 1. The recharge text is registered in slot 11 and shown
            // on rechargeButton.
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                ObservableField<String> rechargeStrongField;
                if (fitnessTasksViewModel != null) {
                    rechargeStrongField = fitnessTasksViewModel.getRechargeText();
                } else {
                    rechargeStrongField = null;
                }
                updateRegistration(11, rechargeStrongField);
                if (rechargeStrongField != null) {
                    rechargeStrong = rechargeStrongField.get();
                } else {
                    rechargeStrong = null;
                }
            } else {
                rechargeStrong = null;
            }
            // Runs for any type other than SOFT to test for SORE. The resulting bits steer the
            // STRONG and PAPER choices in the next stage.
            if ((dirtyFlags & 0x20800080000000L) == 0 && (dirtyFlags2 & 0x8000000L) == 0) {
                runTypeIsSore = false;
            } else {
                runTypeField = fitnessTasksViewModel != null ? fitnessTasksViewModel.getRunType() : runTypeField;
                updateRegistration(12, runTypeField);
                if (runTypeField != null) {
                    runType = runTypeField.get();
                }
                runTypeIsSore = runType == RunType.SORE;
                // A type other than SORE sets 0x8000000, so the percent color is chosen by the
                // STRONG test. SORE gets color_EF7676 further down.
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    if (runTypeIsSore) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // For the feet text, SORE sets 0x1000000000 to read getFitness_sore_feet. Any
                // other type sets 0x800000000 to go on to the STRONG, PAPER or golden choice.
                if ((dirtyFlags2 & 0x8000000L) != 0) {
                    dirtyFlags |= runTypeIsSore ? 68719476736L : 34359738368L;
                }
                // For the icon, a type other than SORE sets second-word 0x20000 so the STRONG test
                // picks the status drawable. SORE takes feet_status_sore later.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (runTypeIsSore) {
                        dirtyFlags2 |= 0x40000L;
                    } else {
                        dirtyFlags2 |= 0x20000L;
                    }
                }
                // For the label color, a type other than SORE sets second-word 0x80000000 so the
                // STRONG test picks the color. SORE takes color_EF7676 later.
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    if (runTypeIsSore) {
                        dirtyFlags2 |= 0x100000000L;
                    } else {
                        dirtyFlags2 |= 0x80000000L;
                    }
                }
            }
        }
        String seeOrHideText;
        // Expanded shows the see string and collapsed the hide string. Either may be null when the
        // bean is null.
        if ((dirtyFlags & 0x6088L) != 0) {
            seeOrHideText = ishide ? beanSee : beanHide;
        } else {
            seeOrHideText = null;
        }
        String rechargeButtonText;
        // State 1 shows the recharge text and any other state the spend text; only one was read in
        // the second stage.
        if ((dirtyFlags & 0x6824L) != 0) {
            rechargeButtonText = viewTypeIsOne ? rechargeStrong : fitnessSpend;
        } else {
            rechargeButtonText = null;
        }
        long groupFlags = dirtyFlags & 0x6028L;
        int groupTaskVisibility;
        int groupLayoutVisibility;
        // Expanded hides both groups whatever the last-day state, overriding the collapsed values
        // computed above.
        if (groupFlags != 0) {
            if (ishide) {
                groupTaskHidden = true;
            }
            if (ishide) {
                groupLayoutHidden = true;
            }
            if (groupFlags != 0) {
                dirtyFlags |= groupTaskHidden ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x6028L) != 0) {
                if (groupLayoutHidden) {
                    dirtyFlags2 |= 0x4000L;
                } else {
                    dirtyFlags2 |= 0x2000L;
                }
            }
            groupTaskVisibility = groupTaskHidden ? 8 : 0;
            groupLayoutVisibility = groupLayoutHidden ? 8 : 0;
        } else {
            groupTaskVisibility = 0;
            groupLayoutVisibility = 0;
        }
        // Last-day state 1 shows getFitness_keep; any other state shows getFitness_going.
        String goingText = (dirtyFlags & 0x60a0L) != 0 ? !viewTypeIsOne ? beanGoing : beanKeep : null;
        // Fewer than 5 missed days shows getFitness_absence on the button; 5 or more shows
        // getFitness_level.
        String absenceButtonText = (dirtyFlags & 0x6090L) != 0 ? missLessThanFive ? beanAbsence : beanLevel : null;
        boolean missIsTwo;
        boolean runTypeIsStrong;
        String feetText;
        int feetPercentBaseColor;
        int feetStatusTextColor;
        Drawable feetStatusDrawable;
        // The third stage runs only for the missed-count test for 2, the SORE feet text, or any
        // branch that needs the STRONG test.
        if ((dirtyFlags & 0x1808000000L) == 0 && (dirtyFlags2 & 0xa0020000L) == 0) {
            feetStatusDrawable = null;
            missIsTwo = false;
            runTypeIsStrong = false;
            feetText = null;
            feetPercentBaseColor = 0;
            feetStatusTextColor = 0;
        } else {
            // Reached for missed counts other than 0 and 1. Exactly 2 sets 2^46 and ends the chain
            // with poverthree. Anything else sets 0x200000000000, which asks for the test for 3
            // below.
            long missTwoFlags = dirtyFlags2 & 0x20000000L;
            if (missTwoFlags != 0) {
                ObservableInt currentMissField = fitnessTasksViewModel != null ? fitnessTasksViewModel.getMissedDays() : missField;
                updateRegistration(4, currentMissField);
                if (currentMissField != null) {
                    miss = currentMissField.get();
                }
                missIsTwo = miss == 2;
                if (missTwoFlags != 0) {
                    dirtyFlags |= missIsTwo ? 70368744177664L : 35184372088832L;
                }
            } else {
                missIsTwo = false;
            }
            // Only SORE reaches this read; its feet text is getFitness_sore_feet, or null for a
            // null bean.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (fitnessTasksViewModel != null) {
                    fitnessBeanField = fitnessTasksViewModel.getFitnessBean();
                }
                updateRegistration(7, fitnessBeanField);
                if (fitnessBeanField != null) {
                    fitnessBean = fitnessBeanField.get();
                }
                if (fitnessBean != null) {
                    feetText = fitnessBean.getFitness_sore_feet();
                } else {
                    feetText = null;
                }
            } else {
                feetText = null;
            }
            // Runs on any branch that was not SORE and needs the STRONG test for the icon, label
            // color, percent color or feet text.
            if ((dirtyFlags & 0x808000000L) != 0 || (dirtyFlags2 & 0x80020000L) != 0) {
                ObservableField<RunType> currentRunTypeField = fitnessTasksViewModel != null ? fitnessTasksViewModel.getRunType() : runTypeField;
                updateRegistration(12, currentRunTypeField);
                runType = currentRunTypeField != null ? currentRunTypeField.get() : runType;
                runTypeIsStrong = runType == RunType.STRONG;
                if ((dirtyFlags2 & 0x20000L) != 0) {
                    dirtyFlags |= runTypeIsStrong ? 65536L : 32768L;
                }
                // For the feet text, STRONG sets 0x4000000000 to read getFitness_strong_feet. Any
                // other type sets 0x2000000000 to ask for the PAPER test.
                if ((dirtyFlags & 0x800000000L) != 0) {
                    dirtyFlags |= runTypeIsStrong ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    dirtyFlags |= runTypeIsStrong ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags2 & 0x80000000L) != 0) {
                    dirtyFlags2 |= runTypeIsStrong ? 4194304L : 2097152L;
                }
                // For types other than SORE, the icon is feet_status_strong for STRONG and
                // feet_status_paper for everything else, including PAPER and a null type. SORE and
                // SOFT replace it below.
                if ((dirtyFlags2 & 0x20000L) != 0) {
                    feetStatusDrawable = AppCompatResources.getDrawable(this.feetStatusIconView.getContext(),
                            runTypeIsStrong ? R.drawable.feet_status_strong : R.drawable.feet_status_paper);
                } else {
                    feetStatusDrawable = null;
                }
                // The percent and label colors are color_text_B7FF5B for STRONG and
                // color_text_83807F otherwise, before the SORE and SOFT overrides.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (runTypeIsStrong) {
                        feetPercentBaseColor = ViewDataBinding.getColorFromResource(this.feetPercentView, R.color.color_text_B7FF5B);
                    } else {
                        feetPercentBaseColor = ViewDataBinding.getColorFromResource(this.feetPercentView, R.color.color_text_83807F);
                    }
                } else {
                    feetPercentBaseColor = 0;
                }
                if ((dirtyFlags2 & 0x80000000L) != 0) {
                    feetStatusTextColor = ViewDataBinding.getColorFromResource(this.feetStatusLabel,
                            runTypeIsStrong ? R.color.color_text_B7FF5B : R.color.color_text_83807F);
                } else {
                    feetStatusTextColor = 0;
                }
            } else {
                feetStatusDrawable = null;
                runTypeIsStrong = false;
                feetPercentBaseColor = 0;
                feetStatusTextColor = 0;
            }
        }
        // SORE sets the percent color to color_EF7676. When the non-SOFT bit is absent the base
        // color becomes 0, and SOFT sets its own color next.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (runTypeIsSore) {
                feetPercentBaseColor = ViewDataBinding.getColorFromResource(this.feetPercentView, R.color.color_EF7676);
            }
        } else {
            feetPercentBaseColor = 0;
        }
        // SORE sets the status icon to feet_status_sore.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (runTypeIsSore) {
                feetStatusDrawable = AppCompatResources.getDrawable(this.feetStatusIconView.getContext(), R.drawable.feet_status_sore);
            }
        } else {
            feetStatusDrawable = null;
        }
        // SORE sets the status label to color_EF7676.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (runTypeIsSore) {
                feetStatusTextColor = ViewDataBinding.getColorFromResource(this.feetStatusLabel, R.color.color_EF7676);
            }
        } else {
            feetStatusTextColor = 0;
        }
        int feetPercentTextColor;
        // SOFT overrides the icon (feet_status_soft), the label color and the percent color
        // (color_energyL). Overall: SOFT gives the soft icon and color_energyL; SORE gives the
        // sore icon and color_EF7676; STRONG gives the strong icon and color_text_B7FF5B; anything
        // else gives the paper icon and color_text_83807F.
        if ((dirtyFlags & 0x7000L) != 0) {
            if (runTypeIsSoft) {
                feetStatusDrawable = AppCompatResources.getDrawable(this.feetStatusIconView.getContext(), R.drawable.feet_status_soft);
            }
            if (runTypeIsSoft) {
                feetStatusTextColor = ViewDataBinding.getColorFromResource(this.feetStatusLabel, R.color.color_energyL);
            }
            feetPercentTextColor = runTypeIsSoft ? ViewDataBinding.getColorFromResource(this.feetPercentView, R.color.color_energyL) : feetPercentBaseColor;
        } else {
            feetStatusTextColor = 0;
            feetStatusDrawable = null;
            feetPercentTextColor = 0;
        }
        // Reached only for types other than SORE and STRONG. PAPER sets second-word 0x1000000 and
        // any other type 0x800000, choosing which bean string is read below.
        long paperFlags = dirtyFlags & 0x2000000000L;
        boolean runTypeIsPaper;
        if (paperFlags != 0) {
            runTypeIsPaper = runType == RunType.PAPER;
            if (paperFlags != 0) {
                dirtyFlags2 |= runTypeIsPaper ? 16777216L : 8388608L;
            }
        } else {
            runTypeIsPaper = false;
        }
        // Last link of the chain, for counts other than 0, 1 and 2. Exactly 3 picks povertow;
        // anything else, such as 4 or a negative count, picks poverone.
        long missThreeFlags = dirtyFlags & 0x200000000000L;
        Drawable povertyDrawable;
        if (missThreeFlags != 0) {
            boolean missIsThree = miss == 3;
            if (missThreeFlags != 0) {
                dirtyFlags |= missIsThree ? 1152921504606846976L : 576460752303423488L;
            }
            povertyDrawable = AppCompatResources.getDrawable(this.povertyIcon.getContext(), missIsThree ? R.drawable.povertow : R.drawable.poverone);
        } else {
            povertyDrawable = null;
        }
        String strongFeet;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (fitnessTasksViewModel != null) {
                fitnessBeanField = fitnessTasksViewModel.getFitnessBean();
            }
            updateRegistration(7, fitnessBeanField);
            if (fitnessBeanField != null) {
                fitnessBean = fitnessBeanField.get();
            }
            if (fitnessBean != null) {
                strongFeet = fitnessBean.getFitness_strong_feet();
            } else {
                strongFeet = null;
            }
        } else {
            strongFeet = null;
        }
        // The chain overrides in turn: count 2 gives poverthree, 1 gives poverfour and 0 gives
        // poverfive. A step whose request bit is absent sets null, and the step for the smaller
        // count fills it in. For example, a count of 1 never sets 0x20000000, so this step gives
        // null and the next gives poverfour.
        if ((dirtyFlags2 & 0x20000000L) != 0) {
            if (missIsTwo) {
                povertyDrawable = AppCompatResources.getDrawable(this.povertyIcon.getContext(), R.drawable.poverthree);
            }
        } else {
            povertyDrawable = null;
        }
        if ((dirtyFlags2 & 0x200L) != 0) {
            if (missIsOne) {
                povertyDrawable = AppCompatResources.getDrawable(this.povertyIcon.getContext(), R.drawable.poverfour);
            }
        } else {
            povertyDrawable = null;
        }
        long missDisplayFlags = dirtyFlags & 0x6010L;
        if (missDisplayFlags != 0) {
            if (missIsZero) {
                povertyDrawable = AppCompatResources.getDrawable(this.povertyIcon.getContext(), R.drawable.poverfive);
            }
        } else {
            povertyDrawable = null;
        }
        String paperOrGoldenFeet;
        String paperFeet;
        // PAPER reads getFitness_paper_feet and every other type reaching this point reads
        // getGolden_feet. The bean is registered again in slot 7.
        if ((dirtyFlags2 & 0x1800000L) != 0) {
            ObservableField<FitnessBean> currentFitnessBeanField = fitnessTasksViewModel != null ? fitnessTasksViewModel.getFitnessBean() : fitnessBeanField;
            updateRegistration(7, currentFitnessBeanField);
            if (currentFitnessBeanField != null) {
                fitnessBean = currentFitnessBeanField.get();
            }
            paperOrGoldenFeet = (dirtyFlags2 & 0x800000L) != 0 && fitnessBean != null ? fitnessBean.getGolden_feet() : null;
            if ((dirtyFlags2 & 0x1000000L) != 0 && fitnessBean != null) {
                paperFeet = fitnessBean.getFitness_paper_feet();
            } else {
                paperFeet = null;
            }
        } else {
            paperOrGoldenFeet = null;
            paperFeet = null;
        }
        // PAPER swaps in the paper string; otherwise the golden string stays.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (runTypeIsPaper) {
                paperOrGoldenFeet = paperFeet;
            }
        } else {
            paperOrGoldenFeet = null;
        }
        // STRONG takes getFitness_strong_feet; other types take the PAPER or golden string chosen
        // above.
        String strongOrOtherFeet = (dirtyFlags & 0x800000000L) != 0 ? runTypeIsStrong ? strongFeet : paperOrGoldenFeet : null;
        // Types other than SORE take the STRONG, PAPER or golden choice; SORE keeps the
        // getFitness_sore_feet value read earlier.
        if ((dirtyFlags2 & 0x8000000L) != 0) {
            if (!runTypeIsSore) {
                feetText = strongOrOtherFeet;
            }
        } else {
            feetText = null;
        }
        long feetTextFlags = dirtyFlags & 0x7080L;
        // Final label text: SOFT gives soft_feet, SORE sore_feet, STRONG strong_feet, PAPER
        // paper_feet, and any other or null type golden_feet.
        String feetStatusText = feetTextFlags != 0 ? runTypeIsSoft ? beanSoftFeet : feetText : null;
        // Fonts and both click listeners are applied only on a full invalidation: once from the
        // constructor and on any later invalidateAll. A new view model alone does not reapply
        // them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.backFitness.setOnClickListener(this.backClickCallback);
            CustomFontBindingAdapter.setCustomFont(this.fitnessSore, fontPpps);
            CustomFontBindingAdapter.setCustomFont(this.missedCountView, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.dayOffView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.feetStatusLabel, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.feetPercentView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.absenceButton, fontPppl);
            CustomFontBindingAdapter.setCustomFont(this.titleView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.energyLimitView, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.energyView, fontPppl);
            CustomFontBindingAdapter.setCustomFont(this.consecutiveView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.firstDetailView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.secondDetailView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.softView, fontPpps);
            CustomFontBindingAdapter.setCustomFont(this.strongView, fontPpps);
            CustomFontBindingAdapter.setCustomFont(this.goingView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.rechargeButton, fontPppl);
            // Clicks on clickLayout go through layoutClickCallback (id 2) to the view model's
            // onAction(2).
            this.clickLayout.setOnClickListener(this.layoutClickCallback);
            CustomFontBindingAdapter.setCustomFont(this.seeOrHideView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.continuousDaysView, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.dayStreakView, fontPppu);
            CustomFontBindingAdapter.setCustomFont(this.dayCountView, fontPpiu);
            CustomFontBindingAdapter.setCustomFont(this.streakLabelView, fontPppu);
        }
        // Bean strings are written together whenever the bean, the model or a full rebind is
        // dirty. The day-streak string goes to two views.
        if ((0x6080L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.fitnessSore, beanSore);
            TextViewBindingAdapter.setText(this.dayOffView, beanDayOff);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
            TextViewBindingAdapter.setText(this.energyView, beanEnergy);
            TextViewBindingAdapter.setText(this.consecutiveView, beanConsecutive);
            TextViewBindingAdapter.setText(this.softView, beanSoft);
            TextViewBindingAdapter.setText(this.strongView, beanStrong);
            TextViewBindingAdapter.setText(this.dayStreakView, beanDayStreak);
            TextViewBindingAdapter.setText(this.streakLabelView, beanDayStreak);
        }
        // The visibilities are computed together from expanded state and last-day state, so a
        // change in either rewrites both groups.
        if ((dirtyFlags & 0x6028L) != 0) {
            this.groupTask.setVisibility(groupTaskVisibility);
            this.groupLayout.setVisibility(groupLayoutVisibility);
        }
        // Icon and colors come from the missed-days against level-count test, so they follow
        // changes to either count.
        if ((dirtyFlags & 0x6012L) != 0) {
            this.lastDayIcon.setVisibility(lastDayIconVisibility);
            this.missedCountView.setTextColor(missedCountTextColor);
            this.dayCountView.setTextColor(dayCountTextColor);
        }
        // The poverty icon is written only with the missed-day values. It uses the drawable left
        // at the end of the chain for this count.
        if (missDisplayFlags != 0) {
            TextViewBindingAdapter.setText(this.missedCountView, missText);
            this.absenceButton.setTextColor(absenceButtonTextColor);
            this.absenceButton.setVisibility(absenceButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.povertyIcon, povertyDrawable);
            this.missedLayout.setVisibility(missedLayoutVisibility);
            this.missedCardLayout.setVisibility(missedCardVisibility);
        }
        // Icon and colors for the run type are written together under the run-type bits, after the
        // SORE and SOFT overrides have been applied.
        if ((0x7000L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.feetStatusIconView, feetStatusDrawable);
            this.feetStatusLabel.setTextColor(feetStatusTextColor);
            this.feetPercentView.setTextColor(feetPercentTextColor);
        }
        // The label text also depends on the bean, so it is written under mask 0x7080 rather than
        // the run-type mask alone.
        if (feetTextFlags != 0) {
            TextViewBindingAdapter.setText(this.feetStatusLabel, feetStatusText);
        }
        if ((0x6400L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.feetPercentView, nowIncomeRate);
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            TextViewBindingAdapter.setText(this.absenceButton, absenceButtonText);
        }
        // Hint layout and progress view share one visibility from expanded state, and the arrow
        // flips between down_fit and up.
        if ((0x6008L & dirtyFlags) != 0) {
            this.taskHintLayout.setVisibility(taskVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIconView, arrowDrawable);
            this.taskProgressFitness.setVisibility(taskVisibility);
        }
        // Finish icon and energy-limit color both follow whether the energy ratio is below 1.
        if ((0x6100L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.finishIconView, finishDrawable);
            this.energyLimitView.setTextColor(energyLimitTextColor);
        }
        if ((0x6280L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.energyLimitView, energyLimitText);
        }
        // Scroll and loading views swap according to pending; the scroll view is INVISIBLE rather
        // than GONE while pending is false.
        if ((0x6040L & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((0x60a0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.goingView, goingText);
        }
        // Icon visibility and button color follow last-day state 1, while the layout visibility
        // follows state 2.
        if ((0x6020L & dirtyFlags) != 0) {
            this.povertyIcon.setVisibility(povertyIconVisibility);
            this.povertyLayout.setVisibility(povertyLayoutVisibility);
            this.rechargeButton.setTextColor(rechargeTextColor);
        }
        // The recharge text also depends on the spend and recharge slots, so it is written under
        // mask 0x6824.
        if ((dirtyFlags & 0x6824L) != 0) {
            TextViewBindingAdapter.setText(this.rechargeButton, rechargeButtonText);
        }
        if ((dirtyFlags & 0x6088L) != 0) {
            TextViewBindingAdapter.setText(this.seeOrHideView, seeOrHideText);
        }
        // The same continuous-days text goes to both views.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.continuousDaysView, continuousText);
            TextViewBindingAdapter.setText(this.dayCountView, continuousText);
        }
    }

    /**
     * Reports true while either word holds a bit not yet taken by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 14 (16384), which every first-stage mask includes. The next pass recomputes
     * every value and reapplies fonts and click listeners; requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
            this.mDirtyFlags2 = 0;
        }
        requestRebind();
    }

    /**
     * Receives the registration slot (i) and the changed field id (i2) and hands them to the
     * slot's handler. Each handler marks its bit only for field id 0, which the data binding
     * library sends for a change of the whole observable, and returns whether a rebind is needed.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFitnessvmContinuous((ObservableInt) obj, i2);
            case 1:
                return onChangeFitnessvmAbsenceDay((ObservableInt) obj, i2);
            case 2:
                return onChangeFitnessvmFitnessSpend((ObservableField) obj, i2);
            case 3:
                return onChangeFitnessvmIshide((ObservableBoolean) obj, i2);
            case 4:
                return onChangeFitnessvmMiss((ObservableInt) obj, i2);
            case 5:
                return onChangeFitnessvmViewType((ObservableInt) obj, i2);
            case 6:
                return onChangeFitnessvmInitView((ObservableBoolean) obj, i2);
            case 7:
                return onChangeFitnessvmFitnessBean((ObservableField) obj, i2);
            case 8:
                return onChangeFitnessvmProgress((MutableLiveData) obj, i2);
            case 9:
                return onChangeFitnessvmTodayUsedEnergy((ObservableField) obj, i2);
            case 10:
                return onChangeFitnessvmNowIncomeRate((ObservableField) obj, i2);
            case 11:
                return onChangeFitnessvmFitnessRechargeStrong((ObservableField) obj, i2);
            case 12:
                return onChangeFitnessvmRunType((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Stores the model and marks bit 13, so every first-stage block reads from the new model and
     * re-registers whatever it returns. It then notifies listeners of variable id 4, the id
     * setVariable accepts, and schedules a rebind. A null model is allowed and drops every value
     * to its default.
     */
    @Override
    public void setFitnessvm(@Nullable FitnessTasksViewModel fitnessTasksViewModel) {
        this.mFitnessvm = fitnessTasksViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        // The same id setVariable checks, so property listeners on this binding learn that the
        // view model variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 4 and passes the value to setFitnessvm. Any other id returns false
     * and changes nothing; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 != i) {
            return false;
        }
        setFitnessvm((FitnessTasksViewModel) obj);
        return true;
    }

    /**
     * Slot 0, continuous days. A whole-object change sets bit 0, which reaches the two day-count
     * texts through mask 0x6001.
     */
    private boolean onChangeFitnessvmContinuous(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, level count. Bit 1 re-runs the comparison with missed days under mask 0x6012,
     * updating lastDayIcon and two text colors.
     */
    private boolean onChangeFitnessvmAbsenceDay(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, spend text. Bit 2 reaches rechargeButton's text through mask 0x6824; the text is
     * only read while the last-day state is not 1.
     */
    private boolean onChangeFitnessvmFitnessSpend(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, expanded state. Bit 3 updates the arrow, the task hint and progress visibility, the
     * see/hide text and both group visibilities.
     */
    private boolean onChangeFitnessvmIshide(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, missed days. Bit 4 updates the missed-count text, the absence button, the missed
     * layouts, the poverty icon and the colors that compare the count with the level count.
     */
    private boolean onChangeFitnessvmMiss(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, last-day state. Bit 5 updates the recharge button, the poverty icon and layout, the
     * going text and the collapsed group visibilities.
     */
    private boolean onChangeFitnessvmViewType(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, pending. Bit 6 swaps the scroll view and the loading view.
     */
    private boolean onChangeFitnessvmInitView(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, bean. Bit 7 appears in most first-stage masks, since nearly every text on the screen
     * takes a bean string.
     */
    private boolean onChangeFitnessvmFitnessBean(ObservableField<FitnessBean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, energy ratio LiveData. Bit 8 updates the finish icon and the energy-limit color.
     */
    private boolean onChangeFitnessvmProgress(MutableLiveData<Float> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, used energy text. Bit 9 rebuilds energyLimitText together with the bean's limit.
     */
    private boolean onChangeFitnessvmTodayUsedEnergy(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, percent text. Bit 10 rewrites feetPercentView's text only.
     */
    private boolean onChangeFitnessvmNowIncomeRate(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11, recharge text. Bit 11 reaches rechargeButton's text through mask 0x6824; the text
     * is only read for last-day state 1.
     */
    private boolean onChangeFitnessvmFitnessRechargeStrong(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12, run type. Bit 12 updates the feet status icon, the label and percent colors, and,
     * with the bean, the label text.
     */
    private boolean onChangeFitnessvmRunType(ObservableField<RunType> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }
}
