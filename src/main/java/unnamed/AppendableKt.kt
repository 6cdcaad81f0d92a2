package unnamed

/**
 * Appends all the specified [value] sequences to this appendable.
 */
public inline fun <T : Appendable> T.append(vararg value: CharSequence): T {
    // An empty vararg appends nothing and returns the receiver unchanged.
    for (element in value) append(element)
    return this
}

/**
 * Appends the specified [element] to this appendable.
 *
 * If [transform] is given, its result is appended. Otherwise a [CharSequence] or null is appended as is,
 * a [Char] as a character, and any other object as the result of its `toString` method.
 */
public inline fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        // A given transform takes priority even for null or Char elements, and its result is
        // appended as is.
        transform != null -> append(transform(element))
        element == null ||
                element is CharSequence -> append(element as CharSequence?)
        // This is checked after the null and CharSequence cases, so a Char is appended as a single
        // character.
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Appends the characters of [value] from [startIndex] (inclusive) to [endIndex] (exclusive)
 * and returns the appendable that the append call returned.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    return append(value, startIndex, endIndex) as T
}
