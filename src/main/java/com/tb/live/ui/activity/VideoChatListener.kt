/*
 * Receives the video chat screen's multi-permission result and its window insets. Refused
 * permissions are sorted by whether a rationale may still be shown, which decides between checking
 * again and showing a dialog, while insets lift the message layout above the keyboard or
 * navigation bar.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.tb.live.databinding.ActivityVideoChatBinding
import com.tb.live.dialog.MultiTypeDialog

class VideoChatListener(private val activity: VideoChatActivity) : ActivityResultCallback<Map<String, Boolean>>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val denied = arrayListOf<String>()
        val neverAskAgain = arrayListOf<String>()
        // Granted entries are skipped; a refused permission goes to neverAskAgain when a rationale
        // may be shown and to denied otherwise.
        for (key in result) {
            if (!key.value) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, key.key)) {
                    denied.add(key.key)
                } else {
                    neverAskAgain.add(key.key)
                }
            }
        }
        // neverAskAgain takes priority: if both lists are non-empty, permissions are checked again
        // and no dialog appears.
        if (neverAskAgain.isNotEmpty()) {
            activity.checkPermissions()
        } else if (denied.isNotEmpty()) {
            MultiTypeDialog(activity, VideoChatClickHandler(activity, 13)).show()
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        (activity.binding as ActivityVideoChatBinding).messageLayout.run {
            updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = if (!imeVisible) navigationBarHeight else imeHeight }
        }
        return insets
    }

}
