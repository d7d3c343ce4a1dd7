package com.tb.live.ui.activity

import android.content.Intent
import com.tb.live.adapter.UserListAdapter
import com.tb.live.bean.UserInfoBean
import com.tb.live.entity.Visitor
import com.tb.live.databinding.ActivityVisitorBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.VisitorViewModel

class VisitorActivity : MVVMActivity<ActivityVisitorBinding, VisitorViewModel>() {

    private val visitors = ArrayList<Visitor>()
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
        val usersData = intent.getParcelableArrayListExtra<Visitor>("visitors")
        if (usersData == null) return
        visitors.clear()
        visitors.addAll(usersData)
        adapter.submitList(visitors.map { it.toUserInfo() })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val usersData = intent.getParcelableArrayListExtra<Visitor>("visitors")
            if (usersData != null) {
                visitors.clear()
                visitors.addAll(usersData)
                adapter.submitList(visitors.map { it.toUserInfo() })
            }
        }
    }

    /** The list rows show users; a visitor carries the fields a row needs. */
    private fun Visitor.toUserInfo() = UserInfoBean(
        uid = uid, nickname = nickname, acc_status = acc_status, user_country = userCountry,
        sex = sex, age = age, avatar = avatar, vip_type = vip_type
    )

    /** A forever-denied call permission: offers to open this app's settings. */
    fun showSettingGo() {
        VisitorClickHandler(this, 1)(null)
    }
}
