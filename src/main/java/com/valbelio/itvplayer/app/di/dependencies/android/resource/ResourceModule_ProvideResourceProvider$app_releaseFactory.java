/*
 * Builds the ResourceProvider binding from an Android Resources object. get() resolves Resources
 * from its provider, passes it to ResourceModule's provideResourceProvider$app_release and checks
 * the result for null. The static method lets a caller build the value straight from a Resources
 * instance without creating a factory object.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.resource;

import android.content.res.Resources;

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ResourceModule_ProvideResourceProvider$app_releaseFactory implements Factory<ResourceProvider> {
  public final ResourceModule module;

  public final Provider<Resources> resourcesProvider;

  public ResourceModule_ProvideResourceProvider$app_releaseFactory(ResourceModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceProvider get() {
    // Resources is fetched on every call, and each call runs the module method again, because this
    // factory stores no result.
    return provideResourceProvider$app_release(module, resourcesProvider.get());
  }

  public static ResourceModule_ProvideResourceProvider$app_releaseFactory create(
      ResourceModule module, Provider<Resources> resourcesProvider) {
    return new ResourceModule_ProvideResourceProvider$app_releaseFactory(module, resourcesProvider);
  }

  public static ResourceProvider provideResourceProvider$app_release(ResourceModule instance,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider$app_release(resources));
  }
}
