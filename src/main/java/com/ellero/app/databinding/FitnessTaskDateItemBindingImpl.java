/*
 * Fills one day cell from a WeekDate: day-of-week and date texts, whose colors change for today, a
 * today text, and several marks whose visibility depends on whether the day is today, in the
 * future, and whether its task is ok. Only two inputs mark the binding dirty: setWeekbean (0x1)
 * and invalidateAll (0x2). WeekDate is read through plain getters with no registered observables,
 * so changes to a bound WeekDate appear only after setWeekbean or invalidateAll is called again.
 * executeBindings recomputes every view on either bit and applies fonts only on a full rebind.
 */
package com.ellero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.R;

import font.FontType;

public class FitnessTaskDateItemBindingImpl extends FitnessTaskDateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: all ten views are found through binding tags, and index 9 is
        // todayProgress.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView7;
    @NonNull
    private final com.ellero.app.view.SuperButton mboundView8;

    /**
     * Starts at -1 so a rebind is pending until the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FitnessTaskDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FitnessTaskDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots; the layout only reads the WeekDate through
        // getters.
        super(bindingComponent, root, 0
            , (com.ellero.app.view.GradientCircleProgressView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellero.app.view.SuperButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ellero.app.view.SuperButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ellero.app.view.SuperButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ellero.app.view.SuperButton) bindings[8];
        this.mboundView8.setTag(null);
        this.todayProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false and the object is ignored.
        if (23 == variableId) {
            setWeekbean((com.ellero.app.data.WeekDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekbean(@Nullable com.ellero.app.data.WeekDate Weekbean) {
        this.mWeekbean = Weekbean;
        synchronized(this) {
            // Bit 0x1 falls in the 0x3 mask that guards every text, color and visibility update,
            // but not in the 0x2 font step, so binding a new item never reapplies fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means an update that arrives mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellero.app.data.WeekDate weekbean = mWeekbean;
        java.lang.String typefaceString = null;
        java.lang.String typefaceString1 = null;
        boolean weekbeanIsToday = false;
        int weekbeanDate = 0;
        java.lang.String weekbeanDayOfWeek = null;
        boolean weekbeanIsTaskOk = false;
        java.lang.String weekbeanTodayText = null;
        boolean weekbeanIsFutureDate = false;
        int weekbeanIsTodayDateColor = 0;
        int weekbeanIsTodayVisibility = 0;
        int weekbeanIsTodayDayOfWeekColor = 0;
        java.lang.String weekbeanDateString = null;
        boolean weekbeanIsTaskNotOk = false;
        java.lang.String weekbeanTodayTextGet = null;
        int weekbeanIsFutureDateVisibility = 0;
        int unfinishedMarkVisibility = 0;
        int todayOrFutureHiddenVisibility = 0;
        boolean taskNotOk = false;
        boolean todayOrTaskNotOk = false;
        boolean todayAndTaskNotOk = false;
        int todayTextVisibility = 0;
        int finishedMarkVisibility = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // read FontType.PPPU.getFontName()
                typefaceString = FontType.PPPU.getFontName();
                // read FontType.PPPL.getFontName()
                typefaceString1 = FontType.PPPL.getFontName();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null weekbean, the defaults stand: not today, not future, task not
                    // ok, date 0, and a null day-of-week and today text.
                    if (weekbean != null) {
                        // read weekbean.isToday()
                        weekbeanIsToday = weekbean.isToday();
                        // read weekbean.getDate()
                        weekbeanDate = weekbean.getDate();
                        // read weekbean.getDayOfWeek()
                        weekbeanDayOfWeek = weekbean.getDayOfWeek();
                        // read weekbean.isTaskOk()
                        weekbeanIsTaskOk = weekbean.isTaskOk();
                        // read weekbean.getTodayText()
                        weekbeanTodayText = weekbean.getTodayText();
                        // read weekbean.isFutureDate()
                        weekbeanIsFutureDate = weekbean.isFutureDate();
                    }
                // The bits set here and in later branches only record which side was taken. The
                // taskNotOk step tests 0x10 and 0x2000000, and this step sets one of them either
                // way, so that step runs whenever 0x3 does.
                if((dirtyFlags & 0x3L) != 0) {
                    if(weekbeanIsToday) {
                            dirtyFlags |= 0x20L | 0x200L | 0x8000L | 0x20000L | 0x2000000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L | 0x4000L | 0x10000L | 0x1000000L | 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(weekbeanIsFutureDate) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read weekbean.isToday() ? @color/color_fit_txt_todey : @color/color_fit_txt_40
                    weekbeanIsTodayDateColor = weekbeanIsToday ? getColorFromResource(mboundView3, R.color.color_fit_txt_todey) : getColorFromResource(mboundView3, R.color.color_fit_txt_40);
                    // read weekbean.isToday() ? 0 : 8
                    weekbeanIsTodayVisibility = weekbeanIsToday ? (0) : (8);
                    // read weekbean.isToday() ? @color/color_fit_txt_todey : @color/color_fit_txt
                    weekbeanIsTodayDayOfWeekColor = getColorFromResource(mboundView2, weekbeanIsToday ? R.color.color_fit_txt_todey : R.color.color_fit_txt);
                    // read String.valueOf(weekbean.date)
                    weekbeanDateString = String.valueOf(weekbeanDate);
                    weekbeanIsTaskNotOk = !weekbeanIsTaskOk;
                    // read String.valueOf(weekbean.todayText)
                    weekbeanTodayTextGet = String.valueOf(weekbeanTodayText);
                    // read weekbean.isFutureDate() ? 0 : 8
                    weekbeanIsFutureDateVisibility = weekbeanIsFutureDate ? (0) : (8);
                if((dirtyFlags & 0x3L) != 0) {
                    if(weekbeanIsTaskNotOk) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // taskNotOkOrFuture hides mboundView6, so that view shows only for a non-future
                // day whose task is ok. todayOrFuture hides mboundView5, so that view shows only
                // for days that are neither today nor in the future.
                boolean taskNotOkOrFuture = weekbeanIsTaskNotOk || weekbeanIsFutureDate;
                boolean todayOrFuture = weekbeanIsToday || weekbeanIsFutureDate;
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskNotOkOrFuture) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(todayOrFuture) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                unfinishedMarkVisibility = taskNotOkOrFuture ? (8) : (0);
                todayOrFutureHiddenVisibility = todayOrFuture ? (8) : (0);
        }
        if ((dirtyFlags & 0x2000010L) != 0) {
                // read !weekbean.isTaskOk()
                taskNotOk = !(weekbean != null ? weekbean.isTaskOk() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                todayOrTaskNotOk = weekbeanIsToday || taskNotOk;
                // todayAndTaskNotOk shows mboundView4 only when the day is today and its task is
                // not ok. Example: today with isTaskOk false gives 0 (visible); once the task is
                // ok, the value becomes 8.
                todayAndTaskNotOk = weekbeanIsToday && taskNotOk;
                if((dirtyFlags & 0x3L) != 0) {
                    if(todayOrTaskNotOk) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(todayAndTaskNotOk) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                todayTextVisibility = todayAndTaskNotOk ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // mboundView7 is visible only when the day is not today, its task is ok, and it is
                // not in the future. Example: yesterday with the task ok gives false || false ||
                // false, so 0; with the task not ok, the view is gone.
                boolean hideFinishedMark = todayOrTaskNotOk || weekbeanIsFutureDate;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hideFinishedMark) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                finishedMarkVisibility = hideFinishedMark ? (8) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every text, color and visibility is applied together under 0x3, so each view
            // reflects a single read of weekbean.
            this.mboundView1.setVisibility(weekbeanIsTodayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weekbeanDayOfWeek);
            this.mboundView2.setTextColor(weekbeanIsTodayDayOfWeekColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weekbeanDateString);
            this.mboundView3.setTextColor(weekbeanIsTodayDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, weekbeanTodayTextGet);
            this.mboundView4.setVisibility(todayTextVisibility);
            this.mboundView5.setVisibility(todayOrFutureHiddenVisibility);
            this.mboundView6.setVisibility(unfinishedMarkVisibility);
            this.mboundView7.setVisibility(finishedMarkVisibility);
            this.mboundView8.setVisibility(weekbeanIsFutureDateVisibility);
            this.todayProgress.setVisibility(weekbeanIsTodayVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView2 and mboundView4 share one font, and mboundView3 gets the other.
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView2, typefaceString);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView3, typefaceString1);
            com.ellero.app.databinding.CustomFontBindingAdapter.setCustomFont(this.mboundView4, typefaceString);
        }
    }
}
