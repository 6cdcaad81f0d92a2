/*
 * Dagger factory for the TimeUtils binding: get() routes through the static provideTimeUtils,
 * which builds a JodaTimeWrapper and checks that it is not null before returning it.
 */
package com.valbelio.itvplayer.jodatime;

import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JodaTimeModule_ProvideTimeUtilsFactory implements Factory<TimeUtils> {
  public final JodaTimeModule module;

  public JodaTimeModule_ProvideTimeUtilsFactory(JodaTimeModule module) {
    this.module = module;
  }

  @Override
  public TimeUtils get() {
    return provideTimeUtils(module);
  }

  public static JodaTimeModule_ProvideTimeUtilsFactory create(JodaTimeModule module) {
    return new JodaTimeModule_ProvideTimeUtilsFactory(module);
  }

  /**
   * Constructs a new JodaTimeWrapper on each call; nothing is cached here, and the scope metadata
   * is empty.
   */
  public static TimeUtils provideTimeUtils(JodaTimeModule instance) {
    return Preconditions.checkNotNullFromProvides(new JodaTimeWrapper());
  }
}
