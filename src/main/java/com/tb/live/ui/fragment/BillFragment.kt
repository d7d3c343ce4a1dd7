/*
 * Shows the bill list for one bill type, with pull-to-refresh. onViewCreated attaches the adapter,
 * a BillScrollListener built from the fragment and the type, and a refresh listener. It then
 * starts collecting the view model's bill flow before asking for the first fetch. Each emitted
 * state drives the refresh spinner and replaces the adapter's list.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import app.task.ui.ActionHandler
import com.tb.live.adapter.BillAdapter
import com.tb.live.databinding.FragmentBillsBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.viewmodel.BillViewModel

/**
 * The no-argument constructor lets the framework recreate the fragment, and the type survives
 * because it lives in the arguments Bundle rather than in a field.
 */
class BillFragment() : MVVMFragment<FragmentBillsBinding, BillViewModel>() {

    /** One bill page per type (rtc, gift, task, admin, ...); the type travels in the arguments. */
    constructor(billType: String) : this() {
        arguments = Bundle().apply { putString(KEY_BILL_TYPE, billType) }
    }

    /**
     * Empty when the arguments or the key are missing, and that empty type is what gets fetched.
     */
    val billType: String
        get() = arguments?.getString(KEY_BILL_TYPE).orEmpty()

    /** Tapping a call or gift bill opens the other user's profile (ActionHandler kind 16). */
    val adapter = BillAdapter(ActionHandler(this, 16))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.billListView.adapter = adapter
        binding.billListView.addOnScrollListener(BillScrollListener(this, billType))
        binding.billRefresh.setOnRefreshListener { viewModel.fetchBill(billType, false) }
        launchWhenCreated {
            viewModel.billFlow.collect {
                binding.billRefresh.isRefreshing = it.isLoading
                adapter.submitList(it.bill)
            }
        }
        viewModel.fetchBill(billType, false)
    }

    private suspend fun collectBillState() {
        viewModel.billFlow.collect { }
    }

    companion object {
        private const val KEY_BILL_TYPE = "bill_type"
    }
}
