/*
 * Pulses the view's alpha through 0.6, 0.5, 0, 0.5 and 0.6 every two seconds, looping linearly,
 * while RunTracker.saved is true, and hides the view otherwise. updateBreathing applies that
 * state. Detaching cancels the animation and records whether it was running, so reattaching
 * re-checks the flag instead of restarting blindly.
 */
package com.ellero.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.sport.RunTracker

class BreatheView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0 // 定义默认的 defStyleAttr 值
) : View(context, attrs, defStyleAttr) {
    // 设置闪烁动画
    var animator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, ALPHA, 0.6f,0.5f, 0.0f,0.5f,0.6f) // 闪烁动画，alpha 从 0.6 渐变到 0 再回到 0.6

    init {
        animator.duration = 2000L // 闪烁周期为 2000 毫秒
        animator.repeatCount = ObjectAnimator.INFINITE // 重复播放动画
        animator.interpolator = LinearInterpolator()
    }

    fun updateBreathing() {
        if(RunTracker.saved){
            if(!animator.isRunning){
                animator.start()
            }
        }else{
            // cancel leaves alpha at the current frame's value, so alpha is forced to 0 to hide
            // the view.
            animator.cancel()
            alpha = 0f
        }
    }

    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            updateBreathing()
        }
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = animator.isRunning
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
