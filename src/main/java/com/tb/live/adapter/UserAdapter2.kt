/*
 * Binds user rows from UserInfoBean. It inflates ItemUserAdapterBinding and, for each item, sets
 * the avatar, name and status dot and wires four click targets into one listener. call_button and
 * sub decide which of the call, hi and message buttons are visible, while acc_status drives both
 * the call button's checked state and the status drawable.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import base.BaseBindingAdapter
import coil.load

import com.tb.live.R
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ItemUserAdapterBinding
import com.tb.live.ext.AppUtils.setSafeClick

class UserAdapter2(val listener: (Int, UserInfoBean) -> Unit) :
    BaseBindingAdapter<ItemUserAdapterBinding, UserInfoBean>(UserDiffCallback()) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUserAdapterBinding {
        return ItemUserAdapterBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(item: UserInfoBean, binding: ItemUserAdapterBinding) {
        // Action codes sent to listener are 0 for the row, 1 for message, 2 for call and 3 for hi.
        binding.root.setSafeClick { listener.invoke(0, item) }
        binding.message.setSafeClick { listener.invoke(1, item) }
        binding.call.setSafeClick { listener.invoke(2, item) }
        binding.hi.setSafeClick { listener.invoke(3, item) }
        binding.call.isVisible = item.call_button == 1
        // sub 0 shows hi and sub 1 shows message, and any other value hides both.
        binding.hi.isVisible = item.sub == 0
        binding.message.isVisible = item.sub == 1
        binding.avatar.load(item.avatar) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
        binding.call.setChecked(item.acc_status == 0)
        binding.name.text = item.nickname
        // acc_status 0 maps to online, 1 to busy and any other value to offline. Only 0 also
        // checks the call button.
        val statusRes = when (item.acc_status) {
            0 -> {
                R.drawable.shape_status_online
            }

            1 -> {
                R.drawable.shape_status_busy
            }

            else -> {
                R.drawable.shape_status_offline
            }
        }
        binding.vStatus.setBackgroundResource(statusRes)
    }
}
