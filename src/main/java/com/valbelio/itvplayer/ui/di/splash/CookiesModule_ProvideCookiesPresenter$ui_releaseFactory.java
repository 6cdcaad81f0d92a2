/*
 * Produces CookiesPresenter instances for the splash flow by combining the CookiesModule with a
 * dialog messenger, a dialog navigator, a storage writer and a storage reader. get() resolves the
 * four providers and passes them through the static provideCookiesPresenter$ui_release, which
 * delegates to the module and refuses a null result. Each request therefore yields a presenter
 * built from freshly obtained dependencies.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.splash.cookies.CookiesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CookiesModule_ProvideCookiesPresenter$ui_releaseFactory implements Factory<CookiesPresenter> {
  public final CookiesModule module;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * Only stores references; none of the providers is invoked until get() runs.
   */
  public CookiesModule_ProvideCookiesPresenter$ui_releaseFactory(CookiesModule module,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public CookiesPresenter get() {
    // Here the writer provider is asked before the reader, matching the module method's parameter
    // order of messenger, navigator, writer, reader. This differs from the reader-then-writer
    // order used by the permissions factory. The presenter is not cached, so every call builds a
    // new one through the module.
    return provideCookiesPresenter$ui_release(module, dialogMessengerProvider.get(), dialogNavigatorProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get());
  }

  public static CookiesModule_ProvideCookiesPresenter$ui_releaseFactory create(
      CookiesModule module, Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new CookiesModule_ProvideCookiesPresenter$ui_releaseFactory(module, dialogMessengerProvider, dialogNavigatorProvider, persistentStorageWriterProvider, persistentStorageReaderProvider);
  }

  public static CookiesPresenter provideCookiesPresenter$ui_release(CookiesModule instance,
      DialogMessenger dialogMessenger, DialogNavigator dialogNavigator,
      PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader) {
    // A null presenter from the module raises a NullPointerException through
    // checkNotNullFromProvides instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPresenter$ui_release(dialogMessenger, dialogNavigator, persistentStorageWriter, persistentStorageReader));
  }
}
