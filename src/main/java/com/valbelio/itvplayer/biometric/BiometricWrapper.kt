/*
 * Exposes the AndroidX biometric prompt as a cold Flow of BiometricResult and reports which
 * biometric hardware the device declares. Each collection first checks the chosen authenticator
 * class. If it cannot be used, the flow emits NotEnrolled or NotSupported without a prompt.
 * Otherwise it shows the prompt and turns each callback into a result. The flow never completes on
 * its own, so the collector must cancel it.
 */
package com.valbelio.itvplayer.biometric

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BiometricWrapper @Inject constructor() {

    fun authenticate(
        activity: FragmentActivity,
        allowWeakBiometric: Boolean = true,
        title: String,
        subtitle: String,
        negativeButtonText: String = "Cancel"
    ): Flow<BiometricResult> = callbackFlow {
        val biometricManager = BiometricManager.from(activity)

        // Weak is the default, so callers pass false to require strong biometrics. The same value
        // is checked here and given to the prompt.
        val authenticators = if (allowWeakBiometric) {
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        } else {
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        }

        // Only BIOMETRIC_SUCCESS goes on to show the prompt. Every code other than none-enrolled
        // is reported as NotSupported.
        when (val canAuthenticate = biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                trySend(BiometricResult.NotEnrolled)
                // awaitClose suspends until the collector cancels, so the return runs only after
                // cancellation and the prompt is never built.
                awaitClose {
                }
                return@callbackFlow
            }
            else -> {
                // For older devices that may not support biometrics or other devices which do not support biometrics.
                trySend(BiometricResult.NotSupported)
                awaitClose {
                }
                return@callbackFlow
            }
        }

        val biometricPrompt = BiometricPrompt(
            activity,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Codes 10, 5 and 13 become Cancelled, and 7 and 9 become Lockout. Every other
                    // error code becomes Failed with the system message.
                    if (listOf(10, 5, 13).contains(errorCode)) {
                        trySend(BiometricResult.Cancelled)
                    } else if (listOf(7, 9).contains(errorCode)) {
                        trySend(BiometricResult.Lockout)
                    } else {
                        trySend(
                            BiometricResult.Failed(
                                errorCode,
                                errString.toString()
                            )
                        )
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    trySend(BiometricResult.Success)
                }

                // A rejected attempt leaves the prompt open, so one collection can emit several
                // Failed(-1) values before a later success or error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    trySend(
                        BiometricResult.Failed(
                            -1,
                            "Authentication Failed"
                        )
                    )
                }
            }
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(authenticators)
            .build()

        biometricPrompt.authenticate(promptInfo)

        awaitClose {
        }
    }


    fun getSupportedHardwareStatus(context: Context): String {
        // Face hardware is only queried from Android Q, where FEATURE_FACE exists. Earlier
        // versions report UNKNOWN rather than NO.
        val faceSupported =
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            ) {
                BiometricHardwareSupport.YES
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BiometricHardwareSupport.NO
            } else {
                BiometricHardwareSupport.UNKNOWN
            }
        val fingerprintSupported = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            BiometricHardwareSupport.YES
        } else {
            BiometricHardwareSupport.NO
        }
        // Builds two lines of text: face status first, then fingerprint status, each using the
        // value's string form.
        return "Face Authentication: $faceSupported" + "\n" + "Fingerprint: $fingerprintSupported"
    }
}
