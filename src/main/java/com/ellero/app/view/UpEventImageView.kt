/*
 * An image view that tells one optional listener when a touch gesture starts and ends. It calls
 * onDown on ACTION_DOWN and onUp on ACTION_UP or ACTION_CANCEL.
 */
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
            MotionEvent.ACTION_DOWN -> {
                upClickListener?.onDown()
            }
            // Cancel is grouped with up so a gesture taken over by a parent still ends with onUp.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                upClickListener?.onUp()
            }
        }
        // Events are consumed while a listener is set, so onUp fires even when the view is
        // not clickable.
        return super.onTouchEvent(event) || upClickListener != null

    }

    /**
     * Passing null removes the listener, and the view then consumes only what the superclass
     * consumes.
     */
    fun setOnUpClickListener(listener: OnUpClickListener?) {
        upClickListener = listener
    }
}
