/*
 * Keeps a process-wide registry of named Core instances, with "default" as the special entry that
 * most configure overloads and getDefault work with. Each configure overload first records the
 * app's files directory path and a DeviceIdProvider, then may create a Core from a bundled JSON
 * file, a URL, another JSON file or a host and project pair. core and getDefault look entries up
 * and throw when nothing usable is stored. Each Core holds its Options, a FetchService built
 * around itself and its own map of kits. register configures and loads a kit once per identifier,
 * and purgeCore closes and drops them.
 */
package co.evrato.sdk.core

import android.content.Context
import android.util.Log
import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.enums.Logger
import co.evrato.sdk.common.interfaces.ConfigurableKit
import co.evrato.sdk.common.interfaces.ConfigurationProvider
import co.evrato.sdk.common.interfaces.EvratoKit
import co.evrato.sdk.common.models.Options
import co.evrato.sdk.common.utils.DeviceIdProvider
import co.evrato.sdk.common.utils.DeviceToolsAPI
import co.evrato.sdk.core.extensions.jsonConfiguration
import co.evrato.sdk.core.service.FetchService
import co.evrato.sdk.core.service.FetchServiceImpl
import java.net.MalformedURLException
import java.net.URL

class Core : ConfigurationProvider {

    companion object {
        private const val TAG = "Core"
        /**
         * Entries can hold null after purgeCore, and lookups treat a null entry the same as a
         * missing one.
         */
        private val coreSet = hashMapOf<String, Core?>()
        private fun defaultCore(context: Context): Core? {
            // Unlike the file overload, these options are stored without an areValid check; only a
            // null read leaves no default.
            val jsonOptions = Options.jsonConfiguration(context, "monterosasdk-info.json")
            jsonOptions?.let {
                return Core(options = jsonOptions)
            }
            return null
        }
        private fun getCore(name: String): Core? = coreSet[name]

        /**
         * True only when a default entry exists and its options report areValid.
         */
        private val isDefaultCoreConfigurationValid: Boolean
            get() {
                val defaultCore = coreSet["default"]
                return defaultCore != null && defaultCore.options.areValid
            }

        private val isDefaultCoreExists: Boolean
            get() {
                return coreSet["default"] != null
            }

        /**
         * Stays empty until some configure overload runs.
         */
        var cacheDirPath = ""
            private set

        /**
         * Assigned by every configure overload, so calling getDeviceId before any configure throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var deviceTools: DeviceToolsAPI

        /**
         * Configure Evrato Core using the monterosasdk-info.json configuration file
         */
        fun configure(context: Context) {
            cacheDirPath = context.filesDir.path
            deviceTools = DeviceIdProvider(context)
            // An existing default is kept, so a second call does not re-read the file.
            if (!isDefaultCoreExists) {
                defaultCore(context)?.let {
                    coreSet["default"] = it
                }
            }
        }

        /**
         * Configure Evrato Core using a url
         */
        fun configure(context: Context, url: URL, name: String = "default") {
            cacheDirPath = context.filesDir.path
            deviceTools = DeviceIdProvider(context)
            // Returns whenever a default core exists, whatever name is passed; for example, with a
            // default present, configure(ctx, url, "secondary") stores nothing.
            if (isDefaultCoreExists || isDefaultCoreConfigurationValid) {
                return
            }
            // Otherwise any entry already under this name is replaced.
            coreSet[name] = Core(options = Options(url), name = name)
        }


        /**
         * Configure Evrato Core using a json configuration file
         */
        fun configure(context: Context, file: String) {
            cacheDirPath = context.filesDir.path
            deviceTools = DeviceIdProvider(context)
            if (isDefaultCoreExists) {
                return
            }
            val jsonOptions = Options.jsonConfiguration(context, file)
            jsonOptions?.let {
                // A null read or options failing areValid leave no default core.
                if (it.areValid) {
                    coreSet["default"] = Core(options = jsonOptions)
                }
            }
        }

        /**
         * Configure additional Evrato Core using a host and a project uuid
         */
        fun configure(context: Context, host: String, projectId: String, name: String = "default") {
            cacheDirPath = context.filesDir.path
            deviceTools = DeviceIdProvider(context)
            // Other names keep an existing non-null entry, so a repeat call with a different host
            // is ignored.
            if ( (name == "default") && (isDefaultCoreExists ) ) {
                return
            }
            if (coreSet[name] == null) {
                coreSet[name] = Core(host = host, project = projectId, name = name)
            }
        }

        /**
         * Retrieve a configured core
         */
        fun core(identifier: String): Core {
            // A purged name, which is stored as null, throws as well.
            return if (getCore(identifier) != null) {
                getCore(identifier)!!
            } else {
                throw RuntimeException("Error: EvratoSDK Core with identifier: $identifier is not configured")
            }
        }

        /**
         * Retrieve the default core
         */
        fun getDefault(): Core {
            return if (isDefaultCoreExists) {
                getCore("default")!!
            } else {
                throw RuntimeException("Error: EvratoSDK Core is not configured")
            }
        }

        /**
         * Enable logging
         */
        fun enableLogging(enable: Boolean) {
            Logger.debugEnabled = enable
        }

        /**
         * Retrieve the deviceId
         */
        fun getDeviceId(): String {
            return deviceTools.id
        }

        /**
         * Closes each kit before clearing the map; the name stays mapped to null, so a later
         * configure can create it again.
         */
        fun purgeCore(name: String) {
            val core = getCore(name)
            core?.kits?.forEach { it.value.close() }
            core?.kits?.clear()
            coreSet[name] = null
        }
    }

    val options: Options
    val name: String

    private val fetchService: FetchService
    private val kits = hashMapOf<String, EvratoKit>()

    private constructor(options: Options, name: String = "default") {
        this.options = options
        this.name = name
        // Assigned last, so options and name are already set when this core is handed to
        // FetchServiceImpl.
        this.fetchService = FetchServiceImpl(this)
    }

    private constructor(host: String, project: String, name: String = "default") : this(options = Options(host, project), name = name)

    /**
     * Cores are equal when host, projectUUID and name all match; hashCode combines the same three
     * fields so equal cores hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Core) {
            return this.options.host == other.options.host &&
                    this.options.projectUUID == other.options.projectUUID &&
                    this.name == other.name

        }
        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + options.host.hashCode()
        result = 31 * result + options.projectUUID.hashCode()
        return result
    }

    fun kit(identifier: String): EvratoKit? {
        return kits[identifier]
    }

    /**
     * A new kit is stored first, then configured with this core if it is a ConfigurableKit, then
     * loaded; a duplicate identifier is only logged.
     */
    fun register(kit: EvratoKit) {
        if (kits[kit.identifier] == null) {
            kits[kit.identifier] = kit
            if (kit is ConfigurableKit) {
                kit.configure(this)
            }
            kit.load()
        } else {
            Log.d(TAG,"kit: ${kit.identifier} already registered")
        }
    }

    fun unregister(kit: EvratoKit) {
        // Removes the kit by identifier without closing it, unlike purgeCore.
        kits.remove(kit.identifier)
    }

    override fun getConfiguration(): Options = options

    /**
     * Delegates to the fetch service; the Throws annotation declares these checked exceptions for
     * Java callers.
     */
    @Throws(EvratoSdkError::class, MalformedURLException::class)
    override suspend fun requestRemoteOptions(): Options = fetchService.requestOptions()
}
