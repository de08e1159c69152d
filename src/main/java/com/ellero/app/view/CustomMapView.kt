/*
 * A Mapbox MapView that passes every touch event to an optional callback before the map handles it
 * as usual.
 */
package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.mapbox.maps.MapView

class CustomMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle) {
    var onTouchListener: ((Boolean) -> Unit)? = null

    // 通知监听者触摸点是否位于视图上方四分之三区域
    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.let {
            // On a 1200px-tall view the cut-off is 900, so y 899 gives true and y 900 gives false.
            onTouchListener?.invoke(it.y <  (this.height*3)/4)
        }
        return super.onTouchEvent(event)
    }
}
