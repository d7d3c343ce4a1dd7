package com.tb.live.ui.activity

import android.content.Intent
import com.tb.live.adapter.UserListAdapter
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ActivityVisitorBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.VisitorViewModel

class VisitorActivity : MVVMActivity<ActivityVisitorBinding, VisitorViewModel>() {

    private val visitors = ArrayList<UserInfoBean>()
    private val adapter by lazy { UserListAdapter(ClickActionHandler(this, 2)) }

    override fun initViews() {
        binding.parent.setSafeClick {
            finish()
        }
        launchInLifecycle {
            // A placed call opens the video chat screen.
            viewModel.uiEvent.collect(ActivityStateFlowCollector(this@VisitorActivity, 10))
        }
        binding.recyclerView.adapter = adapter
        // The visitor notice (IM command 301, DispatchBlock) hands its users in as "visitor_list".
        val usersData = intent.getParcelableArrayListExtra<UserInfoBean>("visitor_list")
        if (usersData == null) return
        visitors.clear()
        visitors.addAll(usersData)
        adapter.submitList(visitors.toList())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val usersData = intent.getParcelableArrayListExtra<UserInfoBean>("visitor_list")
            if (usersData != null) {
                visitors.clear()
                visitors.addAll(usersData)
                // A copy each time: the adapter keeps the list it was given.
                adapter.submitList(visitors.toList())
            }
        }
    }

    /** A forever-denied call permission: offers to open this app's settings. */
    fun showSettingGo() {
        VisitorClickHandler(this, 1)(null)
    }
}
