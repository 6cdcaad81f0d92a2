/*
 * Supplies a ContentInfoMetaFormatter by asking UiModule's
 * provideContentTitleFormatter$app_release to build one from a ResourceProvider and a TimeFormat.
 * The graph builds an instance through create and then calls get. get resolves both dependencies
 * from their providers and hands them to the static helper, which calls the module and rejects a
 * null result.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.core.domain.features.playback.ContentInfoMetaFormatter;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UiModule_ProvideContentTitleFormatter$app_releaseFactory implements Factory<ContentInfoMetaFormatter> {
  public final UiModule module;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public UiModule_ProvideContentTitleFormatter$app_releaseFactory(UiModule uiModule,
      Provider<ResourceProvider> provider, Provider<TimeFormat> provider2) {
    this.module = uiModule;
    this.resourceProviderProvider = provider;
    this.timeFormatProvider = provider2;
  }

  public static UiModule_ProvideContentTitleFormatter$app_releaseFactory create(UiModule uiModule,
      Provider<ResourceProvider> provider, Provider<TimeFormat> provider2) {
    return new UiModule_ProvideContentTitleFormatter$app_releaseFactory(uiModule, provider, provider2);
  }

  public static ContentInfoMetaFormatter provideContentTitleFormatter$app_release(UiModule uiModule,
      ResourceProvider resourceProvider, TimeFormat timeFormat) {
    // Throws NullPointerException if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(uiModule.provideContentTitleFormatter$app_release(resourceProvider, timeFormat));
  }

  @Override
  public ContentInfoMetaFormatter get() {
    // Nothing is cached here: each call to get resolves both providers again and calls the module
    // again.
    return provideContentTitleFormatter$app_release(module, resourceProviderProvider.get(), timeFormatProvider.get());
  }
}
