/*
 * Fills the six non-constructor fields of an existing CastInitializer. injectMembers resolves each
 * stored provider and hands the value to a matching static inject method, which writes straight
 * into the instance's field. CastInitializer_Factory also calls those static methods directly, so
 * both paths assign the same fields the same way. The instance must already exist, and any value a
 * field held before is overwritten.
 */
package com.valbelio.itvplayer.core.cast;

import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper;
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieParser;
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieSaverImpl;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementing MembersInjector lets the graph inject into a CastInitializer it did not construct
 * itself.
 */
public final class CastInitializer_MembersInjector implements MembersInjector<CastInitializer> {
  public final Provider<MediaStatusMapper> mediaStatusMapperProvider;

  public final Provider<CookieParser> cookieParserProvider;

  public final Provider<CookieSaverImpl> cookieSaverProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CastInitializer_MembersInjector(Provider<MediaStatusMapper> mediaStatusMapperProvider,
      Provider<CookieParser> cookieParserProvider, Provider<CookieSaverImpl> cookieSaverProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider, Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mediaStatusMapperProvider = mediaStatusMapperProvider;
    this.cookieParserProvider = cookieParserProvider;
    this.cookieSaverProvider = cookieSaverProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.updateWatchedBreaksUseCaseProvider = updateWatchedBreaksUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returned as the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CastInitializer> create(Provider<MediaStatusMapper> mediaStatusMapperProvider,
      Provider<CookieParser> cookieParserProvider, Provider<CookieSaverImpl> cookieSaverProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider, Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CastInitializer_MembersInjector(mediaStatusMapperProvider, cookieParserProvider, cookieSaverProvider, continueWatchingRepositoryProvider, updateWatchedBreaksUseCaseProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(CastInitializer instance) {
    injectMediaStatusMapper(instance, mediaStatusMapperProvider.get());
    injectCookieParser(instance, cookieParserProvider.get());
    injectCookieSaver(instance, cookieSaverProvider.get());
    injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    injectUpdateWatchedBreaksUseCase(instance, updateWatchedBreaksUseCaseProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. No null check is
   * made, so a null argument is stored as it is.
   */
  public static void injectMediaStatusMapper(CastInitializer instance,
      MediaStatusMapper mediaStatusMapper) {
    instance.mediaStatusMapper = mediaStatusMapper;
  }

  public static void injectCookieParser(CastInitializer instance, CookieParser cookieParser) {
    instance.cookieParser = cookieParser;
  }

  public static void injectCookieSaver(CastInitializer instance, CookieSaverImpl cookieSaver) {
    instance.cookieSaver = cookieSaver;
  }

  public static void injectContinueWatchingRepository(CastInitializer instance,
      ContinueWatchingRepository continueWatchingRepository) {
    instance.continueWatchingRepository = continueWatchingRepository;
  }

  public static void injectUpdateWatchedBreaksUseCase(CastInitializer instance,
      UpdateWatchedBreaksUseCase updateWatchedBreaksUseCase) {
    instance.updateWatchedBreaksUseCase = updateWatchedBreaksUseCase;
  }

  /**
   * Same direct assignment as the other setters. The dispatcher stored here is what
   * CastInitializer holds, whichever path called this.
   */
  public static void injectIoDispatcher(CastInitializer instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
