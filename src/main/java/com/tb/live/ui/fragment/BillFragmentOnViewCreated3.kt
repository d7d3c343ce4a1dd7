/*
 * Suspends while collecting the view model's bill flow into an a_2 collector.
 */
package com.tb.live.ui.fragment

import com.azhon.appupdate.service.a_2

internal suspend fun BillFragment.collectBillFlow() {
    viewModel.billFlow.flow.collect(a_2(this, 3))
}
