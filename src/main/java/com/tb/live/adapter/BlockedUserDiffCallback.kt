/*
 * Diff rules for blocked-user lists: a user whose uid stays the same keeps the same row, and that
 * row is rebound only when equals reports a field change.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

import com.tb.live.bean.BlockedUser

/**
 * DiffUtil 回调类
 */
class BlockedUserDiffCallback : DiffUtil.ItemCallback<BlockedUser>() {

    override fun areItemsTheSame(
        oldItem: BlockedUser,
        newItem: BlockedUser
    ): Boolean {
        // 根据用户 ID 判断是否是同一个项目
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(
        oldItem: BlockedUser,
        newItem: BlockedUser
    ): Boolean {
        // 判断内容是否相同
        return oldItem == newItem
    }
}
