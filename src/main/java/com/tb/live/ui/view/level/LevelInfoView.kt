/*
 * Shows a user's level data: current level, chat price, earned money, distance to the next level,
 * weekly progress, an optional boost notice and a list of tips. Each update method sets only its
 * own part of the layout, so callers may push values in any order. Money values pass through
 * AppUtils.convertAmount before display.
 */
package com.tb.live.ui.view.level

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.bean.WeekData
import com.tb.live.databinding.ViewLevelInfoBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.utils.profile.LevelTipsItemHelper
import app.ui.levelincome.LevelTipsAdapter
import app.ui.levelincome.LevelTipsDiffCallback
import java.text.NumberFormat
import java.util.Locale

class LevelInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewLevelInfoBinding = ViewLevelInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter by lazy { LevelTipsAdapter(LevelTipsDiffCallback()) }

    init {
        binding.tipRv.adapter = adapter
    }

    /**
     * True after refreshBoost was last called with a multiplier above 1.
     */
    fun boostShowing() = binding.layoutBoost.root.isVisible

    fun refreshBoost(duration: String, mul: Float) {
        // A multiplier of 1 or less means no boost, e.g. 1.0 hides the notice and 1.5 shows it
        // with HTML-formatted text.
        if (mul <= 1f) {
            binding.layoutBoost.root.setVisibleOrGone(false)
        } else {
            binding.layoutBoost.root.setVisibleOrGone(true)
            binding.layoutBoost.tvBoost.text =
                HtmlCompat.fromHtml(AppUtils.formatBoostWarning(context, duration, mul), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun updateChatPrice(price: Int) {
        binding.apply {
            chatPrice.setText(AppUtils.convertAmount(price).toString())
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateEarnedMoney(num: Int) {
        binding.apply {
            // Appends a trailing space after the converted amount.
            val newMoney = "${AppUtils.convertAmount(num)} "
            earnedMoneyTV.setText(newMoney)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLevel(level: Int) {
        binding.apply {
            // Locale.US grouping makes level 1200 show as "1,200" whatever the device locale is.
            val format1 = NumberFormat.getIntegerInstance(Locale.US).format(level)
            yourLevel.setText("${context.getString(R.string.profile_level_value_format, context.getString(R.string.profile_block_entrance_lv), format1)} ")
        }
    }

    fun updateNextLevel(nextLevel: Int, maxLevel: Int) {
        binding.nextLevelTV.setText(String.format(Locale.US, context.getString(R.string.distance_to_lv), nextLevel.toString()))
        // The text is always set, but the layout shows only while nextLevel ≤ maxLevel, e.g.
        // nextLevel 11 with maxLevel 10 hides it.
        binding.nextLevelLayout.isVisible = nextLevel <= maxLevel
    }

    fun updateNextLevelMoney(num: Int) {
        binding.nextLevelMoneyTV.setText(AppUtils.convertAmount(num).toString())
    }

    fun updateProgress(weekData: WeekData) {
        binding.weekDataView.updateProgress(weekData.weeklyIncome, weekData.levelPartition)
    }

    fun updateTips() {
        // Each call builds a new helper and submits its list, and the diff callback updates only
        // the rows that changed.
        adapter.submitList(LevelTipsItemHelper().obtainRvTipsData())
    }
}
