package com.valbelio.itvplayer.app

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Base64
import java.util.concurrent.Executor

/**
 * The device's credential provider with its Google account, the device's part of Sign in with Google. androidx.credentials
 * hands a request, on Android 14 and later, to the system's credential manager (`android.credentials.CredentialManager`),
 * which Robolectric has without any provider behind it, so no answer ever came. Registered for every test in
 * robolectric.properties: a Sign in with Google request is answered with an id token for [account] (a JWT, unsigned,
 * with its e-mail, name and the request's nonce and server client id); a device with no Google account (null, as
 * until a test sets one) or a request for another kind of credential is answered as a device with none answers
 * (NoCredentialException in androidx.credentials).
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class GoogleAccountOnDevice {

    /** A Google account on the device. */
    data class Account(val email: String, val name: String)

    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
            ?.let { GetSignInWithGoogleOption.createFrom(it.credentialRetrievalData) }
        val account = account
        if (option == null || account == null) {
            executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account")) }
            return
        }
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.serverClientId)
            .put("sub", account.email.hashCode().toUInt().toString()).put("email", account.email).put("email_verified", true)
            .put("name", account.name).put("nonce", option.nonce).put("iat", now).put("exp", now + 3600)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + "."
        val credential = GoogleIdTokenCredential.Builder().setId(account.email).setDisplayName(account.name).setIdToken(idToken).build()
        executor.execute { callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data))) }
    }

    companion object {
        /** The device's Google account, set by a test before it signs in (it stays for the test's JVM); null: none. */
        @JvmStatic
        var account: Account? = null
    }
}
