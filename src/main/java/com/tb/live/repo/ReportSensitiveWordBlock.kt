/*
 * Sends one sensitive-word report, made of the uid, the word and the ban value, through
 * chatConfigApi.
 */
package com.tb.live.repo

import com.tb.live.bean.SensitiveUpload

internal class ReportSensitiveWordBlock(private val uid: Int, private val word: String, private val ban: String) {
    suspend operator fun invoke() = chatConfigApi().uploadSensitiveWord(SensitiveUpload(uid, word, ban))
}
