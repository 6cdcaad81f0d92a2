/*
 * Builds an AmplitudeServiceChecker for Dagger by calling its constructor with an
 * AppConfigFlagReader and an AgeRelatedContent. These are the same two inputs that the module's
 * ServiceChecker provision takes.
 */
package com.valbelio.itvplayer.amplitude;

import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmplitudeServiceChecker_Factory implements Factory<AmplitudeServiceChecker> {
  public final Provider<AppConfigFlagReader> readerProvider;

  public final Provider<AgeRelatedContent> contentProvider;

  public AmplitudeServiceChecker_Factory(Provider<AppConfigFlagReader> readerProvider,
      Provider<AgeRelatedContent> contentProvider) {
    this.readerProvider = readerProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public AmplitudeServiceChecker get() {
    // The reader is resolved before the content, and each call yields a new checker.
    return newInstance(readerProvider.get(), contentProvider.get());
  }

  public static AmplitudeServiceChecker_Factory create(
      Provider<AppConfigFlagReader> readerProvider,
      Provider<AgeRelatedContent> contentProvider) {
    return new AmplitudeServiceChecker_Factory(readerProvider, contentProvider);
  }

  /**
   * Unlike the module path, this has no null check, since a constructor cannot return null.
   */
  public static AmplitudeServiceChecker newInstance(AppConfigFlagReader reader,
      AgeRelatedContent content) {
    return new AmplitudeServiceChecker(reader, content);
  }
}
