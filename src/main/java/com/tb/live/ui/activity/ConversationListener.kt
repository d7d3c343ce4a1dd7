/*
 * Serves a conversation screen through three callbacks: window insets lift the mipv view above the
 * keyboard or navigation bar, typing-status events from the RongIM client swap the contact name
 * for a typing label, and pull-to-refresh asks the view model for more messages. Each call reads
 * the activity's binding and view model, so both must exist before any callback fires.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.databinding.ActivityConversationBinding
import com.tb.live.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.typingmessage.TypingStatus

class ConversationListener(private val activity: ConversationActivity) : RongIMClient.TypingStatusListener,
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        (activity.binding as ActivityConversationBinding).mipv.run {
            // Keyboard height wins while it is shown: with a 48px navigation bar and an 800px
            // keyboard the margin is 800, dropping to 48 when the keyboard hides.
            updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = if (!imeVisible) navigationBarHeight else imeHeight }
        }
        return insets
    }

    override fun onTypingStatusChanged(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        typingStatuses: MutableCollection<TypingStatus>?
    ) {
        // 如果不是同一个会话，则不处理
        if (conversationType != (activity.viewModel as ConversationViewModel).conversationType ||
            (activity.viewModel as ConversationViewModel).targetId != targetId) return
        // An empty status set means typing stopped, so exactly one of the name and the typing
        // label is visible.
        val result = typingStatuses!!.isEmpty()
        (activity.binding as ActivityConversationBinding).run {
            tvName.visibility = if (result) View.VISIBLE else View.GONE
            tvIsTyping.visibility = if (!result) View.VISIBLE else View.GONE
        }
    }

    override fun onRefresh() {
        (activity.viewModel as ConversationViewModel).fetchMoreMessages()
    }
}
