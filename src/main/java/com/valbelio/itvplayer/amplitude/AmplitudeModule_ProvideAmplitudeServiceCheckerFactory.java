/*
 * Supplies a ServiceChecker for Dagger by asking AmplitudeModule.provideAmplitudeServiceChecker to
 * build one from an AppConfigFlagReader and an AgeRelatedContent. get resolves both providers and
 * calls the static helper, which delegates to the module and fails on a null result.
 */
package com.valbelio.itvplayer.amplitude;

import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AmplitudeModule_ProvideAmplitudeServiceCheckerFactory implements Factory<ServiceChecker> {
  public final AmplitudeModule module;

  public final Provider<AppConfigFlagReader> readerProvider;

  public final Provider<AgeRelatedContent> contentProvider;

  public AmplitudeModule_ProvideAmplitudeServiceCheckerFactory(AmplitudeModule module,
      Provider<AppConfigFlagReader> readerProvider,
      Provider<AgeRelatedContent> contentProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public ServiceChecker get() {
    // Both dependencies are fetched again on each call, the reader before the content, and the
    // module method runs each time.
    return provideAmplitudeServiceChecker(module, readerProvider.get(), contentProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeServiceCheckerFactory create(
      AmplitudeModule module, Provider<AppConfigFlagReader> readerProvider,
      Provider<AgeRelatedContent> contentProvider) {
    return new AmplitudeModule_ProvideAmplitudeServiceCheckerFactory(module, readerProvider, contentProvider);
  }

  public static ServiceChecker provideAmplitudeServiceChecker(AmplitudeModule instance,
      AppConfigFlagReader reader, AgeRelatedContent content) {
    // A null from the module method raises a NullPointerException here instead of passing on as a
    // null ServiceChecker.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeServiceChecker(reader, content));
  }
}
