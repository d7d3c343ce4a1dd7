/*
 * Applies each call state to the activity: status first, then the user's country, name and age,
 * then the chat list.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.viewmodel.UserInfoState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 主播信息处理 FlowCollector
 * 更新通话状态，并显示主播的国家、昵称、年龄及消息列表
 */
internal class ModelStateHandler(private val activity: VideoChatActivity) : FlowCollector<UserInfoState> {
    override suspend fun emit(value: UserInfoState) {
        activity.setLoadingVisible(value.isLoading)
        // The status is updated even when userInfo is null; in that case everything after this
        // line is skipped.
        val model = value.userInfo ?: return
        // Matches the user's country code against the activity's country list; with no match, the
        // globe emoji and "Other" are shown.
        val country = com.tb.live.repo.LocalCountryRepository.countryFlow.value.firstOrNull { it.locale == model.user_country }
        val flag = country?.emoji ?: "🌏"
        val countryName = country?.en ?: "Other"
        activity.binding.tvCountry.text = "$flag $countryName"
        activity.binding.waitingNameAge.text = "${model.nickname}~${model.age}"
        activity.binding.videoChatRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = activity.chatAdapter
        }

    }
}
