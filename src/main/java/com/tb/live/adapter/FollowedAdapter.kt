/*
 * Lists users with an avatar, nickname and status badge, ending each row in either a follow toggle
 * or an arrow. UserInfoDiffCallback2 diffs rows by uid and by the fields shown. FollowedViewHolder
 * wires the row's clicks, and FollowClickListener forwards them to this adapter's onItemClick and
 * onFollowChange.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.R
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ItemFollowedBinding
import com.tb.live.ext.setVisibleOrGone

/**
 * selectable picks the row ending: true shows the follow toggle, false shows the arrow. When
 * onItemClick is null, avatar clicks do nothing.
 */
class FollowedAdapter(val selectable: Boolean, val onItemClick: ((UserInfoBean) -> Unit)?, val onFollowChange: (Boolean, UserInfoBean, Int) -> Unit) : ListAdapter<UserInfoBean, RecyclerView.ViewHolder>(UserInfoDiffCallback2()) {
    /**
     * Set in onCreateViewHolder and used during bind for getColor and getString, so it must not be
     * read before the first holder is created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return FollowedViewHolder(this, ItemFollowedBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FollowedViewHolder
        getItem(position)?.let {
            // The default avatar is shown while the image loads and if it fails.
            holder.binding.fansAvatar.load(it.avatar) {
                crossfade(true)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // Both the checked state and the label follow `followed`: true shows the
            // mutual-following text, false shows follow-back.
            holder.binding.fansBtn.isChecked = it.followed
            holder.binding.fansBtn.text = if (it.followed) context.getString(R.string.mutual_following) else context.getString(R.string.follow_back)
            holder.binding.fansName.text = it.nickname
            // The badge starts as offline. Only acc_status 0 (online) and 1 (busy) change it, so
            // any other value, such as 2 or -1, shows offline.
            var statusBgResId = R.drawable.bg_status_offline
            var statusTxtId = R.string.offline
            var colorRes = R.color.color_offline
            var statusRes = R.drawable.shape_status_offline
            when (it.acc_status) {
                0 -> {
                    statusBgResId = R.drawable.bg_status_online
                    colorRes = R.color.color_online
                    statusTxtId = R.string.online
                    statusRes = R.drawable.shape_status_online
                }

                1 -> {
                    statusBgResId = R.drawable.bg_status_busy
                    colorRes = R.color.color_busy
                    statusTxtId = R.string.busy
                    statusRes = R.drawable.shape_status_busy
                }
            }
            holder.binding.tvStatus.setTextColor(context.getColor(colorRes))
            holder.binding.tvStatus.setText(statusTxtId)
            holder.binding.llStatus.setBackgroundResource(statusBgResId)
            holder.binding.vStatus.setBackgroundResource(statusRes)

            holder.binding.ivArrow.setVisibleOrGone(!selectable)
            holder.binding.fansBtn.setVisibleOrGone(selectable)
        }
    }
}
