/*
 * Small string helpers, with lowercasing and title-casing done in the device's default locale.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.util.Patterns
import java.util.Locale

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * Lowercases everything, then title-cases the first letter of each space-separated word, so "hELLO
 * wORLD" becomes "Hello World".
 */
fun String.capitalizeWords(): String = toLowerCase().split(" ").joinToString(" ") {
    it.replaceFirstChar { firstChar -> if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString() }
}

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.toLowerCase(): String = lowercase(Locale.getDefault())
