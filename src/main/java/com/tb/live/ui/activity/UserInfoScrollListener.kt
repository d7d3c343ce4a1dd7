/*
 * Fades the profile header as the app bar collapses: the top avatar and the centered top name fade
 * in while the center info block fades out, in ten fixed alpha steps. The total scroll range is
 * read from the AppBarLayout on the first callback and cached in the shared Ref.IntRef, which must
 * start at -1 for that first read to happen. Every later callback splits 0..range into ten chunks
 * and picks the alpha step from the chunk that holds the absolute offset.
 */
package com.tb.live.ui.activity

import android.util.Log
import com.google.android.material.appbar.AppBarLayout
import com.tb.live.databinding.ActivityUserInfoBinding
import kotlin.jvm.internal.Ref

class UserInfoScrollListener(
    private val scrollRange: Ref.IntRef,
    private val activity: UserInfoActivity
) : AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Sentinel meaning the scroll range has not been measured yet; the IntRef handed in must
         * hold this value before the first callback.
         */
        private const val DEFAULT_VALUE = -1
    }

    /**
     * This is a callback method used to implement scrolling avatars and display avatars in the center.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val binding = activity.binding
        /**
         * AppBarLayout.getTotalScrollRange(): Retrieves the scrollable total height of the AppBarLayout.
         */
        if (this.scrollRange.element == DEFAULT_VALUE) {
            // Measured only once, so later changes to the app bar's height are not picked up; the
            // !! throws if the first call passes a null appBarLayout.
            this.scrollRange.element = appBarLayout!!.totalScrollRange
            Log.e("滚动", "scrollRange -> ${scrollRange.element}")
        }
        // A zero range, where nothing can collapse, skips every alpha update, which also keeps
        // chunked from being called with a chunk size of 0, which it rejects.
        if (this.scrollRange.element > 0) {
            // Splits 0..scrollRange into ten steps
            val mRanges =
                (0..this.scrollRange.element).chunked(Math.ceil(this.scrollRange.element / 10.0).toInt())
            // The offset is zero or negative while the bar collapses, so its absolute value is how
            // far it has collapsed; with a range of 95 the chunk size is ceil(9.5) = 10, giving
            // chunks 0..9 through 90..95, and an offset of -47 lands in mRanges[4].
            val positive = Math.abs(verticalOffset)
            val webpBinding = (binding as ActivityUserInfoBinding)
            // Branches are tried in order and each value sits in exactly one chunk; centerInfo
            // always gets one minus the avatar alpha, so the two crossfade.
            when {
                // 0% alpha
                mRanges[0].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0f
                    webpBinding.centerTopName.alpha = 0f
                    webpBinding.centerInfo.alpha = 1f
                }
                // 10% alpha
                mRanges[1].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.1f
                    webpBinding.centerTopName.alpha = 0.1f
                    webpBinding.centerInfo.alpha = 0.9f
                }
                // 20% alpha
                mRanges[2].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.2f
                    webpBinding.centerTopName.alpha = 0.2f
                    webpBinding.centerInfo.alpha = 0.8f
                }
                // 30% alpha
                mRanges[3].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.3f
                    webpBinding.centerTopName.alpha = 0.3f
                    webpBinding.centerInfo.alpha = 0.7f
                }
                // 40% alpha
                mRanges[4].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.4f
                    webpBinding.centerTopName.alpha = 0.4f
                    webpBinding.centerInfo.alpha = 0.6f
                }
                // 50% alpha
                mRanges[5].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.5f
                    webpBinding.centerTopName.alpha = 0.5f
                    webpBinding.centerInfo.alpha = 0.5f
                }
                // 60% alpha
                mRanges[6].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.6f
                    webpBinding.centerTopName.alpha = 0.6f
                    webpBinding.centerInfo.alpha = 0.4f
                }
                // 70% alpha
                mRanges[7].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.7f
                    webpBinding.centerTopName.alpha = 0.7f
                    webpBinding.centerInfo.alpha = 0.3f
                }
                // 80% alpha
                mRanges[8].contains(positive) -> {
                    webpBinding.topAvatar.alpha = 0.8f
                    webpBinding.centerTopName.alpha = 0.8f
                    webpBinding.centerInfo.alpha = 0.2f
                }
                // 100% alpha
                mRanges[9].contains(positive) || mRanges.getOrNull(10)?.contains(positive) == true -> {
                    // The last step jumps from 0.8 straight to full opacity, so the fully
                    // collapsed bar shows the avatar and name completely and hides the center
                    // info.
                    webpBinding.topAvatar.alpha = 1f
                    webpBinding.centerTopName.alpha = 1f
                    webpBinding.centerInfo.alpha = 0f
                }
            }
        }
    }
}
