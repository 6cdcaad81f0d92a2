/*
 * Registers ResourceModule's single binding with Dagger's linker under the ResourceProvider type
 * name. The binding looks up the Resources binding in attach, reports it from getDependencies, and
 * in get passes its value to provideResourceProvider. attach has to run first, or reading the
 * lateinit field throws.
 */
package com.valbelio.itvplayer.dependencies.android.resources

import android.content.res.Resources

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

class `ResourceModule$$ModuleAdapter` : ModuleAdapter<ResourceModule>(ResourceModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    public override fun newModule(): ResourceModule = ResourceModule()

    public override fun getBindings(map: BindingsGroup, module: ResourceModule) {
        map.contributeProvidesBinding("com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider", `ProvideResourceProvider$android_releaseProvidesAdapter`(module))
    }

    /**
     * The singleton flag is false, so every get returns a new ResourceProviderImpl, though each
     * one wraps whatever the Resources binding yields.
     */
    class `ProvideResourceProvider$android_releaseProvidesAdapter`(
            private val module: ResourceModule)
        : ProvidesBinding<ResourceProvider>(
            "com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider",
            false,
            "com.valbelio.itvplayer.dependencies.android.resources.ResourceModule",
            "provideResourceProvider\$android_release"),
            Provider<ResourceProvider> {

        private lateinit var resources: Binding<Resources>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The key is the bare class name with no qualifier, so only an unqualified Resources
            // binding from another module can satisfy it.
            resources = linker.requestBinding("android.content.res.Resources", ResourceModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun getDependencies(bindingSet: MutableSet<Binding<*>>, bindingSet2: MutableSet<Binding<*>>) {
            bindingSet.add(resources)
        }

        override fun get(): ResourceProvider = module.provideResourceProvider(resources.get())
    }

    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
