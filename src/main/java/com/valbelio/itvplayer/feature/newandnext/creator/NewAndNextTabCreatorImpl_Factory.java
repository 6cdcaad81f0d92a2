/*
 * Supplies NewAndNextTabCreatorImpl instances to Dagger. It keeps providers for DeviceSizeProvider
 * and ResourceProvider and resolves them only in get, which forwards the resolved values to
 * newInstance.
 */
package com.valbelio.itvplayer.feature.newandnext.creator;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewAndNextTabCreatorImpl_Factory implements Factory<NewAndNextTabCreatorImpl> {
  public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public NewAndNextTabCreatorImpl_Factory(Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.deviceSizeProviderProvider = deviceSizeProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Each call yields a distinct NewAndNextTabCreatorImpl, so two callers never share one through
   * this method. They may still share the underlying DeviceSizeProvider or ResourceProvider if
   * those providers return the same object.
   */
  @Override
  public NewAndNextTabCreatorImpl get() {
    return newInstance(deviceSizeProviderProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same two providers.
   */
  public static NewAndNextTabCreatorImpl_Factory create(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewAndNextTabCreatorImpl_Factory(deviceSizeProviderProvider, resourceProviderProvider);
  }

  public static NewAndNextTabCreatorImpl newInstance(DeviceSizeProvider deviceSizeProvider,
      ResourceProvider resourceProvider) {
    return new NewAndNextTabCreatorImpl(deviceSizeProvider, resourceProvider);
  }
}
