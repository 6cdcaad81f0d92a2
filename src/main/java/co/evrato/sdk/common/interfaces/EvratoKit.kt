package co.evrato.sdk.common.interfaces

/**
 * A feature registered with a core under its identifier.
 */
interface EvratoKit {
    val identifier: String

    fun load()

    fun close()
}
