/*
 * Builds the profile screen's display strings from a ProfileUiState's account: a country label
 * with a flag emoji, a formatted id, and a nickname. The nickname is either pending review content
 * or a copy masked with sensitive-word regexes. The country list is read lazily, once. The
 * nickname result goes back through a ClickCallback as a pair of text and status instead of a
 * return value.
 */
package com.tb.live.utils.profile

import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.CountryBean
import com.tb.live.ext.SensitiveType
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.viewmodel.AccountState2
import functions.ClickCallback

class ProfileUserInfoHelper(val state: AccountState2) {

    val account = state.account

    /**
     * Takes the flow's current value on first access, so later updates to the flow are not seen by
     * this instance.
     */
    private val countryList: List<CountryBean> by lazy {
        LocalCountryRepository.countryListFlow.value
    }

    fun getCountryText(): String {
        // Looks up the flag by ipCountry against each entry's locale but shows userCountry as
        // text; with no match the fixed fallback emoji is used.
        val emoji = countryList.find { it.locale == account.ipCountry }?.emoji ?: "\uD83C\uDF0F"
        return "$emoji ${account.userCountry}"
    }

    fun getIdText(): String {
        return String.format(LiveApplication.appInstance.getString(R.string.id), account.uid)
    }


    fun getNameAndStatus(callback: ClickCallback) {
        // A missing nameStatus or nickename gives status 1, which leads to the masking branch.
        val status = state.nameStatus?.nickename?.status ?: 1
        val content = state.nameStatus?.nickename?.content
        // A status other than 1 with non-empty content passes that content and status through
        // unchanged, with no word check.
        if (status != 1 && !content.isNullOrEmpty()) {
            callback.invoke(Pair(content, status))
        } else {
            val type = SensitiveType.NickName
            val nickName = account.nickname
            val benWords = mutableListOf<String>()
            var afterNick = nickName
            val sensitiveConfigs = SensitiveWordRepo.sensitiveWords

            // Only configs whose model text contains the nickname type's key, ignoring case,
            // apply.
            val configsList = sensitiveConfigs.filter {
                it.model.contains(type.pair.second, ignoreCase = true)
            }
            val pair = if (configsList.isEmpty()) {
                // Ids of the matched sensitive-word configs
                val word = benWords.joinToString(";")
                Pair(afterNick, 1)
            } else {
                configsList.forEach { config ->
                    val pattern = Regex(config.wordRegular, RegexOption.IGNORE_CASE)
                    // findAll is lazy, so count() and the replacement loop each run the regex
                    // again over the original nickname.
                    val matches = pattern.findAll(nickName)
                    val matchcount = matches.count()
                    if (matchcount > 0) {
                        benWords.add(config.id.toString())
                        config.warningWord
                    }
                    // Replace every match with the config's replacement word
                    matches.forEachIndexed { _, matchResult ->
                        afterNick = afterNick.replace(matchResult.value, config.replaceWord)
                    }
                }
                // Ids of the matched sensitive-word configs
                val word = benWords.joinToString(";")
                // For example, a config matching "b" with replaceWord "**" turns "abc" into
                // "a**c"; the status stays 1.
                Pair(afterNick, 1)
            }
            callback.invoke(pair)

        }

    }

}
