/*
 * Supplies a ShortFormConverter. get() resolves a TimeUtils from its provider and passes it to the
 * module's provideShortFormConverter, whose result must be non-null. create() only records the
 * module and provider, and the static provideShortFormConverter can be called directly with an
 * already built TimeUtils.
 */
package com.valbelio.itvplayer.app.di.services.shortform;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.shortform.ShortFormConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShortFormApiModule_ProvideShortFormConverterFactory
    implements Factory<ShortFormConverter> {
  public final ShortFormApiModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public ShortFormApiModule_ProvideShortFormConverterFactory(ShortFormApiModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ShortFormConverter get() {
    // Each call resolves TimeUtils again and invokes the module method again, so this class holds
    // no shared instance.
    return provideShortFormConverter(module, timeUtilsProvider.get());
  }

  public static ShortFormApiModule_ProvideShortFormConverterFactory create(ShortFormApiModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ShortFormApiModule_ProvideShortFormConverterFactory(module, timeUtilsProvider);
  }

  public static ShortFormConverter provideShortFormConverter(ShortFormApiModule instance,
      TimeUtils timeUtils) {
    // If the module returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideShortFormConverter(timeUtils));
  }
}
