/*
 * Tells DiffUtil how to compare user lists: two entries are the same user exactly when their uid
 * values match.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.UserInfoBean

class UserDiffCallback : DiffUtil.ItemCallback<UserInfoBean>() {
    override fun areItemsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        // Contents count as equal when all nine of these fields match. A change in any other
        // field of the bean does not trigger a rebind.
        return oldItem.avatar == newItem.avatar
                && oldItem.nickname == newItem.nickname
                && oldItem.acc_status == newItem.acc_status
                && oldItem.user_country == newItem.user_country
                && oldItem.first_pay_call == newItem.first_pay_call
                && oldItem.user_pay_level == newItem.user_pay_level
                && oldItem.intimacy_level == newItem.intimacy_level
                && oldItem.call_button == newItem.call_button
                && oldItem.sub == newItem.sub
    }
}
