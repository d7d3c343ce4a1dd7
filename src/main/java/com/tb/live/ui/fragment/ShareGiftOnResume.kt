package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.ext.launchWhenCreated
import com.tb.live.repo.ShareRepo
import com.tb.live.viewmodel.ShareNoticeViewModel
import kotlinx.coroutines.launch

class ShareGiftFragment : BaseViewModelFragment<ShareNoticeViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenCreated {
            viewModel.noticeFlow.collect { value ->
                showTrackedToast("分享中-礼物:${value}")
            }
        }
    }

    /**
     * Runs on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        // Launched in the fragment's lifecycle scope, so the call is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch{
            ShareRepo.setGiftReaded()
        }
    }

}
