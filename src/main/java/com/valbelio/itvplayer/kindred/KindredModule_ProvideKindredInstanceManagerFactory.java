/*
 * Supplies ServiceInstanceManager<KindredAccessibilityService> by passing a service taken from
 * serviceProvider to KindredModule.provideKindredInstanceManager. get() fetches the service again
 * on every call, and the static method makes the module call and checks the result for null.
 */
package com.valbelio.itvplayer.kindred;

import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KindredModule_ProvideKindredInstanceManagerFactory implements Factory<ServiceInstanceManager<KindredAccessibilityService>> {
  public final KindredModule module;

  public final Provider<KindredAccessibilityService> serviceProvider;

  public KindredModule_ProvideKindredInstanceManagerFactory(KindredModule module,
      Provider<KindredAccessibilityService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceInstanceManager<KindredAccessibilityService> get() {
    return provideKindredInstanceManager(module, serviceProvider.get());
  }

  public static KindredModule_ProvideKindredInstanceManagerFactory create(KindredModule module,
      Provider<KindredAccessibilityService> serviceProvider) {
    return new KindredModule_ProvideKindredInstanceManagerFactory(module, serviceProvider);
  }

  public static ServiceInstanceManager<KindredAccessibilityService> provideKindredInstanceManager(
      KindredModule instance, KindredAccessibilityService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideKindredInstanceManager(service));
  }
}
