package com.valbelio.itvplayer.ui.common.extensions

/**
 * Checks that every item in a list matches the required type arg [T], or returns null if not.
 *
 * @return A typed list if every item in this list is of type [T], null otherwise.
 */
inline fun <reified T> List<*>.filterIsInstanceOrNull(): List<T>? {
    val result = ArrayList<T>(size)

    for (element in this) if (element is T) result += element

    // An empty list gives an empty list. A single null or mismatched element makes the whole
    // result null.
    return if (size == result.size) result else null
}
