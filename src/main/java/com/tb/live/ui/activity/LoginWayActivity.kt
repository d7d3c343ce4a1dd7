/*
 * Offers fast login and Google sign-in, plus sign-up and language entries, and refreshes the
 * language label on every resume. Clicks go to LoginWayActionHandler instances that call back into
 * loginFast or loginWithGoogle, which run their suspend work through launchSafely on
 * lifecycleScope with a separate failure callback. A successful login routes the account to
 * ApplyAnchorLoadActivity, RegisterActivity or MainActivity. The screen is chosen from the
 * account's type, its isRegistering flag and the stored apply_to_become_anchor preference, and the
 * failure handlers hide the loading indicator before logging, reporting or showing a dialog.
 */
package com.tb.live.ui.activity

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import androidx.core.view.ViewCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.tb.live.BuildConfig
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.databinding.ActivityLoginWayBinding
import com.tb.live.databinding.DialogFastLoginErrorBinding
import com.tb.live.db.model.isRegistering
import com.tb.live.dialog.IndexedSupplier
import com.tb.live.dialog.PromptDialog
import com.tb.live.entity.AppLanguageOptions
import com.tb.live.ext.AppUtils
import com.tb.live.ext.launchSafely
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityWithFlags
import com.tb.live.ext.startActivityWithIntent
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.repo.ActivityCallbacks
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.getLogger
import app.error.ErrorReporter
import java.security.MessageDigest
import java.util.UUID

class LoginWayActivity : BindingActivity<ActivityLoginWayBinding>() {

    private val logger = getLogger(this)
    var isSigningIn = false
    /**
     * Each clickable view gets its own handler that differs only by the index passed; the label is
     * filled here and again in onResume, so a language changed elsewhere shows on return.
     */
    override fun initViews() {
        setupWindowInsets(true, true)
        AppUtils.setSafeClick(binding.llSignUp, LoginWayActionHandler(this,2))
        AppUtils.setSafeClick(binding.loginWithFast, LoginWayActionHandler(this,0))
        AppUtils.setSafeClick(binding.loginWithGoogle, LoginWayActionHandler(this,1))
        AppUtils.setSafeClick(binding.languageEntry, LoginWayActionHandler(this,3))
        updateLanguageLabel()
    }

    /**
     * A blank stored tag is treated as "en", and a tag with no matching option, say "xx", falls
     * back to the first option's name so the label is never left empty. The insets listener on
     * languageEntry is installed again on each call.
     */
    fun updateLanguageLabel() {
        val code = AppLanguageManager.getStoredLanguageTag().ifBlank { "en" }
        val matched = AppLanguageOptions.items.firstOrNull { it.languageTag == code }
        binding.tvLanguage.text = matched?.displayName ?: AppLanguageOptions.items.first().displayName
        ViewCompat.setOnApplyWindowInsetsListener(binding.languageEntry, ActivityCallbacks(2))
    }

    override fun onResume() {
        super.onResume()
        updateLanguageLabel()
    }

    fun loginWithGoogle() {
        launchSafely(lifecycleScope, {
            requestGoogleSignIn()
        }, { e ->
            setLoadingVisible(false)
            logger.e("Google登录异常：$e")
        })
    }

    private suspend fun requestGoogleSignIn() {
        val credentialManager = CredentialManager.create(this@LoginWayActivity)

        // 创建Nonce
        val ranNonce: String = UUID.randomUUID().toString()
        val bytes: ByteArray = ranNonce.toByteArray()
        val md: MessageDigest = MessageDigest.getInstance("SHA-256")
        val digest: ByteArray = md.digest(bytes)
        // Hex-encodes the SHA-256 digest as two lowercase digits per byte, so the 32-byte digest
        // always becomes a 64-character string; a byte of -1 formats as "ff". This hashed value,
        // not the raw UUID, is what setNonce receives.
        val hashedNonce: String = digest.fold("") { str, it -> str + "%02x".format(it) }

        // 获取凭证选项
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)  // 不筛选仅使用过的账户
            .setServerClientId(BuildConfig.WEB_CLIENT_ID)         // web客户端ID
            .setAutoSelectEnabled(true)            // 如果早期使用过一个凭据，去掉选择账号的对话框直接登录
            .setNonce(hashedNonce)                 // 设置一个随机数使其从您的应用程序请求ID令牌。
            .build()

        // 创建凭证请求
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Suspends until a credential is returned or the request fails; a failure propagates out
        // of requestGoogleSignIn to the error lambda in loginWithGoogle.
        val result = credentialManager.getCredential(
            context = this@LoginWayActivity,
            request = request
        )

        // Only a Google ID token inside a CustomCredential goes on to the server; password and
        // passkey results just hide the loading indicator.
        when (val credential = result.credential) {
            is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
                setLoadingVisible(false)
            }

            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
                setLoadingVisible(false)
            }

            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        val idToken = googleIdTokenCredential.idToken
                        logger.e("GoogleIdTokenCredential【所需】")
                        // The server exchange runs as its own launchSafely job, so its failures go
                        // to handleSignInError rather than to the logging lambda in
                        // loginWithGoogle.
                        launchSafely(lifecycleScope, {
                            handleSignIn(idToken)
                        }, { fetchError ->
                            handleSignInError(fetchError)
                        })
                    } catch (e: GoogleIdTokenParsingException) {
                        setLoadingVisible(false)
                        logger.e("Received an invalid google id token response --> $e")
                    }
                } else {
                    // Catch any unrecognized credential type here.
                    setLoadingVisible(false)
                    logger.e("Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                setLoadingVisible(false)
                logger.e("Unexpected type of credential")
            }
        }
    }

    /**
     * Exchanges the ID token for an account through LiveCore, then routes it: type 3 with no
     * stored anchor application goes to ApplyAnchorLoadActivity, otherwise a still-registering
     * account goes to RegisterActivity, otherwise MainActivity.
     */
    private suspend fun handleSignIn(idToken: String) {
        val account = LiveCore.googleAuth(idToken)
        val prefs = LiveApplication.appInstance.sharedPreferences()
        val isApplyAnchor = prefs.getBoolean("apply_to_become_anchor", false)
        // 判断是否需要申请主播
        if (account.type == 3 && !isApplyAnchor) { //非主播申请过程
            startActivityWithIntent(this, ApplyAnchorLoadActivity::class.java, extraFiller = AccountIntentFiller(account, 4))
        } else {
            if (account.isRegistering) { // 判断是否需要设置信息
                startActivityWithIntent(this, RegisterActivity::class.java, extraFiller = AccountIntentFiller(account, 5))
                // Returns before the final setLoadingVisible(false), so only the other two routes
                // hide the indicator here.
                return
            } else {
                startActivityWithFlags(this, MainActivity::class.java, true)
            }

        }
        setLoadingVisible(false)
    }

    private fun handleSignInError(e: Throwable) {
        setLoadingVisible(false)
        logger.e("登录失败 --> $e")
        // Only ApiException code 40011 gets the email-verification toast; every other failure,
        // including other ApiException codes, goes to ErrorReporter.
        if (e is ApiException && e.code == 40011) {
            showResToast(this, R.string.google_email_verification_failed)
        } else {
            ErrorReporter.report(e)
        }
    }

    fun loginFast() {
        launchSafely(lifecycleScope, {
            loginFastAccount()
        }, { e ->
            loginFastError(e)
        })
    }

    /**
     * For a registering account the stored flag picks the screen: true goes to RegisterActivity,
     * false to ApplyAnchorLoadActivity; a fully registered account goes straight to MainActivity.
     * If loginByFast throws, loginFastError hides the indicator instead.
     */
    private suspend fun loginFastAccount() {
        setLoadingVisible(true)
        val account = LiveCore.loginByFast()
        setLoadingVisible(false)
        if (account.isRegistering) {
            val prefs = LiveApplication.appInstance.sharedPreferences()
            val isApplyAnchor = prefs.getBoolean("apply_to_become_anchor", false)
            if (isApplyAnchor) { // 是否申请成为主播
                startActivityWithIntent(this, RegisterActivity::class.java, true, AccountIntentFiller(account, 6))
            } else {
                startActivityWithIntent(this, ApplyAnchorLoadActivity::class.java, extraFiller = AccountIntentFiller(account, 7))
            }
        } else {
            startActivityWithFlags(this, MainActivity::class.java, true)
        }
    }

    fun loginFastError(e: Throwable) {
        setLoadingVisible(false)
        if (e is BannedException) {
            // The dialog is shown first, then bindBannedInfo fills in the ban interval and reason
            // taken from the exception.
            val dialog = PromptDialog(this, IndexedSupplier(16))
            dialog.show()
            dialog.bindBannedInfo(
                intervalSec = e.time,
                reason = e.reason
            )
        } else if (e is ApiException && e.code == 1002) {
            val dialogBinding = DialogFastLoginErrorBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this@LoginWayActivity)
                .setView(dialogBinding.root)
                .create()
            // The transparent background and full-size layout leave only the inflated layout
            // visible, spanning the screen; both calls need the window that create() has already
            // set up.
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
            // OK only dismisses the dialog; nothing further runs for this error.
            dialogBinding.tvOk.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else {
            ErrorReporter.report(e)
        }
    }
}
