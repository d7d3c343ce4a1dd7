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
import com.tb.live.ui.fragment.BaseBindingFragment2
import com.tb.live.viewmodel.UserListGroupViewModel

class UserListGroupFragment : BaseBindingFragment2<FragmentUserListGroupBinding, UserListGroupViewModel>() {

    private val groupItems = mutableListOf<Any>()
    /**
     * The adapter is lazy, so it is built only on first access, which happens when initViews
     * assigns it to the strip.
     */
    private val levelAdapter: HomeFilterAdapter by lazy {
        createLevelAdapter { collectGroupWithFilter(it.level) }
    }

    override fun initViews(view: View) {
        val levelFlow = requireBinding().levelFlow
        levelFlow.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        levelFlow.adapter = levelAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWhenStarted {
            collectGroups()
        }
        requireViewModel().fetchLevelConfigList()
    }
}
