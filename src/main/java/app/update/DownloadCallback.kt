/*
 * Relays download events from the update library's listener onto one of two update screens, picked
 * by kind: 0 means host is the library's UpdateDialogActivity, and any other value means the app's
 * AppUpdateDialog. Each callback casts host again and drives the same button and progress bar on
 * that screen. start disables the button, onProgress fills or hides the bar, and onError
 * re-enables the button with a continue label. onDownloadComplete stores the file on the host and
 * turns the button into a click-to-install hint, and the tag set on the button changes with each
 * of these states.
 */
package app.update

import android.view.View
import com.azhon.appupdate.view.UpdateDialogActivity
import com.tb.live.dialog.AppUpdateDialog
import com.tb.live.R
import com.azhon.appupdate.listener.OnDownloadListener as DownloadListener
import java.io.File

/**
 * host must be of the type that kind selects, or the first callback fails with a
 * ClassCastException.
 */
class DownloadCallback(val host: Any, val kind: Int) : DownloadListener {

    override fun start() {
        when (kind) {
            0 -> {
                val activity = host as UpdateDialogActivity
                activity.btnUpdate.isEnabled = false
                activity.btnUpdate.text = activity.resources.getString(com.azhon.appupdate.R.string.app_update_background_downloading)
            }
            else -> {
                val dialog = host as AppUpdateDialog
                dialog.binding.btnUpdate.isEnabled = false
                dialog.binding.btnUpdate.text = dialog.activity.resources.getString(R.string.app_update_background_downloading)
            }
        }
    }

    override fun onProgress(max: Int, progress: Int) {
        when (kind) {
            0 -> {
                val activity = host as UpdateDialogActivity
                // A max of -1 is taken as an unknown total, so the bar is hidden instead of
                // dividing by it.
                if (max != -1) {
                    // Computed in double so the ratio is not cut to 0 by integer division; for
                    // example, 512 of 2048 gives 0.25 times 100, which is 25.
                    activity.progressBar.progress = (progress.toDouble() / max * 100.0).toInt()
                } else {
                    activity.progressBar.visibility = View.GONE
                }
            }
            else -> {
                val dialog = host as AppUpdateDialog
                if (max != -1) {
                    dialog.binding.progressBar.progress = (progress.toDouble() / max * 100.0).toInt()
                } else {
                    dialog.binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            0 -> {
                val activity = host as UpdateDialogActivity
                activity.btnUpdate.tag = activity.b
                activity.btnUpdate.isEnabled = true
                activity.btnUpdate.text = activity.resources.getString(com.azhon.appupdate.R.string.app_update_continue_downloading)
            }
            else -> {
                val dialog = host as AppUpdateDialog
                // The tag is set to retryTag here and to installTag on completion, so the same
                // button holds a different marker for each outcome.
                dialog.binding.btnUpdate.tag = dialog.retryTag
                dialog.binding.btnUpdate.isEnabled = true
                dialog.binding.btnUpdate.text = dialog.activity.resources.getString(R.string.app_update_continue_downloading)
            }
        }
    }

    override fun onDownloadComplete(file: File) {
        when (kind) {
            0 -> {
                val activity = host as UpdateDialogActivity
                activity.g = file
                activity.btnUpdate.tag = activity.a
                activity.btnUpdate.isEnabled = true
                activity.btnUpdate.text = activity.resources.getString(com.azhon.appupdate.R.string.app_update_click_hint)
            }
            else -> {
                val dialog = host as AppUpdateDialog
                // The downloaded file is stored on the dialog before the button is re-enabled.
                dialog.apkFile = file
                dialog.binding.btnUpdate.tag = dialog.installTag
                dialog.binding.btnUpdate.isEnabled = true
                dialog.binding.btnUpdate.text = dialog.activity.resources.getString(R.string.app_update_click_hint)
            }
        }
    }

    /**
     * A cancelled download leaves the button and the bar as they are.
     */
    override fun cancel() {

    }
}
