/*
 * Stand-in for the device's Google account and its Credential Manager provider (on a phone, Google
 * Play services'): Robolectric's device has neither. androidx.credentials finds it as an OEM
 * provider: on SDK 34 and later with no framework credential service, CredentialProviderFactory
 * falls back to the class that the meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY of a
 * service in the app's package info names; the host (the start, the tests) adds that service. It
 * answers a GetGoogleIdOption with a Google ID token credential for the device's Google account
 * (the AccountManager account of type com.google), and with NoCredentialException when the device
 * has none. The ID token is this stand-in's own plain form, not a signed JWT:
 *     standin-google-id;email=<account>;aud=<server client id>;nonce=<request nonce>
 * The backend stand-in reads the email back with emailOf.
 */
package standin.credentials

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class GoogleAccountProvider(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(this.context).getAccountsByType(ACCOUNT_TYPE).firstOrNull()
        executor.execute {
            if (option == null || account == null) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val token = listOf(FORM, "email=${account.name}", "aud=${option.serverClientId}", "nonce=${option.nonce.orEmpty()}")
                val credential = GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(token.joinToString(";")).build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google accounts are not created here")) }
    }

    // Signing out forgets nothing here: the account stays on the device.
    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** The AccountManager type of a Google account. */
        const val ACCOUNT_TYPE = "com.google"
        private const val FORM = "standin-google-id"

        /** The account email of a token of this stand-in's form, or null when it is not one. */
        fun emailOf(idToken: String): String? {
            val parts = idToken.split(';')
            if (parts.first() != FORM) return null
            return parts.firstOrNull { it.startsWith("email=") }?.removePrefix("email=")?.takeIf { '@' in it }
        }
    }
}
