/*
 * Lets Dagger's linker find the two TrackingModule providers by fully qualified type-name keys.
 * getBindings registers one adapter per key, and each adapter holds the same module instance. The
 * linker calls attach to resolve dependencies, then getDependencies for validation, then get to
 * build values. The UserJourneyTracker adapter resolves the CombinedUserJourneyTracker key, so
 * both keys end up on one object.
 */
package com.valbelio.itvplayer

import com.valbelio.itvplayer.features.tracking.CombinedUserJourneyTracker
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

/**
 * Arguments follow Dagger's order: no entry points, no static injections, no overrides, no
 * includes, incomplete, library.
 */
class `TrackingModule$$ModuleAdapter` : ModuleAdapter<TrackingModule>(TrackingModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  public override fun newModule(): TrackingModule {
    return TrackingModule()
  }

  override fun getBindings(map: BindingsGroup, module: TrackingModule) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", `ProvideUserJourneyTracker$usecasesProvidesAdapter`(module))
    map.contributeProvidesBinding("com.valbelio.itvplayer.features.tracking.CombinedUserJourneyTracker", `ProvideCombinedUserJourneyTracker$usecasesProvidesAdapter`(module))
  }

  class `ProvideUserJourneyTracker$usecasesProvidesAdapter`(private val module: TrackingModule) : ProvidesBinding<UserJourneyTracker>("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", false, "com.valbelio.itvplayer.TrackingModule", "provideUserJourneyTracker\$usecases"), Provider<UserJourneyTracker> {
    /**
     * Null until attach runs; getDependencies and get throw through the !! if called before it.
     */
    private var combinedUserJourneyTracker: Binding<CombinedUserJourneyTracker>? = null

    override fun attach(linker: Linker) {
      combinedUserJourneyTracker = linker.requestBinding("com.valbelio.itvplayer.features.tracking.CombinedUserJourneyTracker", TrackingModule::class.java, javaClass.classLoader) as Binding<CombinedUserJourneyTracker>
    }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
      get.add(combinedUserJourneyTracker!!)
    }

    override fun get(): UserJourneyTracker {
      // Resolves the combined tracker through its binding, so the singleton scope on that key also
      // applies here.
      return module.provideUserJourneyTracker(combinedUserJourneyTracker!!.get())
    }

    init {
      setLibrary(true)
    }
  }

  class `ProvideCombinedUserJourneyTracker$usecasesProvidesAdapter`(private val module: TrackingModule) : ProvidesBinding<CombinedUserJourneyTracker>("com.valbelio.itvplayer.features.tracking.CombinedUserJourneyTracker", true, "com.valbelio.itvplayer.TrackingModule", "provideCombinedUserJourneyTracker\$usecases"), Provider<CombinedUserJourneyTracker> {

    override fun get(): CombinedUserJourneyTracker {
      return module.provideCombinedUserJourneyTracker()
    }

    init {
      setLibrary(true)
    }
  }

  /**
   * Empty arrays: the module declares no injection targets, static injections or included modules.
   */
  companion object {
    private val INJECTS = arrayOf<String>()
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    private val INCLUDES = arrayOf<Class<*>>()
  }
}
