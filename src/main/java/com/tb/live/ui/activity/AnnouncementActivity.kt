/*
 * Loads a group's list from the "group_id" intent extra. The id goes to the view model, the list
 * gets an adapter and item decoration, and the view model's state flow is collected for as long as
 * the lifecycle allows.
 */
package com.tb.live.ui.activity

import com.tb.live.databinding.ActivityAnnouncementBinding
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.viewmodel.AnnouncementViewModel

class AnnouncementActivity :
    MVVMActivity<ActivityAnnouncementBinding, AnnouncementViewModel>() {
    val adapter = AnnouncementAdapter(this)
    override fun initViews() {
        val id = intent.getStringExtra("group_id")
        // With no group id there is nothing to load, so the screen closes before any view is
        // wired.
        if (id == null) {
            finish()
            return
        }
        viewModel.init(id)
        binding.ivBack.setOnClickListener(ClickHandler(this, 1))
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(HistoryLabelDecoration())
        launchOnLifecycle {
            viewModel.state.collect(ActivityStateFlowCollector(this@AnnouncementActivity, 0))
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
