package com.tb.live.ui.fragment.friends

import com.tb.live.adapter.FollowedAdapter
import com.tb.live.ui.fragment.BaseViewBindingFragment

/**
 * Kind 0 requires a FollowedFragment and any other kind a FollowerFragment. A mismatch throws
 * ClassCastException. Callers cast the Any result.
 */
class AdapterProvider(val fragment: BaseViewBindingFragment<*>, val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when(kind) {
        0 -> {
            val base = fragment as FollowedFragment
            FollowedAdapter(
                alwaysHighlightAction = false,
                itemClick = FriendsClickHandler(base, 1),
                actionBlock = FriendsActionHandler(base, 0)
            )
        }
        else -> {
            val base = fragment as FollowerFragment
            // Unlike the kind 0 adapter, this one always highlights the action.
            FollowedAdapter(
                alwaysHighlightAction = true,
                itemClick = FollowerClickListener(base, 1),
                actionBlock = FriendsActionHandler(base, 1)
            )
        }
    }
}
