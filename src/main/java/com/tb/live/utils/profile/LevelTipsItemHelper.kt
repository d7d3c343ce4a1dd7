/*
 * Builds the four tip rows for a level screen's list, each pairing a drawable with a text in which
 * one phrase is colored common_E853B1. obtainRvTipsData calls getInstantUpgradeString once per row
 * in a fixed order, and that helper reads both strings through ActivityManager.currentActivity, so
 * with no current activity it works on empty strings.
 */
package com.tb.live.utils.profile

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import appcontext.AppContextHolder
import com.tb.live.R
import com.tb.live.bean.level.LevelTipsItem
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.utils.ActivityManager
import java.util.Locale

class LevelTipsItemHelper {

    // Builds a tip text and highlights the part given by startTxtId
    private fun getInstantUpgradeString(@StringRes txtId: Int, @StringRes startTxtId: Int): SpannableString {
        var txtContent = ActivityManager.currentActivity?.getString(txtId) ?: ""
        // Only the manual-adjust tip is formatted, with CoinsRatioRepo.changePriceMinLevel as its
        // argument; Locale.US keeps the number in ASCII digits.
        if(txtId == R.string.level_rv_tips_manually_adjust && txtContent.isNotEmpty()){
            txtContent = String.format(Locale.US, txtContent, CoinsRatioRepo.changePriceMinLevel)
        }
        val downStr = ActivityManager.currentActivity?.getString(startTxtId) ?: ""
        // Only the first occurrence is highlighted: for "Tap Instant upgrade now" and the phrase
        // "Instant upgrade", the span covers indices 4 to 19.
        val startIndex = txtContent.indexOf(downStr)
        val spannableTxt = SpannableString(txtContent)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase from taking
        // the color.
        spannableTxt.setSpan(ForegroundColorSpan(AppContextHolder.getContext().getColor( R.color.common_E853B1)),  startIndex, startIndex + downStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableTxt
    }

    /**
     * A new list is built on each call, and the order of the adds is the order of the rows:
     * instant upgrade, call price, manual adjust, calls and gifts.
     */
    fun obtainRvTipsData(): List<LevelTipsItem>{
        val levelTipsList = arrayListOf<LevelTipsItem>()

        val instantUpgradeTips = LevelTipsItem(R.drawable.ic_level_instant_upgrade_tip, getInstantUpgradeString(R.string.level_rv_tips_instant_upgrade, R.string.instant_upgrade))
        levelTipsList.add(instantUpgradeTips)

        val priceTips = LevelTipsItem(R.drawable.ic_level_call_price_tip, getInstantUpgradeString(R.string.level_rv_tips_call_price, R.string.call_price))
        levelTipsList.add(priceTips)

        val manuallyTips = LevelTipsItem(R.drawable.ic_level_manually_adjust_tip, getInstantUpgradeString(R.string.level_rv_tips_manually_adjust, R.string.manually_adjust))
        levelTipsList.add(manuallyTips)

        val callGiftTips = LevelTipsItem(R.drawable.ic_level_calls_gifts_tip, getInstantUpgradeString(R.string.level_rv_tips_calls_gifts, R.string.calls_gifts))
        levelTipsList.add(callGiftTips)

        return levelTipsList
    }

}
