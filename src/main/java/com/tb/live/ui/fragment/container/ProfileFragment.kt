/*
 * Shows the profile screen and updates its child views from view-model events. onViewCreated pads
 * the content above the navigation bar, wires the avatar and traffic-level callbacks, binds the
 * top view to the view model, then starts the collectors. Each resume asks the view model and
 * InviteRepo to fetch again. handleUiEvent sends each event type to a handler that updates one
 * child view. The agency flow takes two steps: an info event opens a dialog, and a later bind
 * event closes it and shows the agency name.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.FragmentProfileBinding
import com.tb.live.dialog.DialogTipRepo
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.intDpToPx
import app.profile.ProfileClickListener
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showFragmentToast
import com.tb.live.ext.valueOrDefault
import com.tb.live.repo.InviteRepo
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.AgencyInfoEvent
import com.tb.live.viewmodel.BindAgencyEvent
import com.tb.live.viewmodel.GreetEvent
import com.tb.live.viewmodel.GroupAction
import com.tb.live.viewmodel.ProfileAction
import com.tb.live.viewmodel.WorkDataEvent
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.RealCallStateEvent2
import com.tb.live.viewmodel.TaskRewardsEvent
import com.tb.live.viewmodel.UpdateWorkDataEvent
import com.tb.live.viewmodel.VoiceEvent
import display.navigationBarHeight

class ProfileFragment : MVVMFragment<FragmentProfileBinding, ProfileFragmentViewModel>() {

    /**
     * This class never creates loadingDialog; it is only dismissed once agency info with a code
     * arrives.
     */
    var loadingDialog: MultiTypeDialog? = null
    /**
     * Kept so onBindAgencyEvent can close the dialog opened by onAgencyInfoEvent.
     */
    private var agencyInfoDialog: DialogTipRepo? = null
    val logger: Logger = getLogger(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Keep the content clear of the navigation bar
        val navHeight = valueOrDefault(navigationBarHeight(this))
        // Bottom padding is 62.intDpToPx() plus the navigation bar height, so changing either
        // value moves where the content ends.
        binding.content.updatePadding(bottom = 62.intDpToPx() + navHeight)
        binding.avatar.onAvatarClick = { ProfileClickAction(this, 0).invoke() }
        binding.trafficLevel.onEntryClick = { ProfileEventHandler(this, 0).invoke(it) }

        binding.topView.bindViewModel(viewModel)

        launchStateFlow()
    }

    override fun onResume() {
        super.onResume()
        // These calls run on every resume, not once, so the screen fetches again each time it
        // comes back to the foreground.
        viewModel.loadData()
        viewModel.checkRealCallState()
        InviteRepo.queryInviteInfo()
        binding.userInfo.checkShowAutoTopStar()
    }

    private fun launchStateFlow() {
        // Each collection gets its own block because collect suspends while the flow stays active,
        // so a shared block would keep later collectors from starting.
        launchWhenCreated { viewModel.uiEvent.collect { handleUiEvent(it) } }
        launchWhenCreated { LaunchStateFlowAction(this@ProfileFragment)(this) }
        launchWhenCreated { ProfileLoadingAction(this@ProfileFragment)(this) }
        launchWhenCreated { InviteBeanAction(this@ProfileFragment)(this) }
    }

    /**
     * Dispatch is by runtime type; since the when is a statement, an event type not listed here is
     * ignored.
     */
    fun handleUiEvent(event: WorkDataEvent) {
        when (event) {
            is AgencyInfoEvent -> onAgencyInfoEvent(event)
            is BindAgencyEvent -> onBindAgencyEvent(event)

            is GreetEvent -> onGreetEvent(event)
            is VoiceEvent -> onVoiceEvent(event)

            is RealCallStateEvent2 -> onRealCallStateEvent(event)
            is TaskRewardsEvent -> onTaskRewardsEvent(event)
            is UpdateWorkDataEvent -> {
                val isTopStar = event.isTopStar
                // If refresh throws, the error is caught and the work-data view is hidden rather
                // than left visible.
                runCatching {
                    binding.profileWorkDate.refresh(isTopStar, this)
                    binding.profileWorkDate.setVisibleOrGone(true)
                }.onFailure {
                    binding.profileWorkDate.setVisibleOrGone(false)
                }
            }
        }
    }

    private fun onAgencyInfoEvent(event: AgencyInfoEvent) {
        val agency = event.info
        // A null info and a null code both end here with a toast; the loading dialog stays open in
        // that case.
        if (agency?.code == null) {
            showFragmentToast(getString(R.string.common_fetch_agency_info_fail))
            return
        }
        loadingDialog?.dismiss()

        // When the fragment has no activity, no dialog is built and any earlier agencyInfoDialog
        // reference is kept.
        activity?.let { host ->
            // Binding happens only through this callback from the dialog (ProfileClickListener
            // kind 25 calls viewModel.bindAgency), not when the info arrives.
            agencyInfoDialog = DialogTipRepo(host, agency, ProfileClickListener(25, this, agency))
            agencyInfoDialog?.show()
        }
    }

    private fun onBannerEvent(event: ProfileAction) {
        throw NullPointerException()
    }

    private fun onBindAgencyEvent(event: BindAgencyEvent) {
        agencyInfoDialog?.dismiss()
        val agency = event.info
        binding.myAgency.setAgencyName(agency.name)
    }

    private fun onChangePriceEvent(event: GroupAction) {
        showFragmentToast(
            LiveApplication.appInstance.getString(R.string.common_successfully_modified))
        viewModel.fetchAccountAndUpdate()
        binding
        throw NullPointerException()
    }

    private fun onGreetEvent(event: GreetEvent) {
        // The count is shown as a fraction of one, so a count of 0 gives "(0/1)".
        binding.realCallVideo.updateGreetCount("(${event.count}/1)")
    }

    private fun onRealCallStateEvent(event: RealCallStateEvent2) {
        val state = event.state
        binding.realCallVideo.apply {
            updateBubbleNum(state.coins)
            // Coins are always passed, but the bubble shows only when status is 0.
            isBubbleVisible(state.status == 0)
        }
    }

    private fun onTaskRewardsEvent(event: TaskRewardsEvent) {
        // A null num is shown as 0.
        binding.myTask.updateNumber(event.num ?: 0)
    }

    private fun onVoiceEvent(event: VoiceEvent) {
        binding.topView.setVoiceData(event.voiceInfo)
    }
}
