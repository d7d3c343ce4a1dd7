/*
 * Diff rules for UserInfoBean lists: two beans are the same user when their uid matches. A matched
 * row is rebound only when one of the four compared fields differs, so changes to any other field
 * do not refresh it.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.UserInfoBean

class UserInfoDiffCallback2 : DiffUtil.ItemCallback<UserInfoBean>() {
    override fun areItemsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.uid == newItem.uid
    }

    /**
     * The fields the followed row shows are compared: followed, avatar, nickname and acc_status.
     */
    override fun areContentsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.followed == newItem.followed && oldItem.avatar == newItem.avatar
                && oldItem.nickname == newItem.nickname && oldItem.acc_status == newItem.acc_status
    }
}
