/*
 * Supplies the player's TopBarPresenter by resolving nine dependencies and passing them to
 * TopBarModule's providesTopBarPresenter. The dependencies cover cast state, resources, the user
 * session, image loading, timers, time formatting, persistent storage reads and premium
 * information. Construction, through create or the constructor, only stores the providers. The
 * objects themselves are fetched when get runs, in the order the static method lists its
 * parameters. The static providesTopBarPresenter can also be called directly with concrete
 * objects, and on either route a null presenter from the module is turned into an exception.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.session.UserSession;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.player.topbar.TopBarPresenter;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no scope is attached here, and with no stored presenter each get
 * returns whatever the module builds on that call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopBarModule_ProvidesTopBarPresenterFactory implements Factory<TopBarPresenter> {
  public final TopBarModule module;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  /**
   * This field and premiumInfoProvider hold providers even though their names drop the usual
   * Provider suffix; get resolves them like the others.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * Stores the module and nine providers as given, with no null checks; a null provider fails with
   * a NullPointerException only once get dereferences it.
   */
  public TopBarModule_ProvidesTopBarPresenterFactory(TopBarModule module,
      Provider<CastManager> castManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UserSession> userSessionProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public TopBarPresenter get() {
    // Providers are resolved left to right on every call, cast manager first and premium info
    // last; an exception from one leaves the later ones unresolved.
    return providesTopBarPresenter(module, castManagerProvider.get(), castDeviceStateEventDispatcherProvider.get(), resourceProvider.get(), userSessionProvider.get(), imageLoaderProvider.get(), timerFactoryProvider.get(), timeFormatProvider.get(), persistentStorageReaderProvider.get(), premiumInfoProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor it forwards to.
   */
  public static TopBarModule_ProvidesTopBarPresenterFactory create(TopBarModule module,
      Provider<CastManager> castManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UserSession> userSessionProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new TopBarModule_ProvidesTopBarPresenterFactory(module, castManagerProvider, castDeviceStateEventDispatcherProvider, resourceProvider, userSessionProvider, imageLoaderProvider, timerFactoryProvider, timeFormatProvider, persistentStorageReaderProvider, premiumInfoProvider);
  }

  /**
   * Serves callers that already hold the dependencies; get delegates here after resolving its
   * providers.
   */
  public static TopBarPresenter providesTopBarPresenter(TopBarModule instance,
      CastManager castManager,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      ResourceProvider resourceProvider, UserSession userSession, ImageLoader imageLoader,
      TimerFactory timerFactory, TimeFormat timeFormat,
      PersistentStorageReader persistentStorageReader, PremiumInfoProvider premiumInfoProvider) {
    // checkNotNullFromProvides passes a non-null presenter through unchanged and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopBarPresenter(castManager, castDeviceStateEventDispatcher, resourceProvider, userSession, imageLoader, timerFactory, timeFormat, persistentStorageReader, premiumInfoProvider));
  }
}
