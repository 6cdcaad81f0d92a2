/*
 * Supplies the DeepLinkMapper for the main activity's graph. get() forwards to the static helper,
 * which constructs the mapper directly and checks it is not null.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainScreenModule_ProvideDeepLinkMapper$ui_releaseFactory implements Factory<DeepLinkMapper> {
  public final MainScreenModule module;

  public MainScreenModule_ProvideDeepLinkMapper$ui_releaseFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkMapper get() {
    return provideDeepLinkMapper$ui_release(module);
  }

  public static MainScreenModule_ProvideDeepLinkMapper$ui_releaseFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideDeepLinkMapper$ui_releaseFactory(module);
  }

  public static DeepLinkMapper provideDeepLinkMapper$ui_release(MainScreenModule instance) {
    // Builds a new DeepLinkMapper with its no-argument constructor on every call. Any reuse within
    // the activity comes from the MainActivityScope recorded above being applied around this
    // binding, not from this method.
    return Preconditions.checkNotNullFromProvides(new DeepLinkMapper());
  }
}
