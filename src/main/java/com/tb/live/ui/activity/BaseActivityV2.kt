package com.tb.live.ui.activity

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tb.live.databinding.DialogLoadingBinding

/**
 * Base activity that can lay a full-screen loading overlay over its window and passes low-memory
 * callbacks on to Glide's memory cache. The overlay binding and its spinning animation are created
 * lazily on first use and then reused each time the overlay is shown.
 */
abstract class BaseActivityV2 : AppCompatActivity() {

    val loadingBinding: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(layoutInflater).apply {
            // 拦截加载层下方的点击
            root.setOnClickListener { }
        }
    }

    private val loadingAnimation by lazy {
        // Pivots at the image's centre (0.5 of its own width and height) and turns 360 degrees
        // every 1000 ms at constant speed, repeating until the animation is cleared.
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
    }

    abstract fun initViews()

    /**
     * 设置页面数据
     */
    open fun initData() {

    }

    /**
     * 设置监听事件
     */
    open fun initClick() {

    }

    fun setLoadingVisible(visible: Boolean) {
        val root = window.decorView as ViewGroup
        if (visible) {
            // The early return makes repeated calls harmless, since adding a view that already has
            // a parent would throw.
            if (root.indexOfChild(loadingBinding.root) != -1) return
            root.addView(loadingBinding.root)
            loadingBinding.dialogLoadingImage.startAnimation(loadingAnimation)
        } else {
            if (root.indexOfChild(loadingBinding.root) == -1) return
            root.removeView(loadingBinding.root)
            loadingBinding.dialogLoadingImage.clearAnimation()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }

    open fun isConversation() = this is ConversationActivity

    open fun isApplyAnchorLoad() = this is ApplyAnchorLoadActivity

}
