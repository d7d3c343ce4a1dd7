/*
 * Reacts to the camera and audio permission request made from NewUsersFragment: branch 0 handles a
 * permanent denial by showing a MultiTypeDialog wired to a branch-1 instance, and branch 1, given
 * true, opens this app's system settings page.
 */
package com.tb.live.ui.fragment.container

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tb.live.dialog.MultiTypeDialog

class NewUsersPermissionCallback(
    private val fragment: NewUsersFragment,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
        val forever = value as List<String>
        MultiTypeDialog(fragment.requireActivity(), NewUsersPermissionCallback(fragment, 1)).show()
        Unit
    }
            else -> {
        val isAllGranted = value as Boolean
        val fragment = fragment

        // A false value leaves the screen as it is, and nothing is opened.
        if (isAllGranted) {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts(
                        "package",
                        fragment.requireContext().packageName,
                        null
                    )
                }
            fragment.startActivity(intent)
        }
        Unit
    }
        }
    }
}
