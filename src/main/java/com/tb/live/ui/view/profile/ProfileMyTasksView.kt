/*
 * A profile tasks entry that shows a reward count and, while that count is positive, a bubble that
 * pulses when shown and again every ANIM_INTERVAL ms. updateNumber drives all of this: it stores
 * the value for the click extra, sets the text and shows or hides the bubble. The pulse loop runs
 * as a coroutine in the view's main-thread scope and is cancelled on hide or on detach.
 */
package com.tb.live.ui.view.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileMyTasksBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.SupervisorJob

class ProfileMyTasksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileMyTasksBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * The Main dispatcher keeps playAnim on the UI thread, and SupervisorJob stops one failed
     * child from cancelling the scope.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    private var autoSlideJob: Job? = null

    /**
     * Filled by updateNumber from applyCoinRatio(num) and sent to TaskActivity as
     * "sensor_available_key". It stays 0 until the first update.
     */
    private var availableNum: Int = 0

    init {

        binding.root.setSafeClick {
            context.startActivity(TaskActivity::class.java) {
                putExtra("sensor_available_key", availableNum)
            }
        }
    }

    companion object {

        /**
         * Milliseconds between pulses, so 10 seconds.
         */
        const val ANIM_INTERVAL = 10000L

        /** The view's own scope (the scope lazy), on the main thread. */
        @JvmStatic
        fun createScope() = CoroutineScope(Dispatchers.Main + SupervisorJob())

        /** The view's click: opens the task screen with the available-reward count. */
        @JvmStatic
        fun onTasksClick(context: Context, view: ProfileMyTasksView, v: View) =
            context.startActivity(TaskActivity::class.java) {
                putExtra("sensor_available_key", view.availableNum)
            }
    }

    private fun endTimer() {
        autoSlideJob?.cancel()
    }

    private fun hideBubble() {
        binding.bubble.visibility = View.GONE
        endTimer()
    }

    /**
     * Scales the bubble on both axes together over 800 ms through 0.8, 1.2, 0.9, 1.1 and 0.9,
     * ending at its normal size of 1.0.
     */
    private fun playAnim() {
        val scaleXAnimator = ObjectAnimator.ofFloat(
            binding.bubble, "scaleX",
            0.8f, 1.2f, 0.9f, 1.1f, 0.9f, 1.0f
        )

        val scaleYAnimator = ObjectAnimator.ofFloat(
            binding.bubble, "scaleY",
            0.8f, 1.2f, 0.9f, 1.1f, 0.9f, 1.0f
        )

        AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            duration = 800
        }.start()
    }

    private fun showBubble()
    {
        binding.bubble.visibility = View.VISIBLE
        playAnim()
        startTimer()
    }

    private fun startTimer() {
        // Cancelling first means repeated showBubble calls leave at most one loop running.
        autoSlideJob?.cancel()
        autoSlideJob = scope.safeLaunchInScope {

            while (true) {
                // delay is a cancellation point, so cancel stops the loop between pulses.
                delay(ANIM_INTERVAL)
                playAnim()
            }
        }
    }

    /**
     * A later updateNumber with a positive count starts the loop again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endTimer()
    }

    @SuppressLint("SetTextI18n")
    fun updateNumber(num: Int) {
        // The extra gets the converted value while the text shows the raw num, so num 5 displays
        // "+5".
        availableNum = applyCoinRatio(num)
        binding.num.text = "+$num"
        // A count of zero or below hides the number, the icon and the bubble, and stops the loop.
        val b = num > 0
        binding.num.visibility = if (b) View.VISIBLE else View.GONE
        binding.diamondIv.visibility = if (b) View.VISIBLE else View.GONE
        if (b) {
            showBubble()
        } else {
            hideBubble()
        }
    }
}
