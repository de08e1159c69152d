/*
 * Converts dp values to pixels with the system display metrics, read once when the file loads;
 * dpToPxInt truncates, so at density 1.5, 3 dp gives 4.5f from dpToPx but 4 from dpToPxInt.
 */
package app.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

fun dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    )
}

fun dpToPxFloat(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
    )
}

fun dpToPxInt(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    ).toInt()
}
