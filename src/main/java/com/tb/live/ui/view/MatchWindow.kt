/*
 * Shows a small floating panel as an application panel window through an activity's WindowManager.
 * The panel holds an animation and duration and count text. show adds the panel and registers a
 * lifecycle listener. That listener removes the panel on pause and re-adds it 300 ms after resume
 * into whichever activity resumed. dismiss sets cancelShow, unregisters the listener and removes
 * the panel. isAddToWindow keeps add and remove from running twice. A touch listener moves the
 * window while dragging and snaps its x on release. Tapping matchMax emits 5 on CallFlowHolder's
 * flow from the application scope.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.tb.live.LiveApplication
import com.tb.live.databinding.FloatingMatchWindowBinding
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.valueOrDefault
import com.tb.live.utils.ActivityManager
import app.error.ErrorReporter
import appcontext.AppContextHolder
import livebus.CallFlowHolder
import kotlin.math.absoluteValue

/**
 * 废弃了， 已经在mainActivity用了自定义的CustomDragLayout
 */
@Deprecated("废弃了， 已经在mainActivity用了自定义的CustomDragLayout")
@SuppressLint("ClickableViewAccessibility")
class MatchWindow(private val activity: Activity, private val closeCallback: () -> Unit) {

    /**
     * Inflated with no parent, because the root is handed straight to the WindowManager.
     */
    private val binding = FloatingMatchWindowBinding.inflate(LayoutInflater.from(activity))

    //是否添加到窗口
    private var isAddToWindow = false
    /**
     * Kept from the last add so that removal goes to the same manager the view was added to.
     */
    private var windowManager: WindowManager? = null

    /**
     * Checked both before posting and inside the delayed callback, so a dismiss during the 300 ms
     * wait stops the re-add.
     */
    @Volatile
    internal var cancelShow = false

    init {
        binding.matchMax.setSafeClick {
            LiveApplication.appScope.safeLaunchInScope {
                CallFlowHolder.getFlow().emit(5)
            }
        }
    }

    private val activityListener = object : ActivityManager.ActivityEventListener {
        override fun onEvent(activity: Activity, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    removeFromWindow()
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (cancelShow) {
                        return
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        { if (!cancelShow) addToWindow(activity) }, 300
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Each add takes the given activity's manager and builds a fresh touch listener bound to the
     * new layout params.
     */
    internal fun addToWindow(activity: Activity) {
        if (isAddToWindow) return
        windowManager = activity.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val layoutParams: WindowManager.LayoutParams = createParams()
        binding.root.setOnTouchListener(FloatingOnTouchListener(layoutParams, windowManager))
        windowManager?.addView(binding.root, layoutParams)
        isAddToWindow = true
    }

    private fun createParams(): WindowManager.LayoutParams {
        binding.matchMax.layoutParams = (binding.matchMax.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The button is a third of the 102dp panel width. At density 3 that is 306px, so the
            // button is 102px square with a 68px end margin.
            width = 102.intDpToPx / 3
            height = 102.intDpToPx / 3
            marginEnd = (102.intDpToPx / 4.5).toInt()
        }
        // The panel is 102 by 114 dp. FLAG_NOT_FOCUSABLE keeps key focus with the activity
        // underneath.
        val layoutParams = WindowManager.LayoutParams(
            102.intDpToPx,
            114.intDpToPx,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM

        // With BOTTOM gravity, y is the distance from the bottom edge: 60dp plus the activity's
        // bottom offset.
        layoutParams.y = 60.intDpToPx + AppContextHolder.getBottomOffset(activity).valueOrDefault()
        return layoutParams
    }


    internal fun removeFromWindow() {
        if (!isAddToWindow) return
        // If removal throws, the error is reported and isAddToWindow stays true, so a later call
        // tries again.
        runCatching {
            windowManager?.removeViewImmediate(binding.root)
            isAddToWindow = false
        }.onFailure {
            ErrorReporter.report(it)
        }
    }

    /**
     * cancelShow is set before anything else so that a pending resume callback will not add the
     * panel back.
     */
    fun dismiss() {
        cancelShow = true
        binding.apply {
            matchLottieView.cancelAnimation()
        }
        ActivityManager.removeActivityEventListener(activityListener)
        removeFromWindow()
    }

    fun show(activity: Activity) {
        addToWindow(activity)
        binding.apply {
            matchLottieView.playAnimation()
        }
        ActivityManager.addActivityEventListener(activityListener)
    }

    /**
     * Only text changes here; window position and visibility are untouched.
     */
    fun update(duration: String, count: Int) {
        binding.apply {
            this.matchDuration.text = duration
            matchCount.text = count.toString()
        }
    }

    /**
     * Inner so that it can read the outer activity and binding.
     */
    inner class FloatingOnTouchListener(
        private val layoutParams: WindowManager.LayoutParams, private val windowManager: WindowManager?
    ) : View.OnTouchListener {

        /**
         * The screen size is read once, when the listener is created.
         */
        private val screenWidth = activity.resources.displayMetrics.widthPixels
        private val screenHeight = activity.resources.displayMetrics.heightPixels

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // gravity is END|BOTTOM, so offsets are measured from the right and bottom edges
                    val x = screenWidth - event.rawX.toInt()
                    // For example, with a 1080px width, rawX 900 gives x 180, measured from the
                    // right edge.
                    val y = screenHeight - event.rawY.toInt()
                    layoutParams.x = x.absoluteValue
                    layoutParams.y = y.absoluteValue
                    windowManager?.updateViewLayout(v, layoutParams)
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    val x = layoutParams.x
                    // The panel's centre is compared with half the screen. With x 200 and width
                    // 306, the centre is 353, below 540, so x becomes 0. Otherwise x becomes 1080
                    // − 306 = 774.
                    val measureX = x + binding.root.width / 2
                    //左右靠边
                    if (measureX < screenWidth / 2) {
                        //左
                        layoutParams.x = 0
                    } else {
                        //右
                        layoutParams.x = screenWidth - binding.root.width
                    }
                    windowManager?.updateViewLayout(v, layoutParams)
                    return true
                }
            }
            // Other actions, including down, are not consumed and reach the view's own touch
            // handling.
            return false
        }

    }

}
