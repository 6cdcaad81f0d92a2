/*
 * Supplies a ContinueWatchingRefresher by gathering a ContinueWatchingRepository, a
 * SchedulersApplier and a Logger from their providers and forwarding them to the
 * ContinueWatchingModule method of the same name. create() or the constructor stores the
 * providers, get() resolves them on demand, and the static helper calls the module and rejects
 * null. No state is shared between calls apart from the stored module and providers.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.features.continuewatching.ContinueWatchingRefresher;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContinueWatchingModule_ProvideContinueWatchingRefresher$11_2_1__221214_2129__prodReleaseFactory implements Factory<ContinueWatchingRefresher> {
  public final ContinueWatchingModule module;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<Logger> loggerProvider;

  public ContinueWatchingModule_ProvideContinueWatchingRefresher$11_2_1__221214_2129__prodReleaseFactory(
      ContinueWatchingModule module,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContinueWatchingRefresher get() {
    // Each get() resolves all three dependencies in argument order and asks the module for a new
    // refresher. Whether those dependencies are shared instances depends on how their providers
    // are bound, not on this factory.
    return provideContinueWatchingRefresher$11_2_1__221214_2129__prodRelease(module, continueWatchingRepositoryProvider.get(), schedulersApplierProvider.get(), loggerProvider.get());
  }

  // Static entry point equivalent to calling the constructor.
  public static ContinueWatchingModule_ProvideContinueWatchingRefresher$11_2_1__221214_2129__prodReleaseFactory create(
      ContinueWatchingModule module,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<Logger> loggerProvider) {
    return new ContinueWatchingModule_ProvideContinueWatchingRefresher$11_2_1__221214_2129__prodReleaseFactory(module, continueWatchingRepositoryProvider, schedulersApplierProvider, loggerProvider);
  }

  public static ContinueWatchingRefresher provideContinueWatchingRefresher$11_2_1__221214_2129__prodRelease(
      ContinueWatchingModule instance,
      ContinueWatchingRepository continueWatchingRepository, SchedulersApplier schedulersApplier,
      Logger logger) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingRefresher$11_2_1__221214_2129__prodRelease(continueWatchingRepository, schedulersApplier, logger));
  }
}
