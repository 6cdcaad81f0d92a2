/*
 * Supplies a DialogContentBuilder. It collects a resource provider, an error code creator, a
 * player error info checker and a persistent storage reader from their providers and passes them
 * to the module's provide method. get resolves all four dependencies on every call and keeps
 * nothing, while create and the constructor only store the providers. The static provide method
 * applies the null check to whatever the module returns.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder;
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreator;
import com.valbelio.itvplayer.ui.player.PlayerErrorInfoChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvideDialogContentBuilder$ui_releaseFactory implements Factory<DialogContentBuilder> {
  // The module and the four provider fields are set once in the constructor and read only by get.
  public final DialogModule module;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ErrorCodeCreator> errorCodeCreatorProvider;

  public final Provider<PlayerErrorInfoChecker> playerErrorInfoCheckerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public DialogModule_ProvideDialogContentBuilder$ui_releaseFactory(DialogModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeCreator> errorCodeCreatorProvider,
      Provider<PlayerErrorInfoChecker> playerErrorInfoCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.errorCodeCreatorProvider = errorCodeCreatorProvider;
    this.playerErrorInfoCheckerProvider = playerErrorInfoCheckerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public DialogContentBuilder get() {
    // Providers are called in parameter order, resource provider first and storage reader last, so
    // a provider that throws stops the later ones from being asked.
    return provideDialogContentBuilder$ui_release(module, resourceProvider.get(), errorCodeCreatorProvider.get(), playerErrorInfoCheckerProvider.get(), persistentStorageReaderProvider.get());
  }

  public static DialogModule_ProvideDialogContentBuilder$ui_releaseFactory create(
      DialogModule module, Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeCreator> errorCodeCreatorProvider,
      Provider<PlayerErrorInfoChecker> playerErrorInfoCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new DialogModule_ProvideDialogContentBuilder$ui_releaseFactory(module, resourceProvider, errorCodeCreatorProvider, playerErrorInfoCheckerProvider, persistentStorageReaderProvider);
  }

  // Can be called directly with concrete dependencies; the DialogModule instance must be non-null
  // because its method is called on it.
  public static DialogContentBuilder provideDialogContentBuilder$ui_release(DialogModule instance,
      ResourceProvider resourceProvider, ErrorCodeCreator errorCodeCreator,
      PlayerErrorInfoChecker playerErrorInfoChecker,
      PersistentStorageReader persistentStorageReader) {
    // Throws a NullPointerException if the module returns null, so null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogContentBuilder$ui_release(resourceProvider, errorCodeCreator, playerErrorInfoChecker, persistentStorageReader));
  }
}
