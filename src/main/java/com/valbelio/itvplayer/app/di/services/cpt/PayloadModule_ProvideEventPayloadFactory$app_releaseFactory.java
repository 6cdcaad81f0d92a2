/*
 * Builds an EventPayloadFactory from seven inputs: a client id source, app info, the user
 * repository, time utilities, a persistent storage reader and writer, and the current-profile use
 * case. get pulls one value from each stored provider and forwards them, with the PayloadModule,
 * to its provide method. create and the constructor only store the providers. The factory caches
 * nothing, so each get repeats the whole resolution, and the static method takes resolved
 * instances for callers that already hold them.
 */
package com.valbelio.itvplayer.app.di.services.cpt;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayloadModule_ProvideEventPayloadFactory$app_releaseFactory implements Factory<EventPayloadFactory> {
  /**
   * The instance whose provide method constructs the payload factory. The static method calls it
   * on this object, so a null module would throw NullPointerException when get runs.
   */
  public final PayloadModule module;

  public final Provider<ClientIdProvider> clientIdProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * The storage reader and the writer below are requested as separate dependencies, and both are
   * passed through unchanged.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider;

  /**
   * Stores references only and resolves no dependency, so building this factory triggers no work
   * in any of the seven providers.
   */
  public PayloadModule_ProvideEventPayloadFactory$app_releaseFactory(PayloadModule module,
      Provider<ClientIdProvider> clientIdProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
    this.appInfoProvider = appInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.getCurrentProfileUseCaseProvider = getCurrentProfileUseCaseProvider;
  }

  @Override
  public EventPayloadFactory get() {
    // The providers are queried left to right in parameter order, starting with the client id and
    // ending with the profile use case. If one throws, the later ones are not called and no
    // payload factory is created.
    return provideEventPayloadFactory$app_release(module, clientIdProvider.get(), appInfoProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), getCurrentProfileUseCaseProvider.get());
  }

  public static PayloadModule_ProvideEventPayloadFactory$app_releaseFactory create(
      PayloadModule module, Provider<ClientIdProvider> clientIdProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider) {
    return new PayloadModule_ProvideEventPayloadFactory$app_releaseFactory(module, clientIdProvider, appInfoProvider, userRepositoryProvider, timeUtilsProvider, persistentStorageReaderProvider, persistentStorageWriterProvider, getCurrentProfileUseCaseProvider);
  }

  public static EventPayloadFactory provideEventPayloadFactory$app_release(PayloadModule instance,
      ClientIdProvider clientIdProvider, AppInfoProvider appInfoProvider,
      UserRepository userRepository, TimeUtils timeUtils,
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter,
      GetCurrentProfileUseCase getCurrentProfileUseCase) {
    // The module's result is checked for null, and a NullPointerException is raised instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPayloadFactory$app_release(clientIdProvider, appInfoProvider, userRepository, timeUtils, persistentStorageReader, persistentStorageWriter, getCurrentProfileUseCase));
  }
}
