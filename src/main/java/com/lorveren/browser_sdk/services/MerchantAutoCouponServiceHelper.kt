/*
 * Fetches a merchant app package list and per-package template lists. Each one is served from a
 * 24-hour SimpleCache and falls back to a forced remote request through RequestManager. Both fetch
 * methods read the raw cached JSON and decode it as a CacheObject. They take its insertion time
 * from a separate stored entry when the cache saves encrypted, or from the object otherwise, then
 * evict stale entries or decode the stored value. On a miss, the remote response is written back
 * to the cache and passed to the callback; a failed request caches an empty list or null. The
 * request manager, settings and caches are all built lazily on first use.
 */
package com.lorveren.browser_sdk.services

import android.content.Context
import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.browser_sdk.models.TemplatesList
import com.lorveren.browser_sdk.services.migrationService.MigrationService
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.classTag
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.setItem

open class MerchantAutoCouponServiceHelper(
    val context: Context,
    private val coreSettings: CoreSettings,
) {
    companion object {
        /**
         * 86,400 (60 × 60 × 24), used as the ttl of both caches; it is subtracted from now(), so
         * it must share now()'s unit.
         */
        const val TWENTY_FOUR_HOURS: Long = 60L * 60 * 24
    }

    /**
     * Open so a subclass can supply its own manager; it is built from the core configuration's api
     * only when first accessed.
     */
    open val requestManager by lazy {
        RequestManager(coreSettings.coreConfiguration.api, coreSettings)
    }

    val kindredSettings by lazy {
        KindredSettings(context, coreSettings.coreConfiguration)
    }

    /**
     * The whole package list lives under one fixed key, so there is a single cached list for every
     * caller.
     */
    private val packagesCache: SimpleCache<List<String>> by lazy {
        SimpleCache(context, "APP_TEMPLATE_PACKAGES", TWENTY_FOUR_HOURS)
    }

    /**
     * Keyed per package name, so each package's templates expire and refresh independently.
     */
    private val appTemplatesCache: SimpleCache<TemplatesList> by lazy {
        SimpleCache(context, "APP_TEMPLATES", TWENTY_FOUR_HOURS)
    }

    open fun getPackages(callback: (List<String>?) -> Unit) {
        val cacheKey = packagesCache.getCacheKey("TEMPLATES")
        // A null or empty raw string skips decoding and goes straight to the remote request.
        val cache = packagesCache.getItem(cacheKey, null, false)
        val gson = packagesCache.gson
        // A decoded value equal to this is treated as absent by the takeUnless below.
        val defaultValue = gson.fromJson("", List::class.java)

        val value: List<String>? = if (cache?.isNotEmpty() == true) {
            try {
                val cached = gson.fromJson(cache, CacheObject::class.java)
                // In encrypted mode the time is read once per key into timeCache, with -1 when
                // absent; a bad number throws and lands in the catch below.
                val timeAdded = if (packagesCache.saveAsEncrypted) {
                    packagesCache.timeCache.getOrPut(cacheKey) {
                        packagesCache.getItem(cacheKey, "-1", true)?.toLong() ?: -1L
                    } as Long
                } else {
                    cached?.timeAdded ?: -1L
                }
                // Entries added before this point are stale; with now() = 200000 and ttl = 86400
                // the threshold is 113600, so an entry at 100000 is evicted and one at 150000 is
                // kept.
                val expired = (packagesCache.now() - packagesCache.ttl)

                when {
                    (cached != null && timeAdded < expired) -> {
                        // Encrypted mode also drops the memoized time, so the next read does not
                        // reuse an outdated timestamp.
                        if (packagesCache.saveAsEncrypted) {
                            packagesCache.timeCache.remove(cacheKey)
                            packagesCache.clearKeyItem(cacheKey)
                        } else {
                            packagesCache.setItem(cacheKey, null)
                        }
                        null
                    }

                    (cached?.value != null) -> {
                        // Cached domain lookups go through the deal summary migration
                        val migrated = if (packagesCache.name == "DOMAIN_LOOKUP") {
                            MigrationService.DealSummaryMigration(packagesCache.gson)
                                .getItem(cached.value) as? List<String>
                        } else null

                        (migrated ?: packagesCache.gson.fromJson(cached.value, List::class.java) as List<String>?)
                            ?.takeUnless { defaultValue == it }
                    }

                    else -> {
                        // Reached when nothing decoded or the stored value is null, which forces a
                        // remote fetch.
                        null
                    }
                }
            } catch (e: Exception) {
                // Any decode or parse failure is logged and treated as a cache miss.
                KindredLog.e("${packagesCache.classTag}:json", "Error retrieving data TEMPLATES", e)
                null
            }
        } else null

        // An empty list counts as a miss, so the empty list cached after a failed fetch never
        // satisfies a call and the next call fetches again.
        value?.takeIf { it.isNotEmpty() }?.let {
            callback(it)

        } ?: run {
            //Nothing usable in cache, call a remote service with force refresh
            requestManager.get(
                kindredSettings.merchantAppsPackagesRequest, true,
                { response: List<String> ->
                    KindredLog.d(
                        classTag, "starting a service response: $response"
                    )

                    //Set the values on cache
                    packagesCache.set("TEMPLATES", response)
                    // The cache is written before the callback, so a re-entrant call from the
                    // callback sees the new entry.
                    callback(response)
                }, { _, error ->
                    //Cache an empty list
                    packagesCache.set("TEMPLATES", emptyList())
                    KindredLog.e(classTag, "Error fetching app packages: $error")
                    // The caller gets null here even though an empty list was stored.
                    callback(null)
                }, List::class.java as Class<List<String>>
            )
        }
    }

    open fun getTemplates(packageName: String, callback: (TemplatesList?) -> Unit) {
        // An empty package name returns null without touching the cache or the network.
        if (packageName.isEmpty()) {
            callback(null)
            return
        }

        val cacheKey = appTemplatesCache.getCacheKey(packageName)

        // Fetch template from cache
        val cache = appTemplatesCache.getItem(cacheKey, null, false)
        val gson = appTemplatesCache.gson
        val defaultValue = gson.fromJson("", TemplatesList::class.java)

        val value = if (cache?.isNotEmpty() == true) {
            try {
                val cached = gson.fromJson(cache, CacheObject::class.java)
                // Same timestamp rules as in getPackages, keyed by this package's cache key.
                val timeAdded = if (appTemplatesCache.saveAsEncrypted) {
                    appTemplatesCache.timeCache.getOrPut(cacheKey) {
                        appTemplatesCache.getItem(cacheKey, "-1", true)?.toLong() ?: -1L
                    } as Long
                } else {
                    cached?.timeAdded ?: -1L
                }
                val expired = (appTemplatesCache.now() - appTemplatesCache.ttl)

                when {
                    (cached != null && timeAdded < expired) -> {
                        if (appTemplatesCache.saveAsEncrypted) {
                            appTemplatesCache.timeCache.remove(cacheKey)
                            appTemplatesCache.clearKeyItem(cacheKey)
                        } else {
                            appTemplatesCache.setItem(cacheKey, null)
                        }
                        null
                    }
                    (cached?.value != null) -> {
                        // Cached domain lookups go through the deal summary migration
                        val migrated = if (appTemplatesCache.name == "DOMAIN_LOOKUP") {
                            MigrationService.DealSummaryMigration(appTemplatesCache.gson)
                                .getItem(cached.value) as? TemplatesList
                        } else null

                        (migrated ?: appTemplatesCache.gson.fromJson(
                            cached.value, TemplatesList::class.java
                        )).takeUnless { defaultValue == it }
                    }
                    else -> {
                        null
                    }
                }
            } catch (e: Exception) {
                KindredLog.e("${appTemplatesCache.classTag}:json", "Error retrieving data $packageName", e)
                null
            }
        } else null

        value?.let {
            // A cached list whose templates are null is answered with null and, unlike an empty
            // package list, does not trigger a refetch.
            if (it.templates == null) {
                callback(null)
            } else {
                callback(value)
            }

        } ?: run {
            // Fetch template by doing a remote call
            requestManager.get(
                kindredSettings.merchantAppsTemplateRequest(packageName),
                true, { response: TemplatesList ->
                    KindredLog.d(classTag, "starting a service response: $response")

                    //Set the values on cache
                    appTemplatesCache.set(packageName, response)
                    callback(response)
                }, { _, error ->
                    //Set the values on cache as null
                    appTemplatesCache.set(packageName, null)

                    KindredLog.d(
                        classTag, "Error fetching template for $packageName: $error"
                    )

                    // Callers get null both for a failed request and for an empty package name, so
                    // they cannot tell the two apart.
                    callback(null)
                }, TemplatesList::class.java
            )
        }
    }

    /**
     * Always false in this class; subclasses may override it.
     */
    open fun isWeb(): Boolean {
        return false
    }
}
