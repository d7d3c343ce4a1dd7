/*
 * Builds the three count tiles for a profile, for following, followers and posts in that order,
 * each pairing a count as a plain decimal string with its label. The labels are read from
 * resources once, when the helper is constructed, so later resource changes need a new helper.
 */
package com.tb.live.utils.profile

import android.content.Context
import com.tb.live.R
import com.tb.live.bean.profile.ProfileFollowItem

class ProfileFollowItemHelper(val context: Context) {
    val followingText: String = context.getString(R.string.profile_following)
    val followersText: String = context.getString(R.string.profile_followers)
    val postsText: String = context.getString(R.string.profile_posts)

    fun getFollowItems(
        following: Int,
        followers: Int,
        posts: Int
    ): MutableList<ProfileFollowItem> {
        // A new mutable list is returned on each call, so a caller can edit it without affecting
        // later calls.
        return mutableListOf<ProfileFollowItem>().apply {
            add(
                ProfileFollowItem(
                    number = following.toString(),
                    typeText = followingText
                )
            )
            add(
                ProfileFollowItem(
                    number = followers.toString(),
                    typeText = followersText
                )
            )
            add(
                ProfileFollowItem(
                    number = posts.toString(),
                    typeText = postsText
                )
            )
        }
    }
}
