/*
 * Binds each Admin row in a list whose diff callback the caller supplies. A row shows the
 * nickname, a circle-cropped avatar that falls back to the default avatar while loading or on
 * error, a badge chosen by adminType, and a chat button. The button looks different for the
 * signed-in account's own row than for other admins, and every row's button gets
 * ClickHandler(admin, 5).
 */
package com.tb.live.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.tb.live.R
import com.tb.live.db.model.Admin
import com.tb.live.ext.applyAdminBadge

class AdminAdapter(diffCallback: DiffUtil.ItemCallback<Admin>) :
    ListAdapter<Admin, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdminViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AdminViewHolder.
        val viewHolder = holder as AdminViewHolder
        val admin = getItem(position)
        val binding = viewHolder.binding
        binding.tvName.text = admin.nickname
        binding.ivAvatar.load(admin.avatar) {
            transformations(CircleCropTransformation())
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
        binding.tvTag.applyAdminBadge(admin.adminType)
        if (admin.uid == session.SessionHolder.current().account.uid) {
            binding.tvChat.setBackgroundResource(R.drawable.bg_group_admin_self)
            binding.tvChat.text = binding.root.context.getString(R.string.you)
        } else {
            // A recycled holder may still show the "you" label from an earlier self row, so other
            // rows clear the text explicitly.
            binding.tvChat.text = ""
            binding.tvChat.setBackgroundResource(if (admin.isOfficial) R.drawable.ic_group_profile_admin_chat else R.drawable.ic_group_profile_admin_no_chat)
        }
        binding.tvChat.setOnClickListener(ClickHandler(admin, 5))
    }
}
