/*
 * Applies flow emissions to ShareByTagActivity, and kind decides how each value is read. Kind 0
 * takes a Share? and edits the adapter's list at the activity's selectedPosition: null removes
 * that row, and a share replaces it. Every other kind takes a LoadingFlag and copies it onto the
 * refresh spinner and the loading view.
 */
package com.tb.live.ui.activity

import com.tb.live.bean.Share
import com.tb.live.viewmodel.LoadingFlag
import kotlinx.coroutines.flow.FlowCollector

class ShareTagFlowCollector(private val activity: ShareByTagActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> { // 删除post，更新收藏和喜欢
                val share = value as Share?
                val list = activity.adapter.currentList.toMutableList()
                if (share == null) {
                    list.removeAt(activity.selectedPosition)
                }else {
                    list[activity.selectedPosition] = share.copy()
                }

                // submitList is given a new list from toMutableList, because ListAdapter ignores a
                // second submission of the same list instance.
                activity.adapter.submitList(list)
            }

            else -> {
                val flag = value as LoadingFlag
                activity.binding.srl.isRefreshing = flag.isLoading
                activity.setLoadingVisible(flag.isLoading)
            }
        }
    }

}
