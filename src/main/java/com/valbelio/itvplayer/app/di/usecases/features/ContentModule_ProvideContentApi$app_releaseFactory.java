/*
 * Supplies a ContentApi by asking ContentModule's provideContentApi$app_release to derive it from
 * a ContentApiFactory. get resolves the factory from its provider on every call and hands it to
 * the static helper, which forwards to the module.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.services.content.ContentApi;
import com.valbelio.itvplayer.services.content.ContentApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentModule_ProvideContentApi$app_releaseFactory implements Factory<ContentApi> {
  public final ContentModule module;

  public final Provider<ContentApiFactory> contentApiFactoryProvider;

  public ContentModule_ProvideContentApi$app_releaseFactory(ContentModule contentModule,
      Provider<ContentApiFactory> provider) {
    this.module = contentModule;
    this.contentApiFactoryProvider = provider;
  }

  public static ContentModule_ProvideContentApi$app_releaseFactory create(
      ContentModule contentModule, Provider<ContentApiFactory> provider) {
    return new ContentModule_ProvideContentApi$app_releaseFactory(contentModule, provider);
  }

  public static ContentApi provideContentApi$app_release(ContentModule contentModule,
      ContentApiFactory contentApiFactory) {
    // A null ContentApi from the module ends in NullPointerException here, instead of reaching the
    // continue-watching and resume factories that take a ContentApi.
    return Preconditions.checkNotNullFromProvides(contentModule.provideContentApi$app_release(contentApiFactory));
  }

  @Override
  public ContentApi get() {
    return provideContentApi$app_release(module, contentApiFactoryProvider.get());
  }
}
