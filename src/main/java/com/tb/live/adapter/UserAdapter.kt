/*
 * Shows one row per user with avatar, name, call toggle and a status dot. Taps on the row, the
 * message button and the call button go to host.onParentClick with codes 0, 1 and 2, together with
 * the user and the bound position. acc_status decides both the call toggle and the dot: 0 is
 * online, 1 is busy, and any other value, including negative ones, is offline.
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
import com.tb.live.databinding.ItemUserAdapterBinding
import com.tb.live.ui.activity.ActivityClickDispatcher

class UserAdapter(val host: ActivityClickDispatcher) :
    ListAdapter<UserInfoBean, RecyclerView.ViewHolder>(UserInfoDiffCallback()) {

    /**
     * Taken from the parent in onCreateViewHolder; binding reads it only through the views and the
     * image loader.
     */
    lateinit var context: Context

    class UserViewHolder(val bind: ItemUserAdapterBinding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val bind =
            ItemUserAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as UserViewHolder
        // A null item leaves the row as it was; no listeners, name or status are set for it.
        val user = getItem(position) ?: return
        holder.apply {
            // The position is captured when the row is bound, so each listener reports the index
            // the row had at that moment.
            bind.root.setOnClickListener { host.onParentClick(user, position, 0) }
            bind.message.setOnClickListener { host.onParentClick(user, position, 1) }
            bind.call.setOnClickListener { host.onParentClick(user, position, 2) }
            bind.avatar.load(user.avatar) {
                crossfade(true)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            bind.name.text = user.nickname
            // The call toggle is checked only for online users; busy and offline users show it
            // unchecked.
            bind.call.isChecked = user.acc_status == 0
            bind.vStatus.setBackgroundResource(
                when (user.acc_status) {
                    0 -> R.drawable.shape_status_online
                    1 -> R.drawable.shape_status_busy
                    else -> R.drawable.shape_status_offline
                }
            )
        }
    }
}
