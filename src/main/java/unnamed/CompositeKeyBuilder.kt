package unnamed

/**
 * Joins the parts of an address or key, in order; a null part adds nothing.
 */
object CompositeKeyBuilder {
    fun combine(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
