/*
 * Supplies OrganismGlobalPlayBar to the activity graph by passing a TimeUtils into the MainModule
 * method that builds the bar. Calls go from create to the constructor, then to get(), which
 * fetches TimeUtils and hands it to the static helper. The helper calls the module and rejects a
 * null result.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the binding as MainActivityScope. This class keeps no instance itself, so
 * every get() asks the module again unless the holder of the factory caches it.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_GetOrganismGlobalPlayBar$ui_releaseFactory implements Factory<OrganismGlobalPlayBar> {
  // This module instance is held for the factory's lifetime, and every get() reuses it.
  public final MainModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public MainModule_GetOrganismGlobalPlayBar$ui_releaseFactory(MainModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public OrganismGlobalPlayBar get() {
    // TimeUtils is fetched on each call, so the bar receives whatever the provider returns at that
    // moment.
    return getOrganismGlobalPlayBar$ui_release(module, timeUtilsProvider.get());
  }

  public static MainModule_GetOrganismGlobalPlayBar$ui_releaseFactory create(MainModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new MainModule_GetOrganismGlobalPlayBar$ui_releaseFactory(module, timeUtilsProvider);
  }

  // Static so callers that already hold a TimeUtils can skip the provider. If the module returns
  // null, checkNotNullFromProvides throws a NullPointerException.
  public static OrganismGlobalPlayBar getOrganismGlobalPlayBar$ui_release(MainModule instance,
      TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.getOrganismGlobalPlayBar$ui_release(timeUtils));
  }
}
