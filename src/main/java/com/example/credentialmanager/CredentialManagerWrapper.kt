package com.example.credentialmanager

import android.content.Context
import android.util.Log
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CredentialManagerWrapper @Inject constructor(
    @ApplicationContext context: Context,
    private val appScope: CoroutineScope,
    private val userJourneyTracker: UserJourneyTracker,
) {

    /**
     * Created once per wrapper from the injected application context; each call passes its own
     * context to show UI.
     */
    private val credentialManager = CredentialManager.create(context)

    /**
     * Never set back to true here, so once any request turns it off, this instance sends no
     * further screen open events.
     */
    private var screenEventsEnabled = true
    /**
     * Sent with the save event: true until a save is cancelled (false) or fails another way
     * (null). CreateCredentialUnknownException leaves it unchanged.
     */
    private var saveCredentialResult : Boolean? = true

    /**
     * Retrieves email and password from user saved credentials.
     * Sends a user journey event on failure.
     *
     * @param context context used to show the credential selector
     * @param onCredential function that is called when username and password are retrieved
     */
    fun getCredentials(
        context: Context,
        onCredential: (String?, String) -> Unit
    ) {
        val getPasswordOption = GetPasswordOption()
        // Only password credentials are requested, so passkeys and Google ID tokens are not
        // offered.
        val getCredentialRequest = GetCredentialRequest(listOf(getPasswordOption))

        // The request runs in appScope, so this call returns before the selector closes, and
        // callbacks run on that scope's dispatcher.
        appScope.launch {
            try {
                val credentialResponse = credentialManager.getCredential(
                    context = context,
                    request = getCredentialRequest,
                )

                val credential = credentialResponse.credential
                // Any other credential type is dropped without calling onCredential.
                if (credential is PasswordCredential) {
                    val username = credential.id
                    val password = credential.password
                    onCredential(username, password)
                }
            } catch (e: GetCredentialException) {
                // Any failure other than a cancellation stops further screen open events.
                when (e) {
                    is GetCredentialCancellationException -> {
                        Log.d("CredentialManager", "Credentials cancellation error")
                    }
                    is NoCredentialException -> {
                        screenEventsEnabled = false
                        Log.d("CredentialManager", "No credentials found")
                    }
                    else -> {
                        screenEventsEnabled = false
                    }
                }
                // Sent for every failure, cancellation included, with the exception message, which
                // may be null.
                userJourneyTracker.sendUserJourneyEvent(
                    SignInRegistrationUserJourneyEvent
                        .SignInCredentialManagerContinueClick(e.message)
                )
            }
        }

        // Reads the flag as left by failures that have already been handled, not by the request
        // just launched.
        if(screenEventsEnabled){
            userJourneyTracker.sendScreenOpenedEvent(
                SignInRegistrationScreenOpenedEvent.SignInCredentialManagerOpenEvent
            )
        }
    }

    /**
     * Requests and handles user permission to save email and password to user credentials.
     * Sends user journey events, both for rejecting and allowing the save action.
     *
     * @param context context used to show the save prompt
     * @param email email from user's input
     * @param password password from user's input
     *
     */
    fun saveCredentials(
        context: Context,
        email: String,
        password: String
    ) {
        val createPasswordRequest = CreatePasswordRequest(
            id = email,
            password = password,
        )
        appScope.launch {
            try {
                credentialManager.createCredential(
                    context = context,
                    request = createPasswordRequest,
                )
            } catch (e: CreateCredentialException) {
                when (e) {
                    is CreateCredentialUnknownException -> {
                        // Only this save failure turns off screen open events; the other failure
                        // branches only change saveCredentialResult.
                        screenEventsEnabled = false
                    }

                    is CreateCredentialCancellationException -> {
                        saveCredentialResult = false
                    }
                    else -> {
                        saveCredentialResult = null
                    }
                }
                // Log.d needs a non-null message.
                val message = e.message ?: ""
                Log.d("CredentialManager",message)
            }
            // Sent after both success and failure, carrying the current saveCredentialResult.
            userJourneyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent
                    .SavePasswordCredentialManagerButtonClick(saveCredentialResult)
            )
        }

        if(screenEventsEnabled){
            userJourneyTracker.sendScreenOpenedEvent(
                SignInRegistrationScreenOpenedEvent
                    .SavePasswordCredentialManagerOpenEvent
            )
        }
    }


    /**
     * This methode is used to authentificate the user
     * with a google ID by using the Credential Manger
     * default Google Account selector of Credential Manger.
     *
     * @param context context used to show the account selector
     * @param nonce nonce
     * @param onResponse called with the Google ID token
     * @param onError called when an error is found
     *
     */
    fun signInWithGoogle(
        context: Context,
        nonce: String,
        onResponse: (idToken: String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The nonce is passed through as given and is placed in the returned ID token for
        // server-side checking.
        val signInWithGoogleOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption
            .Builder(serverClientId ="YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setNonce(nonce)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest(listOf(signInWithGoogleOption))
        appScope.launch {
            try {
                val result = credentialManager.getCredential(
                    context = context,
                    request = request,
                )
                val credential = result.credential
                // A credential of any other type is reported to onError as NoCredentialException.
                if (credential is CustomCredential &&
                    (credential.type ==
                            GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)
                ) {
                    // createFrom throws GoogleIdTokenParsingException on malformed data; the
                    // second catch below handles it.
                    val googleIdTokenCredential = GoogleIdTokenCredential
                        .createFrom(credential.data)
                    onResponse(googleIdTokenCredential.idToken)
                } else {
                    onError(NoCredentialException())
                }
            } catch (e: GetCredentialException) {
                onError(e)
            } catch (e: GoogleIdTokenParsingException) {
                onError(e)
            }
        }
    }

    companion object
}
