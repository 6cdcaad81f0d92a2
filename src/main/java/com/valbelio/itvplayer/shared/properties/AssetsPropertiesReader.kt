/*
 * Reads configuration from properties files in the app's assets, layering a build-type file over
 * an optional staging file over a default file. All three files are loaded once, when the reader
 * is built. The staging dev flag, by contrast, is checked again on every lookup, so switching it
 * takes effect without rebuilding. The secondary constructor reads files from the Android asset
 * manager, while the primary one takes any loader. A missing asset yields an empty Properties, so
 * lookups fall through to the next layer.
 */
package com.valbelio.itvplayer.shared.properties

import android.content.Context
import android.util.Log
import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayerlibrary.shared.properties.ApplicationPropertiesException
import java.io.IOException
import java.util.Properties

class AssetsPropertiesReader(
    buildType: String,
    private val devFlagsProvider: DevFlagsProvider,
    private val propertyLoader: (String) -> Properties
) : AppPropertiesReader {

    constructor(buildType: String, context: Context, devFlagsProvider: DevFlagsProvider) : this(
        buildType,
        devFlagsProvider,
        propertyLoader = { loadPropertiesFromAssetFile(context, it) }
    )

    private val defaultProperties = propertyLoader("application.properties")
    private val stagingProperties = propertyLoader("staging/application.properties")
    /**
     * buildType is used as a folder name, so "debug" loads "debug/application.properties";
     * "staging" would load the same file as stagingProperties.
     */
    private val buildProperties = propertyLoader("$buildType/application.properties")

    override fun getMandatoryProperty(propertyKey: String): String {
        // Throws only when no layer has the key. A key written as "key=" returns an empty string,
        // which counts as present.
        return getProperty(propertyKey)
            ?: throw ApplicationPropertiesException("$propertyKey was null")
    }

    // Lookup order: build type, then staging (only if the dev flag is on), then the defaults
    override fun getProperty(property: String): String? {
        // Example: the build file lacks the key and staging has it. With the flag on, the staging
        // value wins. With the flag off, the default file's value is used, or null.
        return buildProperties.getProperty(property) ?: when {
            devFlagsProvider.isDevFlagEnabled(DevFlags.STAGING_ENDPOINTS) ->
                stagingProperties.getProperty(property)

            else -> null
        } ?: defaultProperties.getProperty(property)
    }

    companion object {
        private const val TAG = "AssetsPropertiesReader"

        private fun loadPropertiesFromAssetFile(context: Context, fileName: String): Properties {
            val properties = Properties()
            try {
                // A missing asset throws FileNotFoundException, an IOException, so it is logged
                // and an empty or partly filled Properties is returned; use closes the stream
                // either way.
                context.resources.assets.open(fileName).use { stream -> properties.load(stream) }
            } catch (e: IOException) {
                Log.d(TAG, "Could not load properties file from storage", e)
            }
            return properties
        }
    }
}
