/*
 * Checks sign-in input: the email must be non-blank and match the AndroidX email-address pattern,
 * and the password must be non-blank with at least six characters. The combined check skips the
 * password when the email already fails.
 */
package com.valbelio.itvplayer.dependencies.android.validators

import androidx.core.util.PatternsCompat
import com.valbelio.itvplayer.core.domain.account.EmailAndPasswordValidator
import javax.inject.Inject

/**
 * Implementation of [EmailAndPasswordValidator] validating email and password.
 */
class EmailAndPasswordValidatorImpl @Inject constructor() : EmailAndPasswordValidator {
    override fun isEmailAndPasswordValid(
        email: String,
        password: String,
    ): Boolean = isEmailValid(email) && isPasswordValid(password)

    override fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

    override fun isPasswordValid(password: String): Boolean =
        password.isNotBlank() && password.length >= 6
}
