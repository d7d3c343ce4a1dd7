/*
 * Shows the profile header: user name with a review-status icon, user id, country and a top-star
 * badge. Tapping the name or the modify text opens the modify-info screen, and tapping the id
 * copies it to the clipboard and shows a toast. setTopStar stores a flag that drives the badge
 * background, the tip dialog mode on tap and checkShowAutoTopStar, so it should be called before
 * those run.
 */
package com.tb.live.ui.view.profile

import android.view.View
import com.tb.live.ui.activity.ActivityNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.ViewProfileUserInfoBinding
import com.tb.live.dialog.warn.TopStarTipDialog
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showResToast
import com.tb.live.ui.activity.ModifyInfoV2Activity
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.copy

class ProfileUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileUserInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Only the value 1 counts as top star. It stays 0 until setTopStar is called.
     */
    private var isTopStar = 0

    init {
        binding.userNameTv.setSafeClick {
            ActivityNavigator.launchModifyInfo(context)
        }
        binding.modifyTv.setSafeClick {
            ActivityNavigator.launchModifyInfo(context)
        }
        binding.userIdTv.setSafeClick {
            context.copy(binding.userIdTv.text.toString())
            context.showResToast(R.string.copy_id)
        }
        binding.llTopStar.setSafeClick {
            // The dialog is built on the current activity; when there is none, the tap does
            // nothing.
            val currentActivity = ActivityManager.currentActivity ?: return@setSafeClick Unit
            if (isTopStar.check()) {
                // Mode 1 is used for top stars and mode 0 for everyone else.
                TopStarTipDialog(currentActivity, 1).show()
            } else {
                TopStarTipDialog(currentActivity, 0).show()
            }
        }
    }

    private fun Int.check(): Boolean = this == 1

    fun setUserName(name: String) {
        binding.userNameTv.text = name
    }

    fun setUserNameStatus(status: Int) {
        // Status 1 hides the icon, 2 shows failed and 4 shows pending. Any other value, such as 0
        // or 3, shows the in-review icon.
        val iconResId = when (status) {
            1 -> null
            2 -> R.mipmap.icon_review_failed
            4 -> R.drawable.ic_review_pending
            else -> R.mipmap.icon_review_in
        }
        binding.userNameStatusIv.isVisible = iconResId != null
        // A hidden icon keeps its previous image, because nothing is set when the value is null.
        iconResId?.let { binding.userNameStatusIv.setImageResource(it) }
    }

    fun setUserId(id: String) {
        binding.userIdTv.text = id
    }

    fun setCountry(country: String) {
        binding.countryTv.text = country
    }

    fun setTopStar(isTopStar: Int) {
        this.isTopStar = isTopStar
        val topStar = isTopStar.check()
        binding.llTopStar.setBackgroundResource(
            if (topStar) {
                R.drawable.bg_top_star_me_theme
            } else {
                R.drawable.bg_top_star_me_normal
            }
        )
    }

    fun checkShowAutoTopStar() {
        try {
            // Shows the tip only for a top star whose preference flag is unset or 0. This method
            // never writes that flag.
            if (isTopStar.check() && LiveApplication.getPrefs().getInt("show_your_top_star_tip_2", 0) == 0) {
                val currentActivity = ActivityManager.currentActivity ?: return
                TopStarTipDialog(currentActivity, 1).show()
            }
        } catch (e: Throwable) {}
    }

    companion object {
        /** A tap on the user id: copies it and says so. */
        @JvmStatic
        fun onUserIdClick(view: ProfileUserInfoView, context: Context, v: View) {
            context.copy(view.binding.userIdTv.text.toString())
            context.showResToast(R.string.copy_id)
        }
    }
}
