/*
 * Shows a daily work-data panel whose data reloads on every resume. The ONLINE_RULE event and taps
 * on three time views all open the online-time dialog through showOnlineDialog, which relies on
 * matchInfo being set first.
 */
package com.tb.live.ui.fragment.workdata

import android.os.Bundle
import android.view.View
import com.tb.live.bean.MatchOuterBean
import com.tb.live.databinding.ViewProfileWorkDailyBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.online.OnlineTimeDispatcher
import com.tb.live.viewmodel.Event
import com.tb.live.viewmodel.ProfileDailyViewModel

class DailyFragment : MVVMFragment<ViewProfileWorkDailyBinding, ProfileDailyViewModel>() {


    /**
     * Not assigned in this class. While it is null or lacks a positive target_time, the dialog
     * never opens.
     */
    var matchInfo: MatchOuterBean? = null


    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenCreated {
            viewModel.uiEvent.collect {
                if (it == Event.ONLINE_RULE) {
                    showOnlineDialog()
                }
            }
        }

        AppUtils.setSafeClick(binding.tvWorkTime) {
            showOnlineDialog()
        }
        AppUtils.setSafeClick(binding.workTime) {
            showOnlineDialog()
        }
        AppUtils.setSafeClick(binding.tvMin) {
            showOnlineDialog()
        }
    }

    fun showOnlineDialog() {
        // With target_time 0 or null, nothing is dispatched. With work_time 30 and target_time 60,
        // both values are dispatched, and a null work_time is sent as 0.
        if ((matchInfo?.target_time ?: 0L) > 0L) {
            OnlineTimeDispatcher.dispatchOnlineDialogShowWhat(
                matchInfo?.work_time ?: 0L, matchInfo?.target_time ?: 0L
            )
        }
    }
}
