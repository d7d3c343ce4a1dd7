/*
 * Builds the settings screen: back, password change, copying the account ID, logout, log upload,
 * language choice and linking a Google account. Logout logs out locally, then clears stored
 * Credential Manager state in a coroutine. The Google flow asks Credential Manager for a Google ID
 * token bound to a hashed random nonce and passes the token to the view model's login. Loading is
 * shown before that request and hidden on completion or on error. The language label is refreshed
 * at setup and on every resume.
 */
package com.tb.live.ui.activity

import com.tb.live.ext.toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.tb.live.BuildConfig
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.ActivitySettingBinding
import com.tb.live.entity.AppLanguageOptions
import com.tb.live.ext.collectOnStart
import com.tb.live.ext.launchCatching
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.SettingViewModel
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID

class SettingActivity : MVVMActivity<ActivitySettingBinding, SettingViewModel>() {

    // Taps on the title (five open the debug password box) and whether a language switch is running.
    var pendingRequest: Int = 0
    var loggingEnabled = false
    private val logger: Logger = getLogger()

    override fun initViews() {
        // Pads only the back button's top by the system bar inset so it sits below the status bar.
        // The insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivBack) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        binding.tvTitle.setOnClickListener(ClickHandler(this, 7))
        binding.ivBack.setSafeClick {
            finish()
        }
        binding.llReset.setSafeClick(SettingActionHandler(this, 3))
        binding.tvAccount.setSafeClick {
            com.tb.live.utils.copy(this, binding.tvAccount.text.toString())
            toast(R.string.copy_success)
        }
        // logout(true) runs first; the credential-state clear then runs asynchronously on
        // lifecycleScope, so it is cancelled if the activity is destroyed before it completes.
        binding.logoutBtn.setSafeClick {
            SettingActionHandler(this, 0)(null)
            lifecycleScope.launch {
                val credentialManager = CredentialManager.create(LiveApplication.instance)
                val clearRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(
                    clearRequest
                )
            }
        }
        binding.uploadLogBtn.setSafeClick(SettingActionHandler(this, 5))
        collectOnStart {
            viewModel.repo.collect {
                setLoadingVisible(it)
            }
        }
        // The account name and the Google bind state (ActivityStateFlowCollector kind 8).
        collectOnStart { viewModel.state.collect(ActivityStateFlowCollector(this@SettingActivity, 8)) }
        // The loading shown here is hidden inside boundGoogleEmail after a credential is handled,
        // or by onGoogleError when the request throws.
        binding.googleLayout.setSafeClick {
            setLoadingVisible(true)
            boundGoogleEmail()
        }
        binding.languageLayout.setSafeClick(SettingActionHandler(this, 6))
        updateLanguageLabel()
    }

    fun showsBackButton(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the label on resume picks up any change to the stored language tag made while
        // this screen was not in front.
        updateLanguageLabel()
    }

    private fun updateLanguageLabel() {
        // An empty or blank stored tag is treated as "en". A tag matching no option shows the
        // first option's name, so AppLanguageOptions.items must not be empty or first() throws.
        val currentTag = AppLanguageManager.getStoredLanguageTag().ifBlank { "en" }
        val currentLabel = AppLanguageOptions.items.firstOrNull { it.languageTag == currentTag }
            ?.displayName
            ?: AppLanguageOptions.items.first().displayName
        binding.tvLanguageValue.text = currentLabel
    }

    internal fun boundGoogleEmail() {
        launchCatching({
            //通过getSystemService(Context.CREDENTIAL_SERVICE)获取；也可通过CredentialManager.create(activity: Activity)
            val credentialManager = CredentialManager.create(this@SettingActivity)
            // A fresh random UUID is hashed with SHA-256 and hex-encoded, two lowercase digits per
            // byte, giving 64 characters; this is the nonce embedded in the returned ID token.
            val rawNonce = UUID.randomUUID().toString()
            val bytes = rawNonce.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(bytes)
            val hashedNonce = digest.joinToString("") { "%02x".format(it) }
            //创建GetGoogleIdOption对象；
            val googleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(BuildConfig.WEB_CLIENT_ID)
                .setNonce(hashedNonce)
                .build()
            //创建GetCredentialRequest对象
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            // Suspends until the user picks an account or the request fails. Thrown failures, such
            // as cancellation or no available credential, reach the error lambda and
            // onGoogleError.
            val result = credentialManager.getCredential(
                // 在获取凭证请求中使用 activity 或 application 上下文十分重要
                // Activity 是一种更佳的选择，因为它包含可从中显示 bottomsheet 的
                // UI 上下文，Application 上下文不包含此内容
                this@SettingActivity,
                request
            )
            val credential = result.credential
            // Only a custom credential of the Google ID token type leads to login; passkey and
            // password credentials, other custom types and anything else are only logged.
            when (credential) {
                is PublicKeyCredential -> {
                    val responseJson = credential.authenticationResponseJson
                    logger.e("GetCredentialResponse --->【PublicKeyCredential】未处理：$responseJson")
                }

                is PasswordCredential -> {
                    val username = credential.id
                    val password = credential.password
                    logger.e("GetCredentialResponse --->【PasswordCredential】未处理：$username")
                }

                is CustomCredential -> {
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        try {
                            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                            val idToken = googleIdTokenCredential.idToken
                            logger.e("GoogleIdTokenCredential【所需】 ---> $idToken")
                            // The raw ID token goes to the view model's login with 1 as the first
                            // argument. A parse failure above is caught, logged, and login is
                            // skipped.
                            viewModel.handleGoogleEmail(1, idToken)
                        } catch (e: GoogleIdTokenParsingException) {
                            logger.e("Received an invalid google id token response --> $e")
                        }
                    } else {
                        // Catch any unrecognized custom credential type here.
                        logger.e("Unexpected type of credential: ${credential.type}")
                    }
                }

                else -> {
                    // Catch any unrecognized credential type here.
                    logger.e("Unexpected type of credential: ${credential.type}")
                }
            }
            // Reached after every credential branch, including the ones that only log, so loading
            // is cleared whenever getCredential returns.
            setLoadingVisible(false)
        }) { e ->
            onGoogleError(e)
        }
    }

    /**
     * Clears the loading indicator started by the Google button click and logs the error. Nothing
     * is shown to the user.
     */
    private fun onGoogleError(e: Throwable) {
        setLoadingVisible(false)
        val message = "Google登录异常：$e"
        logger.e(message)
    }
}
