package unnamed

/**
 * Throws an [IllegalArgumentException] with this text as its message.
 */
fun String.throwAsIllegalArgument(): Nothing = throw IllegalArgumentException(this)
