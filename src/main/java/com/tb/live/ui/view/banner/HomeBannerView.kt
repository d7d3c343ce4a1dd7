/*
 * Shows a horizontally paged list of banners with one indicator dot per banner, and advances the
 * page every 3 seconds when there is more than one banner. updateData is the entry point: it hides
 * the view for an empty list, otherwise submits the list, resets to page 0, rebuilds the dots and
 * starts or stops the timer. curIndex is shared by the page-change callback and the timer loop, so
 * after a manual swipe the timer continues from the swiped page. The timer is cancelled when the
 * view is detached.
 */
package com.tb.live.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import banneradapter.BannerAdapter
import com.tb.live.R
import com.tb.live.databinding.ViewHomeBannnerBinding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.http.v2.model.BannerBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

class HomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHomeBannnerBinding =
        ViewHomeBannnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Clicks read clickCallBack at click time, so it can be assigned after construction.
     */
    private val adapter by lazy { BannerAdapter { clickCallBack?.invoke(it) } }
    private var curIndex = 0
    /**
     * Uses the Main dispatcher because the timer loop changes views directly.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    private var autoSlideJob: Job? = null

    var clickCallBack: ((BannerBean) -> Unit)? = null

    init {
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps curIndex in step with swipes so the next tick moves on from the page the
                // user chose.
                curIndex = position
                updateIndicator(position)
            }
        })
    }

    private fun endTimer() {
        autoSlideJob?.cancel()
    }

    /**
     * Builds one 4dp dot per item with a 3dp left margin, and marks the dot at curIndex as
     * enabled.
     */
    private fun initIndicator(size: Int, curIndex: Int) {
        binding.indicator.removeAllViews()
        for (index in 0 until size) {
            val view = View(context).apply {
                isEnabled = curIndex == index
                layoutParams = LinearLayout.LayoutParams(dpToPx(4f), dpToPx(4f))
                    .apply { setMargins(dpToPx(3f), 0, 0, 0) }
                setBackgroundResource(R.drawable.bg_profile_activity_banner_indicator)
            }
            binding.indicator.addView(view)
        }
    }

    private fun startTimer() {
        // Cancels any running loop first, so repeated updateData calls never leave two loops
        // paging at once.
        endTimer()
        // Auto-slide to the next banner every 3 seconds
        autoSlideJob = scope.safeLaunchInScope {
            while (true) {
                updateIndicator(curIndex)
                binding.viewPager.setCurrentItem(curIndex, true)
                delay(3000)
                // This wraps to the first page, e.g. with 3 items, 2 becomes (2 + 1) % 3 = 0.
                curIndex = (curIndex + 1) % adapter.itemCount
            }
        }
    }

    private fun updateIndicator(curIndex: Int) {
        binding.indicator.children.forEachIndexed { index, child ->
            child.isEnabled = curIndex == index
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loop restarts only on the next updateData call, not on reattach.
        endTimer()
    }

    fun updateData(data: List<BannerBean>) {
        setVisibleOrGone(binding.root, data.isNotEmpty())
        // Returns before submitting, so an empty list leaves the adapter's previous items in
        // place.
        if (data.isEmpty()) return
        adapter.submitList(data)
        curIndex = 0
        binding.viewPager.currentItem = 0
        initIndicator(data.size, curIndex)
        setVisibleOrGone(binding.indicator, data.size > 1)
        // A single banner gets no dots and no timer.
        if (data.size > 1) {
            startTimer()
        } else {
            endTimer()
        }
    }

    companion object {
        /** The view's own scope (the scope lazy): main thread, one failing timer does not cancel it. */
        @JvmStatic
        fun getSharedScope() = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
}
