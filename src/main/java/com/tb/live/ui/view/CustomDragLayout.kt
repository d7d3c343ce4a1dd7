/*
 * Lets the user drag this layout inside its parent and, after a real drag, bounce it to the nearer
 * side edge. A down event resets the drag flag and snapshots the parent's size and window top.
 * Move events shift x and y within margins, and up picks the side to snap to. Gestures that never
 * pass the drag threshold go to the normal FrameLayout handling.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import kotlin.math.sqrt

class CustomDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var mLastRawX = 0f
    private var mLastRawY = 0f
    private var isDrug = false
    private var customIsDrag = true
    private var customIsAttach = true
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0
    private var mRootTopY = 0
    var topMargin: Int = 0//外层容器裁剪区域的上边界
    var bottomMargin: Int = 0//外层容器裁剪区域的下边界

    /**
     * Always reports the event as handled, so this view keeps receiving the move and up events of
     * each gesture that reaches it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && customIsDrag) {
            val rawX = event.rawX
            val rawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDrug = false
                    mLastRawX = rawX
                    mLastRawY = rawY
                    (parent as? ViewGroup)?.apply {
                        val location = IntArray(2)
                        getLocationInWindow(location)
                        mRootMeasuredHeight = measuredHeight
                        mRootMeasuredWidth = measuredWidth
                        mRootTopY = location[1]
                    }
                }
                MotionEvent.ACTION_MOVE -> {//拖动
                    // Moves are ignored while the pointer is outside the parent's snapshot box: x
                    // from 0 to its width, and y from its window top to that top plus its height.
                    if (rawX in 0f..mRootMeasuredWidth.toFloat() && rawY in mRootTopY.toFloat()..(mRootMeasuredHeight + mRootTopY).toFloat()) {
                        val dx = rawX - mLastRawX
                        val dy = rawY - mLastRawY
                        if (!isDrug) {
                            // Once set, the flag stays true until the next down. A step of 1 px
                            // each way gives about 1.41, which is not a drag; steps of 3 and 4
                            // give 5, which is.
                            isDrug = sqrt((dx * dx + dy * dy).toDouble()) >= 2
                        }
                        var myX = x + dx//当前x坐标
                        var myY = y + dy//当前y坐标
                        val rightLimitX = mRootMeasuredWidth - width//右侧x约束
                        val rightLimitY = mRootMeasuredHeight - height//底部y约束

                        // Keeps a 10 px gap at both sides: with a 1080 px parent and a 200 px
                        // view, x stays within 10..870.
                        if (myX < 10) {
                            myX = 10f
                        } else if (myX > rightLimitX - 10) {
                            myX = rightLimitX - 10f
                        }
                        // Y坐标只能在目标区域内移动
                        if (myY < topMargin) {
                            myY = topMargin.toFloat()
                        } else if (myY > rightLimitY - bottomMargin) {
                            myY = rightLimitY - bottomMargin.toFloat()
                        }

                        x = myX
                        y = myY
                        mLastRawX = rawX
                        mLastRawY = rawY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // The snap side comes from the last pointer x seen in a move. In a 1080 px
                    // parent, 540 or less goes left to x = 10; more goes right to 1080 − width −
                    // 10.
                    if (customIsAttach && isDrug){
                        //贴靠
                        if (mLastRawX <= mRootMeasuredWidth / 2){//左贴靠
                            animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500)
                                .x(10f)
                                .start()
                        }else{ //右贴靠
                            animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500)
                                .x(mRootMeasuredWidth - width - 10f)
                                .start()
                        }
                    }
                }
            }
        }
        // Undragged gestures fall through to FrameLayout handling, so click handling can still
        // run; a drag returns true and consumes the event.
        return if (!isDrug) super.onTouchEvent(event) else isDrug
    }


}
