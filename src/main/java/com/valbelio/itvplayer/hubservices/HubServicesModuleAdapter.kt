/*
 * Connects HubServicesModule to the dependency graph. The module adapter creates the module, then
 * registers one binding per provider method under the fully qualified name of the type that method
 * returns. When it is linked, each binding asks the Linker for the bindings of its provider's
 * parameters by key and keeps them in lateinit fields. It reports them through getDependencies,
 * and in get() it fetches each value and passes it to the matching module method. Linking must
 * therefore finish before any get(), since the fields are unset until attach runs. The key strings
 * must exactly match both the type names and the keys other bindings request, so a renamed or
 * moved type needs its strings changed here too.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.channels.ChannelConfigProvider
import com.valbelio.itvplayer.dataaccess.services.FeedService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryFeedService
import com.valbelio.itvplayer.hubservices.feeds.PromotedApi
import com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService
import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi
import com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService
import com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Module adapter is the glue between the framework and the dagger module
 */
class `HubServicesModule$$ModuleAdapter` : ModuleAdapter<HubServicesModule>(
    HubServicesModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    /**
     * The graph calls this when it needs a module instance, and because the module holds no state
     * a plain new instance is enough.
     */
    public override fun newModule(): HubServicesModule {
        return HubServicesModule()
    }

    /**
     * Registers the ten bindings under their keys. The linker finds each binding only through its
     * key string, so every key must equal the key that dependent bindings request in attach.
     */
    public override fun getBindings(
        graph: BindingsGroup, module: HubServicesModule
    ) {
        // FeedService is the only type here that no other binding in this adapter requests. Its
        // binding pulls in the three feed-service bindings below.
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.dataaccess.services.FeedService",
            `ProvideFeedService$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.DiscoveryFeedService",
            `ProvideDiscoveryFeedService$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService",
            `ProvideScheduleFeedService$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService",
            `ProvidePromotedFeedService$hubservicesProvidesAdapter`(module)
        )
        // QueryParameterProvider's key is in the hubservices package itself, not feeds, and the
        // three feed-service bindings request exactly this string.
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.QueryParameterProvider",
            `ProvideQueryParameterProvider$hubservicesProvidesAdapter`(module)
        )
        // The three API bindings have no dependencies, so they need no attach step.
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi",
            `ProvideDiscoveryApi$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.PromotedApi",
            `ProvidePromotedApi$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.feeds.ScheduleApi",
            `ProvideScheduleApi$hubservicesProvidesAdapter`(module)
        )
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter",
            `ProvideHubServiceDataConverter$hubservicesProvidesAdapter`(module)
        )
        // ChannelConfigProvider lives in another package but is bound here, and the
        // HubServiceDataConverter binding requests it by this key.
        graph.contributeProvidesBinding(
            "com.valbelio.itvplayer.channels.ChannelConfigProvider",
            `ProvideChannelConfigProvider$hubservicesProvidesAdapter`(module)
        )
    }

    /**
     * Binds FeedService to provideFeedService. The false argument marks the binding as not a
     * singleton, so each get() builds a new HubService. The module class and method name strings
     * only identify where the binding comes from.
     */
    class `ProvideFeedService$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<FeedService>(
            "com.valbelio.itvplayer.dataaccess.services.FeedService",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideFeedService\$hubservices"
        ),
        Provider<FeedService> {

        /**
         * These are set in attach and read in get(), and reading them before attach has run throws
         * because they are lateinit.
         */
        private lateinit var discoveryFeedService: Binding<DiscoveryFeedService>
        private lateinit var scheduleFeedService: Binding<ScheduleFeedService>
        private lateinit var promotedFeedService: Binding<PromotedFeedService>

        init {
            // Marks this as a library binding, so the graph does not treat it as an error when
            // nothing injects it.
            setLibrary(true)
        }

        /**
         * The Linker calls this while it links the graph. Each requestBinding looks up a key and
         * names HubServicesModule as the requester, and the cast gives the returned Binding its
         * type back.
         */
        override fun attach(linker: Linker) {
            discoveryFeedService = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.DiscoveryFeedService",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<DiscoveryFeedService>
            scheduleFeedService = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<ScheduleFeedService>
            promotedFeedService = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<PromotedFeedService>
        }

        /**
         * Lists the three bindings that get() reads, so the graph can check and walk the
         * dependency tree. None of them is a members-injection binding, so the second set stays
         * empty.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(discoveryFeedService)
            getBindings.add(scheduleFeedService)
            getBindings.add(promotedFeedService)
        }

        /**
         * Fetches each dependency at call time and passes the values in the order of
         * provideFeedService's parameters. Every binding in this adapter is also not a singleton,
         * so the feed services, APIs, query-parameter providers and converters beneath this one
         * are rebuilt on each call.
         */
        override fun get(): FeedService {
            return module.provideFeedService(
                discoveryFeedService.get(), scheduleFeedService.get(), promotedFeedService.get()
            )
        }
    }

    /**
     * Binds DiscoveryFeedService the same way: its three dependencies are linked in attach and
     * passed to provideDiscoveryFeedService on every get().
     */
    class `ProvideDiscoveryFeedService$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<DiscoveryFeedService>(
            "com.valbelio.itvplayer.hubservices.feeds.DiscoveryFeedService",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideDiscoveryFeedService\$hubservices"
        ),
        Provider<DiscoveryFeedService> {

        private lateinit var discoveryApi: Binding<DiscoveryApi>
        private lateinit var queryParameterProvider: Binding<QueryParameterProvider>
        private lateinit var hubServiceDataConverter: Binding<HubServiceDataConverter>

        init {
            setLibrary(true)
        }

        /**
         * The query-parameter and converter keys requested here are the same ones the schedule and
         * promoted bindings request. All three feed services therefore depend on the same
         * bindings, but each get() still creates new instances.
         */
        override fun attach(linker: Linker) {
            discoveryApi = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<DiscoveryApi>
            queryParameterProvider = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.QueryParameterProvider",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<QueryParameterProvider>
            hubServiceDataConverter = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<HubServiceDataConverter>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(discoveryApi)
            getBindings.add(queryParameterProvider)
            getBindings.add(hubServiceDataConverter)
        }

        /**
         * Each get() makes a new DiscoveryApi, which means a new Gson and Retrofit set up by
         * provideDiscoveryApi.
         */
        override fun get(): DiscoveryFeedService {
            return module.provideDiscoveryFeedService(
                discoveryApi.get(), queryParameterProvider.get(), hubServiceDataConverter.get()
            )
        }
    }

    /**
     * Binds ScheduleFeedService. It differs from the discovery binding only in the API key it
     * requests and the module method it calls.
     */
    class `ProvideScheduleFeedService$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<ScheduleFeedService>(
            "com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideScheduleFeedService\$hubservices"
        ),
        Provider<ScheduleFeedService> {

        private lateinit var scheduleApi: Binding<ScheduleApi>
        private lateinit var queryParameterProvider: Binding<QueryParameterProvider>
        private lateinit var hubServiceDataConverter: Binding<HubServiceDataConverter>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            scheduleApi = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.ScheduleApi",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<ScheduleApi>
            queryParameterProvider = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.QueryParameterProvider",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<QueryParameterProvider>
            hubServiceDataConverter = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<HubServiceDataConverter>
        }

        /**
         * The reported dependencies must stay in step with what attach requests and what get()
         * reads. Adding a parameter to the provider method needs a change in all three places.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(scheduleApi)
            getBindings.add(queryParameterProvider)
            getBindings.add(hubServiceDataConverter)
        }

        override fun get(): ScheduleFeedService {
            return module.provideScheduleFeedService(
                scheduleApi.get(), queryParameterProvider.get(), hubServiceDataConverter.get()
            )
        }
    }

    /**
     * Binds PromotedFeedService with the same three-dependency shape, using PromotedApi.
     */
    class `ProvidePromotedFeedService$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<PromotedFeedService>(
            "com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "providePromotedFeedService\$hubservices"
        ),
        Provider<PromotedFeedService> {

        private lateinit var promotedApi: Binding<PromotedApi>
        private lateinit var queryParameterProvider: Binding<QueryParameterProvider>
        private lateinit var hubServiceDataConverter: Binding<HubServiceDataConverter>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            promotedApi = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.feeds.PromotedApi",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<PromotedApi>
            queryParameterProvider = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.QueryParameterProvider",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<QueryParameterProvider>
            hubServiceDataConverter = linker.requestBinding(
                "com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<HubServiceDataConverter>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(promotedApi)
            getBindings.add(queryParameterProvider)
            getBindings.add(hubServiceDataConverter)
        }

        /**
         * A new PromotedApi, built with plain Gson by providePromotedApi, is created on every
         * call.
         */
        override fun get(): PromotedFeedService {
            return module.providePromotedFeedService(
                promotedApi.get(), queryParameterProvider.get(), hubServiceDataConverter.get()
            )
        }
    }

    /**
     * Binds QueryParameterProvider. Neither of its dependencies, TimeUtils or
     * PersistentStorageReader, has a binding in this adapter, so the Linker must resolve both from
     * another module in the graph.
     */
    class `ProvideQueryParameterProvider$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<QueryParameterProvider>(
            "com.valbelio.itvplayer.hubservices.QueryParameterProvider",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideQueryParameterProvider\$hubservices"
        ),
        Provider<QueryParameterProvider> {

        private lateinit var timeUtils: Binding<TimeUtils>
        private lateinit var persistentStorageReader: Binding<PersistentStorageReader>

        init {
            setLibrary(true)
        }

        /**
         * If no module supplies these keys, the linker reports the missing key with
         * HubServicesModule as the requester.
         */
        override fun attach(linker: Linker) {
            timeUtils = linker.requestBinding(
                "com.valbelio.itvplayer.utils.time.TimeUtils",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<TimeUtils>
            persistentStorageReader = linker.requestBinding(
                "com.valbelio.itvplayer.device.storage.PersistentStorageReader",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<PersistentStorageReader>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(timeUtils)
            getBindings.add(persistentStorageReader)
        }

        /**
         * Passes timeUtils and then persistentStorageReader, following the order of
         * provideQueryParameterProvider's parameters.
         */
        override fun get(): QueryParameterProvider {
            return module.provideQueryParameterProvider(
                timeUtils.get(),
                persistentStorageReader.get()
            )
        }
    }

    /**
     * Binds DiscoveryApi. It has no dependencies, so it keeps the default attach and
     * getDependencies, and get() just calls the module.
     */
    class `ProvideDiscoveryApi$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<DiscoveryApi>(
            "com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideDiscoveryApi\$hubservices"
        ),
        Provider<DiscoveryApi> {

        init {
            setLibrary(true)
        }

        /**
         * Each call runs provideDiscoveryApi in full, building a new Gson with the collection
         * deserializer and a new Retrofit.
         */
        override fun get(): DiscoveryApi {
            return module.provideDiscoveryApi()
        }
    }

    /**
     * Binds PromotedApi the same way, with no dependencies.
     */
    class `ProvidePromotedApi$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<PromotedApi>(
            "com.valbelio.itvplayer.hubservices.feeds.PromotedApi",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "providePromotedApi\$hubservices"
        ),
        Provider<PromotedApi> {

        init {
            setLibrary(true)
        }

        override fun get(): PromotedApi {
            return module.providePromotedApi()
        }
    }

    class `ProvideScheduleApi$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<ScheduleApi>(
            "com.valbelio.itvplayer.hubservices.feeds.ScheduleApi",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideScheduleApi\$hubservices"
        ),
        Provider<ScheduleApi> {

        init {
            setLibrary(true)
        }

        /**
         * Returns a new Retrofit proxy for the schedule host on each call.
         */
        override fun get(): ScheduleApi {
            return module.provideScheduleApi()
        }
    }

    /**
     * Binds HubServiceDataConverter. Its TimeUtils comes from outside this module, while its
     * ChannelConfigProvider comes from the binding below.
     */
    class `ProvideHubServiceDataConverter$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<HubServiceDataConverter>(
            "com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideHubServiceDataConverter\$hubservices"
        ),
        Provider<HubServiceDataConverter> {

        private lateinit var timeUtils: Binding<TimeUtils>
        private lateinit var channelConfigProvider: Binding<ChannelConfigProvider>

        init {
            setLibrary(true)
        }

        /**
         * Shares the TimeUtils key with the query-parameter binding, so both receive whatever
         * binding another module registered for it.
         */
        override fun attach(linker: Linker) {
            timeUtils = linker.requestBinding(
                "com.valbelio.itvplayer.utils.time.TimeUtils",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<TimeUtils>
            channelConfigProvider = linker.requestBinding(
                "com.valbelio.itvplayer.channels.ChannelConfigProvider",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<ChannelConfigProvider>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(timeUtils)
            getBindings.add(channelConfigProvider)
        }

        /**
         * Every converter built here gets a new ChannelConfigProvider, since that binding is not a
         * singleton either.
         */
        override fun get(): HubServiceDataConverter {
            return module.provideHubServiceDataConverter(
                timeUtils.get(),
                channelConfigProvider.get()
            )
        }
    }

    /**
     * Binds ChannelConfigProvider to provideChannelConfigProvider, with one dependency on
     * PersistentStorageReader.
     */
    class `ProvideChannelConfigProvider$hubservicesProvidesAdapter`(private val module: HubServicesModule) :
        ProvidesBinding<ChannelConfigProvider>(
            "com.valbelio.itvplayer.channels.ChannelConfigProvider",
            false,
            "com.valbelio.itvplayer.hubservices.HubServicesModule",
            "provideChannelConfigProvider\$hubservices"
        ),
        Provider<ChannelConfigProvider> {

        private lateinit var storageReader: Binding<PersistentStorageReader>

        init {
            setLibrary(true)
        }

        /**
         * Requests the same PersistentStorageReader key as the query-parameter binding.
         */
        override fun attach(linker: Linker) {
            storageReader = linker.requestBinding(
                "com.valbelio.itvplayer.device.storage.PersistentStorageReader",
                HubServicesModule::class.java, javaClass.classLoader
            ) as Binding<PersistentStorageReader>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(storageReader)
        }

        /**
         * Returns a new ChannelConfigProviderImpl that reads from the linked storage reader.
         */
        override fun get(): ChannelConfigProvider {
            return module.provideChannelConfigProvider(storageReader.get())
        }
    }

    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
