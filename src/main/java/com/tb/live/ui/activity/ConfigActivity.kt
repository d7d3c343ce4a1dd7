/*
 * Entry screen that decides where a launch goes. It first draws the window edge to edge behind a
 * transparent status bar, sets the "greet_video_show" preference, marks the app status NORMAL and
 * calls LiveCore.init. It then logs in by token inside a coroutine. With no account the user goes
 * to LoginWayActivity. A registering account goes to RegisterActivity or ApplyAnchorLoadActivity,
 * depending on the "apply_to_become_anchor" preference, and any other account goes to
 * MainActivity. BannedException and TokenExpiresException are passed to ErrorReporter with no
 * navigation from here, while any other error sends the user to login.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.databinding.ActivityConfigBinding
import com.tb.live.db.model.isRegistering
import com.tb.live.ext.launchWhenCreatedWithError
import com.tb.live.ext.startActivityWithIntent
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.http.v2.interceptor.TokenExpiresException
import com.tb.live.utils.AppStatusManager
import appcontext.AppContextHolder as DefaultSharePreference
import app.error.ErrorReporter

class ConfigActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        LiveApplication.appInstance


        DefaultSharePreference.preferences.putBoolean("greet_video_show",true)
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)

        // Runs before the login coroutine is launched, so LiveCore is initialized when
        // loginByToken is called.
        LiveCore.init()
        launchWhenCreatedWithError(this, {
            val account = LiveCore.loginByToken()
            // Returning from the lambda skips the routing below once the user has been sent to
            // login.
            if (account == null) {
                startActivityWithIntent(this@ConfigActivity, LoginWayActivity::class.java, true)
                return@launchWhenCreatedWithError
            }
            val condition = account.isRegistering
            if (condition) {
                val applyToBecomeAnchor = DefaultSharePreference.preferences.getBoolean("apply_to_become_anchor", false)
                if (applyToBecomeAnchor) {
                    startActivityWithIntent(
                        this@ConfigActivity,
                        RegisterActivity::class.java,
                        true,
                        AccountIntentFiller(account, 0)
                    )
                } else {
                    // Unlike the other routes, this one passes false as the third argument.
                    startActivityWithIntent(
                        this@ConfigActivity,
                        ApplyAnchorLoadActivity::class.java,
                        false,
                        AccountIntentFiller(account, 1)
                    )
                }

            } else {
                startActivityWithIntent(this@ConfigActivity, MainActivity::class.java, true)
            }

        }) { e ->
            when (e) {
                is BannedException, is TokenExpiresException -> ErrorReporter.report(e)
                else -> startActivityWithIntent(
                    this@ConfigActivity,
                    LoginWayActivity::class.java,
                    true
                )
            }
        }
    }
}
