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
import com.tb.live.ui.fragment.BaseBindingFragment2
import com.tb.live.utils.HomeLevelFilterHelper
import com.tb.live.viewmodel.UserConversationViewModel
import kotlinx.coroutines.flow.map

class UserConversationFragment : BaseBindingFragment2<FragmentUserConversationBinding, UserConversationViewModel>() {

    /**
     * Holds the latest conversations from the view model, sorted newest first, so a filter change
     * can redraw without reloading.
     */
    private var conversations = emptyList<LiveConversation>()
    /**
     * Holds the level selected in the filter strip. It starts as "all" until the filter flow or a
     * tap replaces it.
     */
    private var levelFilter = "all"
    /**
     * Is true while the viewer has no level, and refreshContent then shows the lock view instead
     * of the list.
     */
    private var homeLocked = false

    /**
     * A tap on a level only changes the local filter and redraws from the cached conversations, so
     * nothing is reloaded.
     */
    private val levelAdapter = HomeFilterAdapter { level ->
        levelFilter = level
        refreshContent()
    }

    private val conversationAdapter = ConversationAdapter(
        onPrivateClick = { conversation ->
            PrivateChatActivity.start(
                context = requireContext(),
                userId = conversation.accountId,
                userName = conversation.nickname,
                avatar = conversation.avatar
            )
        },
        onGroupClick = { conversation ->
            PrivateChatActivity.start(
                context = requireContext(),
                userId = conversation.accountId,
                userName = conversation.nickname,
                avatar = conversation.avatar,
                isGroup = true,
            )
        },
        onItemLongClick = { conversation, anchorView ->
            ConversationGuardDialog.show(
                anchor = anchorView,
                msg = conversation,
                chatId = conversation.id
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserConversationBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()
        // The second argument is true when the adapter shows no rows, such as on first display or
        // after a lock has cleared it.
        requireViewModel().loadConversations("resume", conversationAdapter.currentList.isEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().rv.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().rv.adapter = conversationAdapter
        (requireBinding().rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        requireBinding().levelFlow.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        requireBinding().levelFlow.adapter = levelAdapter

        // Each collection suspends until cancelled, so the two run in separate blocks. In one
        // shared block, the level filter would never be collected.
        viewLifecycleOwner.collectWhenStarted {
            collectConversations()
        }

        viewLifecycleOwner.collectWhenStarted {
            collectLevelFilter()
        }
    }

    private suspend fun UserConversationFragment.collectConversations() {
        requireViewModel().conversations.collect { list ->
            conversations = list.sortedByDescending { it.updatedAt ?: 0L }
            refreshContent()
        }
    }

    private suspend fun UserConversationFragment.collectLevelFilter() {
        HomeLevelFilterHelper.levelFilterFlow(
            accountIdFlow = AccountIdProvider.accountIdFlow(),
            selectedLevelsFlow = requireViewModel().levelState.levelItems.map { HomeLevelFilterHelper.selectedLevels(it) }
        ).collect { state ->
            levelAdapter.submitItems(buildHomeLevelFilterItems(state.items))
            levelFilter = state.levelFilter
            conversationAdapter.viewerLevel = state.viewerLevel
            // An empty viewer level locks the screen. The adapter is then emptied so that stale
            // rows are not kept behind the lock.
            homeLocked = state.viewerLevel.isEmpty()
            if (homeLocked) {
                conversationAdapter.submitList(emptyList())
            }
            refreshContent()
        }
    }

    private fun refreshContent() {
        if (homeLocked) {
            requireBinding().homeLock.bind(levelFilter)
            requireBinding().rv.setVisible(false)
            requireBinding().tvEmpty.setVisible(false)
            return
        }

        requireBinding().homeLock.setVisible(false)
        requireBinding().rv.setVisible(true)
        // Filtering runs against the full cached list on every refresh, so switching back to a
        // wider level brings hidden rows back.
        val filtered = HomeLevelFilterHelper.filterConversations(conversations, levelFilter)
        conversationAdapter.submitList(filtered)
        requireBinding().tvEmpty.setVisible(filtered.isEmpty())
    }
}
