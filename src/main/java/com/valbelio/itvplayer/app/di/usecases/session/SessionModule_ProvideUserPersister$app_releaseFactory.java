/*
 * Supplies the UserPersister by handing the SessionModule five resolved dependencies: a storage
 * writer and reader, a local user data source, a coroutine dispatcher and a logger. The factory
 * keeps only the module and the providers. Every get() resolves the five providers, in the listed
 * order, and passes them to the static method. That method calls the module and throws if the
 * module returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.session;

import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.session.UserPersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionModule_ProvideUserPersister$app_releaseFactory implements Factory<UserPersister> {
  /**
   * Module that constructs the persister. The same instance serves every get() call.
   */
  public final SessionModule sessionModule;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  /**
   * Passed straight through to the module. This class neither switches threads nor launches any
   * work itself.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public SessionModule_ProvideUserPersister$app_releaseFactory(SessionModule sessionModule,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Logger> loggerProvider) {
    this.sessionModule = sessionModule;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * No caching happens here, so each call yields whatever the module builds fresh from newly
   * resolved dependencies.
   */
  @Override
  public UserPersister get() {
    // Arguments are evaluated writer, reader, data source, dispatcher, logger. A failure in an
    // earlier provider means the later ones are never asked.
    return provideUserPersister$app_release(sessionModule, persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), userLocalDataSourceProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor. Its parameter order must match the constructor's,
   * because the two writer and reader providers are distinct types but sit side by side.
   */
  public static SessionModule_ProvideUserPersister$app_releaseFactory create(
      SessionModule sessionModule,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Logger> loggerProvider) {
    return new SessionModule_ProvideUserPersister$app_releaseFactory(sessionModule, persistentStorageWriterProvider, persistentStorageReaderProvider, userLocalDataSourceProvider, coroutineDispatcherProvider, loggerProvider);
  }

  public static UserPersister provideUserPersister$app_release(SessionModule instance,
      PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader,
      UserLocalDataSource userLocalDataSource, CoroutineDispatcher coroutineDispatcher,
      Logger logger) {
    // Throws rather than returning null if the module's method yields no persister.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPersister$app_release(persistentStorageWriter, persistentStorageReader, userLocalDataSource, coroutineDispatcher, logger));
  }
}
