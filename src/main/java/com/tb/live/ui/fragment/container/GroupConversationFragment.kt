/*
 * Shows group conversations in a RecyclerView. The view is inflated in onCreateView, the list is
 * set up in onViewCreated, and each onResume asks the view model to reload the list. The adapter
 * gets two click handlers: kind 0 opens a user's profile and kind 1 opens a conversation.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.adapter.ConversationDividerDecoration
import com.tb.live.databinding.FragmentUserConversationBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.GroupConversationViewModel

class GroupConversationFragment: MVVMFragment<FragmentUserConversationBinding, GroupConversationViewModel>() {

    /**
     * Built once per fragment instance, before any view exists; the third callback is an empty
     * lambda.
     */
    val adapter: ConversationAdapter =
        ConversationAdapter(ConversationClickHandler(this, 0), ConversationClickHandler(this, 1), { })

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
        // This runs on every resume, including the first after creation, so the list reloads each
        // time the fragment returns to the foreground.
        viewModel.loadConversationListData("resume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(ConversationDividerDecoration())
        binding.rv.adapter = adapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Observation starts only after the RecyclerView has its layout manager, divider and
        // adapter.
        launchWhenCreated {
            observeGroupConversations(this@GroupConversationFragment)
        }
    }

}
