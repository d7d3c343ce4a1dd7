/*
 * Shows the top-star work-data panel and reloads its view model data on each resume.
 */
package com.tb.live.ui.fragment.workdata

import android.os.Bundle
import android.view.View
import com.tb.live.databinding.ViewProfileWorkTopStarBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.ProfileTopStarViewModel

class TopStarFragment : MVVMFragment<ViewProfileWorkTopStarBinding, ProfileTopStarViewModel>() {

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment returns to the foreground, not only on first display.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects uiEvent but takes no action on any event it receives.
        launchWhenCreated {
            viewModel.uiEvent.collect {
            }
        }

    }
}
