/*
 * Shows a loading image that spins about its own centre while the view is attached to a window;
 * the layout is inflated straight into this FrameLayout.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.tb.live.databinding.ViewCommonLoadingViewBinding

class CommonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCommonLoadingViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * 旋转动画，360度顺时针每2秒无限循环
     */
    private val rotateAnimation by lazy {
        // The pivot is half the image's own width and height, so it turns in place rather than
        // around a corner.
        val rotateAnimation = RotateAnimation(0f,  360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.apply {
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            duration = 2000//2s动画时长
        }
        rotateAnimation
    }

    /**
     * The lazy creates the animation once; it restarts on every attach, so a reattached view spins
     * again.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.loadingImage.startAnimation(rotateAnimation)
    }

    /**
     * Clearing on detach stops the endless animation while the view is off the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.loadingImage.clearAnimation()
    }

    companion object {
        /** The loading spin (the rotateAnimation lazy): a clockwise turn every 2 s, forever. */
        fun createRotateAnimation() =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // Same settings as the lazy instance, but a new object on each call.
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
                duration = 2000
            }
    }
}
