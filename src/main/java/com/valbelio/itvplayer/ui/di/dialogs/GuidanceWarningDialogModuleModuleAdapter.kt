/*
 * Registers GuidanceWarningDialogModule's presenter provider with Dagger's runtime. getBindings
 * contributes one ProvidesBinding under the GuidanceWarningDialogPresenter key, wrapping the given
 * module instance. The linker calls attach on that binding, which looks up the five dependency
 * bindings by key; getDependencies reports them. get resolves each dependency and calls the
 * module's provide method, so every get yields a new presenter. The companion arrays mirror the
 * module's @Module attributes: the fragment is the only injects entry, and there are no includes
 * and no static injections.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

class `GuidanceWarningDialogModule$$ModuleAdapter` :
    ModuleAdapter<GuidanceWarningDialogModule> {

    /**
     * The first false is the override flag. The false after INCLUDES matches complete = false, and
     * the final true matches library = true on the module.
     */
    constructor() : super(GuidanceWarningDialogModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

    override fun getBindings(bindingsGroup: BindingsGroup, module: GuidanceWarningDialogModule) {
        // The key is the presenter interface's fully qualified name. Requests for
        // GuidanceWarningDialogPresenter are served by the adapter built around this module
        // instance.
        bindingsGroup.contributeProvidesBinding("com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter", `ProvideGuidanceWarningDialogPresenter$ui_releaseProvidesAdapter`(module))
    }

    /**
     * The provide method is internal, so Kotlin gives its JVM name the $ui_release suffix. The
     * method name string passed to ProvidesBinding uses that same suffixed name.
     */
    class `ProvideGuidanceWarningDialogPresenter$ui_releaseProvidesAdapter`(private val module: GuidanceWarningDialogModule) :
        ProvidesBinding<GuidanceWarningDialogPresenter>("com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter", false, "com.valbelio.itvplayer.ui.di.dialogs.GuidanceWarningDialogModule", "provideGuidanceWarningDialogPresenter\$ui_release"), Provider<GuidanceWarningDialogPresenter> {

        /**
         * These lateinit fields are set only in attach, so getDependencies or get called before
         * attach would throw.
         */
        private lateinit var navigator: Binding<Navigator>
        private lateinit var accessibilityWrapper: Binding<AccessibilityService>
        private lateinit var persistentStorageWriter: Binding<PersistentStorageWriter>
        private lateinit var persistentStorageReader: Binding<PersistentStorageReader>
        private lateinit var resourceProvider: Binding<ResourceProvider>

        /**
         * Flags the binding as a library binding, matching library = true on the module.
         */
        init { setLibrary(true) }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            navigator = linker.requestBinding("com.valbelio.itvplayer.ui.Navigator", GuidanceWarningDialogModule::class.java, javaClass.classLoader) as Binding<Navigator>
            accessibilityWrapper = linker.requestBinding("com.valbelio.itvplayer.device.AccessibilityService", GuidanceWarningDialogModule::class.java, javaClass.classLoader) as Binding<AccessibilityService>
            persistentStorageWriter = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageWriter", GuidanceWarningDialogModule::class.java, javaClass.classLoader) as Binding<PersistentStorageWriter>
            persistentStorageReader = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader", GuidanceWarningDialogModule::class.java, javaClass.classLoader) as Binding<PersistentStorageReader>
            resourceProvider = linker.requestBinding("com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider", GuidanceWarningDialogModule::class.java, javaClass.classLoader) as Binding<ResourceProvider>
        }

        override fun getDependencies(bindings: MutableSet<Binding<*>>, collectedBindings: MutableSet<Binding<*>>) {
            // All five go into the first set; collectedBindings is left unchanged.
            bindings.add(navigator)
            bindings.add(accessibilityWrapper)
            bindings.add(persistentStorageWriter)
            bindings.add(persistentStorageReader)
            bindings.add(resourceProvider)
        }

        /**
         * Dependencies are resolved at call time in the provide method's parameter order. Nothing
         * is cached, so each call runs provideGuidanceWarningDialogPresenter again.
         */
        override fun get() =
            module.provideGuidanceWarningDialogPresenter(navigator.get(), accessibilityWrapper.get(), persistentStorageWriter.get(), persistentStorageReader.get(), resourceProvider.get())
    }

    companion object {
        /**
         * The members/ prefix marks a members-injection key, the same form SponsorshipView's
         * adapter uses for its own binding key.
         */
        private val INJECTS = arrayOf(
            "members/com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment"
        )
        private val STATIC_INJECTIONS = emptyArray<Class<*>>()
        private val INCLUDES = emptyArray<Class<*>>()
    }
}
