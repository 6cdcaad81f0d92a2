/*
 * Supplies TimeFormat objects by giving TimeFormatModule.provideTimeFormat a TimeUtils and a
 * ResourceProvider, each read from its own provider. get() fetches both, the time utilities first,
 * and passes them to the static provideTimeFormat, which throws rather than return null. The
 * CountDownTimer factory takes a TimeFormat provider, so its input has this factory's output type.
 */
package com.valbelio.itvplayer.ui.di.common;

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimeFormatModule_ProvideTimeFormatFactory implements Factory<TimeFormat> {
  public final TimeFormatModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Ends in ProviderProvider because the injected type is itself named ResourceProvider.
   */
  public final Provider<ResourceProvider> resourceProviderProvider;

  public TimeFormatModule_ProvideTimeFormatFactory(TimeFormatModule module,
      Provider<TimeUtils> timeUtilsProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public TimeFormat get() {
    // Both providers are queried on every call, so each get() yields a separately built TimeFormat
    // from the module.
    return provideTimeFormat(module, timeUtilsProvider.get(), resourceProviderProvider.get());
  }

  public static TimeFormatModule_ProvideTimeFormatFactory create(TimeFormatModule module,
      Provider<TimeUtils> timeUtilsProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new TimeFormatModule_ProvideTimeFormatFactory(module, timeUtilsProvider, resourceProviderProvider);
  }

  public static TimeFormat provideTimeFormat(TimeFormatModule instance, TimeUtils timeUtils,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeFormat(timeUtils, resourceProvider));
  }
}
