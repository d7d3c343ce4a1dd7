/*
 * Filters text typed into an input field and rejects the whole insertion, with a toast, if any
 * char is an other-symbol, a non-spacing mark or a surrogate.
 */
package com.tb.live.utils

import android.text.InputFilter
import android.text.Spanned
import appcontext.AppContextHolder
import com.tb.live.ext.showToast

class EmojiFiler : InputFilter {
    /**
     * InputFilter接口中的唯一方法
     *
     * @param source
     * 被输入的文字
     * @param start
     * 开始位置
     * @param end
     * 结束位置
     * @param dest
     * 需要显示的文字
     * @param dstart
     * 开始位置
     * @param dend
     * 结束位置
     * @return 返回source表示保留源字符，""表示过滤掉此字符
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // Deletions arrive as empty source, and returning "" lets them through.
        if (source == null || source.isEmpty()) {
            return ""
        }
        for (i in start until end) {
            // Types are checked per UTF-16 char, so emoji outside the basic plane show up as
            // SURROGATE halves.
            val type = Character.getType(source[i]).toByte()
            Logger.getDefault().e("type ---> $type")
            if (type.toInt() == Character.OTHER_SYMBOL.toInt() ||
                type.toInt() == Character.NON_SPACING_MARK.toInt() ||
                type.toInt() == Character.SURROGATE.toInt()
            ) {
                // 代表表情
                Logger.getDefault().e("输入的是emoji或者是空格，直接返回")
                showToast(AppContextHolder.getContext(), "Emoticons and spaces are not supported!")
                // One bad char drops the whole batch: pasting "hi" followed by an emoji inserts
                // nothing.
                return ""
            }
        }
        return source
    }
}
