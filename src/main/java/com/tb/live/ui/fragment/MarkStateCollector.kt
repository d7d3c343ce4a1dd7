/*
 * Collects MarkFragment's flows and applies each emission to its views, choosing the handling by
 * kind. Kind 0 mirrors the loading flag onto the swipe-refresh spinner. Kind 1 reacts to one-shot
 * UI actions: like and collect results, page loads, deletions and dialog dismissal. Any other kind
 * applies the outcome of editing the share at selectedPosition. Most action branches first close
 * loadingDialog, then mutate fragment.selectedShare in place or submit a new list to shareAdapter.
 */
package com.tb.live.ui.fragment

import android.view.View
import com.tb.live.R
import com.tb.live.bean.Share
import com.tb.live.bean.ShareNoticeType
import com.tb.live.ext.ShareNoticeSender
import com.tb.live.ext.showFragmentResToast
import com.tb.live.ext.showFragmentToast
import com.tb.live.viewmodel.CollectShareResult
import com.tb.live.viewmodel.DeleteShareWithPosition
import com.tb.live.viewmodel.DismissEvent
import com.tb.live.viewmodel.Mark
import com.tb.live.viewmodel.Piazza
import com.tb.live.viewmodel.ShareLikeSuccess2
import com.tb.live.viewmodel.UIState2
import com.tb.live.viewmodel.UiActionBase
import kotlinx.coroutines.flow.FlowCollector

class MarkStateCollector(
    private val fragment: MarkFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                fragment.binding.swipeRefresh.isRefreshing = (value as UIState2).isLoading
            }

            1 -> {
                when (val uiAction = value as UiActionBase) {
                    is ShareLikeSuccess2 -> {
                        if (fragment.loadingDialog.isShowing) {
                            fragment.loadingDialog.dismiss()
                        }
                        // Counts change on selectedShare, the object the list row holds. If it is
                        // null, nothing is updated and no notice is sent.
                        fragment.selectedShare?.let { share ->
                            if (uiAction.result == 1) {
                                share.like++
                                share.likeStatus = 1
                                ShareNoticeSender.sendShareNotice(
                                    type = ShareNoticeType.LIKE,
                                    share = uiAction.share
                                )
                            } else {
                                share.like--
                                share.likeStatus = 0
                                ShareNoticeSender.sendShareNotice(
                                    type = ShareNoticeType.UNLIKE,
                                    share = uiAction.share
                                )
                            }
                            // notifyItemChanged is needed because the share was mutated in place
                            // and no new list is submitted for the diff to notice.
                            fragment.shareAdapter.notifyItemChanged(uiAction.position)
                        }
                    }

                    is CollectShareResult -> {
                        if (fragment.loadingDialog.isShowing) {
                            fragment.loadingDialog.dismiss()
                        }
                        fragment.selectedShare?.let { share ->
                            if (uiAction.result) {
                                if (share.collectStatus) {
                                    share.collectStatus = false
                                    share.collectCount--
                                    ShareNoticeSender.sendShareNotice(
                                        type = ShareNoticeType.CANCEL_COLLECT,
                                        share = uiAction.share
                                    )
                                } else {
                                    share.collectStatus = true
                                    share.collectCount++
                                    ShareNoticeSender.sendShareNotice(
                                        type = ShareNoticeType.COLLECT,
                                        share = uiAction.share
                                    )
                                }
                                fragment.shareAdapter.notifyItemChanged(uiAction.position)
                            } else {
                                // On failure, the share carried by the action decides the message:
                                // if it was already collected, the failed attempt was a cancel.
                                if (uiAction.share.collectStatus) {
                                    fragment.showFragmentToast("cancel mark failed!")
                                } else {
                                    fragment.showFragmentToast("mark failed!")
                                }
                            }
                        }
                    }

                    is Mark -> {
                        // 99999 marks a fresh first page: the list is replaced instead of appended to
                        val data = if (uiAction.lastId != 99999) {
                            // List plus list builds a new list, so a page of 10 appended to 20
                            // shown rows yields 30.
                            fragment.shareAdapter.currentList + uiAction.data
                        } else {
                            uiAction.data
                        }
                        // A separate list object is submitted because ListAdapter ignores a
                        // submitList call with the same list instance it already holds.
                        val currentList = data.toMutableList()
                        fragment.shareAdapter.submitList(currentList)
                        // The empty placeholder and the list are switched together, so exactly one
                        // of them is visible.
                        fragment.binding.empty.visibility =
                            if (currentList.isEmpty()) View.VISIBLE else View.GONE
                        fragment.binding.recyclerView.visibility =
                            if (currentList.isEmpty()) View.GONE else View.VISIBLE
                        if (uiAction.lastId == 99999) {
                            // The jump to the top waits 800 ms, giving the asynchronous diff time
                            // to apply the replaced page first.
                            fragment.binding.recyclerView.postDelayed({
                                fragment.binding.recyclerView.scrollToPosition(0)
                            }, 800L)
                        }
                    }

                    is Piazza -> {
                        // nothing to do for this action
                    }

                    is DeleteShareWithPosition -> {
                        if (fragment.loadingDialog.isShowing) {
                            fragment.loadingDialog.dismiss()
                        }
                        if (uiAction.result) {
                            fragment.shareAdapter.apply {
                                // currentList is read-only, so it is copied before removing. A
                                // position outside the list makes removeAt throw
                                // IndexOutOfBoundsException.
                                val newList = currentList.toMutableList()
                                newList.removeAt(uiAction.position)
                                submitList(newList)
                                fragment.binding.empty.visibility =
                                    if (newList.isEmpty()) View.VISIBLE else View.GONE
                                fragment.binding.recyclerView.visibility =
                                    if (newList.isEmpty()) View.GONE else View.VISIBLE
                            }
                        } else {
                            fragment.showFragmentResToast(R.string.delete_failed, 0)
                        }
                    }

                    // DismissEvent only closes the loading dialog and leaves the list untouched.
                    DismissEvent -> {
                        if (fragment.loadingDialog.isShowing) {
                            fragment.loadingDialog.dismiss()
                        }
                    }
                }
            }

            else -> {
                // A non-null Share is the edited version of the selected row, and null means that
                // row was deleted.
                val backyardDataFlow = value as Share?
                val currentList = fragment.shareAdapter.currentList.toMutableList()
                backyardDataFlow?.let {
                    // copy() stores a new instance, so the diff sees a change even when fields
                    // match the old object. With 5 rows and selectedPosition 2, the null path
                    // leaves 4 rows.
                    currentList[fragment.selectedPosition] = it.copy()
                } ?: run {
                    currentList.removeAt(fragment.selectedPosition)
                }
                fragment.shareAdapter.submitList(currentList)
            }
        }
    }
}
