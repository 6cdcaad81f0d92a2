/*
 * Supplies HomeNavigatorImpl to the Dagger graph by resolving eight dependencies through their
 * providers and passing them to HomeModule.Companion.provideHomeNavigator. The component builds
 * the factory with create and then calls get whenever a HomeNavigatorImpl is needed. get asks each
 * provider for a value in parameter order and forwards the values to the static
 * provideHomeNavigator, which calls the module method and rejects a null result. The factory keeps
 * no result, so every get call runs the module method again. Whether callers share one instance
 * depends on how the component wraps this factory.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.itvx.port.HomeNavigatorImpl;
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideHomeNavigatorFactory implements Factory<HomeNavigatorImpl> {
  /**
   * The factory stores providers rather than their values, so each dependency is resolved at every
   * get and not when the factory is built.
   */
  public final Provider<NavigationEventEmitter> navigationEventEmitterProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DeepLinkMainMapper> deepLinkMainMapperProvider;

  /**
   * The constructor only stores the eight providers and resolves nothing.
   */
  public HomeModule_Companion_ProvideHomeNavigatorFactory(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    this.navigationEventEmitterProvider = navigationEventEmitterProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deepLinkMainMapperProvider = deepLinkMainMapperProvider;
  }

  @Override
  public HomeNavigatorImpl get() {
    // Arguments are fetched left to right in the order the module method expects them. A provider
    // that throws stops the call before the module method runs.
    return provideHomeNavigator(navigationEventEmitterProvider.get(), applicationPropertiesProvider.get(), productionRepositoryProvider.get(), shortFormRepositoryProvider.get(), schedulersApplierProvider.get(), dialogNavigatorProvider.get(), coroutineScopeProvider.get(), deepLinkMainMapperProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and is what the component calls.
   */
  public static HomeModule_Companion_ProvideHomeNavigatorFactory create(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    return new HomeModule_Companion_ProvideHomeNavigatorFactory(navigationEventEmitterProvider, applicationPropertiesProvider, productionRepositoryProvider, shortFormRepositoryProvider, schedulersApplierProvider, dialogNavigatorProvider, coroutineScopeProvider, deepLinkMainMapperProvider);
  }

  /**
   * A caller that already holds all eight instances can call this directly and skip the providers.
   */
  public static HomeNavigatorImpl provideHomeNavigator(NavigationEventEmitter navigationEventEmitter,
      ApplicationProperties applicationProperties, ProductionRepository productionRepository,
      ShortFormRepository shortFormRepository, SchedulersApplier schedulersApplier,
      DialogNavigator dialogNavigator, CoroutineScope coroutineScope,
      DeepLinkMainMapper deepLinkMainMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands out a null HomeNavigatorImpl.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHomeNavigator(navigationEventEmitter, applicationProperties, productionRepository, shortFormRepository, schedulersApplier, dialogNavigator, coroutineScope, deepLinkMainMapper));
  }
}
