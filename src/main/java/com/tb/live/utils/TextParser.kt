/*
 * Prepares chat text for display. parser turns [text](url) links into their text, optionally with
 * a clickable span, then masks runs of five or more digits unless the sender is the current user
 * or "10000". A null input gives an empty string.
 */
package com.tb.live.utils

import appcontext.AppContextHolder
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.tb.live.LiveApplication
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextParser{
    private val linkPattern = Pattern.compile("\\[([^\\]]+)\\]\\(([^\\)]+)\\)")

    private fun parserLink(input: CharSequence, appendSpan:Boolean): CharSequence {
        val spannableBuilder = SpannableStringBuilder(input)

        val matcher: Matcher = linkPattern.matcher(spannableBuilder)

        // 遍历所有匹配项
        while (matcher.find()) {
            val text = matcher.group(1) ?: continue
            val url = matcher.group(2) ?: continue
            // 替换匹配到的内容
            spannableBuilder.replace(matcher.start(), matcher.end(), text)
            if (appendSpan){
                // 设置可点击的链接
                spannableBuilder.setSpan(
                    UrlClickableSpan(Uri.parse(url)),
                    matcher.start(),
                    matcher.start() + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 重新获取新的 matcher
            matcher.usePattern(linkPattern).also {
                // The builder shrinks after each replacement, so the matcher restarts from the
                // beginning on the edited text; e.g. "see [docs](u)" becomes "see docs" with the
                // span over 4..8.
                matcher.reset(spannableBuilder)
            }
        }
        return spannableBuilder
    }

    fun parser(text: CharSequence?, appendSpan:Boolean, sendUid:String): CharSequence {
        // 输入为空时返回空字符串
        if (text == null) {
            return ""
        }

        val spannableString = SpannableStringBuilder(text).let { span->
            return@let parserLink(span, appendSpan)
        }.let { spannPass->
            return@let parserConsecutiveDigits(spannPass, sendUid)
        }

        return spannableString
    }

    /** Replaces a matched run of digits with as many stars. */
    @JvmStatic
    fun replaceMatchWithStars(matchResult: MatchResult): CharSequence = "*".repeat(matchResult.value.length)

    fun parserConsecutiveDigits(input: CharSequence, sendUid:String = ""): CharSequence {
        // Any Throwable in the block, including one from checkInitialized, makes the whole result
        // an empty string.
        return try {
            AppContextHolder.checkInitialized()
            // Messages from the current user or from sender "10000" are returned unmasked.
            if (sendUid == LiveApplication.getCurrentUserId().toString() || sendUid == "10000"){
                return input
            }
            val builder = SpannableStringBuilder(input)
            "\\d{5,}".toRegex().findAll(input).forEach { matchResult ->
                val length = matchResult.value.length
                // Stars keep the length, so ranges found in input stay valid in builder: "call
                // 123456" becomes "call ******", while "1234" is left alone.
                builder.replace(matchResult.range.first, matchResult.range.last + 1, "*".repeat(length)) // 用 * 替换匹配的文本
            }
            return builder
        }catch (exception: Throwable){
            ""
        }

    }
}
