/*
 * Lists invited users, diffing with whichever item callback is passed in. Each row shows the
 * nickname, uid, formatted creation time, income and a circle-cropped avatar.
 */
package com.tb.live.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.tb.live.R
import com.tb.live.bean.InvitedItemBean
import com.tb.live.ext.TimeFormatter.formatWithPattern

class InvitedItemAdapter(
    callback: DiffUtil.ItemCallback<InvitedItemBean>
) : ListAdapter<InvitedItemBean, RecyclerView.ViewHolder>(callback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates InviteDetailViewHolder.
        val holder = holder as InviteDetailViewHolder
        val item = getItem(position)
        val binding = holder.binding

        binding.itemRecordNickName.setText(item.nickname)
        binding.tvId.setText("ID: ${item.uid}")
        binding.tvDate.setText(formatWithPattern(item.create_time, "yyyy-MM-dd HH:mm"))
        binding.tvCoins.setText(item.income)
        // The default avatar shows while the image loads and stays if the load fails.
        binding.itemRecordAvatar.load(item.avatar) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
            transformations(CircleCropTransformation())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InviteDetailViewHolder(parent)
    }
}
