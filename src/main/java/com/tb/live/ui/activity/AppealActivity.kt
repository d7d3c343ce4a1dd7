/*
 * Sends an appeal for the channel named by the "channel_id" extra. The send button's listener
 * carries that id, and the view model's event and state flows feed the same collector class, told
 * apart by index.
 */
package com.tb.live.ui.activity

import com.google.android.material.snackbar.SharedClickListener
import com.tb.live.databinding.ActivityAppealBinding
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.viewmodel.AppealViewModel

class AppealActivity :
    MVVMActivity<ActivityAppealBinding, AppealViewModel>() {

    override fun initViews() {
        // A missing id returns early without finishing, which leaves the screen open with no
        // handlers attached.
        val channelId = intent.getStringExtra("channel_id") ?: run {
            return
        }
        binding.tvBack.setOnClickListener(ClickHandler(this, 2))
        binding.tvSend.setOnClickListener(SharedClickListener(20, this, channelId))
        launchOnLifecycle {
            viewModel.uiEvent.collect(AppealFlowCollector(this@AppealActivity, 0))
        }
        // This needs its own launch because collect suspends until its flow ends, so a second
        // collect in the same coroutine would never be reached.
        launchOnLifecycle {
            viewModel.uiState.collect(AppealFlowCollector(this@AppealActivity, 1))
        }
    }

    companion object {
        const val defaultCode = 0
    }

}
