/*
 * Dispatches four CallFragment callbacks from one Function1 class, using the action number fixed
 * at construction to pick a branch and cast the untyped argument. Action 0 runs emitAndFinish
 * through safeLaunchInScope with the fragment's lifecycleScope. Action 1 keeps the refresh spinner
 * and empty layout in step with paging load states. Action 2 opens a private conversation, and any
 * other action opens the user profile.
 */
package com.tb.live.ui.fragment.callhistory

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.ConversationNavigator
import com.tb.live.ui.activity.UserInfoActivity
import io.rong.imlib.model.Conversation

/**
 * CallFragment 的回调，按 action 分派：点击、加载状态、打开会话、打开用户资料页
 */
class CallFragmentListener(
    val fragment: CallFragment, val action: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 to the type its action expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as View
                safeLaunchInScope(fragment.lifecycleScope) { fragment.emitAndFinish() }
            }
            1 -> {
                p1 as CombinedLoadStates
                // The spinner stays on only while the refresh state is Loading.
                fragment.binding.sw.isRefreshing = p1.refresh is LoadState.Loading
                // Emptiness is checked only after a finished refresh, so an Error state leaves the
                // empty layout as it was.
                if (p1.refresh is LoadState.NotLoading) {
                    fragment.binding.emptyLayout.isVisible = fragment.adapter.itemCount == 0
                }
            }
            2 -> {
                p1 as String
                ConversationNavigator.launch(
                    fragment.requireActivity(), p1, Conversation.ConversationType.PRIVATE
                )
            }
            else -> {
                // Every action other than 0, 1 and 2, such as 3, ends up here.
                p1 as VideoCallRecordBean
                fragment.requireContext().startActivity(
                    UserInfoActivity::class.java
                ) {
                    // This is the same "user_id" extra that MatchFragment passes when it opens
                    // UserInfoActivity.
                    putExtra(
                        "user_id",
                        p1.uid
                    )
                }
            }
        }
    }
}
