/*
 * Supplies a PlayerErrorInfoChecker to Dagger by pairing a DialogModule instance with a Provider
 * of ConnectionInfoProvider. The constructor and create() only store these two references. get()
 * resolves the connection dependency and passes it through the static helper, which calls the
 * module and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.ui.player.PlayerErrorInfoChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogModule_ProvidePlayerErrorInfoChecker$ui_releaseFactory implements Factory<PlayerErrorInfoChecker> {
  public final DialogModule module;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public DialogModule_ProvidePlayerErrorInfoChecker$ui_releaseFactory(DialogModule module,
      Provider<ConnectionInfoProvider> connectionInfoProvider) {
    this.module = module;
    this.connectionInfoProvider = connectionInfoProvider;
  }

  // Nothing is cached here: every call asks its provider for a ConnectionInfoProvider and has the
  // module build a checker from it.
  @Override
  public PlayerErrorInfoChecker get() {
    return providePlayerErrorInfoChecker$ui_release(module, connectionInfoProvider.get());
  }

  public static DialogModule_ProvidePlayerErrorInfoChecker$ui_releaseFactory create(
      DialogModule module, Provider<ConnectionInfoProvider> connectionInfoProvider) {
    return new DialogModule_ProvidePlayerErrorInfoChecker$ui_releaseFactory(module, connectionInfoProvider);
  }

  // Static path for callers that already hold the dependency; a null from the module method ends
  // in a NullPointerException instead of reaching the caller.
  public static PlayerErrorInfoChecker providePlayerErrorInfoChecker$ui_release(
      DialogModule instance, ConnectionInfoProvider connectionInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerErrorInfoChecker$ui_release(connectionInfoProvider));
  }
}
