package co.evrato.sdk.common.interfaces

/**
 * A kit that is handed its core's configuration when it is registered.
 */
interface ConfigurableKit : EvratoKit {
    fun configure(provider: ConfigurationProvider)
}
