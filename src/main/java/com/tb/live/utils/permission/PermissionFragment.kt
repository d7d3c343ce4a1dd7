/*
 * Headless fragment that asks for the given permissions once it is attached and removes itself
 * after the answer, passing the refused ones (split into denied and denied-forever) back to
 * KotlinPermissions.
 */
package com.tb.live.utils.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {

    /** Called with (denied, forever denied); both empty means all were granted. */
    var resultCallback: ((List<String>, List<String>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = arguments?.getStringArray(KEY_PERMISSIONS) ?: emptyArray()
        if (permissions.isEmpty() || resultCallback == null) {
            // Recreated after a process restart: nobody is waiting for the answer any more.
            removeSelf()
            return
        }
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        val denied = mutableListOf<String>()
        val foreverDenied = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED) {
                @Suppress("DEPRECATION")
                if (shouldShowRequestPermissionRationale(permission)) denied.add(permission) else foreverDenied.add(permission)
            }
        }
        resultCallback?.invoke(denied, foreverDenied)
        removeSelf()
    }

    private fun removeSelf() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 23

        @JvmStatic
        fun newInstance(permissions: List<String>): PermissionFragment = PermissionFragment().apply {
            arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, permissions.toTypedArray()) }
        }
    }
}
