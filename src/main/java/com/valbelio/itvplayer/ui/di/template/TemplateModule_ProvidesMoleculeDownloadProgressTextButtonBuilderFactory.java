/*
 * Supplies a MoleculeDownloadProgressTextButtonBuilder from an OfflineProductionRepository, a
 * SchedulersApplier and a TimeFormat handed to the module's
 * providesMoleculeDownloadProgressTextButtonBuilder method. It matches the circle-button factory
 * in this package except for the added TimeFormat input. get() resolves the three Providers in
 * order and routes through the static method, which rejects a null result. No builder is cached
 * here, so every get() repeats the work.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.OfflineProductionRepository;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressTextButtonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvidesMoleculeDownloadProgressTextButtonBuilderFactory implements Factory<MoleculeDownloadProgressTextButtonBuilder> {
  public final TemplateModule module;

  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * The only input this factory has beyond those of the circle-button factory; it is resolved last
   * on each get().
   */
  public final Provider<TimeFormat> timeFormatProvider;

  /**
   * Stores the module and three Providers; no dependency is resolved until get() is called.
   */
  public TemplateModule_ProvidesMoleculeDownloadProgressTextButtonBuilderFactory(
      TemplateModule module,
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeFormat> timeFormatProvider) {
    this.module = module;
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public MoleculeDownloadProgressTextButtonBuilder get() {
    // Evaluation runs repository, schedulers, then time format; an exception from an earlier
    // Provider means the later ones are not queried and the module is never called.
    return providesMoleculeDownloadProgressTextButtonBuilder(module, offlineProductionRepositoryProvider.get(), schedulersApplierProvider.get(), timeFormatProvider.get());
  }

  public static TemplateModule_ProvidesMoleculeDownloadProgressTextButtonBuilderFactory create(
      TemplateModule module,
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeFormat> timeFormatProvider) {
    return new TemplateModule_ProvidesMoleculeDownloadProgressTextButtonBuilderFactory(module, offlineProductionRepositoryProvider, schedulersApplierProvider, timeFormatProvider);
  }

  /**
   * Lets a caller with resolved inputs build the text-button builder directly; a null from the
   * module is turned into a NullPointerException instead of being returned.
   */
  public static MoleculeDownloadProgressTextButtonBuilder providesMoleculeDownloadProgressTextButtonBuilder(
      TemplateModule module, OfflineProductionRepository offlineProductionRepository,
      SchedulersApplier schedulersApplier, TimeFormat timeFormat) {
    return Preconditions.checkNotNullFromProvides(module.providesMoleculeDownloadProgressTextButtonBuilder(offlineProductionRepository, schedulersApplier, timeFormat));
  }
}
