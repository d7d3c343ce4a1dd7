/*
 * Prepares the texts and icons for profile entry tiles from numbers cached in private fields. The
 * update methods only store values, and getBlockEntranceItems later reads those fields to build
 * new items. Callers must update before building, or the zero defaults appear. Each text is a
 * SpannableString colored from context resources, and coin amounts pass through
 * AppUtils.applyCoinRatio only at build time, so the stored fields keep the raw values.
 * getBlockEntranceItems returns the wallet item followed by the chat-price item.
 */
package com.tb.live.utils.profile

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.tb.live.R
import com.tb.live.bean.profile.ProfileBlockEntranceItem
import com.tb.live.ext.AppUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max

class ProfileBlockEntranceItemHelper(
    val context: Context
) {
    private var walletNum: Int = 0
    private var chatPrice: Int = 0
    private var level: Int = 0
    /**
     * A value of zero or below selects the default invite text instead of the percent text.
     */
    private var invitePercent: Int = 0

    /**
     * The ratio is applied before formatting, so the per-minute text shows the converted price,
     * colored as a whole by diamondText.
     */
    private fun getChatPriceItem(price: Int): ProfileBlockEntranceItem {
        return ProfileBlockEntranceItem(
            R.string.profile_block_entrance_chat_price,
            getChatPriceString(AppUtils.applyCoinRatio(price)),
            R.drawable.ic_diamond_smallest,
            R.drawable.bg_profile_block_entrance,
            R.drawable.ic_profile_block_entrance_chat_price
        )
    }

    private fun getChatPriceString(price: Int): SpannableString {
        val string = context.getString(R.string.profile_chat_price_per_minute, price)
        return diamondText(string)
    }

    private fun getCommonGrayColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(context.getColor(R.color.profile_common_gray_text))
    }

    private fun getCommonPinkColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(context.getColor(R.color.common_E853B1))
    }

    private fun getInviteItem(): ProfileBlockEntranceItem {
        return ProfileBlockEntranceItem(
            R.string.invite,
            getInviteString(),
            null,
            R.drawable.bg_profile_block_entrance_match,
            R.drawable.ic_profile_block_entrance_match
        )
    }

    private fun getInviteString(): SpannableString {
        // A positive percent is passed as the format argument; the resulting text is colored pink
        // from start to end.
        val text = if (invitePercent > 0) {
            context.getString(R.string.profile_invite_recharge_percent, invitePercent)
        } else {
            context.getString(R.string.profile_invite_recharge_default)
        }
        return SpannableString(text).apply {
            setSpan(getCommonPinkColorSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getLevelItem(level: Int): ProfileBlockEntranceItem {
        return ProfileBlockEntranceItem(
            R.string.common_level,
            getLevelString(level),
            null,
            R.drawable.bg_profile_block_entrance_level,
            R.drawable.ic_profile_block_entrance_level
        )
    }

    /**
     * The label is colored gray, and the number through the end of the text is pink and bold.
     */
    private fun getLevelString(level: Int): SpannableString {
        val string = context.getString(R.string.profile_block_entrance_lv)
        // The US integer format adds grouping, so 1234 becomes "1,234"; indexOf below searches for
        // this exact text.
        val levelNum = NumberFormat.getIntegerInstance(Locale.US).format(level)
        val tempString =
            context.getString(R.string.profile_level_value_format, string, levelNum)
        // If the formatted number is not found verbatim, it is assumed to end the text. For
        // example, a 10-char text with a 3-char number and a 2-char label starts at max(7, 2) = 7,
        // never before the label's end.
        val startIndex = tempString.indexOf(levelNum).run { if (this >= 0) this else max(tempString.length - levelNum.length, string.length) }
        // The end is always the text's end, so any text after the number is also pink and bold.
        val endIndex = tempString.length
        return SpannableString(tempString).apply {
            // The gray span covers the first string.length chars, which matches the label only
            // when the format places the label first.
            setSpan(getCommonGrayColorSpan(), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(getCommonPinkColorSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getMatchString(): SpannableString {
        val string = context.getString(R.string.profile_block_entrance_match_describe)
        val onlineString = context.getString(R.string.profile_block_entrance_match_describe_online)
        // The online phrase must occur in the description. The three spans then split the text
        // into the part before it, the phrase, and the part after it.
        val startIndex = string.indexOf(onlineString)
        val endIndex = startIndex + onlineString.length
        return SpannableString(string).apply {
            setSpan(getCommonGrayColorSpan(), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(getOnlinePinkColorSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(getCommonGrayColorSpan(), endIndex, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getOnlinePinkColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(context.getColor(R.color.profile_online_text))
    }

    private fun getWalletItem(num: Int): ProfileBlockEntranceItem {
        return ProfileBlockEntranceItem(
            R.string.profile_block_entrance_wallet,
            getWalletNumString(AppUtils.applyCoinRatio(num)),
            R.drawable.ic_diamond_smallest,
            R.drawable.bg_profile_block_entrance,
            R.drawable.ic_profile_block_entrance_wallet
        )
    }

    private fun getWalletNumString(num: Int): SpannableString {
        // Plain toString, with no grouping, unlike the level text.
        val numString = num.toString()
        return diamondText(numString)
    }

    /**
     * Shared by the wallet and chat-price texts; it colors the whole string pink.
     */
    private fun diamondText(string: String): SpannableString {
        return SpannableString(string).apply {
            setSpan(getCommonPinkColorSpan(), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * New items are built from the current fields on each call.
     */
    fun getBlockEntranceItems(): List<ProfileBlockEntranceItem> {
        return mutableListOf<ProfileBlockEntranceItem>().apply {
            add(getWalletItem(walletNum))
            add(getChatPriceItem(chatPrice))
        }
    }

    /**
     * Changes only the price; the wallet, level and invite values keep their earlier values.
     */
    fun updateChatPrice(chatPrice: Int) {
        this.chatPrice = chatPrice
    }

    /**
     * Does not touch invitePercent, which is set only by updateInvitePercent.
     */
    fun updateData(walletNum: Int, chatPrice: Int, level: Int) {
        this.walletNum = walletNum
        this.chatPrice = chatPrice
        this.level = level
    }

    fun updateInvitePercent(percent: Int) {
        this.invitePercent = percent
    }
}
