/*
 * Shows the stranger-conversation list and can filter it by level. Two collectors started in
 * onViewCreated keep levelGroups and the level data current. refreshList then draws the screen in
 * one of two states. When the screen is locked, a lock view replaces the list. Otherwise
 * levelGroups is filtered by levelFilter and submitted to the adapter.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.adapter.HomeFilterAdapter
import com.tb.live.databinding.FragmentStrangeConversationBinding
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.ext.setVisible
import com.tb.live.im.LiveConversation
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.HomeLevelFilterHelper
import com.tb.live.viewmodel.StrangeConversationViewModel

class StrangeConversationFragment :
    MVVMFragment<FragmentStrangeConversationBinding, StrangeConversationViewModel>() {

    /**
     * When this is true, refreshList shows the lock view instead of the list.
     */
    var isLocked = false
    /**
     * Despite its name, this field holds the full conversation list that ListUpdateCollector
     * delivers. The list is filtered on every refresh.
     */
    var levelGroups: List<LiveConversation> = emptyList()
    val levelAdapter = HomeFilterAdapter(ActionHandler(this, 2))
    /**
     * "all" is the starting filter, and it is also what the lock view is bound to while the screen
     * is locked.
     */
    var levelFilter = "all"

    /**
     * Kind 2 falls into the else branch of StrangeListClickHandler, so that handler deletes
     * conversations.
     */
    val conversationAdapter = ConversationAdapter(
        StrangeListClickHandler(this, 0),
        StrangeListClickHandler(this, 1),
        StrangeListClickHandler(this, 2)
    )

    fun refreshList() {
        // While locked, the list and the empty label are both hidden, and the adapter keeps its
        // last submitted data.
        if (isLocked) {
            binding.homeLock.bind(levelFilter)
            binding.rv.setVisible(false)
            binding.tvEmpty.setVisible(false)
            return
        }
        binding.homeLock.setVisible(false)
        binding.rv.setVisible(true)
        // The empty label follows the filtered result, not the full list. So a non-empty
        // levelGroups can still show the label if no conversation matches the filter.
        val data = HomeLevelFilterHelper.filterConversations(levelGroups, levelFilter)
        conversationAdapter.submitList(data)
        binding.tvEmpty.setVisible(data.isEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStrangeConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The resume event reports whether the adapter has nothing shown at this moment.
        viewModel.reportEvent("resume", conversationAdapter.currentList.isEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = conversationAdapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.levelFlow.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.levelFlow.adapter = levelAdapter

        // These collectors are tied to the view lifecycle, so their updates reach binding only
        // while the view exists.
        viewLifecycleOwner.launchOnLifecycle { observeConversations() }
        viewLifecycleOwner.launchOnLifecycle { observeLevelGroups() }
    }
}
