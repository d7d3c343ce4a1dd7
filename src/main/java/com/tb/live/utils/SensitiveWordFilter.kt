/*
 * Masks every occurrence of the given words with one replacement character per matched character,
 * so the text keeps its length. The optional callback receives the matched words, the source, the
 * result and whether anything matched.
 */
package com.tb.live.utils

import java.util.regex.Pattern

object SensitiveWordFilter {

    /**
     * 使用正则表达式替换敏感词
     * @param text 原始文本
     * @param sensitiveWords 敏感词列表
     * @param replacement 替换字符，默认为'*'
     * @return 替换后的文本
     */
    fun replaceSensitiveWordsWithRegex(
        text: String,
        sensitiveWords: List<String>,
        replacement: Char = '*',
        result: ((words: String, srcText: String, dstText: String, found: Boolean) -> Unit)? = null,
    ): String {
        if (text.isEmpty() || sensitiveWords.isEmpty()) {
            result?.invoke("", text, text, false)
            return text
        }
        // Empty words are dropped, and sorting longest first makes the alternation prefer longer
        // words: with ["ab","abc"], "abcd" becomes "***d", not "**cd".
        val escapedWords = sensitiveWords
            .filter { it.isNotEmpty() }
            .sortedByDescending { it.length }
            .map { Pattern.quote(it) }

        if (escapedWords.isEmpty()) {
            result?.invoke("", text, text, false)
            return text
        }

        // 构建正则表达式：word1|word2|word3
        val regex = escapedWords.joinToString("|").toRegex()
        // A set, so each distinct word is reported once, in no fixed order.
        val matched = hashSetOf<String>()
        val replaced = regex.replace(text) { matchResult ->
            matched.add(matchResult.value)
            replacement.toString().repeat(matchResult.value.length)
        }
        result?.invoke(matched.joinToString("|"), text, replaced, matched.isNotEmpty())
        return replaced
    }
}
