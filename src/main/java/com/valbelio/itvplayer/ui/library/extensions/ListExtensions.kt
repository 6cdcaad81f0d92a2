/*
 * List helpers for merging without repeated keys, all-or-nothing type casting, and cutting out a
 * sublist.
 */
package com.valbelio.itvplayer.ui.library.extensions

inline fun <T, K> List<T>.filterDuplicatesAndTake(
        otherList: List<T>,
        numberToTake: Int,
        selector: (T) -> K
): List<T> {
    // Keeps only items whose selector key appears exactly once across both lists, so every copy of
    // a shared key is dropped; for example, keys [1,2] and [2,3] leave 1 and 3.
    return plus(otherList)
        .groupBy(selector)
        .filter { it.value.size == 1 }
        .flatMap { it.value }
        .take(numberToTake)
}

inline fun <reified T> List<*>.filterIsInstanceOrNull(): List<T>? {
    val destination = ArrayList<T>()
    for (element in this) if (element is T) destination.add(element)
    // Returns null if any element failed the type check.
    return if (size == destination.size) destination else null
}

fun <T : Any> List<T>.trim(index: Int, size: Int): List<T> {
    return when {
        this.isEmpty() -> this
        index > 0 || size > 0 -> {
            val safeIndex = index.contain(0, this.size - 1)
            val safeSize = (safeIndex + size).contain(1, this.size)
            return subList(safeIndex, safeSize)
        }
        else -> this
    }
}
