/*
 * Registers ContentModule's one provider with the Dagger 1 object graph under the PromotedContent
 * key. When the graph is set up, newModule creates the module and getBindings contributes the
 * provider adapter. The linker then calls attach, so the adapter can request its FeedRepository
 * binding, and after that get() resolves the repository and calls the module method. The
 * constructor flags mark the module as library and not complete, matching ContentModule's
 * annotation.
 */
package com.valbelio.itvplayer.app.di.usecases.features.content

import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.repositories.FeedRepository

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * A manifest of types and their associated
 * [ContentModule].
 */
class `ContentModule$$ModuleAdapter` : ModuleAdapter<ContentModule>(ContentModule::class.java, INJECTS,
    STATIC_INJECTIONS, false , INCLUDES, false, true
) {
    override fun newModule(): ContentModule {
        return ContentModule()
    }

    /**
     * An adapter that knows how to inject values for ContentModule's
     * provides methods. Invoking methods on this will cause the corresponding @dagger.Provides
     * methods to be invoked.
     */
    class `ProvidePromotedContent$app_prodReleaseProvidesAdapter`(private val module: ContentModule) : ProvidesBinding<PromotedContent>(
        "com.valbelio.itvplayer.features.content.PromotedContent",
        false,
        "com.valbelio.itvplayer.app.di.usecases.features.content.ContentModule",
        "providePromotedContent\$app_prodRelease"
    ), Provider<PromotedContent> {
        /**
         * Assigned only in attach, so reading it before the linker attaches this binding throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var feedRepository: Binding<FeedRepository>

        init {
            // Marks the binding as library, so the graph does not report it as unused when nothing
            // injects PromotedContent.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            feedRepository = linker.requestBinding(
                "com.valbelio.itvplayer.repositories.FeedRepository",
                ContentModule::class.java, javaClass.classLoader) as Binding<FeedRepository>
        }

        /**
         * Lists FeedRepository as a get-time dependency so graph validation can check that it is
         * bound; nothing is added for member injection.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(feedRepository)
        }

        override fun get(): PromotedContent {
            // The singleton flag is false, so each call builds a new PromotedContent from whatever
            // the linked FeedRepository binding returns.
            return module.providePromotedContent(feedRepository.get())
        }
    }

    override fun getBindings(map: BindingsGroup, module: ContentModule) {
        map.contributeProvidesBinding("com.valbelio.itvplayer.features.content.PromotedContent",
            `ProvidePromotedContent$app_prodReleaseProvidesAdapter`(module))
    }

    companion object {
        private val INJECTS = arrayOf<String>()

        private val STATIC_INJECTIONS = arrayOf<Class<*>>()

        private val INCLUDES = arrayOf<Class<*>>()
    }

}
