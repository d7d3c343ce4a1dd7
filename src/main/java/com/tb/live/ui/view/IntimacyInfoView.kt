/*
 * Shows the intimacy between the current user and a target user: two avatars, the current and next
 * level labels, and a progress bar whose filled end is placed by a guideline percent. The view
 * starts expanded. The toggle arrow flips the expanded flag, which swaps the progress section and
 * the heart images, and the rule text passes taps to onRuleClick. render can be called at any time
 * and leaves the expanded state as it is.
 */
package com.tb.live.ui.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tb.live.AccountContext
import com.tb.live.R
import com.tb.live.bean.IntimacyDetail
import com.tb.live.databinding.ViewIntimacyInfoBinding
import com.tb.live.ext.loadAvatar
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisible
import java.util.Locale

class IntimacyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewIntimacyInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The owner sets this handler; while it is null, tapping the rule does nothing.
     */
    var onRuleClick: (() -> Unit)? = null

    private var expanded: Boolean = false

    init {
        // Animates children as they appear and disappear when setExpanded changes their
        // visibility.
        layoutTransition = LayoutTransition()
        binding.tvRule.setSafeClick {
            onRuleClick?.invoke()
        }
        binding.ivToggle.setSafeClick {
            setExpanded(!expanded)
        }
        // The field defaults to false, so this call is what makes the first state expanded.
        setExpanded(true)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.clProgress.setVisible(expanded)
        binding.ivHeartsSimple.setVisible(!expanded)
        binding.ivHeartsProgress.setVisible(expanded)
        binding.ivToggle.setImageResource(
            if (expanded) R.drawable.ic_im_intimacy_arrow_up else R.drawable.ic_im_intimacy_arrow_down
        )
    }

    fun render(detail: IntimacyDetail, targetAvatar: String?) {
        // Negative totals and thresholds are clamped to 0.
        val total = detail.intimacyTotal.coerceAtLeast(0)
        val nextThreshold = detail.nextLevelThreshold.coerceAtLeast(0)
        // Progress is the total divided by the threshold, capped at 1. For example, 30 of 120
        // gives 0.25, and a threshold of 0 gives 0 without dividing.
        val progress = if (nextThreshold > 0) {
            (total.toFloat() / nextThreshold.toFloat()).coerceIn(0f, 1f)
        } else {
            0f
        }


        binding.ivTargetAvatar.loadAvatar(targetAvatar)
        binding.ivSelfAvatar.loadAvatar(AccountContext.instance?.account?.reviewAvatar)
        binding.tvLevelBadge.text = context.getString(R.string.intimacy_level_badge_format, detail.intimacyLevel)
        binding.tvCurrentLevel.text = context.getString(R.string.intimacy_level_format, detail.intimacyLevel)
        binding.tvNextLevel.text = context.getString(R.string.intimacy_level_format, detail.nextLevel)
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        binding.tvProgress.text = String.format(Locale.US, "%d/%d", total, nextThreshold)
        binding.guidelineProgress.setGuidelinePercent(progress)
        // At zero progress the filled bar is hidden instead of being drawn with zero width.
        binding.vProgressValue.setVisible(progress > 0f)
    }

}
