/*
 * Applies values from UI flows to screens, and kind decides how the emitted value is read and what
 * target and owner must be. Kind 0 handles paging, collect, delete and like results for
 * ShareByTagActivity. Kind 1 shows a PayCallInWindow on VideoChatActivity for match calls. Kind 2
 * passes MediaGreetState to ModifyPhotoVideoFragment. Kind 3 handles paging, collect, delete, like
 * and dismiss events for PiazzaFragment. Any other kind applies a Boolean disturb mode to
 * HomeFragmentV3. Collect and like results change the screen's selectedShare in place, send a
 * share notice and redraw only the affected row by position.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.R
import com.tb.live.bean.Share
import com.tb.live.bean.ShareNoticeType
import com.tb.live.entity.CallInfo
import com.tb.live.ext.sendShareNotice
import com.tb.live.ext.showFragmentResToast
import com.tb.live.ext.showFragmentToast
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.container.HomeFragmentV3
import com.tb.live.ui.view.PayCallInWindow
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.CollectResult
import com.tb.live.viewmodel.CollectShareResult
import com.tb.live.viewmodel.DeleteShareResult
import com.tb.live.viewmodel.DeleteShareWithPosition
import com.tb.live.viewmodel.DismissEvent
import com.tb.live.viewmodel.IdleSignal
import com.tb.live.viewmodel.LastIdPage
import com.tb.live.viewmodel.MediaGreetState
import com.tb.live.viewmodel.Piazza
import com.tb.live.viewmodel.ShareLikeSuccess
import com.tb.live.viewmodel.ShareLikeSuccess2
import com.tb.live.viewmodel.UIState2
import com.tb.live.viewmodel.UiActionBase
import com.tb.live.viewmodel.UiSignal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope as v_2

/**
 * The casts in emit throw ClassCastException when kind is paired with a value, target or owner of
 * another type.
 */
class UiStateCollector(private val kind: Int, private val target: Any?, private val owner: Any?) : FlowCollector<Any?> {

    /**
     * This constructor puts fragment into target and scope into owner, the reverse of their order
     * in its own parameter list.
     */
    constructor(scope: v_2, fragment: MVVMFragment<*, *>, kind: Int) : this(kind, fragment, scope)

    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                // This bare cast smart-casts value for the when below. Subtypes with no branch are
                // ignored.
                value as UiActionBase
                val activity = target as ShareByTagActivity
                when(value) {
                    is LastIdPage -> {
                        // lastId 为 99999 时替换整个列表，否则追加到当前列表之后
                        val s =if (value.lastId == 99999) value.data else activity.adapter.currentList.plus(value.data)
                        // The merged list is cast to MutableList<Share> without a check. A lastId
                        // of 99999 replaces all loaded rows; any other lastId appends value.data.
                        @Suppress("UNCHECKED_CAST")
                        val list = s.toMutableList() as MutableList<Share>
                        activity.adapter.submitList(list)

                        // An empty result hides the list and shows tvEmpty. Refresh is turned back
                        // on only when rows exist, so an empty page leaves srl's enabled state
                        // unchanged.
                        activity.binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        activity.binding.rv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                        if (activity.binding.tvEmpty.visibility == View.GONE) {
                            activity.binding.srl.isEnabled = true
                        }
                        // Only a full replace posts ActivityActionRunnable with code 1, 800 ms
                        // later.
                        if (value.lastId == 99999) {
                            activity.binding.rv.postDelayed(ActivityActionRunnable(activity, 1), 800)
                        }
                    }
                    is CollectResult -> {

                        (owner as v_2).getLogger().e("收藏 --> ${value.result}, ${value.position}")
                        // With no selectedShare the result is dropped, failure toast included. On
                        // success the toggle reads selectedShare, not value.share. For example,
                        // collectStatus true with collectCount 5 becomes false and 4, and
                        // CANCEL_COLLECT is sent. The log line above needs owner to be v_2.
                        if (activity.selectedShare != null) {
                            if (value.result) {
                                if (activity.selectedShare!!.collectStatus) {
                                    activity.selectedShare!!.collectStatus = false
                                    activity.selectedShare!!.collectCount--
                                    sendShareNotice(ShareNoticeType.CANCEL_COLLECT, activity.selectedShare!!)
                                } else {
                                    activity.selectedShare!!.collectStatus = true
                                    activity.selectedShare!!.collectCount++
                                    sendShareNotice(ShareNoticeType.COLLECT, activity.selectedShare!!)
                                }
                                // The change is made to the object in place, not through
                                // submitList, so the row at value.position is redrawn explicitly.
                                activity.adapter.notifyItemChanged(value.position)

                            } else {
                                // The failure message follows value.share's status: if it was
                                // collected, the cancel failed; otherwise the collect failed.
                                if (value.share.collectStatus) {
                                    activity.showToast("cancel mark failed!")
                                } else {
                                    activity.showToast("mark failed!")
                                }
                            }
                        }
                    }

                    is DeleteShareResult -> {
                        if (value.result) {
                            val list = activity.adapter.currentList.toMutableList()
                            // value.position must still index the current list. Removing through a
                            // new list lets submitList diff the change.
                            list.removeAt(value.position)
                            activity.adapter.submitList(list)
                            activity.binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                            activity.binding.rv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                        }else {
                            activity.showResToast(R.string.delete_failed)
                        }
                    }

                    is ShareLikeSuccess -> {
                        if (activity.selectedShare != null) {
                            // Only result 1 counts as a like. Any other value, for example 0,
                            // decrements like and sets likeStatus to 0.
                            if (value.result == 1) {
                                activity.selectedShare!!.like++
                                activity.selectedShare!!.likeStatus = 1
                                sendShareNotice(ShareNoticeType.LIKE, activity.selectedShare!!)
                            }else {
                                activity.selectedShare!!.like--
                                activity.selectedShare!!.likeStatus = 0
                                sendShareNotice(ShareNoticeType.UNLIKE, activity.selectedShare!!)
                            }
                            activity.adapter.notifyItemChanged(value.position)
                        }
                    }
                }

            }
            1 -> {
                val c = value as CallInfo
                // The match flag comes from the CallInfo passed as target, while the window shows
                // the emitted CallInfo c.
                val m = (target as CallInfo).isMatchCall
                if (m) {
                    val ac = owner as VideoChatActivity
                    ac.apply {
                        // return@apply leaves only the apply block. Because isActive is checked
                        // and then set, once it is true, further emissions show no window.
                        if (isActive) return@apply
                        isActive = true

                        PayCallInWindow(this, c).show(this)
                    }
                }
            }
            2 -> {
                val v = value as MediaGreetState
                val fragment = target as ModifyPhotoVideoFragment
                // Any Throwable from updateTabs is caught and discarded, so it does not end the
                // collecting coroutine.
                try {
                    fragment.updateTabs(v)
                }catch (e: Throwable) {}
            }

            3 -> {
                // Same smart cast as kind 0. IdleSignal is listed only so that it does nothing.
                value as UiActionBase
                when(value) {
                    is IdleSignal -> {}

                    is Piazza -> {
                        val activity = target as PiazzaFragment
                        // lastId 为 99999 时替换整个列表，否则追加到当前列表之后
                        val s: List<Share> =
                            if (value.lastId == 99999) value.data else activity.adapter.currentList.plus(value.data)
                        val list = s.toMutableList()
                        // empty is true when no placeholder row exists yet. If replaced data has
                        // no placeholder, one is inserted. Appended pages keep the existing one at
                        // index 0 and skip the insert.
                        val empty = list.none { it.isPlaceHolder }
                        if (empty) {
                            // 列表中还没有提示项时，在顶部插入一条占位提示
                            val uiState = activity.viewModel.state.value
                            // Empty tips add no row. When a placeholder is added, list.isEmpty()
                            // below is false, so the empty view stays hidden even when there are
                            // no shares.
                            if (uiState.shareConfig.tips.isNotEmpty()) {
                                val share = Share(content = uiState.shareConfig.tips, isPlaceHolder = true)
                                list.add(0, share)
                            }
                        }

                        activity.adapter.submitList(list)

                        activity.binding.empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        activity.binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                        if (activity.binding.empty.visibility == View.GONE) {
                            activity.binding.swipeRefresh.isEnabled = true
                        }
                        // Only a full replace calls showGuideIfNeeded, 800 ms later, through the
                        // recycler view.
                        if (value.lastId == 99999) {
                            activity.binding.recyclerView.postDelayed({ activity.showGuideIfNeeded() }, 800)
                        }
                    }

                    is CollectShareResult -> {
                        val activity = target as PiazzaFragment
                        // The loading dialog closes before the selectedShare check, so it closes
                        // even when the rest of the result is dropped.
                        if (activity.loadingDialog.isShowing) {
                            activity.loadingDialog.dismiss()
                        }

                        (owner as v_2).getLogger().e("收藏 --> ${value.result}, ${value.position}")

                        // Same toggle as the kind 0 CollectResult branch, redrawing
                        // value.position, but failure toasts go through the fragment helpers.
                        if (activity.selectedShare != null) {
                            if (value.result) {
                                if (activity.selectedShare!!.collectStatus) {
                                    activity.selectedShare!!.collectStatus = false
                                    activity.selectedShare!!.collectCount--
                                    sendShareNotice(ShareNoticeType.CANCEL_COLLECT, activity.selectedShare!!)
                                } else {
                                    activity.selectedShare!!.collectStatus = true
                                    activity.selectedShare!!.collectCount++
                                    sendShareNotice(ShareNoticeType.COLLECT, activity.selectedShare!!)

                                }
                                activity.adapter.notifyItemChanged(value.position)

                            } else {
                                if (value.share.collectStatus) {
                                    activity.showFragmentToast("cancel mark failed!")
                                } else {
                                    activity.showFragmentToast("mark failed!")
                                }
                            }
                        }
                    }

                    is DeleteShareWithPosition -> {
                        val activity = target as PiazzaFragment
                        if (activity.loadingDialog.isShowing) {
                            activity.loadingDialog.dismiss()
                        }
                        if (value.result) {
                            val list = activity.adapter.currentList.toMutableList()
                            // As in DeleteShareResult, value.position must still index the
                            // adapter's current list.
                            list.removeAt(value.position)
                            activity.adapter.submitList(list)
                            activity.binding.empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                            activity.binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                        } else {
                            activity.showFragmentResToast(R.string.delete_failed, 0)
                        }
                    }

                    // DismissEvent is matched by equality, not with is, and it only closes the
                    // loading dialog.
                    DismissEvent -> {
                        val activity = target as PiazzaFragment
                        if (activity.loadingDialog.isShowing) {
                            activity.loadingDialog.dismiss()
                        }
                    }

                    is ShareLikeSuccess2 -> {
                        val activity = target as PiazzaFragment
                        if (activity.loadingDialog.isShowing) {
                            activity.loadingDialog.dismiss()
                        }

                        (owner as v_2).getLogger().e("点赞前 --> ${value.result} --- ${value.position} --- ${value.share}")
                        if (activity.selectedShare != null) {
                            // As with ShareLikeSuccess, 1 means liked and any other value means
                            // unliked. The share is logged before and after the change.
                            if (value.result == 1) {
                                activity.selectedShare!!.like++
                                activity.selectedShare!!.likeStatus = 1
                                sendShareNotice(
                                    ShareNoticeType.LIKE,
                                    activity.selectedShare!!
                                )
                            } else {
                                activity.selectedShare!!.like--
                                activity.selectedShare!!.likeStatus = 0
                                sendShareNotice(
                                    ShareNoticeType.UNLIKE,
                                    activity.selectedShare!!
                                )
                            }
                            (owner as v_2).getLogger().e("点赞后 --> ${activity.selectedShare!!}")
                            activity.adapter.notifyItemChanged(value.position)
                        }
                    }
                }
            }
            else -> {
                // Any other kind expects a Boolean value and a HomeFragmentV3 target. These casts
                // sit outside the try, so a wrong type still throws.
                val v = value as Boolean
                val fragment = target as HomeFragmentV3

                try {
                    fragment.apply {
                        // The view model is updated before ivMode. If updateDisturbMode throws,
                        // the icon keeps its old selection and the error is discarded.
                        viewModel.updateDisturbMode(v)
                        binding.ivMode.isSelected = v
                    }
                }catch (e: Throwable) {}
            }
        }
    }
}
