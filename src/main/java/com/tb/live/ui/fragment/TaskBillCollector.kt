/*
 * Logs each bill value emitted by the BillViewModel's billFlow; the fragment does nothing else
 * with the bills.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.tb.live.ext.launchWhenCreated
import com.tb.live.viewmodel.BillViewModel

class TaskBillFragment : BaseViewModelFragment<BillViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenCreated {
            viewModel.billFlow.collect { value ->
                logger.d("账单：${value}")
            }
        }
    }
}
