/*
 * Supplies ProgrammeTitleCreator instances built from a ResourceProvider and a TimeFormat. create
 * stores the two providers. Each get asks the resource provider first and the time format second,
 * then newInstance calls the constructor with them in that order. Nothing is cached here, so every
 * get produces a new creator, while its two inputs may be shared depending on the providers'
 * scopes.
 */
package com.valbelio.itvplayer.feature.programme.creator;

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgrammeTitleCreator_Factory implements Factory<ProgrammeTitleCreator> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public ProgrammeTitleCreator_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<TimeFormat> timeFormatProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public ProgrammeTitleCreator get() {
    return newInstance(resourceProviderProvider.get(), timeFormatProvider.get());
  }

  public static ProgrammeTitleCreator_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TimeFormat> timeFormatProvider) {
    return new ProgrammeTitleCreator_Factory(resourceProviderProvider, timeFormatProvider);
  }

  // Callable without providers when both dependencies are already at hand. get routes through it
  // too, so both paths build the creator the same way.
  public static ProgrammeTitleCreator newInstance(ResourceProvider resourceProvider,
      TimeFormat timeFormat) {
    return new ProgrammeTitleCreator(resourceProvider, timeFormat);
  }
}
