/*
 * Applies view-model flow emissions to MyShareFragment's share list, empty view, progress dialog
 * and refresh spinner, and kind chooses which flow it serves. For kind 0, a share state either
 * replaces or extends the adapter's list, or it toggles the collect or like fields of
 * fragment.selectedShare in place, redraws the row at the state's position and broadcasts a share
 * notice. Any other kind only mirrors the loading flag. selectedShare must be set before a collect
 * or like request, because its result is applied to that object.
 */
package com.tb.live.ui.fragment

import android.view.View
import com.tb.live.R
import com.tb.live.bean.ShareNoticeType
import com.tb.live.ext.ShareNoticeSender
import com.tb.live.ext.showFragmentResToast
import com.tb.live.ext.showFragmentToast
import com.tb.live.viewmodel.CollectResult2
import com.tb.live.viewmodel.DeleteResult
import com.tb.live.viewmodel.MyShareResult
import com.tb.live.viewmodel.ShareBase
import com.tb.live.viewmodel.ShareCancelEvent
import com.tb.live.viewmodel.ShareConfigState
import com.tb.live.viewmodel.ShareLikeSuccess3
import com.tb.live.viewmodel.ShareResult
import kotlinx.coroutines.flow.FlowCollector

class MyShareCollector(
    private val fragment: MyShareFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * value is cast without a check, so a kind 0 collector must only receive ShareBase values and
     * any other kind only ShareConfigState; otherwise the cast throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (val state = value as ShareBase) {
                    is MyShareResult -> {
                        // A refresh replaces the list; otherwise the new page is appended, e.g. 20
                        // rows shown plus 10 loaded gives 30, and the adapter receives a new list
                        // instance.
                        val shareList = if (state.isRefresh) {
                            state.data
                        } else {
                            fragment.shareAdapter.currentList + state.data
                        }.toMutableList()
                        fragment.shareAdapter.submitList(shareList)
                        fragment.binding.empty.visibility =
                            if (shareList.isEmpty()) View.VISIBLE else View.GONE
                        fragment.binding.recyclerView.visibility =
                            if (shareList.isEmpty()) View.GONE else View.VISIBLE
                    }

                    is ShareResult -> {
                        // No UI update for this state
                    }

                    is CollectResult2 -> {
                        // Each result state closes the progress dialog only when it is showing,
                        // then applies its outcome.
                        if (fragment.progressDialog.isShowing) {
                            fragment.progressDialog.dismiss()
                        }
                        val share = fragment.selectedShare
                        share?.let {
                            // Success flips the local state: e.g. collectStatus true with
                            // collectCount 5 becomes false and 4, then CANCEL_COLLECT is sent.
                            // When selectedShare is null, both this branch and the failure toast
                            // are skipped.
                            if (state.result) {
                                if (it.collectStatus) {
                                    it.collectStatus = false
                                    it.collectCount -= 1
                                    ShareNoticeSender.sendShareNotice(
                                        ShareNoticeType.CANCEL_COLLECT,
                                        item = it
                                    )
                                } else {
                                    it.collectStatus = true
                                    it.collectCount += 1
                                    ShareNoticeSender.sendShareNotice(ShareNoticeType.COLLECT, item = it)
                                }
                                // 刷新Adapter中的对应项目
                                fragment.shareAdapter.notifyItemChanged(state.position)
                            } else {
                                // The failure text is chosen from the share carried by the result,
                                // not from selectedShare.
                                if (state.share.collectStatus) {
                                    showFragmentToast(fragment,"cancel mark failed!")
                                } else {
                                    showFragmentToast(fragment,"mark failed!")
                                }
                            }
                        }
                    }

                    is DeleteResult -> {
                        if (fragment.progressDialog.isShowing) {
                            fragment.progressDialog.dismiss()
                        }
                        if (state.result) {
                            // position must be a valid index into the current list, or removeAt
                            // throws; the removal is made on a copy, which is then submitted.
                            val shareList = fragment.shareAdapter.currentList.toMutableList().apply {
                                removeAt(state.position)
                            }
                            fragment.shareAdapter.submitList(shareList)
                            // 如果数据集为空，显示空视图，否则隐藏
                            fragment.binding.empty.visibility =
                                if (shareList.isEmpty()) View.VISIBLE else View.GONE
                            fragment.binding.recyclerView.visibility =
                                if (shareList.isEmpty()) View.GONE else View.VISIBLE
                        } else {
                            showFragmentResToast(fragment,R.string.delete_failed, 0)
                        }
                    }

                    is ShareLikeSuccess3 -> {
                        if (fragment.progressDialog.isShowing) {
                            fragment.progressDialog.dismiss()
                        }
                        val share = fragment.selectedShare
                        share?.let {
                            // Only result 1 counts as a like, and any other value is treated as an
                            // unlike, e.g. like 3 becomes 2 with likeStatus 0.
                            if (state.result == 1) {
                                it.like += 1
                                it.likeStatus = 1
                                ShareNoticeSender.sendShareNotice(ShareNoticeType.LIKE, item = it)
                            } else {
                                it.like -= 1
                                it.likeStatus = 0
                                ShareNoticeSender.sendShareNotice(ShareNoticeType.UNLIKE, item = it)
                            }
                            // 刷新Adapter中的对应项目
                            fragment.shareAdapter.notifyItemChanged(state.position)
                        }
                    }

                    // Cancellation only closes the dialog and leaves the list untouched.
                    ShareCancelEvent -> {
                        if (fragment.progressDialog.isShowing) {
                            fragment.progressDialog.dismiss()
                        }
                    }
                }
            }

            else -> {
                val cfg = value as ShareConfigState

                // The swipe-refresh spinner follows the loading flag.
                fragment.binding.swipeRefresh.isRefreshing = cfg.isLoading
            }
        }
    }

}
