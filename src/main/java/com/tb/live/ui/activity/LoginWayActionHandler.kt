/*
 * Handles the login-way screen's actions, chosen by kind. Kinds 0 to 3 take a clicked View and
 * start fast login, start Google login behind the loading indicator, open registration, or open a
 * language picker. The picker gets a kind-4 instance, which receives the chosen language tag,
 * applies it and restarts from ConfigActivity in a new task.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.View
import app.api.ActionDispatcher
import com.tb.live.entity.AppLanguageOptions
import com.tb.live.ext.startActivityWithIntent
import com.tb.live.utils.AppLanguageManager
import com.tb.live.dialog.AppLanguageDialog

class LoginWayActionHandler(
    private val activity: LoginWayActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                target as View
                activity.loginFast()
            }

            1 -> {
                target as View
                activity.setLoadingVisible(true)
                activity.loginWithGoogle()
            }

            2 -> {
                target as View
                activity.startActivityWithIntent(RegisterActivity::class.java, false, ActionDispatcher(9))
            }

            3 -> {
                target as View
                AppLanguageDialog(
                    activity,
                    AppLanguageOptions.items,
                    LoginWayActionHandler(activity, 4)
                ).show()
            }

            else -> {
                val languageTag = target as String
                // Nothing happens while a switch is in progress or when the chosen tag equals the
                // stored one.
                if (activity.isSigningIn || languageTag == AppLanguageManager.getStoredLanguageTag()) {
                    return
                }
                // The flag is set before the restart, so a second pick made meanwhile returns
                // early.
                activity.isSigningIn = true
                activity.setLoadingVisible(true)
                AppLanguageManager.updateLanguage(languageTag)
                val intent = Intent(activity, ConfigActivity::class.java).apply {
                    // These flags clear every existing activity in the task, so the screens are
                    // rebuilt from ConfigActivity.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
                activity.finish()
                // Zero animations make the restart show no transition.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
