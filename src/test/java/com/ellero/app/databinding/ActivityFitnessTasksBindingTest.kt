package com.ellero.app.databinding

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.viewmodel.FitnessTasksViewModel
import com.ellero.app.R
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The streak and missed-days part of the fitness tasks screen, as its generated binding shows a
 * FitnessTasksViewModel, made directly on the inflated layout.
 *
 * Waits for com.ellero.app.DataBinderMapperImpl (data binding, issue 3: it compiles only once every
 * binding's view model does): the layout's RunLoadingView inflates its own layout through
 * DataBindingUtil.
 */
@Ignore("waits for com.ellero.app.DataBinderMapperImpl (issue 3)")
@RunWith(RobolectricTestRunner::class)
class ActivityFitnessTasksBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val root = LayoutInflater.from(context).inflate(R.layout.activity_fitness_tasks, null)
    private val binding = ActivityFitnessTasksBindingImpl(null, root)
    private val vm = FitnessTasksViewModel()

    private fun shown(miss: Int, continuous: Int) {
        vm.missedDays.set(miss)
        vm.continuousDays.set(continuous)
        binding.setFitnessvm(vm)
        binding.executePendingBindings()
    }

    private fun view(id: Int) = root.requireViewById<View>(id)
    private fun text(id: Int) = root.requireViewById<TextView>(id).text.toString()
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun noMissedDaysShowTheStreakAlone() {
        shown(miss = 0, continuous = 7)

        assertEquals(View.VISIBLE, view(R.id.streakLayout).visibility)
        assertEquals("7", text(R.id.streakCount))
        assertEquals(View.GONE, view(R.id.missedCard).visibility)
        assertEquals(View.GONE, view(R.id.absence).visibility)
    }

    @Test
    fun missedDaysBelowTheLevelCountWarnWithoutTheLastDayIcon() {
        shown(miss = 2, continuous = 4)

        assertEquals(View.GONE, view(R.id.streakLayout).visibility)
        assertEquals(View.VISIBLE, view(R.id.missedCard).visibility)
        assertEquals("4", text(R.id.cardStreakCount))
        assertEquals("2", text(R.id.missedCount))
        assertEquals(color(R.color.color_text_FDBA0F), root.requireViewById<TextView>(R.id.missedCount).currentTextColor)
        assertEquals(View.GONE, view(R.id.lastDayIcon).visibility)
        assertEquals(View.VISIBLE, view(R.id.absence).visibility)
        assertEquals("5 days absence will make you lose the streak.", text(R.id.absence))
        assertEquals(povertyColor(R.drawable.poverthree), povertyColor())
    }

    @Test
    fun missedDaysAtTheLevelCountShowTheLastDayAndTheRegression() {
        shown(miss = 5, continuous = 0)

        assertEquals("5", text(R.id.missedCount))
        assertEquals(color(R.color.color_EF7676), root.requireViewById<TextView>(R.id.missedCount).currentTextColor)
        assertEquals(color(R.color.color_EF7676), root.requireViewById<TextView>(R.id.cardStreakCount).currentTextColor)
        assertEquals(View.VISIBLE, view(R.id.lastDayIcon).visibility)
        assertEquals("Fitness level is regressing daily", text(R.id.absence))
        assertEquals(povertyColor(R.drawable.poverone), povertyColor())
    }

    /** The poverty drawables are solid shapes, one colour each. */
    private fun povertyColor(drawable: Int? = null): Int? {
        val shape = drawable?.let { ContextCompat.getDrawable(context, it) }
            ?: root.requireViewById<ImageView>(R.id.povertyIcon).drawable
        return (shape as GradientDrawable).color?.defaultColor
    }
}
