/*
 * Produces an EventLogger from AbTestingModule, feeding it the ServiceInstanceManager that wraps
 * FirebaseAnalytics. get resolves the manager from its provider on each call and runs it through
 * the static provision method, which fails fast on a null logger.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting;

import com.valbelio.itvplayer.core.domain.features.tracking.EventLogger;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AbTestingModule_ProvideFirebaseEventLogger$app_releaseFactory implements Factory<EventLogger> {
  public final AbTestingModule module;

  public final Provider<ServiceInstanceManager<FirebaseAnalytics>> managerProvider;

  public AbTestingModule_ProvideFirebaseEventLogger$app_releaseFactory(AbTestingModule module,
      Provider<ServiceInstanceManager<FirebaseAnalytics>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EventLogger get() {
    return provideFirebaseEventLogger$app_release(module, managerProvider.get());
  }

  /**
   * Static entry point that wraps a module and a manager provider in a new factory; it resolves
   * neither and caches nothing.
   */
  public static AbTestingModule_ProvideFirebaseEventLogger$app_releaseFactory create(
      AbTestingModule module, Provider<ServiceInstanceManager<FirebaseAnalytics>> managerProvider) {
    return new AbTestingModule_ProvideFirebaseEventLogger$app_releaseFactory(module, managerProvider);
  }

  public static EventLogger provideFirebaseEventLogger$app_release(AbTestingModule instance,
      ServiceInstanceManager<FirebaseAnalytics> managerProvider) {
    // Despite its name, managerProvider here is the resolved manager, not a Provider; a null
    // logger from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventLogger$app_release(managerProvider));
  }
}
