/*
 * Shows a fitness task screen backed by FitnessTasksViewModel. setupViews loads data and fills a
 * week-date list, while observers react to the view model: energyRatio changes and expansion
 * animate the progress bar, dialogShown closes the screen, and dataReady draws the line chart,
 * refreshes the list, sizes an energy bar and positions the score view over the highest rate. The
 * expanded callback is registered by hand in observeData and must be removed in onDestroy.
 */
package com.ellero.app.ui

import android.graphics.Color
import androidx.databinding.Observable
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.adapters.WeekDateAdapter
import app.util.dpToPxFloat
import app.util.dpToPxInt
import app.viewmodel.FitnessTasksViewModel
import com.ellero.app.R
import com.ellero.app.databinding.ActivityFitnessTasksBinding
import me.jessyan.autosize.utils.ScreenUtils
import base.BaseActivity

class FitnessTasksActivity : BaseActivity<ActivityFitnessTasksBinding, FitnessTasksViewModel>() {

    private var adapter: WeekDateAdapter? = null

    /**
     * Progress animation length in milliseconds.
     */
    private var animationDuration = 2000L

    /**
     * Fires on any change of expanded but animates only when it becomes true, reusing the current
     * energy ratio.
     */
    private val expandedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.expanded.get()) {
                binding.taskProgressFitness.animateProgress(
                    viewModel.energyRatio.value ?: 0f,
                    animationDuration
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_fitness_tasks

    override fun setupViews() {
        viewModel.loadData()
        // The adapter starts with whatever ratio exists now (0 if unset); the dataReady observer
        // pushes the final value later.
        adapter = WeekDateAdapter(viewModel.weekDates, viewModel.energyRatio.value ?: 0f)
        binding.recycleFitness.adapter = adapter
        binding.recycleFitness.scrollToPosition(viewModel.weekDates.size - 1)
    }

    override fun observeData() {
        // The emitted value is ignored and the current value is reread, with null treated as 0.
        viewModel.energyRatio.observe(this) {
            binding.taskProgressFitness.animateProgress(
                viewModel.energyRatio.value ?: 0f,
                animationDuration
            )
        }

        viewModel.expanded.addOnPropertyChangedCallback(expandedCallback)

        viewModel.dialogShown.observe(this) { shown ->
            if (shown!!) finish()
        }

        viewModel.dataReady.observe(this) { ready ->
            if (ready!!) {
                // fitness_colors is a comma-separated colour list: "#FF0000, #00FF00" is split and
                // trimmed, then parsed by Color.parseColor, which throws on a malformed entry; a
                // missing bean leaves colors null.
                val colorsHex = viewModel.fitnessBean.get()
                    ?.fitness_colors
                    ?.split(",")
                    ?.map(String::trim)
                val colors = colorsHex?.map { Color.parseColor(it) }?.toIntArray()
                binding.lineChart.updateChart(
                    datas = viewModel.rates,
                    positions = viewModel.rateThresholds,
                    position = viewModel.runCycle,
                    colors = colors,
                    runType = viewModel.runType.get()!!
                )
                adapter?.setEnergy(viewModel.energyRatio.value ?: 0f)
                adapter?.notifyDataSetChanged()
                // 进度条高度调整
                val totalEnergy = viewModel.lazyTotalEnergy.get()
                val endEnergy = viewModel.lazyEndEnergy.get()
                // Example: total 45 and end 60 give 0.75, so the bar is 70dp × 0.75 = 52.5dp,
                // truncated to whole pixels. A non-positive end gives 0, and the height is capped
                // at the full 70dp.
                val progress = if (endEnergy > 0) (totalEnergy.toFloat() / endEnergy) else 0f
                val effectiveProgress = if (progress < 1) progress else 1f
                val lp = binding.poverRview.layoutParams
                lp.height = (dpToPxInt(70) * effectiveProgress).toInt()
                binding.poverRview.layoutParams = lp
                // This check uses the uncapped ratio, so values above 1 also round the corners.
                if (progress > 0.9) {
                    binding.poverRview.setCornersTopLeftRadius(
                        dpToPxFloat(12f)
                    )
                    binding.poverRview.setCornersBottomRightRadius(
                        dpToPxFloat(12f)
                    )
                }
                // 最大值位置计算
                val total = viewModel.rates.size
                val maxValue = viewModel.rates.maxOrNull() ?: 0f
                // indexOf returns the first occurrence when the maximum repeats.
                val index = viewModel.rates.indexOf(maxValue)
                val screenW = ScreenUtils.getScreenSize(this)[0]
                // Integer division: a 1080px screen with 7 rates and the maximum at index 3 gives
                // 3240 / 7 = 462px. Empty rates give 0 instead of dividing by zero.
                val offset = if (total > 0) (screenW * index) / total else 0
                val clp =
                    binding.fitnessSore.layoutParams as ConstraintLayout.LayoutParams
                clp.leftMargin = offset
                binding.fitnessSore.layoutParams = clp
                // Marks the layout as finished once the chart and bars have been updated.
                viewModel.pending.set(true)
            }
        }
    }

    override fun onDestroy() {
        // Removing the callback before super.onDestroy stops the view model from calling into this
        // destroyed activity's binding.
        viewModel.expanded.removeOnPropertyChangedCallback(expandedCallback)
        super.onDestroy()
    }
}
