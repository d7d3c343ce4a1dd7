/*
 * Builds a profile's tag chips: supported language codes first, then the account's own tags,
 * capped at ten, with a ">" marker appended when the list is not empty.
 */
package com.tb.live.utils.profile

import com.tb.live.db.model.Account
import com.tb.live.repo.LazyListHolder

class ProfileUserTagItemHelper(val account: Account) {
    fun getTags(): List<String> {
        var finalList = mutableListOf<String>()
        val languges = account.language
        // removeIf works on the account's own list, so unsupported codes are also removed from
        // account.language.
        if (languges != null) {
            // Drop languages that are not in the supported language list
            (languges as MutableList<String>).removeIf { choose ->
                LazyListHolder.lazyList
                    .none { it.code == choose }
            }
            finalList.addAll(languges)
        }
        val tags = account.tags
        if (tags != null) {
            finalList.addAll(tags)
        }
        // Empty input returns an empty list with no marker; 12 entries become the first 10 plus
        // ">", 11 items in all.
        if (finalList.isNotEmpty()) {
            val take = finalList.take(10)
            finalList = take.toMutableList()
            finalList.add(">")
        }
        return finalList
    }
}
