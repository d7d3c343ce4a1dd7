/*
 * Applies state emitted by view-model flows to three fragment types, and kind says which one owner
 * is. Kind 0 and kind 1 store the conversation list and redraw it. The other kind rebuilds the
 * level tabs and the pager pages of UserListGroupFragment from a LevelGroupsState.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tb.live.ui.activity.TabFragmentAdapter2
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.ConversationListState
import com.tb.live.viewmodel.LevelGroupsEvent
import kotlinx.coroutines.flow.FlowCollector

class ListUpdateCollector(
    val owner: MVVMFragment<*, *>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // This cast is unchecked, so an owner that does not match kind throws
                // ClassCastException here.
                owner as StrangeConversationFragment
                owner.levelGroups = (value as ConversationListState).conversations
                owner.refreshList()
            }

            1 -> {
                owner as UserConversationFragment
                owner.conversations = (value as ConversationListState).conversations
                owner.refreshContent()
            }

            else -> {
                // A null state throws NoWhenBranchMatchedException.
                val state = value as LevelGroupsEvent? ?: throw NoWhenBranchMatchedException()
                val fragment = owner as UserListGroupFragment
                state.groups.forEach { fragment.getLogger().e("${it.name}: ${it.isLock},") }
                val levelAdapter = fragment.levelAdapter
                levelAdapter.apply {
                    // The old selection is saved before it is reset, so both rows get redrawn. For
                    // example, a selection of 3 becomes 0, and rows 0 and 3 are notified. When pre
                    // is already 0, the same row is notified twice.
                    val pre = selectedPosition
                    selectedPosition = 0
                    notifyItemChanged(0)
                    notifyItemChanged(pre)
                }
                fragment.levelAdapter.submitList(state.groups)

                // Pages are rebuilt in the same order as state.groups, so tab n and page n stay
                // paired. The "all" group gets a NewUsersFragment, and every other group gets a
                // FilterUsersFragment with its param and lock flag as arguments.
                fragment.groupItems.clear()
                state.groups.forEach {
                    if (it.param != "all") {
                        val page: Fragment = FilterUsersFragment()
                        page.arguments = Bundle().apply {
                            putString("type", it.param)
                            putBoolean("locked", it.isLock)
                        }
                        fragment.groupItems.add(page)
                    } else {
                        fragment.groupItems.add(NewUsersFragment())
                    }
                }
                // Each emission installs a new adapter and jumps to the first page. Swiping is
                // turned off, so only code can change the page.
                fragment.binding.viewPagerUserGroup.adapter = TabFragmentAdapter2(fragment)
                fragment.binding.viewPagerUserGroup.isUserInputEnabled = false
                fragment.binding.viewPagerUserGroup.setCurrentItem(0)
            }
        }
    }
}
