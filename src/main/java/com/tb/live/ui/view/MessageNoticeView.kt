/*
 * Friend notice banner that a screen lays over its decor view when OnlineManager's
 * friendNotificationFlow emits. It slides in from the top, closes itself after a few seconds, and
 * a tap opens FriendsActivity on the tab given by index (0 followed, 1 followers) before closing.
 * The Java helpers beside it (MessageNoticeRunnable, MessageNoticeSupplier, BannerNoticeInvoker)
 * call its steps through the static names below.
 */
package com.tb.live.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tb.live.R
import com.tb.live.ext.intDpToPx
import com.tb.live.ui.activity.FriendsActivity

class MessageNoticeView(context: Context, val index: Int) : FrameLayout(context) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.intDpToPx(), 12.intDpToPx(), 16.intDpToPx(), 12.intDpToPx())
        background = GradientDrawable().apply {
            setColor(context.getColor(R.color.color_1a1e28))
            cornerRadius = 12.intDpToPx().toFloat()
        }
        text = context.getString(R.string.label_friends)
    }

    /** Set once close has started, so a second close does nothing. */
    private var closing = false

    init {
        val margin = 12.intDpToPx()
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin * 3, margin, margin)
        })
        initListeners()
    }

    private fun initListeners() {
        textView.setOnClickListener { BannerNoticeInvoker(this, 1).invoke(it) }
        // Slides in once laid out, when its height is known.
        post(MessageNoticeRunnable(this, 0))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachMessage()
    }

    private fun attachMessage() {
        postDelayed(MessageNoticeRunnable(this, 2), SHOW_MILLIS)
    }

    /** Slides out and then leaves its parent. */
    fun close() {
        if (closing) return
        closing = true
        animate().translationY(-height.toFloat()).setDuration(ANIM_MILLIS)
            .withEndAction(MessageNoticeRunnable(this, 1))
            .start()
    }

    companion object {
        private const val SHOW_MILLIS = 4000L
        private const val ANIM_MILLIS = 250L

        /** Slide-in step. */
        @JvmStatic
        @JvmName("initListeners\$lambda\$0")
        fun slideIn(view: MessageNoticeView) {
            view.translationY = -view.height.toFloat()
            view.animate().translationY(0f).setDuration(ANIM_MILLIS).start()
        }

        /** Leaves the parent once the slide-out has ended. */
        @JvmStatic
        @JvmName("close\$lambda\$7")
        fun detach(view: MessageNoticeView) {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        /** The timed close after SHOW_MILLIS. */
        @JvmStatic
        @JvmName("attachMessage\$lambda\$10")
        fun autoClose(view: MessageNoticeView) {
            view.close()
        }

        /** Closes at once; returns Unit for the Function0 caller. */
        @JvmStatic
        @JvmName("attachMessage\$lambda\$12")
        fun closeNow(view: MessageNoticeView): Any {
            view.close()
            return Unit
        }

        /** A tap opens the friends screen on the notice's tab, then closes the banner. */
        @JvmStatic
        fun handleViewClick(view: MessageNoticeView, clicked: View): Any {
            val context = clicked.context
            context.startActivity(
                Intent(context, FriendsActivity::class.java).putExtra("data_tab_index", view.index)
            )
            view.close()
            return Unit
        }
    }
}
