/*
 * Checks sign-in input: the email and password together, or either alone.
 */
package com.valbelio.itvplayer.core.domain.account

interface EmailAndPasswordValidator {
    fun isEmailAndPasswordValid(email: String, password: String): Boolean
    fun isEmailValid(email: String): Boolean
    fun isPasswordValid(password: String): Boolean
}
