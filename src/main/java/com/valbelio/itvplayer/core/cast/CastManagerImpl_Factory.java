/*
 * Builds a CastManagerImpl from twelve providers, all passed to its constructor, with no field
 * injection afterwards. get resolves every provider in declaration order and hands the values to
 * newInstance, which calls the constructor directly. create and the constructor only store the
 * providers. The Application provider is stored as contextProvider and supplies the first
 * constructor argument, named context. Arguments are positional, so any change to
 * CastManagerImpl's constructor needs the same reordering in all four places here.
 */
package com.valbelio.itvplayer.core.cast;

import android.app.Application;

import com.valbelio.itvplayer.core.cast.internals.CastAvailabilityChecker;
import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper;
import com.valbelio.itvplayer.core.cast.internals.play.PlayOptionSender;
import com.valbelio.itvplayer.core.cast.internals.play.PlayRequestSender;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository;
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Acts as the Provider of CastManagerImpl for the dependency graph. It keeps no instance of its
 * own, so whether CastManagerImpl objects are shared is decided by the scope of the binding that
 * uses this factory.
 */
public final class CastManagerImpl_Factory implements Factory<CastManagerImpl> {
  /**
   * Typed as Application rather than Context, so only the application object can be supplied here.
   */
  public final Provider<Application> contextProvider;

  /**
   * The MediaStatusMapper is stored as dataParserProvider and passed on as dataParser. It is the
   * same type CastInitializer receives separately through field injection.
   */
  public final Provider<MediaStatusMapper> dataParserProvider;

  public final Provider<CastAvailabilityChecker> castAvailabilityCheckerProvider;

  public final Provider<PlayRequestSender> playRequestSenderProvider;

  public final Provider<PlayOptionSender> playOptionSenderProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<ChannelsRepository> channelsRepositoryProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  /**
   * CastSessionManagerListener is resolved along with the rest. This factory does not register it
   * anywhere; it only passes it in.
   */
  public final Provider<CastSessionManagerListener> sessionManagerListenerProvider;

  public final Provider<CoroutineScope> appCoroutineScopeProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * Holds a Provider of DevFlagsProvider, so calling get on this field yields the DevFlagsProvider
   * itself.
   */
  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public CastManagerImpl_Factory(Provider<Application> contextProvider,
      Provider<MediaStatusMapper> dataParserProvider, Provider<CastAvailabilityChecker> castAvailabilityCheckerProvider,
      Provider<PlayRequestSender> playRequestSenderProvider, Provider<PlayOptionSender> playOptionSenderProvider,
      Provider<ProductionRepository> productionRepositoryProvider, Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider, Provider<CastSessionManagerListener> sessionManagerListenerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    this.contextProvider = contextProvider;
    this.dataParserProvider = dataParserProvider;
    this.castAvailabilityCheckerProvider = castAvailabilityCheckerProvider;
    this.playRequestSenderProvider = playRequestSenderProvider;
    this.playOptionSenderProvider = playOptionSenderProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.sessionManagerListenerProvider = sessionManagerListenerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
  }

  @Override
  public CastManagerImpl get() {
    // Each call resolves all twelve providers again, in parameter order. An exception from any
    // provider stops construction and propagates to the caller of get.
    return newInstance(contextProvider.get(), dataParserProvider.get(), castAvailabilityCheckerProvider.get(), playRequestSenderProvider.get(), playOptionSenderProvider.get(), productionRepositoryProvider.get(), channelsRepositoryProvider.get(), persistentStorageWriterProvider.get(), sessionManagerListenerProvider.get(), appCoroutineScopeProvider.get(), persistentStorageReaderProvider.get(), devFlagsProviderProvider.get());
  }

  public static CastManagerImpl_Factory create(Provider<Application> contextProvider,
      Provider<MediaStatusMapper> dataParserProvider, Provider<CastAvailabilityChecker> castAvailabilityCheckerProvider,
      Provider<PlayRequestSender> playRequestSenderProvider, Provider<PlayOptionSender> playOptionSenderProvider,
      Provider<ProductionRepository> productionRepositoryProvider, Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider, Provider<CastSessionManagerListener> sessionManagerListenerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    return new CastManagerImpl_Factory(contextProvider, dataParserProvider, castAvailabilityCheckerProvider, playRequestSenderProvider, playOptionSenderProvider, productionRepositoryProvider, channelsRepositoryProvider, persistentStorageWriterProvider, sessionManagerListenerProvider, appCoroutineScopeProvider, persistentStorageReaderProvider, devFlagsProviderProvider);
  }

  public static CastManagerImpl newInstance(Application context, MediaStatusMapper dataParser,
      CastAvailabilityChecker castAvailabilityChecker, PlayRequestSender playRequestSender,
      PlayOptionSender playOptionSender, ProductionRepository productionRepository,
      ChannelsRepository channelsRepository, PersistentStorageWriter persistentStorageWriter,
      CastSessionManagerListener sessionManagerListener, CoroutineScope appCoroutineScope,
      PersistentStorageReader persistentStorageReader, DevFlagsProvider devFlagsProvider) {
    // PersistentStorageWriter goes in eighth and PersistentStorageReader eleventh. The listener
    // and the coroutine scope sit between them, so keep each one in its own position when
    // reordering.
    return new CastManagerImpl(context, dataParser, castAvailabilityChecker, playRequestSender, playOptionSender, productionRepository, channelsRepository, persistentStorageWriter, sessionManagerListener, appCoroutineScope, persistentStorageReader, devFlagsProvider);
  }
}
