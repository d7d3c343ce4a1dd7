package com.tb.live.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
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

    /** Window options a screen switches on; applied in onCreate before the content is set. */
    open fun isFullScreen() = false

    open fun isKeepScreenOn() = false

    /** Content is laid out behind a transparent status bar. */
    override fun isImmersive() = false

    open fun isTransparentStatus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isKeepScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (isImmersive() || isTransparentStatus() || isFullScreen()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        if (isFullScreen()) {
            WindowCompat.getInsetsController(window, window.decorView)
                .hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Lays the content edge to edge. With [transparentStatusBar] the content also runs under the
     * status bar (the screen offsets its own title bar), otherwise it is padded below it;
     * [statusBarDarkMode] gives the status bar dark icons.
     */
    fun setupWindowInsets(transparentStatusBar: Boolean, statusBarDarkMode: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = statusBarDarkMode
        val content = findViewById<View>(android.R.id.content)!!
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
            )
            content.updatePadding(
                left = bars.left, top = if (transparentStatusBar) 0 else bars.top,
                right = bars.right, bottom = bars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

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
