/*
 * Lists the user's conversations under a horizontal level filter strip. While the view is started,
 * one collector keeps the cached list sorted newest first. A second collector applies the filter
 * items, the selected level and the viewer level from the filter flow. Both collectors, and taps
 * on the strip, end in refreshContent. It alone chooses between the lock view, the filtered list
 * and the empty text.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.adapter.HomeFilterAdapter
import com.tb.live.databinding.FragmentUserConversationBinding
import com.tb.live.ext.collectWhenStarted
import com.tb.live.ext.setVisible
import com.tb.live.im.LiveConversation
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.HomeLevelFilterHelper
import com.tb.live.viewmodel.UserConversationViewModel
import kotlinx.coroutines.flow.map

class UserConversationFragment : MVVMFragment<FragmentUserConversationBinding, UserConversationViewModel>() {

    /**
     * Holds the latest conversations from the view model, sorted newest first, so a filter change
     * can redraw without reloading.
     */
    var conversations = emptyList<LiveConversation>()
    /**
     * Holds the level selected in the filter strip. It starts as "all" until the filter flow or a
     * tap replaces it.
     */
    var levelFilter = "all"
    /**
     * Is true while the viewer has no level, and refreshContent then shows the lock view instead
     * of the list.
     */
    var homeLocked = false

    /**
     * A tap on a level only changes the local filter and redraws from the cached conversations, so
     * nothing is reloaded.
     */
    val levelAdapter = HomeFilterAdapter(ActionHandler(this, 3))

    /** Avatar opens the profile, the row opens the chat, delete removes the conversation. */
    private val conversationAdapter = ConversationAdapter(
        UserConversationListClickHandler(this, 0),
        UserConversationListClickHandler(this, 1),
        UserConversationListClickHandler(this, 2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The second argument is true when the adapter shows no rows, such as on first display or
        // after a lock has cleared it.
        viewModel.loadConversations("resume", conversationAdapter.currentList.isEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = conversationAdapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.levelFlow.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.levelFlow.adapter = levelAdapter

        // Each collection suspends until cancelled, so the two run in separate blocks. In one
        // shared block, the level filter would never be collected.
        viewLifecycleOwner.collectWhenStarted {
            observeConversations()
        }

        viewLifecycleOwner.collectWhenStarted {
            observeLevelGroups()
        }
    }

    fun refreshContent() {
        if (homeLocked) {
            binding.homeLock.bind(levelFilter)
            binding.rv.setVisible(false)
            binding.tvEmpty.setVisible(false)
            return
        }

        binding.homeLock.setVisible(false)
        binding.rv.setVisible(true)
        // Filtering runs against the full cached list on every refresh, so switching back to a
        // wider level brings hidden rows back.
        val filtered = HomeLevelFilterHelper.filterConversations(conversations, levelFilter)
        conversationAdapter.submitList(filtered)
        binding.tvEmpty.setVisible(filtered.isEmpty())
    }
}
