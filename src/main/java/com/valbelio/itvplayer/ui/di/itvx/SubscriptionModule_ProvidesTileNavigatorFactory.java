/*
 * Supplies a SubscriptionNavigatorImpl to Dagger by resolving a Navigator and a DeepLinkMainMapper
 * from their providers and passing them to the module's providesTileNavigator method. The factory
 * is typed to the concrete SubscriptionNavigatorImpl class, so injection sites receive that class
 * rather than an interface. The static provide method adds the null check shared by get() and by
 * direct callers.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper;
import com.valbelio.itvplayer.ui.main.itvx.port.SubscriptionNavigatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionModule_ProvidesTileNavigatorFactory implements Factory<SubscriptionNavigatorImpl> {
  public final SubscriptionModule module;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DeepLinkMainMapper> deepLinkMainMapperProvider;

  public SubscriptionModule_ProvidesTileNavigatorFactory(SubscriptionModule module,
      Provider<Navigator> navigatorProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkMainMapperProvider = deepLinkMainMapperProvider;
  }

  public static SubscriptionModule_ProvidesTileNavigatorFactory create(
      SubscriptionModule module, Provider<Navigator> navigatorProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    return new SubscriptionModule_ProvidesTileNavigatorFactory(module, navigatorProvider, deepLinkMainMapperProvider);
  }

  public static SubscriptionNavigatorImpl providesTileNavigator(SubscriptionModule instance,
      Navigator navigator, DeepLinkMainMapper deepLinkMainMapper) {
    // Throws a NullPointerException if the module returns null, so the navigator that is handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesTileNavigator(navigator, deepLinkMainMapper));
  }

  @Override
  public SubscriptionNavigatorImpl get() {
    // The navigator is requested before the mapper, and both are resolved again on every call.
    return providesTileNavigator(module, navigatorProvider.get(), deepLinkMainMapperProvider.get());
  }
}
