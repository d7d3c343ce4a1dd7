/*
 * Feeds HomeFragmentV3's view model flows into its views, and caseIndex names the flow. Case 0
 * handles one-off ModeAction events such as banners, mode changes, calls and long-call counts.
 * Case 1 passes the call loading flag to updateMode, and any other case hands a do-not-disturb
 * Boolean back to the view model.
 */
package com.tb.live.ui.fragment.container

import app.task.ui.ActionHandler as CallIntentSetter
import com.tb.live.R
import com.tb.live.dialog.CancelDisturbDialog
import com.tb.live.ext.setVisible
import com.tb.live.ext.startActivityWith
import com.tb.live.ext.toast
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.viewmodel.CallEvent
import com.tb.live.viewmodel.LongCallCountEvent
import com.tb.live.viewmodel.ModeAction
import com.tb.live.viewmodel.BannerEvent
import com.tb.live.viewmodel.HomeFragmentCallUIState
import com.tb.live.viewmodel.ModeEvent
import com.tb.live.viewmodel.NewEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector(
    private val fragment: HomeFragmentV3,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as ModeAction
                when (state) {
                    is BannerEvent -> {
                        val banners = state.banners
                        fragment.binding.bannerView.apply {
                            // An empty banner list hides the banner view, but the view still
                            // receives the empty data.
                            setVisible(banners.isNotEmpty())
                            updateData(banners)
                        }
                    }

                    is ModeEvent -> {
                        // ivMode's selected state follows the mode. Turning the mode on shows a
                        // success toast; turning it off opens CancelDisturbDialog if the fragment
                        // still has an activity.
                        fragment.binding.ivMode.isSelected = state.open
                        if (state.open) {
                            fragment.toast(fragment.getString(R.string.common_successfully_modified))
                        } else fragment.activity?.let { CancelDisturbDialog(it).show() }
                    }

                    is CallEvent -> fragment.startActivityWith(VideoChatActivity::class.java, CallIntentSetter(state, 27))
                    is NewEvent -> {}
                    is LongCallCountEvent -> {
                        // A null count hides the icon and the counter, though the text is still
                        // set, as "null/null". Otherwise, current 3 and target 10 show as "3/10".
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
                fragment.updateMode((value as HomeFragmentCallUIState).isLoading)
            }

            else -> {
                // Unlike the other cases, this one sends the flow's value back into the view
                // model.
                fragment.viewModel.updateDisturbMode(value as Boolean)
            }
        }
    }
}
