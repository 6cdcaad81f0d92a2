/*
 * Supplies a HomeNavigatorImpl by gathering five dependencies for ItvxHomeModule: a navigation
 * event emitter, application properties, a production repository, a schedulers applier and a
 * DialogNavigator. The constructor and create() only store the module and the providers, so
 * nothing is resolved when the factory is made. get() resolves all five and routes them through
 * the static bindHomeNavigator helper. That helper makes the module call and turns a null result
 * into an exception, so callers either get an instance or a failure.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.itvx.port.HomeNavigatorImpl;
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItvxHomeModule_BindHomeNavigatorFactory implements Factory<HomeNavigatorImpl> {
  // Module whose bindHomeNavigator method does the actual construction; this factory only collects
  // its arguments.
  public final ItvxHomeModule module;

  public final Provider<NavigationEventEmitter> navigationEventEmitterProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  // Stores the providers without calling any of them, so dependency resolution waits until get()
  // runs.
  public ItvxHomeModule_BindHomeNavigatorFactory(ItvxHomeModule module,
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.navigationEventEmitterProvider = navigationEventEmitterProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried as emitter, properties,
  // repository, schedulers applier, dialog navigator, and an exception from one skips the rest.
  // Every call repeats this and asks the module again.
  @Override
  public HomeNavigatorImpl get() {
    return bindHomeNavigator(module, navigationEventEmitterProvider.get(), applicationPropertiesProvider.get(), productionRepositoryProvider.get(), schedulersApplierProvider.get(), dialogNavigatorProvider.get());
  }

  // Static equivalent of the constructor; it takes the same arguments in the same order and
  // resolves none of them.
  public static ItvxHomeModule_BindHomeNavigatorFactory create(ItvxHomeModule module,
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new ItvxHomeModule_BindHomeNavigatorFactory(module, navigationEventEmitterProvider, applicationPropertiesProvider, productionRepositoryProvider, schedulersApplierProvider, dialogNavigatorProvider);
  }

  // Static path for callers that already hold all five dependencies; a null from the module method
  // raises a NullPointerException.
  public static HomeNavigatorImpl bindHomeNavigator(ItvxHomeModule instance,
      NavigationEventEmitter navigationEventEmitter,
      ApplicationProperties applicationProperties, ProductionRepository productionRepository,
      SchedulersApplier schedulersApplier, DialogNavigator dialogNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.bindHomeNavigator(navigationEventEmitter, applicationProperties, productionRepository, schedulersApplier, dialogNavigator));
  }
}
