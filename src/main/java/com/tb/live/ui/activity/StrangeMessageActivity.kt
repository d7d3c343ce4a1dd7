/*
 * Hosts a single conversation-list fragment in the content frame, under a back button pushed down
 * by the status bar height. The fragment is added with replace and tagged with its class name, and
 * the back button closes the activity.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.tb.live.R
import com.tb.live.databinding.ActivityStrangeMessageBinding
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.container.StrangeConversationFragment

class StrangeMessageActivity : BindingActivity<ActivityStrangeMessageBinding>() {

    override fun initViews() {
        setupWindowInsets(true, true)
        binding.backBtn.setSafeClick { finish() }
        binding.backBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarHeights.getActivityStatusBarHeight(this@StrangeMessageActivity)
        }
        val fragment = StrangeConversationFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flContent, fragment, StrangeConversationFragment::class.java.simpleName)
            commit()
        }
    }
}
