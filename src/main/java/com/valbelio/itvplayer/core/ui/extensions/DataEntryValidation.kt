/*
 * Email uses the platform address pattern, and passwords need six characters.
 */
package com.valbelio.itvplayer.core.ui.extensions

import androidx.core.util.PatternsCompat

fun String.isValidEmail() =
    isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidPassword() = length >= 6
