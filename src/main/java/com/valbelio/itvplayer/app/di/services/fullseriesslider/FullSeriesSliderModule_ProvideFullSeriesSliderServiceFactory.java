/*
 * Supplies a FullSeriesSliderService through FullSeriesSliderModule, which combines five
 * collaborators: the API factory, a persistent storage reader, the full-series URL extractor, a
 * hub-service data converter and a schedulers applier. get() resolves those five providers in that
 * order, passes them positionally to the module method and checks the result for null. Two of
 * these inputs, FullSeriesSliderApiFactory and FullSeriesUrlExtractor, are the types produced by
 * the other FullSeriesSliderModule factories in this package.
 */
package com.valbelio.itvplayer.app.di.services.fullseriesslider;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.services.FullSeriesSliderService;
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesSliderApiFactory;
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesUrlExtractor;
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullSeriesSliderModule_ProvideFullSeriesSliderServiceFactory implements Factory<FullSeriesSliderService> {
  public final FullSeriesSliderModule module;

  public final Provider<FullSeriesSliderApiFactory> fullSeriesSliderApiFactoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<FullSeriesUrlExtractor> fullSeriesUrlExtractorProvider;

  public final Provider<HubServiceDataConverter> hubServicesDataConverterProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // All six arguments are stored as given, and no provider is resolved here, so building this
  // factory builds neither the service nor its dependencies.
  public FullSeriesSliderModule_ProvideFullSeriesSliderServiceFactory(
      FullSeriesSliderModule module,
      Provider<FullSeriesSliderApiFactory> fullSeriesSliderApiFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<FullSeriesUrlExtractor> fullSeriesUrlExtractorProvider,
      Provider<HubServiceDataConverter> hubServicesDataConverterProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.fullSeriesSliderApiFactoryProvider = fullSeriesSliderApiFactoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.fullSeriesUrlExtractorProvider = fullSeriesUrlExtractorProvider;
    this.hubServicesDataConverterProvider = hubServicesDataConverterProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  // The five providers are resolved left to right before the module runs, so an exception from an
  // early dependency, such as the API factory, means the later ones are never requested.
  @Override
  public FullSeriesSliderService get() {
    return provideFullSeriesSliderService(module, fullSeriesSliderApiFactoryProvider.get(), persistentStorageReaderProvider.get(), fullSeriesUrlExtractorProvider.get(), hubServicesDataConverterProvider.get(), schedulersApplierProvider.get());
  }

  // Same effect as the constructor; component code can call this instead of using new.
  public static FullSeriesSliderModule_ProvideFullSeriesSliderServiceFactory create(
      FullSeriesSliderModule module,
      Provider<FullSeriesSliderApiFactory> fullSeriesSliderApiFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<FullSeriesUrlExtractor> fullSeriesUrlExtractorProvider,
      Provider<HubServiceDataConverter> hubServicesDataConverterProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new FullSeriesSliderModule_ProvideFullSeriesSliderServiceFactory(module, fullSeriesSliderApiFactoryProvider, persistentStorageReaderProvider, fullSeriesUrlExtractorProvider, hubServicesDataConverterProvider, schedulersApplierProvider);
  }

  // Lets callers supply collaborators they have already built; the arguments reach the module in
  // the same order as these parameters.
  public static FullSeriesSliderService provideFullSeriesSliderService(
      FullSeriesSliderModule instance,
      FullSeriesSliderApiFactory fullSeriesSliderApiFactory,
      PersistentStorageReader persistentStorageReader,
      FullSeriesUrlExtractor fullSeriesUrlExtractor,
      HubServiceDataConverter hubServicesDataConverter, SchedulersApplier schedulersApplier) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFullSeriesSliderService(fullSeriesSliderApiFactory, persistentStorageReader, fullSeriesUrlExtractor, hubServicesDataConverter, schedulersApplier));
  }
}
