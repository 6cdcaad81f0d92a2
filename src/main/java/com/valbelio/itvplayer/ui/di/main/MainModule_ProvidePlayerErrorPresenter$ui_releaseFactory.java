/*
 * Produces a PlayerErrorPresenter by fetching five dependencies from their Providers on each get()
 * and handing them, with the module, to MainModule.providePlayerErrorPresenter$ui_release. The
 * static helper wraps that call so that a null result fails at once with a NullPointerException.
 * The class keeps only final references, each set once in the constructor.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder;
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so no qualifier such as Named is recorded for this binding. The
 * recorded scope is MainActivityScope, but get() itself caches nothing between calls.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePlayerErrorPresenter$ui_releaseFactory implements Factory<PlayerErrorPresenter> {
  public final MainModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogContentBuilder> dialogContentBuilderProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Named readerProvider. Its value goes to the module method's reader parameter as a
   * PersistentStorageReader.
   */
  public final Provider<PersistentStorageReader> readerProvider;

  public MainModule_ProvidePlayerErrorPresenter$ui_releaseFactory(MainModule module,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogContentBuilder> dialogContentBuilderProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<PersistentStorageReader> readerProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogContentBuilderProvider = dialogContentBuilderProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.navigatorProvider = navigatorProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public PlayerErrorPresenter get() {
    // The Providers are asked in this order: dialog navigator, content builder, messenger,
    // navigator, reader. An exception from any of them stops the call before the module runs.
    return providePlayerErrorPresenter$ui_release(module, dialogNavigatorProvider.get(), dialogContentBuilderProvider.get(), dialogMessengerProvider.get(), navigatorProvider.get(), readerProvider.get());
  }

  public static MainModule_ProvidePlayerErrorPresenter$ui_releaseFactory create(MainModule module,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogContentBuilder> dialogContentBuilderProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<PersistentStorageReader> readerProvider) {
    return new MainModule_ProvidePlayerErrorPresenter$ui_releaseFactory(module, dialogNavigatorProvider, dialogContentBuilderProvider, dialogMessengerProvider, navigatorProvider, readerProvider);
  }

  public static PlayerErrorPresenter providePlayerErrorPresenter$ui_release(MainModule instance,
      DialogNavigator dialogNavigator, DialogContentBuilder dialogContentBuilder,
      DialogMessenger dialogMessenger, Navigator navigator, PersistentStorageReader reader) {
    // Returns the module's presenter untouched when it is non-null, and throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerErrorPresenter$ui_release(dialogNavigator, dialogContentBuilder, dialogMessenger, navigator, reader));
  }
}
