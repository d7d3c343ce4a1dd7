/*
 * Bottom-anchored, non-cancelable walkthrough. A ViewPager2 with swiping disabled shows three
 * caption pages and then a RealCallFragment that plays through a looping ExoPlayer. The next
 * button moves forward page by page, while the page callback tracks currentPage and refreshes four
 * indicators. On the last page, next runs callback and closes the dialog. dismiss stops and
 * releases the player and unregisters the page callback, so the player cannot be reused
 * afterwards.
 */
package com.tb.live.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.tb.live.R
import com.tb.live.databinding.DialogRealCallBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.RealCallFragment
import factory.loadFragment

class RealCallDialog(
    val activity: FragmentActivity,
    val callback: () -> Unit
) : BaseBindingDialog<DialogRealCallBinding>(activity, { DialogRealCallBinding.inflate(it) }) {

    // Lazy, so the player is first built in onCreate when it is handed to the fragment;
    // REPEAT_MODE_ALL loops playback.
    val player by lazy {
        ExoPlayer.Builder(activity)
            .build()
            .apply { repeatMode = Player.REPEAT_MODE_ALL }
    }

    // Created with the dialog and shown as the fourth page, with the arguments isPicture false and
    // resId caption_4.
    val fragment = RealCallFragment().apply {
        arguments = Bundle().apply {
            putBoolean("isPicture", false)
            putInt("resId", R.drawable.caption_4)
        }
    }
    // Index of the shown page, from 0 to 3. Only the page callback changes it; the next button
    // reads it but never assigns it.
    var currentPage = 0
    val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions above 0 are recorded; the starting value 0 already covers the
                // first page.
                if (position > 0) {
                    currentPage = position
                    updateIndicators()
                }
            }
        }

    override fun dismiss() {
        // The player is stopped and released on every close path: the back button, a tap on
        // parentRealCall, and finishing the last page.
        player.stop()
        player.release()
        super.dismiss()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // These resolve to the dialog's own methods. With both false, neither the back key nor
            // an outside touch closes the dialog, which leaves only the three close paths handled
            // in code.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setBackgroundDrawable(ColorDrawable())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        binding.back.text = context.getString(R.string.modify_photo_video_real_call_back)
        binding.back.setOnClickListener { dismiss() }
        // The fragment gets this same instance, so releasing it in dismiss also stops the
        // fragment's playback.
        fragment.player = player
        val fragments: List<Fragment> = listOf(
            loadFragment(R.drawable.caption_1),
            loadFragment(R.drawable.caption_2),
            loadFragment(R.drawable.caption_3),
            fragment,
        )
        binding.viewPager2.apply {
            // With swiping disabled, only nextBtn can change the page.
            isUserInputEnabled = false
            adapter = TabFragmentAdapter(fragments, activity, 1)
            registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.nextBtn.setOnClickListener {
            // There are 4 pages. On pages 0 to 2, next moves forward, and on page 3 it runs
            // callback and then dismisses.
            if (currentPage < fragments.size - 1) {
                binding.viewPager2.currentItem = currentPage + 1
                binding.viewPager2.currentItem = currentPage
            } else {
                callback()
                dismiss()
            }
        }
        binding.parentRealCall.setSafeClick {
            dismiss()
        }
        binding.viewPager2.setSafeClick {
            // 避免点击事件穿透
        }
        // With currentPage still 0, only indicator0 starts checked.
        updateIndicators()
    }

    // Exactly one of the four indicators is checked for pages 0 to 3. Adding a page means adding
    // an indicator here too.
    fun updateIndicators() {
        binding.indicator0.setChecked(currentPage == 0)
        binding.indicator1.setChecked(currentPage == 1)
        binding.indicator2.setChecked(currentPage == 2)
        binding.indicator3.setChecked(currentPage == 3)
    }
}
