package app.util

import android.content.Context
import android.util.TypedValue
import com.ellero.app.MyApplication

object DimensionUtils {
    
    /**
     * Convert Density-independent Pixels to Pixels.
     */
    fun dpToPx(dp: Float): Int {
        // The application context must already be available.
        val context: Context = MyApplication.context()
        // Adding 0.5 rounds positive results to the nearest pixel. For example, 10dp at density
        // 2.625 is 26.25 + 0.5, which gives 26.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Converts a scaled pixel (sp) value to a pixel (px) value.
     * This is required when scaling text size based on the screen's density.
     */
    fun spToPx(sp: Float): Float {
        val context: Context = MyApplication.context()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
}
