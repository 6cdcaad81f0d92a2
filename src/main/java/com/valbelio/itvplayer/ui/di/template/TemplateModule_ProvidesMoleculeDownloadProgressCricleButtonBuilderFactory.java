/*
 * Supplies a MoleculeDownloadProgressCircleButtonBuilder by resolving an
 * OfflineProductionRepository and a SchedulersApplier and passing both to the module's
 * providesMoleculeDownloadProgressCricleButtonBuilder method. get() resolves the repository first,
 * then the schedulers, and goes through the static method of the same name, which rejects a null
 * builder. Nothing built is stored, so each get() asks the module again.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.OfflineProductionRepository;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvidesMoleculeDownloadProgressCricleButtonBuilderFactory implements Factory<MoleculeDownloadProgressCircleButtonBuilder> {
  public final TemplateModule module;

  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Keeps the module and both Providers; neither Provider is called during construction.
   */
  public TemplateModule_ProvidesMoleculeDownloadProgressCricleButtonBuilderFactory(
      TemplateModule module,
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public MoleculeDownloadProgressCircleButtonBuilder get() {
    // The repository Provider is queried before the schedulers Provider; if it throws, the
    // schedulers are never requested and no builder is made.
    return providesMoleculeDownloadProgressCricleButtonBuilder(module, offlineProductionRepositoryProvider.get(), schedulersApplierProvider.get());
  }

  public static TemplateModule_ProvidesMoleculeDownloadProgressCricleButtonBuilderFactory create(
      TemplateModule module,
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new TemplateModule_ProvidesMoleculeDownloadProgressCricleButtonBuilderFactory(module, offlineProductionRepositoryProvider, schedulersApplierProvider);
  }

  /**
   * The static method is the single place where the module is called, whether reached from get()
   * or directly with resolved inputs; a null return becomes a NullPointerException.
   */
  public static MoleculeDownloadProgressCircleButtonBuilder providesMoleculeDownloadProgressCricleButtonBuilder(
      TemplateModule module, OfflineProductionRepository offlineProductionRepository,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(module.providesMoleculeDownloadProgressCricleButtonBuilder(offlineProductionRepository, schedulersApplier));
  }
}
