/*
 * Receives network quality results, has the test dialog show them, and clears networkChecked so
 * another test can start.
 */
package com.tb.live.dialog

import androidx.lifecycle.Observer
import com.tb.live.utils.logger

/**
 * Observer for network quality updates
 */
class NetworkTestObserver(val dialog: TestNetworkDialog) : Observer<Int> {
    override fun onChanged(value: Int) {
        dialog.logger.e("Agora --> 收到的🫡网络检测结果：$value")
        dialog.showResult(value)
        dialog.networkChecked = false
    }
}
