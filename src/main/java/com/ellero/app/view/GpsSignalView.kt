/*
 * Shows a three-bar signal indicator, inflated through data binding, whose bar backgrounds depend
 * on a level computed from an integer count. setSignal buckets the count against weakLimit and
 * mediumLimit, stores the level, and calls updateBars to recolor the three views. Until the first
 * setSignal call, the bars keep whatever backgrounds the layout gives them.
 */
package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.databinding.LayoutGpsSingalBinding

class GpsSignalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    val weakLimit: Int = 4
    val mediumLimit: Int = 7

    companion object {
        const val SIGNAL_NONE = 0
        const val SIGNAL_WEAK = 1
        const val SIGNAL_MEDIUM = 2
        const val SIGNAL_STRONG = 3
    }

    private var signal: Int = SIGNAL_NONE
    var binding: LayoutGpsSingalBinding? = null

    /**
     * Inflated with attachToRoot false, so the root becomes a child only through the addView call
     * that follows.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_gps_singal,
            this,
            false
        ) as LayoutGpsSingalBinding?
        addView(binding?.root)
    }

    private fun updateBars() {
        // NONE makes all three bars gray, WEAK lights one red bar, MEDIUM two green bars and
        // STRONG all three green; any other value leaves the bars unchanged.
        when (signal) {

            SIGNAL_NONE -> {
                binding?.viewFirst?.setBackgroundResource(R.drawable.shape_graysolid_1dp)
                binding?.viewTwo?.setBackgroundResource(R.drawable.shape_graysolid_1dp)
                binding?.viewThree?.setBackgroundResource(R.drawable.shape_graysolid_1dp)
            }

            SIGNAL_WEAK -> {
                //red
                binding?.viewFirst?.setBackgroundResource(R.drawable.shape_redsolid_1dp)
                binding?.viewTwo?.setBackgroundResource(R.drawable.shape_graysolid_1dp)
                binding?.viewThree?.setBackgroundResource(R.drawable.shape_graysolid_1dp)

            }

            SIGNAL_MEDIUM -> {
                binding?.viewFirst?.setBackgroundResource(R.drawable.shape_greensolid_1dp)
                binding?.viewTwo?.setBackgroundResource(R.drawable.shape_greensolid_1dp)
                binding?.viewThree?.setBackgroundResource(R.drawable.shape_graysolid_1dp)
            }

            SIGNAL_STRONG -> {
                binding?.viewFirst?.setBackgroundResource(R.drawable.shape_greensolid_1dp)
                binding?.viewTwo?.setBackgroundResource(R.drawable.shape_greensolid_1dp)
                binding?.viewThree?.setBackgroundResource(R.drawable.shape_greensolid_1dp)
            }
        }
    }

    fun setSignal(inUse: Int) {
        // Bucketing is inclusive: 4 gives WEAK, 5 to 7 give MEDIUM, and 8 and up give STRONG. A
        // count of 0 or below also gives WEAK, so SIGNAL_NONE is only ever the initial value.
        val jj = if (inUse <= weakLimit) {
            SIGNAL_WEAK
        } else if (inUse <= mediumLimit) {
            SIGNAL_MEDIUM
        } else {
            SIGNAL_STRONG
        }
        signal = jj
        updateBars()
    }
}
