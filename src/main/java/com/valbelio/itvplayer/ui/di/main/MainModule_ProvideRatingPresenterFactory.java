/*
 * Builds a RatingPresenter from seven dependencies: both a writer and a reader for persistent
 * storage, device and app information, two dialog helpers and a navigator. get() resolves every
 * Provider in parameter order and delegates to MainModule.provideRatingPresenter through a static
 * helper that refuses a null result. Nothing is cached in this class, so each get() asks the
 * module again.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.rating.RatingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names MainActivityScope, and the qualifier list is empty, so none of the
 * inputs is marked with a qualifier.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideRatingPresenterFactory implements Factory<RatingPresenter> {
  public final MainModule module;

  /**
   * Despite the name persistentStorageProvider, this holds a Provider of PersistentStorageWriter.
   * Its value becomes the module's persistentStorage argument.
   */
  public final Provider<PersistentStorageWriter> persistentStorageProvider;

  /**
   * The reader and the writer are separate Provider types, so swapping them in a call is a compile
   * error. Whether they reach the same underlying storage is decided where they are bound.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The argument order must match the field order and the module method's parameters. Every type
   * here is distinct, so a misordered call does not compile.
   */
  public MainModule_ProvideRatingPresenterFactory(MainModule module,
      Provider<PersistentStorageWriter> persistentStorageProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RatingPresenter get() {
    // Left-to-right evaluation fetches the storage writer first and the navigator last. Each call
    // fetches all seven values again before the module is asked.
    return provideRatingPresenter(module, persistentStorageProvider.get(), persistentStorageReaderProvider.get(), deviceInfoProvider.get(), appInfoProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), navigatorProvider.get());
  }

  public static MainModule_ProvideRatingPresenterFactory create(MainModule module,
      Provider<PersistentStorageWriter> persistentStorageProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider) {
    return new MainModule_ProvideRatingPresenterFactory(module, persistentStorageProvider, persistentStorageReaderProvider, deviceInfoProvider, appInfoProvider, dialogNavigatorProvider, dialogMessengerProvider, navigatorProvider);
  }

  public static RatingPresenter provideRatingPresenter(MainModule instance,
      PersistentStorageWriter persistentStorage, PersistentStorageReader persistentStorageReader,
      DeviceInfo deviceInfo, AppInfoProvider appInfoProvider, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, Navigator navigator) {
    // A null from provideRatingPresenter throws a NullPointerException here rather than reaching
    // the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideRatingPresenter(persistentStorage, persistentStorageReader, deviceInfo, appInfoProvider, dialogNavigator, dialogMessenger, navigator));
  }
}
