package com.tb.live.ui.activity

import android.content.Intent
import com.tb.live.adapter.UserListAdapter
import com.tb.live.databinding.ActivityVisitorBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.VisitorViewModel

class VisitorActivity : MVVMActivity<ActivityVisitorBinding, VisitorViewModel>() {

    private val visitors = ArrayList<Visitor>()
    private val adapter by lazy { UserListAdapter() }

    override fun initViews() {
        binding.parent.setSafeClick {
            finish()
        }
        launchInLifecycle {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is Event.None -> {
                    }

                    is Event.ChatPermissionResult -> {
                        ChatActivity.start(context = this@VisitorActivity, chatInfo = event.info)
                    }

                    is Event.Message -> {

                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        val usersData = intent.getParcelableArrayListExtra<Visitor>("visitors")
        if (usersData == null) return
        visitors.clear()
        visitors.addAll(usersData)
        adapter.submitList(visitors)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val usersData = intent.getParcelableArrayListExtra<Visitor>("visitors")
            if (usersData != null) {
                visitors.clear()
                visitors.addAll(usersData)
                adapter.submitList(visitors)
            }
        }
    }
}
