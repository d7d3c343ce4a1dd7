/*
 * Builds the lazily created pieces of ModifyBasicFragment by kind: 0 forwards to onAvatarClick, 1
 * makes the language adapter and anything else makes the preset-tag adapter.
 */
package com.tb.live.ui.fragment

import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.repo.LazyListHolder

class FilterAdapterFactory(
    private val owner: ModifyBasicFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.onAvatarClick()
        // The factory's kind 1 pairs with toggle kind 1 (languages), while the factory's default
        // pairs with toggle kind 0 (tags).
        1 -> LanguageTagAdapter(
            LazyListHolder.lazyList,
            CheckToggleAction(owner, 1)
        )

        else -> TagListAdapter(owner.presetTags as ArrayList<Any>, CheckToggleAction(owner, 0))
    }
}
