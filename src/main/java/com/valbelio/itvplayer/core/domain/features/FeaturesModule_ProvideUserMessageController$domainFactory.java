/*
 * Assembles a UserMessageController through FeaturesModule from a storage writer, a storage
 * reader, a ConnectionInfoProvider and a UserMessageRepository. get() resolves the four providers
 * in that order and passes the results to the static helper, which forwards them to the module and
 * rejects a null result. No scope is recorded and no instance is retained, so each get() call goes
 * back to the module with freshly resolved dependencies.
 */
package com.valbelio.itvplayer.core.domain.features;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController;
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesModule_ProvideUserMessageController$domainFactory implements Factory<UserMessageController> {
  public final FeaturesModule module;

  /**
   * Writer and reader come from separate providers, so they are resolved by two independent get()
   * calls and need not be the same object.
   */
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProviderProvider;

  public final Provider<UserMessageRepository> userMessageRepositoryProvider;

  /**
   * Saves the module and the four providers without invoking any of them.
   */
  public FeaturesModule_ProvideUserMessageController$domainFactory(FeaturesModule module,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<ConnectionInfoProvider> connectionInfoProviderProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    this.module = module;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.connectionInfoProviderProvider = connectionInfoProviderProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public UserMessageController get() {
    // Left-to-right evaluation fixes the order writer, reader, connection info, repository; a
    // failure in one skips the rest and the module method.
    return provideUserMessageController$domain(module, persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), connectionInfoProviderProvider.get(), userMessageRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor that passes all five arguments through unchanged.
   */
  public static FeaturesModule_ProvideUserMessageController$domainFactory create(
      FeaturesModule module,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<ConnectionInfoProvider> connectionInfoProviderProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    return new FeaturesModule_ProvideUserMessageController$domainFactory(module, persistentStorageWriterProvider, persistentStorageReaderProvider, connectionInfoProviderProvider, userMessageRepositoryProvider);
  }

  /**
   * Callable directly with ready dependencies; the NullPointerException on a null module result
   * keeps get() from ever returning null.
   */
  public static UserMessageController provideUserMessageController$domain(FeaturesModule instance,
      PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader,
      ConnectionInfoProvider connectionInfoProvider,
      UserMessageRepository userMessageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageController$domain(persistentStorageWriter, persistentStorageReader, connectionInfoProvider, userMessageRepository));
  }
}
