/*
 * Supplies a DeepLinkMapper by calling its no-argument constructor. The module is passed in only
 * to be checked for null, and no other dependencies are needed.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideDeepLinkMapperFactory implements Factory<DeepLinkMapper> {
  // Kept only so provideDeepLinkMapper can check it; it contributes nothing to the mapper.
  public final DeepLinkModule module;

  public DeepLinkModule_ProvideDeepLinkMapperFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkMapper get() {
    return provideDeepLinkMapper(module);
  }

  public static DeepLinkModule_ProvideDeepLinkMapperFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvideDeepLinkMapperFactory(module);
  }

  public static DeepLinkMapper provideDeepLinkMapper(DeepLinkModule instance) {
    // null check on the module
    instance.getClass();
    // A new mapper is built on every call.
    return Preconditions.checkNotNullFromProvides(new DeepLinkMapper());
  }
}
