package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class UpEventImageView(context : Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    interface OnUpClickListener {
        fun onDown()
        fun onUp()
    }

    private var upClickListener: OnUpClickListener? = null

    private val TAG = "UpEventImageView"

    override fun onTouchEvent(event: MotionEvent): Boolean {
        android.util.Log.d(TAG, "-------" + event.action)
        when(event.action) {
            // 0 is MotionEvent.ACTION_DOWN.
            0 -> {
                upClickListener?.onDown()
            }
            MotionEvent.ACTION_UP -> {
                upClickListener?.onUp()
            }
        }
        // The listener never consumes events, so onUp fires only if super accepts the down, for
        // example when the view is clickable.
        return super.onTouchEvent(event)

    }

    fun setOnUpClickListener(listener: OnUpClickListener?) {
        upClickListener = listener
    }
}
