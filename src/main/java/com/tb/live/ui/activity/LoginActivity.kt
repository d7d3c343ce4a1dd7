/*
 * Signs a user in with a name and password, then chooses the next screen. Text listeners copy the
 * trimmed input into the view model's uiState. The log-in button reads the latest state value and
 * calls LiveCore inside a lifecycle-bound coroutine. A successful login routes by the account's
 * registration status and a stored flag. A failure hides the loading indicator and then shows a
 * ban dialog, a dedicated error dialog, or passes the error to ErrorReporter.
 */
package com.tb.live.ui.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.tb.live.LiveCore
import com.tb.live.databinding.ActivityLoginBinding
import com.tb.live.databinding.DialogFastLoginErrorBinding
import com.tb.live.db.model.Account
import com.tb.live.db.model.isRegistering
import com.tb.live.dialog.PromptDialog
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.ext.navigateTo
import com.tb.live.ext.setSafeClick
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.viewmodel.FormViewModel
import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

class LoginActivity : MVVMActivity<ActivityLoginBinding, FormViewModel>() {

    companion object{
        const val INITIAL_STATE = 0
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun initViews() {
        binding.back.setSafeClick {
            finish()
        }
        // Null text becomes an empty string, and a field holding only spaces is also stored as
        // empty.
        binding.signInNameInput.addTextChangedListener { text ->
            viewModel.uiState.update { it.copy(name = text?.toString()?.trim().orEmpty()) }
        }
        binding.signInPasswordInput.addTextChangedListener { text ->
            viewModel.uiState.update { it.copy(password = text?.toString()?.trim().orEmpty()) }
        }
        binding.logIn.setSafeClick {
            login(false)
        }

        registerUiState()
    }

    private fun registerUiState() {
        launchOnLifecycle {
            viewModel.uiState.collect { uiState ->

            }
        }
    }

    /**
     * The state is read once as uiState.flow.value, so edits made after the click do not affect
     * this attempt.
     */
    internal fun login(isFast: Boolean) = launchOnLifecycle {
        var account: Account
        setLoadingVisible(true)
        var uiState = viewModel.uiState.value
        try {
            account = if (!isFast) {
                LiveCore.loginByAccount(uiState.name, uiState.password)
            } else {
                LiveCore.loginByFast()
            }
        } catch (e: Throwable) {
            // showLoginError hides the loading indicator itself, so returning early here does not
            // leave it visible.
            showLoginError(e)
            return@launchOnLifecycle
        }
        setLoadingVisible(false)
        // 登录完成后判断账号是否仍在注册中
        if (account.isRegistering) {
            // When the key was never stored, the default of false sends the account to
            // ApplyAnchorLoadActivity. Both branches pass the account's extras as the quick login does.
            if(appcontext.AppContextHolder.preferences().getBoolean("apply_to_become_anchor",false)) {
                navigateTo(RegisterActivity::class.java, true, AccountIntentFiller(account, 6))
            }else {
                navigateTo(ApplyAnchorLoadActivity::class.java, false, AccountIntentFiller(account, 7))
            }
        } else {
            // Only accounts that are not still registering reach MainActivity.
            navigateTo(MainActivity::class.java, true)
        }
    }

    private fun showLoginError(e: Throwable) {
        setLoadingVisible(false)
        if (e is BannedException) {
            PromptDialog(this, {}).apply {
                show()
                // The ban time and reason are set after show(), once the dialog is already
                // visible.
                bindBannedInfo(e.time, e.reason)
            }
        } else if(e is ApiException && e.code == 1002) {
            val dialogBinding = DialogFastLoginErrorBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .create()

            // The window matches its parent in both dimensions and has a transparent background,
            // so only the inflated layout's own content is drawn, filling the screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(width, height)
            }
            // Tapping tvOk is the only explicit way this handler closes the dialog.
            dialogBinding.tvOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else {
            ErrorReporter.report(e)
        }
    }
}
