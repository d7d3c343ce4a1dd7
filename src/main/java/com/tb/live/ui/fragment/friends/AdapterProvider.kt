/*
 * Builds the list adapter for one of two friend-list screens, chosen by kind: 0 gives a
 * non-selectable adapter wired to a FollowedFragment, and any other value gives a selectable one
 * wired to a FollowerFragment.
 */
package com.tb.live.ui.fragment.friends

import com.tb.live.adapter.FollowedAdapter
import com.tb.live.ui.fragment.BaseFragmentV2

class AdapterProvider(val fragment: BaseFragmentV2<*>, val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when(kind) {
        0 -> {
            // The cast throws ClassCastException unless kind 0 comes with a FollowedFragment, or
            // any other kind with a FollowerFragment.
            val base = fragment as FollowedFragment
            FollowedAdapter(
                selectable = false,
                onItemClick = FriendsClickHandler(base, 1),
                onFollowChange = FriendsActionHandler(base, 0)
            )
        }
        else -> {
            val base = fragment as FollowerFragment
            FollowedAdapter(
                selectable = true,
                onItemClick = FollowerClickListener(base, 1),
                onFollowChange = FriendsActionHandler(base, 1)
            )
        }
    }
}
