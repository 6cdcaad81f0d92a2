/*
 * Supplies a DeepLinkModel from DeepLinkModule by giving its provide method an
 * AppSessionRepository and a SchedulersApplier. Both are fetched from their providers each time
 * get runs. The static helper then calls the module and throws if the module returns null. Nothing
 * is cached, so every get yields whatever the module method returns for that call.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.AppSessionRepository;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkModel;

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
public final class DeepLinkModule_ProvideDeeplinkModel$ui_releaseFactory implements Factory<DeepLinkModel> {
  public final DeepLinkModule module;

  // Asked first in get. If it throws, the schedulers provider is never consulted.
  public final Provider<AppSessionRepository> appSessionRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public DeepLinkModule_ProvideDeeplinkModel$ui_releaseFactory(DeepLinkModule module,
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public DeepLinkModel get() {
    // Dependencies resolve in this order: session repository, then schedulers applier, then the
    // module call.
    return provideDeeplinkModel$ui_release(module, appSessionRepositoryProvider.get(), schedulersApplierProvider.get());
  }

  public static DeepLinkModule_ProvideDeeplinkModel$ui_releaseFactory create(
      DeepLinkModule module, Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new DeepLinkModule_ProvideDeeplinkModel$ui_releaseFactory(module, appSessionRepositoryProvider, schedulersApplierProvider);
  }

  public static DeepLinkModel provideDeeplinkModel$ui_release(DeepLinkModule instance,
      AppSessionRepository appSessionRepository, SchedulersApplier schedulersApplier) {
    // The null check turns a null module result into a NullPointerException, so callers never get
    // a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkModel$ui_release(appSessionRepository, schedulersApplier));
  }
}
