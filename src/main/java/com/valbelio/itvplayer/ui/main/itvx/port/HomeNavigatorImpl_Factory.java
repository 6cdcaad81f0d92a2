/*
 * Builds HomeNavigatorImpl objects from seven dependency providers. The constructor and the static
 * create only store the providers, so nothing is resolved at wiring time. Each get call asks every
 * provider once, in parameter order, and passes the seven results to newInstance, which calls the
 * HomeNavigatorImpl constructor. Callers that already hold the dependencies can use newInstance
 * without any providers. The factory caches nothing, so only the providers decide whether two get
 * calls share a navigation event emitter, coroutine scope or any other dependency.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeNavigatorImpl_Factory implements Factory<HomeNavigatorImpl> {
  /**
   * All seven provider fields are final and assigned once in the constructor. None is checked for
   * null, so a null provider surfaces as a NullPointerException only when get first calls it, not
   * when the factory is built.
   */
  public final Provider<NavigationEventEmitter> navigationEventEmitterProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DeepLinkMainMapper> deepLinkMainMapperProvider;

  public HomeNavigatorImpl_Factory(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    this.navigationEventEmitterProvider = navigationEventEmitterProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deepLinkMainMapperProvider = deepLinkMainMapperProvider;
  }

  /**
   * Providers are called top to bottom. If one throws, the later ones are never asked and no
   * HomeNavigatorImpl is created. Every successful call yields a new HomeNavigatorImpl object,
   * since newInstance always goes through the constructor.
   */
  @Override
  public HomeNavigatorImpl get() {
    return newInstance(
        navigationEventEmitterProvider.get(),
        applicationPropertiesProvider.get(),
        productionRepositoryProvider.get(),
        shortFormRepositoryProvider.get(),
        dialogNavigatorProvider.get(),
        coroutineScopeProvider.get(),
        deepLinkMainMapperProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point that returns the concrete factory
   * type rather than the Factory interface.
   */
  public static HomeNavigatorImpl_Factory create(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    return new HomeNavigatorImpl_Factory(
        navigationEventEmitterProvider,
        applicationPropertiesProvider,
        productionRepositoryProvider,
        shortFormRepositoryProvider,
        dialogNavigatorProvider,
        coroutineScopeProvider,
        deepLinkMainMapperProvider);
  }

  /**
   * Takes already resolved dependencies and passes them, unchanged and in the same order, to the
   * HomeNavigatorImpl constructor. It does no null checks of its own.
   */
  public static HomeNavigatorImpl newInstance(
      NavigationEventEmitter navigationEventEmitter,
      ApplicationProperties applicationProperties,
      ProductionRepository productionRepository,
      ShortFormRepository shortFormRepository,
      DialogNavigator dialogNavigator,
      CoroutineScope coroutineScope,
      DeepLinkMainMapper deepLinkMainMapper) {
    return new HomeNavigatorImpl(
        navigationEventEmitter,
        applicationProperties,
        productionRepository,
        shortFormRepository,
        dialogNavigator,
        coroutineScope,
        deepLinkMainMapper);
  }
}
