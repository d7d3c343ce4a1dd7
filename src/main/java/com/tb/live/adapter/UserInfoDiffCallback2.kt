package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.UserInfoBean

class UserInfoDiffCallback2 : DiffUtil.ItemCallback<UserInfoBean>() {
    override fun areItemsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        // Rows are matched by uid.
        return oldItem.uid == newItem.uid
    }

    /**
     * Only followed is compared, so a change to other fields alone does not rebind a visible row.
     */
    override fun areContentsTheSame(oldItem: UserInfoBean, newItem: UserInfoBean): Boolean {
        return oldItem.followed == newItem.followed
    }
}
