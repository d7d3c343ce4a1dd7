/*
 * Handles permanently denied call permissions for FilterUsersFragment in two steps. Case 0 shows a
 * MultiTypeDialog whose callback is case 1 of this same class, and case 1 opens the app's settings
 * page when it receives true.
 */
package com.tb.live.ui.fragment.container

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.tb.live.dialog.MultiTypeDialog

class PermissionResultHandler(
    private val fragment: FilterUsersFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val f = fragment
                o as List<*>
                MultiTypeDialog(
                    f.requireActivity(),
                    PermissionResultHandler(f, 1)
                ).show()
            }

            else -> {
                val f: Fragment = fragment
                // Opens the app's system settings page when the user agreed.
                if (o as Boolean) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package Uri points the settings screen at this app's own entry.
                    intent.data = Uri.fromParts("package", f.requireContext().packageName, null)
                    f.startActivity(intent)
                }
            }
        }
    }
}
