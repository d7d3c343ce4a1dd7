/*
 * Stand-in for com.aitsuki.swipe.SwipeLayout (aitsuki's SwipeRecyclerView, not served by a public
 * registry): a FrameLayout whose surface child slides aside to uncover a menu child laid out with
 * layout_gravity start or end. The dragging itself is swipe.SwipeDragCallback (part of the app);
 * the members it reads are named as it calls them: q surface, r start menu, s end menu, n the menu
 * being uncovered, o / onScreen the uncovered fraction, g the fling speed, t the menu clipper,
 * e drag state, b fraction change, d open, a close.
 */
package com.aitsuki.swipe

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import swipe.SwipeDragCallback

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Clips a menu to the part the surface has uncovered. */
    class MenuClipper {
        fun a(menu: View, left: Int, right: Int) {
            menu.clipBounds = Rect(left - menu.left, 0, right - menu.left, menu.height)
        }
    }

    var swipeEnable: Boolean = true
    var q: View? = null
    var r: View? = null
    var s: View? = null
    var n: View? = null
    var o: Float = 0f
    var onScreen: Float = 0f
        private set
    val g: Float = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
    val t = MenuClipper()

    private val dragHelper = ViewDragHelper.create(this, SwipeDragCallback(this))
    private var downX = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val gravity = Gravity.getAbsoluteGravity(
                (child.layoutParams as LayoutParams).gravity, layoutDirection
            ) and Gravity.HORIZONTAL_GRAVITY_MASK
            when (gravity) {
                Gravity.LEFT -> r = child
                Gravity.RIGHT -> s = child
                else -> q = child
            }
        }
        // The surface lies above the menus.
        q?.bringToFront()
    }

    /** The drag state changed; a settled closed layout forgets its menu. */
    fun e(state: Int) {
        if (state == ViewDragHelper.STATE_IDLE && onScreen == 0f) n = null
    }

    /** The uncovered fraction of n is now fraction. */
    fun b(fraction: Float) {
        o = fraction
        onScreen = fraction
    }

    /** Opens n (the end menu when none is chosen). */
    fun d(animate: Boolean) {
        val surface = q ?: return
        val menu = n ?: s ?: r ?: return
        n = menu
        val target = if (menu == r) paddingLeft + menu.width else paddingLeft - menu.width
        moveSurface(surface, target, animate)
    }

    /** Closes the open menu. */
    fun a(animate: Boolean) {
        val surface = q ?: return
        moveSurface(surface, paddingLeft, animate)
    }

    private fun moveSurface(surface: View, left: Int, animate: Boolean) {
        if (animate && dragHelper.smoothSlideViewTo(surface, left, surface.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            ViewCompat.offsetLeftAndRight(surface, left - surface.left)
            val menu = n ?: return
            val fraction = if (menu == r) (surface.left - paddingLeft).toFloat() / menu.width
            else (paddingLeft - surface.left).toFloat() / menu.width
            b(fraction)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        chooseMenu(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        chooseMenu(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    /** While closed, the swipe direction picks the menu: rightward uncovers r, leftward s. */
    private fun chooseMenu(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> if (onScreen == 0f) {
                n = if (ev.x > downX) r ?: n else s ?: n
            }
        }
    }
}
