package com.tb.live.ui.fragment

import com.tb.live.databinding.FragmentBillsBinding
import com.tb.live.viewmodel.BillViewModel

class BillFragment : MVVMFragment<FragmentBillsBinding, BillViewModel>() {

    /**
     * Suspends for as long as billFlow.state keeps emitting, and each value is ignored.
     */
    private suspend fun collectBillState() {
        viewModel.billFlow.state.collect { }
    }
}
