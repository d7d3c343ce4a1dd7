package com.tb.live.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tb.live.dialog.MultiTypeDialog

// type 0 closes the screen, type 1 shows the settings dialog, any other type opens the app settings when confirmed
class VisitorClickHandler(private val activity : VisitorActivity, private val type : Int): (Any?)->Unit{
    override fun invoke(value: Any?) {
        when (type) {
            0 -> activity.finish()
            // The dialog callback is this class with type 2, so its result lands in the else
            // branch.
            1 -> MultiTypeDialog(activity, VisitorClickHandler(activity, 2)).show()
            else -> {
                // The value must be a Boolean. False does nothing.
                val isFirst = value as Boolean
                if (isFirst) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", activity.packageName, null))
                    activity.startActivity(intent)
                }
            }
        }

    }
}
