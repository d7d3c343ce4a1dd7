/*
 * Shows a paged banner carousel with a row of dot indicators, and an auto-advancing timer when
 * there is more than one banner. updateData resets the pager, rebuilds the dots and starts or
 * stops the timer. The page-change callback and the timer both write curIndex, so a manual swipe
 * moves the point the timer continues from. Tapping a banner opens its URL in a web view, and
 * detaching from the window cancels the timer.
 */
package com.tb.live.ui.view.profile

import com.tb.live.ui.activity.ActivityNavigator
import functions.UnaryFunction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.profile.BannerAdapter
import app.profile.BannerDiffCallback
import com.tb.live.R
import com.tb.live.databinding.ViewProfileActivityBannnerBinding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.safeLaunch
import com.tb.live.http.v2.model.BannerApiModel
import com.tb.live.ui.activity.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

class ProfileActivityBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProfileActivityBannnerBinding =
        ViewProfileActivityBannnerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created the first time the timer starts. The SupervisorJob keeps the scope usable after a
     * timer job is cancelled, so startTimer can launch again.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    private val adapter: BannerAdapter = BannerAdapter(BannerDiffCallback()).apply {
        // The adapter passes the clicked item as Any?, and it is cast here to BannerApiModel, so
        // an item of any other type would throw.
        clickCallback = object : UnaryFunction { override fun invoke(p1: Any?): Any? = onItemClick(p1 as BannerApiModel) }
    }
    private var curIndex: Int = 0

    private var autoSlideJob: Job? = null

    init {
        binding.viewPager.apply {
            adapter = this@ProfileActivityBannerView.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    curIndex = position
                    updateIndicator(curIndex)
                }
            })
        }
    }

    /**
     * Rebuilds one 8dp dot per banner with 5dp side margins. The enabled dot marks the selection,
     * and updateIndicator later moves it without recreating the views.
     */
    private fun initIndicator(size: Int, selectIndex: Int) {
        binding.indicator.removeAllViews()

        repeat(size) {
            val imageView = View(context).apply {
                isEnabled = selectIndex == it
                layoutParams = LinearLayout.LayoutParams(dpToPx(8f), dpToPx(8f)).apply {
                    setMargins(dpToPx(5f), 0, dpToPx(5f), 0)
                }
                setBackgroundResource(R.drawable.bg_profile_activity_banner_indicator)
            }
            binding.indicator.addView(imageView)
        }
    }

    private fun updateIndicator(index: Int) {
        binding.indicator.children.forEachIndexed { i, view ->
            view.isEnabled = index == i
        }
    }


    fun updateData(data: List<BannerApiModel>) {
        if (data.isEmpty()) {
            binding.root.visibility = GONE
            return
        }
        binding.root.visibility = VISIBLE
        adapter.submitList(data)

        // Resets to the first page before building the dots so the indicator and the pager start
        // in step.
        curIndex = 0
        binding.viewPager.currentItem = 0
        initIndicator(data.size, curIndex)

        // A single banner gets no dots and no auto-slide, and any running timer is cancelled.
        binding.indicator.visibility = if (data.size > 1) View.VISIBLE else View.GONE
        if (data.size > 1) {
            startTimer()
        } else {
            endTimer()
        }
    }

    private fun onItemClick(banner: BannerApiModel) {
        // Banners without a URL do nothing when tapped.
        banner.url?.let { ActivityNavigator.launchWebView(context, it) }
    }

    // Advances the banner to the next page every 3 seconds.
    private fun startTimer() {
        // Cancels any earlier job so repeated updateData calls never leave two timers running.
        autoSlideJob?.cancel()
        autoSlideJob = scope.safeLaunch {
            delay(3000)
            while (true) {
                // Wraps back to the first page: with 3 items, index 2 becomes (2+1)%3 = 0.
                curIndex = (curIndex + 1) % adapter.itemCount
                updateIndicator(curIndex)
                binding.viewPager.setCurrentItem(curIndex, true)
                delay(3000)
            }
        }
    }

    private fun endTimer() {
        autoSlideJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endTimer()
    }

    companion object {
        /** The view's own scope (the scope lazy): main thread, one failing timer does not cancel it. */
        @JvmStatic
        fun createScope() = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
}
