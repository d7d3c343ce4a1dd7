/*
 * A function-type class whose index selects one setup or UI step for the conversation screen. The
 * return type is Any because index 0 yields the quick-reply adapter, index 1 yields the screen
 * width in pixels, and the other indexes yield Unit.
 */
package com.tb.live.ui.activity

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.adapter.QuickImAdapter
import com.tb.live.dialog.warn.WarningDialog

class ConversationSetupAction(private val activity: ConversationActivity, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                    val year = ConversationActivity.DEFAULT_FLAG
                    // The quick-reply list gets its horizontal layout manager here, before the
                    // adapter is returned, so the caller only has to attach the adapter.
                    val manager = LinearLayoutManager(activity).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    activity.binding.rvQuick.layoutManager = manager

                    // Taps on quick-reply items go to a FeedBackItemListener with index 0.
                    return QuickImAdapter(FeedBackItemListener(activity, 0))

                }

                1 -> {
                    val year = ConversationActivity.DEFAULT_FLAG
                    // This is the display width in physical pixels from the current resources, not
                    // in dp.
                    return activity.resources.displayMetrics.widthPixels
                }

                2 -> {
                    val year = ConversationActivity.DEFAULT_FLAG
                    activity.requestCallPermissions()
                    Unit
                }

                3 -> {
                    val year = ConversationActivity.DEFAULT_FLAG
                    WarningDialog(activity, 0).show()
                    Unit
                }

                4 -> {
                    // Asks the window's insets controller to show the IME inset, which brings up
                    // the soft keyboard for this window.
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                        .show(WindowInsetsCompat.Type.ime())
                    Unit
                }

                else -> {
                    // This only clears the activity's flag; nothing here hides the keyboard
                    // itself.
                    activity.isKeyboardShown = false
                    Unit
                }
            }
    }

}
