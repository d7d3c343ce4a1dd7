/*
 * Builds a fixed list of four guide-dialog entries, each pairing a drawable with a string in which
 * one phrase is colored. getItems calls the four item builders in order, and each builder uses
 * getCommonText to load both strings through the global app context and color the second one
 * inside the first. Only the first entry adds a second drawable. No state is kept, so every
 * getItems call builds new spans.
 */
package com.tb.live.utils.guide

import appcontext.AppContextHolder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import com.tb.live.R
import com.tb.live.bean.guide.H5GuideDialogItem

class H5GuideDialogItemHelper() {

    /**
     * 公共的文本规格
     * @param textResId 文本内容
     * @param colorTextResId 高亮文案
     */
    private fun getCommonText(@StringRes textResId: Int, @StringRes colorTextResId: Int): SpannableString {

        val text = AppContextHolder.getContext().getString(textResId)
        val colorText = AppContextHolder.getContext().getString(colorTextResId)

        // indexOf finds only the first match and returns -1 when the phrase is absent, in which
        // case the text is returned uncolored; for example, text "Earn 10 now" with phrase "10"
        // gives start 5 and a span from 5 to 7.
        val start = text.indexOf(colorText)
        val spannableString = SpannableString(text)
        if (start >= 0) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span stays
            // uncolored.
            spannableString.setSpan(
                ForegroundColorSpan(AppContextHolder.getContext().getColor(R.color.common_E853B1)),
                start,
                start + colorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    private fun getItem1(): H5GuideDialogItem =
        H5GuideDialogItem(
            R.drawable.ic_dialog_h5_guide_item_1,
            getCommonText(R.string.dialog_h5_guide_item1_text, R.string.dialog_h5_guide_item1_color_text),
            R.drawable.ic_diamond_smallest
        )

    private fun getItem2(): H5GuideDialogItem =
        H5GuideDialogItem(
            R.drawable.ic_dialog_h5_guide_item_2,
            getCommonText(R.string.dialog_h5_guide_item2_text, R.string.dialog_h5_guide_item2_color_text)
        )

    private fun getItem3(): H5GuideDialogItem =
        H5GuideDialogItem(
            R.drawable.ic_dialog_h5_guide_item_3,
            getCommonText(R.string.dialog_h5_guide_item3_text, R.string.dialog_h5_guide_item3_color_text)
        )

    private fun getItem4(): H5GuideDialogItem =
        H5GuideDialogItem(
            R.drawable.ic_dialog_h5_guide_item_4,
            getCommonText(R.string.dialog_h5_guide_item4_text, R.string.dialog_h5_guide_item4_color_text)
        )


    fun getItems(): List<H5GuideDialogItem> {
        val items = mutableListOf<H5GuideDialogItem>()

        items.add(getItem1())
        items.add(getItem2())
        items.add(getItem3())
        items.add(getItem4())

        return items
    }

}
