/*
 * Lets a SwipeLayout be dragged sideways through ViewDragHelper. Only the views in q, r and s are
 * captured, and only while swipeEnable is set. The view in q is bounded by the width of the view
 * in n, and dragging r or s shifts q instead. Position changes become a fraction passed to b, and
 * release picks d(true) or a(true).
 */
package swipe

import android.view.View

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import com.aitsuki.swipe.SwipeLayout

import util.crop

class SwipeDragCallback(private val swipeLayout:SwipeLayout): ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return swipeLayout.swipeEnable && (child == swipeLayout.q
                || child == swipeLayout.r
                || child == swipeLayout.s)
    }
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val surfaceView = swipeLayout.q
        if (surfaceView != null) {
            val bottomView = swipeLayout.n
            if(bottomView == null){
                return child.left
            }
            return if (child == surfaceView) {
                val padding:Int
                if(bottomView == swipeLayout.r){
                    // With paddingLeft 16 and a 200-wide bottom view, crop gets 16 and 216 when n
                    // is r and -184 and 16 otherwise, so the surface slides to one side only.
                    padding = left.crop(swipeLayout.paddingLeft, swipeLayout.paddingLeft + bottomView.width)
                }else{
                    padding = left.crop(swipeLayout.paddingLeft - bottomView.width, swipeLayout.paddingLeft)
                }
                padding
            } else {
                // A dragged side view stays put: the surface is shifted by dx within the same
                // range, and child.left is returned.
                if (child == swipeLayout.r) {
                    val delta = surfaceView.left + dx
                    ViewCompat.offsetLeftAndRight(surfaceView, delta.crop(swipeLayout.paddingLeft, swipeLayout.paddingLeft+child.width) - surfaceView.left)
                } else if (child == swipeLayout.s) {
                    val delta = surfaceView.left + dx
                    ViewCompat.offsetLeftAndRight(surfaceView, delta.crop(swipeLayout.paddingLeft-child.width, swipeLayout.paddingLeft) - surfaceView.left)
                }
                return child.left
            }
        }
        return child.left
    }
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int { return child.top }
    override fun onViewDragStateChanged(state: Int) { swipeLayout.e(state) }
    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        val surfaceView = swipeLayout.q
        if (surfaceView != null) {
            val bottomView = swipeLayout.n
            if(bottomView == null){
                return
            }
            val distance: Float
            if(bottomView == swipeLayout.r){
                // Example: paddingLeft 16, width 200 and surface left 116 give (116 - 16) / 200 =
                // 0.5.
                distance = (surfaceView.left - swipeLayout.paddingLeft).toFloat() / bottomView.width
                swipeLayout.t.a(bottomView, swipeLayout.paddingLeft, surfaceView.left)
            }else{
                // Mirrored case: a 400-wide layout with no right padding and surface right 300
                // gives (400 - 0 - 300) / 200 = 0.5.
                distance = (swipeLayout.right - swipeLayout.left - swipeLayout.paddingRight - surfaceView.right).toFloat() / bottomView.width
                swipeLayout.t.a(bottomView, surfaceView.right, swipeLayout.right - swipeLayout.left - swipeLayout.paddingRight)
            }
            // b is called only when the fraction differs from o, so an unchanged fraction is not
            // reported again.
            if (swipeLayout.o != distance) {
                swipeLayout.b(distance)
            }
        }
    }

    // 当view被释放的时候，是否显示子layout
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val bottomView = swipeLayout.n ?: return
        if(bottomView == swipeLayout.r){
            // A fling faster than g to the right calls d(true) and one to the left calls a(true);
            // slower releases fall back to onScreen, where exactly 0.5 goes to a(true).
            if (xvel > swipeLayout.g) {
                swipeLayout.d(true)
            } else if (xvel < -swipeLayout.g) {
                swipeLayout.a(true)
            } else {
                if(swipeLayout.onScreen > 0.5){
                    swipeLayout.d(true)
                }else{
                    swipeLayout.a(true)
                }
            }
        }else{
            // Velocity signs are reversed for the other bottom view.
            if (xvel < -swipeLayout.g) {
                swipeLayout.d(true)
            } else if (xvel > swipeLayout.g) {
                swipeLayout.a(true)
            } else {
                if(swipeLayout.onScreen > 0.5){
                    swipeLayout.d(true)
                }else{
                    swipeLayout.a(true)
                }
            }
        }
    }
}
