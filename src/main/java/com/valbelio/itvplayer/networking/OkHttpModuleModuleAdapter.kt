/*
 * Exposes OkHttpModule's four provider methods to Dagger's linker, each as its own binding keyed
 * by a fully qualified type name. Only the HttpClient binding has dependencies: its attach
 * resolves the client binding and both factory bindings, and its get calls provideHttpClient with
 * their current values, so the linker must attach it before get. The other three bindings call
 * their provider method directly and need no attach.
 */
package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.infrastructure.networking.HttpClient

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

import okhttp3.OkHttpClient

class `OkHttpModule$$ModuleAdapter` : ModuleAdapter<OkHttpModule>(OkHttpModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    public override fun newModule(): OkHttpModule = OkHttpModule()

    /**
     * The registration order doesn't matter, because HttpClient's dependencies are looked up by
     * key in attach, not by position.
     */
    public override fun getBindings(map: BindingsGroup, module: OkHttpModule) {
        map.contributeProvidesBinding("okhttp3.OkHttpClient", `ProvideOkHttpClient$okhttpProvidesAdapter`(module))
        map.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.HttpClient", `ProvideHttpClient$okhttpProvidesAdapter`(module))
        map.contributeProvidesBinding("com.valbelio.itvplayer.networking.OkHttpRequestFactory", `ProvideRequestFactory$okhttpProvidesAdapter`(module))
        map.contributeProvidesBinding("com.valbelio.itvplayer.networking.OkHttpResponseFactory", `ProvideResponseFactory$okhttpProvidesAdapter`(module))
    }

    class `ProvideOkHttpClient$okhttpProvidesAdapter`(
            private val module: OkHttpModule) : ProvidesBinding<OkHttpClient>(
            "okhttp3.OkHttpClient",
            true,
            "com.valbelio.itvplayer.networking.OkHttpModule",
            "provideOkHttpClient\$okhttp"),
            Provider<OkHttpClient> {

        init {
            setLibrary(true)
        }

        override fun get(): OkHttpClient = module.provideOkHttpClient()
    }

    /**
     * This binding is not a singleton, so each get builds a new OkHttpClientWrapper. Because the
     * client binding is a singleton, two wrappers share one OkHttpClient, but each wrapper gets
     * its own request and response factory, since neither factory binding is a singleton.
     */
    class `ProvideHttpClient$okhttpProvidesAdapter`(
            private val module: OkHttpModule) : ProvidesBinding<HttpClient>(
            "com.valbelio.itvplayer.infrastructure.networking.HttpClient",
            false,
            "com.valbelio.itvplayer.networking.OkHttpModule",
            "provideHttpClient\$okhttp"),
            Provider<HttpClient> {

        private lateinit var okHttpClient: Binding<OkHttpClient>
        private lateinit var okHttpRequestFactory: Binding<OkHttpRequestFactory>
        private lateinit var okHttpResponseFactory: Binding<OkHttpResponseFactory>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            okHttpClient = linker.requestBinding("okhttp3.OkHttpClient", OkHttpModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            okHttpRequestFactory = linker.requestBinding("com.valbelio.itvplayer.networking.OkHttpRequestFactory", OkHttpModule::class.java, javaClass.classLoader) as Binding<OkHttpRequestFactory>
            okHttpResponseFactory = linker.requestBinding("com.valbelio.itvplayer.networking.OkHttpResponseFactory", OkHttpModule::class.java, javaClass.classLoader) as Binding<OkHttpResponseFactory>
        }

        /**
         * Only the first set is filled; the second set, for member-injection dependencies, stays
         * empty.
         */
        override fun getDependencies(bindingSet: MutableSet<Binding<*>>, bindingSet2: MutableSet<Binding<*>>) {
            bindingSet.add(okHttpClient)
            bindingSet.add(okHttpRequestFactory)
            bindingSet.add(okHttpResponseFactory)
        }

        override fun get(): HttpClient = module.provideHttpClient(okHttpClient.get(), okHttpRequestFactory.get(), okHttpResponseFactory.get())
    }

    /**
     * There is no attach or getDependencies override: provideRequestFactory takes no arguments, so
     * this binding has nothing to resolve.
     */
    class `ProvideRequestFactory$okhttpProvidesAdapter`(
            private val module: OkHttpModule) : ProvidesBinding<OkHttpRequestFactory>(
            "com.valbelio.itvplayer.networking.OkHttpRequestFactory",
            false,
            "com.valbelio.itvplayer.networking.OkHttpModule",
            "provideRequestFactory\$okhttp"),
            Provider<OkHttpRequestFactory> {

        init {
            setLibrary(true)
        }

        override fun get(): OkHttpRequestFactory = module.provideRequestFactory()
    }

    /**
     * Like the request factory binding, this one returns a new OkHttpResponseFactory on each get.
     */
    class `ProvideResponseFactory$okhttpProvidesAdapter`(
            private val module: OkHttpModule) : ProvidesBinding<OkHttpResponseFactory>(
            "com.valbelio.itvplayer.networking.OkHttpResponseFactory",
            false,
            "com.valbelio.itvplayer.networking.OkHttpModule",
            "provideResponseFactory\$okhttp"),
            Provider<OkHttpResponseFactory> {

        init {
            setLibrary(true)
        }

        override fun get(): OkHttpResponseFactory = module.provideResponseFactory()
    }

    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
