/*
 * Dagger factory for AudioDescribedToggleUseCase. The use case needs a persistent-storage reader
 * and writer, the playlist player request use case, and a CoroutineDispatcher. The four providers
 * are stored at construction and are not touched until get(). get() then takes one value from each
 * provider, in constructor order, and hands them to newInstance. newInstance builds a new use case
 * on every call, so no instance is cached here.
 */
package com.valbelio.itv.feature.player.bottombar.usecase;

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AudioDescribedToggleUseCase_Factory implements Factory<AudioDescribedToggleUseCase> {
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider;

  /**
   * Supplies the dispatcher that is passed to the use case as its last constructor argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AudioDescribedToggleUseCase_Factory(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.getPlaylistPlayerRequestUseCaseProvider = getPlaylistPlayerRequestUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AudioDescribedToggleUseCase get() {
    // Each call asks every provider again, so scoping, if any, is decided by the providers and not
    // by this factory.
    return newInstance(persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), getPlaylistPlayerRequestUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Only wraps the given providers; no dependency is requested until get() is called.
   */
  public static AudioDescribedToggleUseCase_Factory create(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AudioDescribedToggleUseCase_Factory(persistentStorageReaderProvider, persistentStorageWriterProvider, getPlaylistPlayerRequestUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Parameters must keep the same order as the AudioDescribedToggleUseCase constructor, because
   * they are forwarded positionally. This lets callers that already hold the reader, writer,
   * request use case and dispatcher build an instance without providers.
   */
  public static AudioDescribedToggleUseCase newInstance(
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter,
      GetPlaylistPlayerRequestUseCase getPlaylistPlayerRequestUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new AudioDescribedToggleUseCase(persistentStorageReader, persistentStorageWriter, getPlaylistPlayerRequestUseCase, coroutineDispatcher);
  }
}
