/*
 * Fills user-list rows from UserInfoBean: avatar, name, online-state dot, level and intimacy
 * badges, and a country line. createBinding inflates the row and bindItem wires the row and its
 * three buttons to the FilterSelectListener. The country table is read lazily on first bind and
 * then searched by locale for every row.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import base.BaseEntityAdapter
import coil.load
import com.tb.live.R
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ItemUserAdapterBinding
import com.tb.live.ext.loadIntimacyImage
import com.tb.live.ext.loadLevelImage
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisible
import com.tb.live.repo.LocalCountryRepository

/**
 * 描述:直播列表Adapter
 */
class UserListAdapter2(val callback: (Any?, Any?) -> Any?) :
    BaseEntityAdapter<UserInfoBean, ItemUserAdapterBinding>(UserDiffCallback()) {


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemUserAdapterBinding.inflate(inflater, parent, false)


    override fun bindItem(item: UserInfoBean, binding: ItemUserAdapterBinding) {
        binding.apply {
            root.setSafeClick { callback(ClickType.Avatar, item) }
            message.setSafeClick { callback(ClickType.Message, item) }
            call.setSafeClick { callback(ClickType.Call, item) }
            hi.setSafeClick { callback(ClickType.Message, item) }
            // equals on the literal 1 is true only when call_button holds that same integer value.
            call.isVisible = 1.equals(item.call_button)
            // sub 0 shows the greeting button and sub 1 the message button; any other value hides
            // both.
            hi.isVisible = item.sub == 0
            message.isVisible = item.sub == 1
            avatar.load(item.avatar) {
                crossfade(true)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // The call button's checked state mirrors acc_status 0, the same value that selects
            // the online dot below.
            call.isChecked = (item.acc_status == 0)
            name.text = item.nickname
            when (item.acc_status) {
                0 -> {
                    vStatus.setBackgroundResource(R.drawable.shape_status_online)
                }

                1 -> {
                    vStatus.setBackgroundResource(R.drawable.shape_status_busy)
                }

                else -> {
                    vStatus.setBackgroundResource(R.drawable.shape_status_offline)
                }
            }
            tvNew.setVisible(item.first_pay_call)
            ivLevel.setImageResource(loadLevelImage(item.user_pay_level))
            // A locale with no match falls back to a globe emoji and "Other".
            val country = countries.firstOrNull { it.locale == item.user_country }
            val emoji = country?.emoji ?: "🌏"
            val englishName = country?.en ?: "Other"
            tvLocation.text = emoji + " " + englishName
            ivIntimate.setImageResource(loadIntimacyImage(item.intimacy_level))
            // The intimacy badge image is always set but only shown for levels above 0.
            ivIntimate.setVisible(item.intimacy_level > 0)
        }
    }

    /**
     * Lazy, so the loaded country list is first read at the first bind and the list is kept for the
     * adapter's lifetime.
     */
    private val countries by lazy { LocalCountryRepository.countryFlow.value }

}
