/*
 * Gives a NestedScrollView an elastic pull at its edges. While a finger moves at the top or bottom
 * edge, the view is shifted by a third of the distance travelled since the first move at that
 * edge. On release or cancel, a spring animation brings translationY back to 0. startY is the
 * shared state: move events set it, and it is cleared when the drag reverses or the gesture ends.
 */
package com.zenvalor.base.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * 带有回弹效果的ScrollView
 */
class SpringScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs) {
    /**
     * The spring is built in init with a final position of 0. It starts on up or cancel, and it is
     * cancelled when the drag turns back toward the content.
     */
    private val springAnimation: SpringAnimation
    /**
     * This holds the raw screen Y of the first move at an edge. 0f also serves as the "not yet
     * recorded" marker.
     */
    private var startY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // 第一步，监听下拉，并且指定View的translation
                if (scrollY <= 0) {
                    if (startY == 0f) {
                        startY = ev.rawY
                    }
                    // 如果是向下滚动而不是自己滚动
                    return if (ev.rawY - startY >= 0) {
                        // 位移取手指移动距离的三分之一，形成阻尼拉动的效果
                        translationY = (ev.rawY - startY) / 3
                        true
                    } else {
                        // When the finger reverses, the offset is dropped and the event goes to
                        // normal scrolling, so the content scrolls without a leftover shift.
                        startY = 0f
                        springAnimation.cancel()
                        translationY = 0f
                        super.onTouchEvent(ev)
                    }
                } else if (scrollY + height >= (this.getChildAt(0).measuredHeight)) {
                    // 已滑动到唯一子控件的底部，处理上拉
                    // 逻辑和上面同理
                    if (startY == 0f) {
                        startY = ev.rawY
                    }
                    // 手指向上滑动的时候，y是减小的，所以这里判断小于0而不是大于0
                    return if (ev.rawY - startY <= 0) {
                        // 位移取手指移动距离的三分之一，形成阻尼拉动的效果
                        translationY = (ev.rawY - startY) / 3
                        true
                    } else {
                        startY = 0f
                        springAnimation.cancel()
                        translationY = 0f
                        super.onTouchEvent(ev)
                    }
                }
                // Between the edges, a move is plain scrolling.
                return super.onTouchEvent(ev)
            }
            // The spring runs only if the view was actually pulled. Either way, control falls
            // through to clear startY.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (translationY != 0f) {
                // 第二步，抬手后开始回弹动画，重置起点
                springAnimation.start()
            }
            else -> return super.onTouchEvent(ev)
        }
        // Clearing startY here lets the next gesture record a fresh starting point.
        startY = 0f
        return super.onTouchEvent(ev)
    }

    init {
        // 创建一个动画
        springAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
        springAnimation.spring.stiffness = 800f
        // 配置阻尼
        springAnimation.spring.dampingRatio = 0.5f
    }
}
