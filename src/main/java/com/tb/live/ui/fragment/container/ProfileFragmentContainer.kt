/*
 * Hosts the profile screen. On view creation it attaches click callbacks, binds the top view to
 * the view model, and starts collectors that push uiState fields into child views and pass every
 * uiEvent to handleUiEvent. onResume asks the view model to refresh the user and real-call data,
 * and the events that follow update bubbles, counts and dialogs. The two dialog fields are shared
 * with the callback classes, so the agency flow can close whichever dialog is open.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.FragmentProfileBinding
import com.tb.live.dialog.DialogTipRepo
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.launchCollect
import com.tb.live.ext.setVisible
import com.tb.live.ext.toast
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.AgencyInfoEvent
import com.tb.live.viewmodel.BannerEvent
import com.tb.live.viewmodel.BindAgencyEvent
import com.tb.live.viewmodel.ChangePriceEvent
import com.tb.live.viewmodel.GreetEvent
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.WorkDataEvent
import com.tb.live.viewmodel.RealCallStateEvent
import com.tb.live.viewmodel.UpdateWorkDataEvent
import com.tb.live.viewmodel.TaskRewardsEvent
import com.tb.live.viewmodel.VoiceEvent
import app.task.holder.ClickHandler

class ProfileFragmentContainer :
    MVVMFragment<FragmentProfileBinding, ProfileFragmentViewModel>() {

    /**
     * Set by ProfileFragmentCallback and dismissed here when agency info arrives.
     */
    var permissionDeniedDialog: MultiTypeDialog? = null
    /**
     * Kept so that onBindAgencyEvent can close the dialog after binding succeeds.
     */
    var agencyInfoDialog: DialogTipRepo? = null
    val logger: Logger = getLogger()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatar.setOnAvatarClick(ProfileFragmentCallback(this, 0))
        binding.trafficLevel.setOnEntryClick(ProfileValueCallback(this, 0))
        binding.topView.bindViewModel(viewModel)
        // Each launchCollect runs its own collector, so every uiState emission updates the fans
        // level, the agency name and the user level independently.
        launchCollect { viewModel.uiState.collect { binding.trafficLevel.setFansLevel(it.account) } }
        launchCollect { viewModel.uiEvent.collect { handleUiEvent(it) } }

        // The agency label shows the account's agency name; onBindAgencyEvent sets the newly bound
        // one at once.
        launchCollect { viewModel.uiState.collect { binding.myAgency.setAgencyName(it.account.agency?.name) } }

        launchCollect { viewModel.uiState.collect { binding.userInfo.setUserLevel(it.account.level, it.account.newAuth) } }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the real-call and user data reflect changes made
        // elsewhere.
        viewModel.refreshUser()
        viewModel.refreshRealCall()
        binding.userInfo.checkShowAutoTopStar()
    }

    private fun onChangePriceEvent(event: ChangePriceEvent) {
        LiveApplication.instance.getString(R.string.common_successfully_modified).apply {
            toast(this@ProfileFragmentContainer, this)
        }
        viewModel.reloadAccount()
        val profileBinding = binding
        throw NullPointerException()
    }

    private fun onRealCallStateEvent(event: RealCallStateEvent) {
        val realCall = event.state
        // The bubble count always updates, but the bubble is shown only when status is 0.
        binding.realCallVideo.updateBubbleNum(realCall.coins)
        //显示气泡
        binding.realCallVideo.isBubbleVisible(realCall.status == 0)
    }

    private fun onTaskRewardsEvent(event: TaskRewardsEvent) {
        // A null count is shown as 0.
        binding.myTask.updateNumber(event.count ?: 0)
    }

    private fun onVoiceEvent(event: VoiceEvent) {
        binding.topView.setVoiceData(event.data)
    }

    private fun onBannerEvent(event: BannerEvent) {
        throw NullPointerException()
    }

    private fun onGreetEvent(event: GreetEvent) {
        // The count is formatted against a fixed total of 1, so a count of 1 gives "(1/1)".
        binding.realCallVideo.updateGreetCount("(${event.count}/1)")
    }

    private fun onAgencyInfoEvent(event: AgencyInfoEvent) {
        val info = event.info
        // A missing info object and a missing code both end in the failure toast, and no dialog is
        // shown.
        if (info?.code == null) {
            toast(this, getString(R.string.common_fetch_agency_info_fail))
            return
        }
        // The permission dialog is closed first, so the agency dialog never stacks on top of it.
        permissionDeniedDialog?.dismiss()
        activity?.let { activity ->
            agencyInfoDialog = DialogTipRepo(activity, info, ClickHandler(24, this, info))
            agencyInfoDialog?.show()
        }
    }

    private fun onBindAgencyEvent(event: BindAgencyEvent) {
        // The agency dialog closes once binding succeeds, and the label shows the newly bound
        // agency's name.
        agencyInfoDialog?.dismiss()
        binding.myAgency.setAgencyName(event.agency.name)
    }

    fun handleUiEvent(event: WorkDataEvent) {
        // The when covers only the listed event types; any other ProfileUiEvent is ignored.
        when (event) {
            is RealCallStateEvent -> onRealCallStateEvent(event)
            is GreetEvent -> onGreetEvent(event)
            is AgencyInfoEvent -> onAgencyInfoEvent(event)
            is BindAgencyEvent -> onBindAgencyEvent(event)
            is TaskRewardsEvent -> onTaskRewardsEvent(event)
            is VoiceEvent -> onVoiceEvent(event)
            is UpdateWorkDataEvent -> {
                val refresh = event.isTopStar
                // If refresh throws, the work-date view is hidden instead of the exception
                // escaping the collector.
                runCatching {
                    binding.profileWorkDate.refresh(refresh, this@ProfileFragmentContainer)
                    binding.profileWorkDate.setVisible(true)
                }.onFailure {
                    binding.profileWorkDate.setVisible(false)
                }
            }
        }
    }
}
