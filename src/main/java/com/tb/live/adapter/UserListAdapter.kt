/*
 * Shows a diffed list of users in RecyclerView rows, each with an avatar, a name, a status
 * indicator, and message and call buttons. onCreateViewHolder inflates the row binding and wraps
 * it, together with this adapter, in a UserViewHolder. onBindViewHolder reads the item back
 * through the holder's adapter and wires the row and its two buttons to UserListClickListener
 * instances, each tagged with a numeric click type. The context field is filled when the first
 * view holder is created, so nothing may read it before a row exists.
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
import com.tb.live.ui.activity.ClickActionHandler

class UserListAdapter(
    val listener: ClickActionHandler
) : ListAdapter<UserInfoBean, RecyclerView.ViewHolder>(UserDiffCallback()) {

    /**
     * Assigned from the parent in onCreateViewHolder; being lateinit, reading it before then
     * throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        val binding = ItemUserAdapterBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return UserViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userHolder = holder as UserViewHolder
        val adapter = userHolder.adapter
        val item: UserInfoBean? = adapter.getItem(position)
        if (item != null) {
            val binding = userHolder.binding
            // 0 = avatar/row, 1 = message, 2 = call
            binding.root.setOnClickListener(UserListClickListener(adapter, item, position, 0))
            binding.message.setOnClickListener(UserListClickListener(adapter, item, position, 1))
            binding.call.setOnClickListener(UserListClickListener(adapter, item, position, 2))
            binding.avatar.load(item.avatar) {
                crossfade(true)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // The call button is checked only for status 0; status 1 or 2, for example, leaves it
            // unchecked.
            binding.call.isChecked = item.acc_status == 0
            binding.name.text = item.nickname
            // Status 0 picks the online shape and 1 the busy shape; any other value, such as 2 or
            // -1, falls through to offline.
            binding.vStatus.setBackgroundResource(
                when (item.acc_status) {
                    0 -> R.drawable.shape_status_online
                    1 -> R.drawable.shape_status_busy
                    else -> R.drawable.shape_status_offline
                }
            )
        }
    }
}
