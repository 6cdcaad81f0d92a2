/*
 * Supplies a GuidanceCheck by pulling a profile use case, dialog navigator, dialog messenger,
 * resource provider and persistent storage reader and writer from their providers, then handing
 * them to PlaybackAttemptModule. The constructor and create only store the module and the six
 * providers, so no dependency is resolved until get runs. Each get call resolves all six providers
 * again and asks the module for a new check, keeping nothing between calls. Whether one
 * GuidanceCheck is reused therefore depends on the module or the bindings behind the providers.
 * The static provide method is the only route to the module, and get also goes through it.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.GuidanceCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideGuidanceCheck$ui_releaseFactory implements Factory<GuidanceCheck> {
  /**
   * Module whose provideGuidanceCheck$ui_release method builds the check. It is held here, not
   * created here.
   */
  public final PlaybackAttemptModule module;

  public final Provider<GetCurrentProfileUseCase> profileUseCaseProvider;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<DialogMessenger> messengerProvider;

  public final Provider<ResourceProvider> resourceProviderSource;

  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public PlaybackAttemptModule_ProvideGuidanceCheck$ui_releaseFactory(PlaybackAttemptModule module,
      Provider<GetCurrentProfileUseCase> profileUseCaseProvider,
      Provider<DialogNavigator> navigatorProvider, Provider<DialogMessenger> messengerProvider,
      Provider<ResourceProvider> resourceProviderSource,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    this.module = module;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.messengerProvider = messengerProvider;
    this.resourceProviderSource = resourceProviderSource;
    this.storageReaderProvider = storageReaderProvider;
    this.storageWriterProvider = storageWriterProvider;
  }

  @Override
  public GuidanceCheck get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // the profile use case to the storage writer. An exception from any of them ends the call
    // before the module runs.
    return provideGuidanceCheck$ui_release(module, profileUseCaseProvider.get(), navigatorProvider.get(), messengerProvider.get(), resourceProviderSource.get(), storageReaderProvider.get(), storageWriterProvider.get());
  }

  public static PlaybackAttemptModule_ProvideGuidanceCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<GetCurrentProfileUseCase> profileUseCaseProvider,
      Provider<DialogNavigator> navigatorProvider, Provider<DialogMessenger> messengerProvider,
      Provider<ResourceProvider> resourceProviderSource,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    return new PlaybackAttemptModule_ProvideGuidanceCheck$ui_releaseFactory(module, profileUseCaseProvider, navigatorProvider, messengerProvider, resourceProviderSource, storageReaderProvider, storageWriterProvider);
  }

  /**
   * This method is static, so a caller that already holds the six concrete objects can get a check
   * without a factory instance or any providers.
   */
  public static GuidanceCheck provideGuidanceCheck$ui_release(PlaybackAttemptModule module,
      GetCurrentProfileUseCase profileUseCase, DialogNavigator navigator,
      DialogMessenger messenger, ResourceProvider resourceProviderSource,
      PersistentStorageReader storageReader, PersistentStorageWriter storageWriter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null GuidanceCheck.
    return Preconditions.checkNotNullFromProvides(module.provideGuidanceCheck$ui_release(profileUseCase, navigator, messenger, resourceProviderSource, storageReader, storageWriter));
  }
}
