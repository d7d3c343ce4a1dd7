/*
 * Gives a closed set of story notice kinds, each a singleton holding its type string;
 * when-expressions over it need no else branch.
 */
package com.tb.live.bean

sealed class StoryNoticeType(val type: String) {
    data object LIKE : StoryNoticeType("storyLike")//点赞
    data object UNLIKE : StoryNoticeType("storyUnLike")//取消赞
    data object COMMENT : StoryNoticeType("storyComment")//评论
    data object DELETE_COMMENT : StoryNoticeType("storyDeleteComment")//删除评论
    data object GIFT : StoryNoticeType("storyGift")//礼物
}
