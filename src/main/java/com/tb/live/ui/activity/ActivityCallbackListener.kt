/*
 * Routes activity-result and swipe-to-refresh callbacks to one screen, chosen by the integer
 * selector fixed at construction. Permission results are split into refusals that can be asked
 * again and refusals the user blocked for good. The code then re-requests, offers app settings
 * through a dialog, or moves on. Each branch casts the stored activity to one concrete type, so a
 * selector paired with the wrong activity throws.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.utils.joinBatteryOptimizations

/**
 * Result branches use selector 1, 2 and any other value, while refresh branches use 0, 4 and any
 * other value, so one number can mean different screens in the two callbacks.
 */
class ActivityCallbackListener(
    private val activity: MVVMActivity<*, *>,
    private val selector: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when(selector){
            1 -> {
                val mainActivity = activity as MainActivity
                val permissions = result as Map<String, Boolean>
                val foreverDenied = ArrayList<String>()
                val denied = ArrayList<String>()
                // Each refused permission lands in exactly one list; one refusal with a rationale
                // and one without gives denied size 1 and foreverDenied size 1.
                for ((permission, granted) in permissions) {
                    if (!granted) {
                        // No rationale to show means the user chose "don't ask again"
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission)) {
                            foreverDenied.add(permission)
                            continue
                        }
                        denied.add(permission)
                    }
                }
                // Re-asking wins: if any permission can still be requested, the settings dialog is
                // skipped even when others are blocked; only with no refusals does the battery
                // step run.
                if (denied.isNotEmpty()) {
                    mainActivity.requestRequiredPermissions()
                } else if (foreverDenied.isNotEmpty()) {
                    MultiTypeDialog(mainActivity) { confirmed -> if (confirmed) mainActivity.openAppSettings() }.show()
                } else {
                    mainActivity.joinBatteryOptimizations()
                }
            }
            2 -> {
                val modifyInfoActivity = activity as ModifyInfoActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled result leaves the country text
                // unchanged.
                if (activityResult.resultCode == -1) {
                    val infoCountry: TextView = modifyInfoActivity.binding.infoCountry
                    val data: Intent? = activityResult.data
                    // A null intent or a missing extra sets the text to null, which clears the
                    // field.
                    infoCountry.text = data?.getStringExtra("country_")
                }
            }
            else -> {
                val registerActivity = activity as RegisterActivity
                val permissions = result as Map<String, Boolean>
                val foreverDenied = ArrayList<String>()
                val denied = ArrayList<String>()
                for ((permission, granted) in permissions) {
                    if (!granted) {
                        // No rationale to show means the user chose "don't ask again"
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(registerActivity, permission)) {
                            foreverDenied.add(permission)
                            continue
                        }
                        denied.add(permission)
                    }
                }
                // Same order of checks as selector 1, but when everything is granted nothing
                // further happens here.
                if (denied.isNotEmpty()) {
                    registerActivity.requestPermissions()
                } else if (foreverDenied.isNotEmpty()) {
                    MultiTypeDialog(registerActivity) { confirmed -> if (confirmed) registerActivity.openAppSettings() }.show()
                }
            }
        }
    }

    override fun onRefresh() {

        when (selector){
            0 -> {
                val blockActivity = activity as BlockActivity
                // The spinner is switched on before the fetch starts, and this method never
                // switches it off.
                blockActivity.binding.swipeRefresh.isRefreshing = true
                blockActivity.viewModel.fetchBlockedUser()
            }
            4 -> {
                val shareByTagActivity = activity as ShareByTagActivity
                // Passes the fixed 99999 with the screen's tag id and, unlike the block branch,
                // does not set the refreshing flag.
                shareByTagActivity.viewModel.fetchShareByTag(99999, shareByTagActivity.tagId)
            }
            else ->  (activity as WithdrawHistoryActivity).reload()
        }
    }
}
