/*
 * Handles three callbacks for the conversation screen, each acting on the activity's binding or
 * view model when it fires: window insets place the input panel and toolbar, pull-to-refresh asks
 * the view model to reload, and RongIM typing updates swap the title between the name and a typing
 * label.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.ext.dp
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.typingmessage.TypingStatus

class ConversationEventListener(val activity: ConversationActivity) :
    RongIMClient.TypingStatusListener, OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        activity.binding.run {
            mipv.run {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A visible keyboard sets the panel's margin to the keyboard height, for
                    // example 800 px, instead of the navigation bar height.
                    val bottomMargin = if (imeVisible)
                        imeHeight
                    else
                        systemBars.bottom
                    this.bottomMargin = bottomMargin
                }
            }
            toolbar.run {
                updatePadding(top = systemBars.top + 5.dp)
            }
        }
        // CONSUMED keeps these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onRefresh() {
        activity.viewModel.refresh()
    }

    override fun onTypingStatusChanged(
        type: Conversation.ConversationType,
        id: String?,
        p2: MutableCollection<TypingStatus>?
    ) {
        if (activity.viewModel.conversationType != type || activity.viewModel.targetId != id)
            return
        val empty = p2!!.isEmpty()
        activity.binding.run {
            // An empty status collection means no one is typing, so the name returns and the
            // typing label hides.
            tvName.visibility = if (empty) View.VISIBLE else View.GONE
            tvIsTyping.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }
}
