/*
 * One callback object serves several BaseActivityV2 screens through its insets, refresh and
 * activity-result interfaces. The constructor's code selects the branch and also which concrete
 * activity the base is cast to. If the code does not match the hosting activity, the mismatch only
 * shows up as a ClassCastException when the callback fires.
 */
package com.tb.live.ui.activity

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.dialog.MultiTypeDialog

class BaseActivityCallback(
    val activity: BaseActivityV2,
    val code: Int
) : OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?> {
    /**
     * The result type depends on the launcher this callback was registered with. Code 4 receives
     * an ActivityResult, and every other code receives a map from permission name to whether it
     * was granted.
     */
    override fun onActivityResult(result: Any?) {
        activity.run {
            when (code) {
                4 -> (result as ActivityResult).apply {
                    // Only an OK result updates the country label. If the data or its country_
                    // extra is missing, the label is set to null, which a TextView shows as empty.
                    if (resultCode == Activity.RESULT_OK) {
                        (activity as ModifyInfoActivity).binding.infoCountry.text =
                            data?.getStringExtra("country_")
                    }
                }

                else -> {
                    val permissions = result as Map<String, Boolean>
                    val register = this as RegisterActivity
                    // Denied permissions are split into two lists: those for which the system
                    // would not show a rationale, and those for which it would. Any
                    // rationale-eligible denial wins and calls onPermissionRationale.
                    // MultiTypeDialog opens only when no denial is rationale-eligible. When
                    // everything is granted, both lists are empty and nothing happens.
                    permissions
                        .filter { !it.value }
                        .keys.partition { !ActivityCompat.shouldShowRequestPermissionRationale(register, it) }
                        .let { (permission, rationale) ->
                            if (rationale.isNotEmpty()) register.onPermissionRationale()
                            else if (permission.isNotEmpty()) MultiTypeDialog(register, ActivityAction(register, 22)).show()
                        }
                }
            }
        }
    }


    override fun onApplyWindowInsets(view: View, anchor: WindowInsetsCompat) = activity.run {
        when (code) {
            0 -> {
                val statusBarHeight = anchor.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val bottom = anchor.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                findViewById<View>(android.R.id.content).apply {
                    // The two paddings are applied independently, so a screen can opt out of
                    // either side: isApplyAnchorLoad skips the top inset and isConversation skips
                    // the bottom one.
                    if (!isApplyAnchorLoad())
                        setPadding(
                            paddingLeft,
                            statusBarHeight,
                            paddingRight,
                            paddingBottom
                        )
                    if (!isConversation())
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            bottom
                        )
                    setBackgroundColor(0xFFFFFFFF.toInt())
                }
                // The insets are returned unconsumed so child views still receive them. Codes 2
                // and other return CONSUMED instead.
                anchor
            }

            2 -> {
                (this as InviteDetailActivity).apply {
                    val insetsTop =
                        anchor.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    with(binding) {
                        backBtn.apply {
                            // Reassigning layoutParams after changing topMargin requests a new
                            // layout, so the back button ends up directly below the system bars.
                            layoutParams = (backBtn.layoutParams as ConstraintLayout.LayoutParams)
                                .also { it.topMargin = insetsTop }
                        }
                    }
                }
                WindowInsetsCompat.CONSUMED
            }

            else -> {
                (this as InviteUserActivity).apply {
                    val insetsTop =
                        anchor.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    with(binding) {
                        backBtn.apply {
                            layoutParams = (backBtn.layoutParams as ConstraintLayout.LayoutParams)
                                .also { it.topMargin = insetsTop }
                        }
                    }
                }
                WindowInsetsCompat.CONSUMED
            }
        }

    }

    override fun onRefresh() {
        activity.run {
            when (code) {
                1 -> {
                    (this as BlockActivity).apply {
                        // The spinner is switched on explicitly so that refreshes triggered in
                        // code show it too. Nothing in this branch switches it off again.
                        binding.swipeRefresh.isRefreshing = true
                        viewModel.refresh()
                    }
                }

                6 -> {
                    (this as ShareByTagActivity).apply {
                        viewModel.loadByTag(99999, tagId)
                    }
                }

                else -> WithdrawHistoryActivity.reload(this as WithdrawHistoryActivity)
            }
        }
    }
}
