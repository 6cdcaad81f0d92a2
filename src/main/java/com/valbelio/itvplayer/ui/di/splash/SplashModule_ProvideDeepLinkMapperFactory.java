/*
 * Supplies a DeepLinkMapper; unlike the other factories it needs no providers and holds only the
 * SplashModule.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideDeepLinkMapperFactory implements Factory<DeepLinkMapper> {
  public final SplashModule module;

  public SplashModule_ProvideDeepLinkMapperFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkMapper get() {
    return provideDeepLinkMapper(module);
  }

  public static SplashModule_ProvideDeepLinkMapperFactory create(SplashModule module) {
    return new SplashModule_ProvideDeepLinkMapperFactory(module);
  }

  public static DeepLinkMapper provideDeepLinkMapper(SplashModule instance) {
    // A new DeepLinkMapper is built with its no-argument constructor on each call, so each get
    // returns a distinct mapper, and the null check cannot fail because a constructor never yields
    // null.
    return Preconditions.checkNotNullFromProvides(new DeepLinkMapper());
  }
}
