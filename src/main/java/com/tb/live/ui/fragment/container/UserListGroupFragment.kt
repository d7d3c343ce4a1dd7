/*
 * Shows groups under a horizontal level filter strip. initViews attaches the level adapter, whose
 * selection callback collects groups again for the chosen level. onViewCreated starts group
 * collection that runs while the fragment is started, then asks the view model to fetch the level
 * configuration list.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.adapter.HomeFilterAdapter
import com.tb.live.databinding.FragmentUserListGroupBinding
import com.tb.live.ext.collectWhenStarted
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.UserListGroupViewModel

class UserListGroupFragment : MVVMFragment<FragmentUserListGroupBinding, UserListGroupViewModel>() {

    val groupItems = mutableListOf<androidx.fragment.app.Fragment>()
    /**
     * The adapter is lazy, so it is built only on first access, which happens when initViews
     * assigns it to the strip.
     */
    val levelAdapter: HomeFilterAdapter by lazy {
        HomeFilterAdapter(ActionHandler(this, 4))
    }

    override fun onInitView(view: View) {
        val levelFlow = binding.levelFlow
        levelFlow.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        levelFlow.adapter = levelAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.collectWhenStarted {
            collectUiEvents()
        }
        viewModel.fetchLevelConfigList()
    }
}
