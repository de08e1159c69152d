package com.ellero.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The first child is laid out at the bottom edge and the second just below it. Scrolling up, with
 * scrollY from 0 to the second child's height, reveals the second.
 */
class SlideUpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var topView: View?=null // 第一个view
    private var bottomView: View?=null // 第二个view
    private var scroller: Scroller? = null
    private var lastTouchY = 0
    private var lastTouchX = 0

    // 添加触摸区域阈值（像素）
    private var touchThreshold = 0

    init {
        touchThreshold = AutoSizeUtils.dp2px(context, 20.0f)
        orientation = VERTICAL
        touchThreshold = AutoSizeUtils.dp2px(context, 20.0f)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller!!.computeScrollOffset()) {
            scrollTo(scroller!!.currX, scroller!!.currY)
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This needs at least one child. topView!! throws without one, and the next line
        // dereferences topView even when bottomView is null.
        topView?.layout(0, measuredHeight - topView!!.measuredHeight, measuredWidth, measuredHeight)
        bottomView?.layout(0, measuredHeight, measuredWidth, topView!!.bottom + bottomView!!.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The Scroller is made once, so a settle animation running during a remeasure
        // carries on.
        if (scroller == null) scroller = Scroller(context)
        topView = getChildAt(0)
        bottomView = getChildAt(1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass result is ignored. The method returns true except in the early return
        // below.
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y.toInt()
                lastTouchX = event.x.toInt()
                // 触摸点位于topView上方的左侧窄带内时，不处理该事件
                if (topView!!.y - lastTouchY > touchThreshold) {
                    if (topView!!.y - lastTouchY < touchThreshold * 2 && lastTouchX < touchThreshold * 7) {
                        return false
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y.toInt() - lastTouchY
                // scrollY is clamped to [0, bottomView height], so the drag cannot overshoot
                // either end.
                var targetY = scrollY - dy
                if (targetY < 0) {
                    targetY = 0
                } else if (targetY > bottomView!!.measuredHeight) {
                    targetY = bottomView!!.measuredHeight
                }
                scrollTo(0, targetY)
                lastTouchY = event.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                // 滑动手指抬起时，如果挪动的距离超过了第二个view的高度一半，就会直接变带下边的最高点，如果没有就会回到最上边
                if (scrollY > bottomView!!.measuredHeight / 2) {
                    scroller!!.startScroll(scrollX, scrollY, 0, bottomView!!.measuredHeight - scrollY, 500)
                } else {
                    scroller!!.startScroll(scrollX, scrollY, 0, -scrollY, 500)
                }
                invalidate()
            }
        }
        return true
    }
}
