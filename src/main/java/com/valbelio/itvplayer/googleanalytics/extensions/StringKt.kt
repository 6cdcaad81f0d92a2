/*
 * Extensions that normalise strings for analytics values by changing case and turning spaces,
 * hyphens, underscores and ampersands into one chosen form.
 */
package com.valbelio.itvplayer.googleanalytics.extensions

fun String.replaceAmpersand(): String =
    replace("&", "and")

fun String.lowercaseHyphenate(): String = lowercase().hyphenate()
fun String.hyphenate(): String =
    replace(" ", "-").replace("_", "-")

fun String.lowercaseAndSpaces(): String =
    lowercase().replace("_", " ").replace("-", " ")

fun String.camelCase(): String {
    val fields = lowercase()
        .replace("-", " ")
        .replace("_", " ")
        .replaceAmpersand()
        .split(" ")
    val restOfFields =
        fields.drop(1).map {
            // Empty pieces left by doubled separators stay empty, so "my--show" becomes "myShow".
            if (it.isEmpty())
                it
            else {
                it[0].titlecase() + it.substring(1)
            }
        }

    return fields.first().lowercase() + restOfFields.joinToString("")
}

fun String.snakecase() = replace(" ", "_").replace("-", "_")
