/*
 * Maps a fixed request code to one settings-screen action, run when the handler is invoked as a
 * callback with an optional argument. Codes 0 to 6 cover sign-out, Google binding, closing,
 * password reset, copying the account, log upload and the language picker. Any other code treats
 * the argument as a language tag. The picker is given a new handler with code 7, so the chosen tag
 * comes back into the else branch.
 */
package com.tb.live.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.dialog.AppLanguageDialog
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.entity.AppLanguageOptions
import com.tb.live.ext.launchSafely
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityTo
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.LogFileManager
import com.tb.live.utils.copy
import com.tb.live.utils.jump2Login
import com.tb.live.utils.price.ModifyPriceTipCountdown

/**
 * 处理点击事件
 * */
class SettingActionHandler(val activity: SettingActivity,val requestCode: Int,) :
    (Any?) -> Unit {
    /**
     * Only the else branch reads the argument, casting it to a String language tag.
     */
    override fun invoke(it: Any?) {
        when(requestCode) {
            0 -> {
                // Logout runs in the application-wide scope so it can go on after the login jump
                // below finishes this activity.
                LiveApplication.appScope.safeLaunchInScope { com.tb.live.AccountContext.instance?.logout2() }
                ModifyPriceTipCountdown.end()
                activity.jump2Login(R.string.sign_out_success)
            }
            1 -> {
                // When already bound, a dialog built with delegate code 0 is shown; otherwise
                // loading is shown before binding starts.
                if(activity.viewModel.state.value.isGPBind){
                    MultiTypeDialog(activity, ActivityDelegateFactory(activity, 0)).show()
                }else{
                    activity.setLoadingVisible(true)
                    activity.boundGoogleEmail()
                }
            }
            2 -> activity.finish()
            3 -> activity.startActivityTo(
                ResetPasswordActivity::class.java
            )
            4 -> {
                copy(activity,activity.binding.tvAccount.text.toString(), false)
                activity.showResToast( R.string.account_copied)
            }

            5 -> {
               LogFileManager.uploadFile(activity)
            }

            6 -> {
                val dialog = AppLanguageDialog(activity,AppLanguageOptions.items,SettingActionHandler(activity,7))
                dialog.show()
            }
            else -> {
                val newLanguageTag = it as String
                // Choosing the stored tag does nothing, and once loggingEnabled is set, further
                // choices are ignored until the activity is recreated.
                if(!activity.loggingEnabled && newLanguageTag!= AppLanguageManager.getStoredLanguageTag()) {
                    activity.loggingEnabled = true  //在退出当前页面前，禁Btn点击，防止频繁点击，响应操作
                    activity.setLoadingVisible(true) //显示等待框
                    AppLanguageManager.updateLanguage(newLanguageTag)
                    // 重启
                    val intent = Intent(activity, ConfigActivity::class.java)
                    // Clearing the task and restarting from ConfigActivity rebuilds every screen
                    // under the new language; the zero transition hides the swap.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
