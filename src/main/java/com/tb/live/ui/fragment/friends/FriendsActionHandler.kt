/*
 * Handles the adapter's follow-change callback, reading its three arguments as a Boolean flag, a
 * UserInfoBean and an Int position. With kind 0 it opens a private conversation with the user.
 * With any other kind the flag chooses between toggling follow state through the follower view
 * model and opening that conversation.
 */
package com.tb.live.ui.fragment.friends

import com.tb.live.bean.UserInfoBean
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.fragment.BaseFragmentV2
import io.rong.imlib.model.Conversation

class FriendsActionHandler(
    private val fragment: BaseFragmentV2<*>, val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        when (kind) {
            0 -> {
                val base = fragment as FollowedFragment
                val item = p1 as UserInfoBean
                ConversationActivity.launch(
                    base.requireActivity(),
                    item.uid.toString(),
                    Conversation.ConversationType.PRIVATE
                )
            }

            else -> {
                val base = fragment as FollowerFragment
                val item = p1 as UserInfoBean
                // True toggles the follow: a followed user is unfollowed and any other user is
                // followed, passing p2 as the position along with the uid.
                if (p0 as Boolean) {
                    if (item.followed) {
                        base.viewModel.unfollow(p2 as Int, item.uid)
                    } else {
                        base.viewModel.follow(p2 as Int, item.uid)
                    }
                } else {
                    ConversationActivity.launch(
                        base.requireActivity(),
                        item.uid.toString(),
                        Conversation.ConversationType.PRIVATE
                    )
                }
            }
        }
    }
}
