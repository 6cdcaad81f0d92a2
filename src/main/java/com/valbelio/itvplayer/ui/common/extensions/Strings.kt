/*
 * String helpers that use the default locale; capitalizeWords lowercases the string, splits it on
 * single spaces and uppercases each word's first character.
 */
package com.valbelio.itvplayer.ui.common.extensions

import java.util.Locale

fun String.capitalizeWords(): String = toLowerCase().split(" ")
    .joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }

fun String?.isNotNullOrBlank(): Boolean {
    return !this.isNullOrBlank()
}

fun String.toLowerCase(): String {
    return this.lowercase(Locale.getDefault())
}
