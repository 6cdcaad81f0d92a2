/*
 * Builds a CastInitializer in two phases. First, newInstance constructs it from the cast manager
 * and the app coroutine scope. Then get assigns six more dependencies through the static setters
 * of CastInitializer_MembersInjector. The constructor runs before those fields are set, so
 * CastInitializer's constructor cannot rely on the mapper, cookie parser, cookie saver,
 * repository, use case or IO dispatcher. A caller that uses newInstance alone gets an object whose
 * six injected fields have not been set by this factory.
 */
package com.valbelio.itvplayer.core.cast;

import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper;
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieParser;
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieSaverImpl;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CastInitializer_Factory implements Factory<CastInitializer> {
  /**
   * Only this provider and the scope provider feed the constructor; the other six feed field
   * injection in get.
   */
  public final Provider<CastManager> castManagerProvider;

  public final Provider<CoroutineScope> appCoroutineScopeProvider;

  public final Provider<MediaStatusMapper> mediaStatusMapperProvider;

  public final Provider<CookieParser> cookieParserProvider;

  public final Provider<CookieSaverImpl> cookieSaverProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CastInitializer_Factory(Provider<CastManager> castManagerProvider, Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<MediaStatusMapper> mediaStatusMapperProvider, Provider<CookieParser> cookieParserProvider,
      Provider<CookieSaverImpl> cookieSaverProvider, Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.castManagerProvider = castManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.mediaStatusMapperProvider = mediaStatusMapperProvider;
    this.cookieParserProvider = cookieParserProvider;
    this.cookieSaverProvider = cookieSaverProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.updateWatchedBreaksUseCaseProvider = updateWatchedBreaksUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CastInitializer get() {
    // Construction must come first because the injectors write into the instance. The two
    // constructor arguments are resolved before any field provider is touched.
    CastInitializer instance = newInstance(castManagerProvider.get(), appCoroutineScopeProvider.get());
    // Fields are assigned one at a time in this order. If a provider throws partway, the partly
    // filled instance is never returned.
    CastInitializer_MembersInjector.injectMediaStatusMapper(instance, mediaStatusMapperProvider.get());
    CastInitializer_MembersInjector.injectCookieParser(instance, cookieParserProvider.get());
    CastInitializer_MembersInjector.injectCookieSaver(instance, cookieSaverProvider.get());
    CastInitializer_MembersInjector.injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    CastInitializer_MembersInjector.injectUpdateWatchedBreaksUseCase(instance, updateWatchedBreaksUseCaseProvider.get());
    CastInitializer_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    // The instance is returned only after all six assignments, so callers of get see it fully
    // populated.
    return instance;
  }

  public static CastInitializer_Factory create(Provider<CastManager> castManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<MediaStatusMapper> mediaStatusMapperProvider, Provider<CookieParser> cookieParserProvider,
      Provider<CookieSaverImpl> cookieSaverProvider, Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CastInitializer_Factory(castManagerProvider, appCoroutineScopeProvider, mediaStatusMapperProvider, cookieParserProvider, cookieSaverProvider, continueWatchingRepositoryProvider, updateWatchedBreaksUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Does not run field injection; that step happens only in get.
   */
  public static CastInitializer newInstance(CastManager castManager,
      CoroutineScope appCoroutineScope) {
    return new CastInitializer(castManager, appCoroutineScope);
  }
}
