package com.tb.live.ui.fragment.container

import actions.CallIntentSetter
import com.tb.live.R
import com.tb.live.dialog.ModeDialog
import com.tb.live.ext.setVisible
import com.tb.live.ext.startActivityWith
import com.tb.live.ext.toast
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.viewmodel.CallRequestEvent
import com.tb.live.viewmodel.LongCallCountEvent
import com.tb.live.viewmodel.HomeUiState
import com.tb.live.viewmodel.BannersLoadedState
import com.tb.live.viewmodel.ModeChangedEvent
import com.tb.live.viewmodel.ModeUpdatedState
import com.tb.live.viewmodel.NewEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector(
    private val fragment: HomeFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as HomeUiState
                when (state) {
                    is BannersLoadedState -> {
                        val banners = state.banners
                        fragment.binding.bannerView.apply {
                            setVisible(banners.isNotEmpty())
                            updateData(banners)
                        }
                    }

                    is ModeUpdatedState -> {
                        fragment.binding.ivMode.isSelected = state.enabled
                        if (state.enabled) {
                            fragment.toast(fragment.getString(R.string.common_successfully_modified))
                        } else fragment.activity?.let { ModeDialog(it).show() }
                    }

                    is CallRequestEvent -> fragment.startActivityWith(VideoChatActivity::class.java, CallIntentSetter(state, 27))
                    is NewEvent -> {}
                    is LongCallCountEvent -> {
                        val callCount = state.callCount
                        fragment.binding.apply {
                            ivLongCall.setVisible(callCount != null)
                            tvLongCallCount.setVisible(callCount != null)
                            tvLongCallCount.text = "${callCount?.currentCallCounts}/${callCount?.targetCallCounts}"
                        }
                    }
                }
            }

            1 -> {
                fragment.updateMode((value as ModeChangedEvent).enabled)
            }

            else -> {
                fragment.viewModel.setNotDisturb(value as Boolean)
            }
        }
    }
}
