/*
 * Treats two UserInfoBean entries as the same row when their uid matches. The row is rebound when
 * followed, first_pay_call, user_pay_level or one of the shown avatar, nickname and acc_status changes.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.UserInfoBean

class UserInfoDiffCallback : DiffUtil.ItemCallback<UserInfoBean>() {
    override fun areItemsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.followed == newItem.followed &&
                oldItem.first_pay_call == newItem.first_pay_call &&
                oldItem.user_pay_level == newItem.user_pay_level &&
                oldItem.avatar == newItem.avatar && oldItem.nickname == newItem.nickname &&
                oldItem.acc_status == newItem.acc_status
    }
}
