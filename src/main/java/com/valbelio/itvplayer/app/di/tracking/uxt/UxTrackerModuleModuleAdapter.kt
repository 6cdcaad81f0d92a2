/*
 * Registers UxTrackerModule's single binding with a Dagger 1 graph without reflection. The graph
 * builds the module through newModule, then getBindings adds one provider that calls
 * provideUxTracker each time a UxTracker is requested.
 */
package com.valbelio.itvplayer.app.di.tracking.uxt

import com.valbelio.itvplayer.tracking.uxt.UxTracker

import dagger.internal.BindingsGroup
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

// Dagger 1 finds this adapter by the module's class name plus "$$ModuleAdapter".
class `UxTrackerModule$$ModuleAdapter` : ModuleAdapter<UxTrackerModule> {
  
  companion object {
    private val INJECTS: Array<String> = arrayOf()
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }
  
  /**
   * The ModuleAdapter arguments are positional: no injects, no static injections and no includes,
   * then overrides false, complete false and library true, which match the module annotation.
   */
  constructor() : super(UxTrackerModule::class.java, INJECTS, STATIC_INJECTIONS,  false, INCLUDES,
      false, true)
  
  override fun getBindings(mapBindings: BindingsGroup, module: UxTrackerModule): Unit {
    mapBindings.contributeProvidesBinding("com.valbelio.itvplayer.tracking.uxt.UxTracker", ProvideUxTrackerProvidesAdapter(module))
  }
  
  public override fun newModule(): UxTrackerModule = UxTrackerModule()
  
  class ProvideUxTrackerProvidesAdapter : ProvidesBinding<UxTracker> , Provider<UxTracker> {
    private val module: UxTrackerModule
    
    // The key must equal the string that consumers request. False leaves the binding unscoped, so
    // every get builds a new UxTrackerImpl.
    constructor(module: UxTrackerModule) : super("com.valbelio.itvplayer.tracking.uxt.UxTracker", false, "com.valbelio.itvplayer.app.di.tracking.uxt.UxTrackerModule", "provideUxTracker") {
      this.module = module
      setLibrary(true)
    }
    
    override fun get(): UxTracker = module.provideUxTracker()
  }
}
