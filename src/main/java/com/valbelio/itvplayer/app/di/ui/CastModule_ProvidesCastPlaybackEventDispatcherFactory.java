/*
 * Supplies a CastPlaybackEventDispatcher by combining a CastEventDispatcher, a
 * CastDeviceStateEventDispatcher and a CustomStateParser through
 * CastModule.providesCastPlaybackEventDispatcher. Other factories in this package produce all
 * three inputs. When the inputs are wired to those factories, one get() here can therefore cascade
 * into them, and through the two dispatchers into CastContext lookups. Inputs are requested only
 * when get() runs, and the result is null-checked.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CustomStateParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesCastPlaybackEventDispatcherFactory implements Factory<CastPlaybackEventDispatcher> {
  public final CastModule module;

  public final Provider<CastEventDispatcher> castEventDispatcherProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  // When this is backed by the unscoped CustomStateParser factory in this package, each request
  // yields a new parser.
  public final Provider<CustomStateParser> customStateParserProvider;

  public CastModule_ProvidesCastPlaybackEventDispatcherFactory(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CustomStateParser> customStateParserProvider) {
    this.module = module;
    this.castEventDispatcherProvider = castEventDispatcherProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.customStateParserProvider = customStateParserProvider;
  }

  @Override
  public CastPlaybackEventDispatcher get() {
    // Providers are called in argument order: the event dispatcher, then the device-state
    // dispatcher, then the parser. An exception from one stops the rest.
    return providesCastPlaybackEventDispatcher(module, castEventDispatcherProvider.get(), castDeviceStateEventDispatcherProvider.get(), customStateParserProvider.get());
  }

  public static CastModule_ProvidesCastPlaybackEventDispatcherFactory create(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CustomStateParser> customStateParserProvider) {
    return new CastModule_ProvidesCastPlaybackEventDispatcherFactory(module, castEventDispatcherProvider, castDeviceStateEventDispatcherProvider, customStateParserProvider);
  }

  public static CastPlaybackEventDispatcher providesCastPlaybackEventDispatcher(CastModule instance,
      CastEventDispatcher castEventDispatcher,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      CustomStateParser customStateParser) {
    // The module receives the two dispatchers and the parser as resolved objects, not as
    // providers, so all three exist before the playback dispatcher is built. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCastPlaybackEventDispatcher(castEventDispatcher, castDeviceStateEventDispatcher, customStateParser));
  }
}
