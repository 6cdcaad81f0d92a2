/*
 * Supplies an AttemptStateRestorer for DownloadAttempt. It resolves an attempt manager and a
 * checks provider for that attempt type and passes both to DownloadAttemptModule. Each get()
 * repeats the lookups and the module call, and the static provide method rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager;
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvideDownloadAttemptStateRestorer$ui_releaseFactory implements Factory<AttemptStateRestorer<DownloadAttempt>> {
  public final DownloadAttemptModule module;

  public final Provider<AttemptManager<DownloadAttempt>> managerProvider;

  /**
   * Holds the Dagger Provider that yields the download ChecksProvider. get() unwraps it once per
   * call before the value reaches the module.
   */
  public final Provider<ChecksProvider<DownloadAttempt>> checksProvider;

  public DownloadAttemptModule_ProvideDownloadAttemptStateRestorer$ui_releaseFactory(
      DownloadAttemptModule module,
      Provider<AttemptManager<DownloadAttempt>> managerProvider,
      Provider<ChecksProvider<DownloadAttempt>> checksProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.checksProvider = checksProvider;
  }

  @Override
  public AttemptStateRestorer<DownloadAttempt> get() {
    // The manager is passed before the checks provider, matching the static method's parameter
    // order. Every call produces a fresh module invocation.
    return provideDownloadAttemptStateRestorer$ui_release(module, managerProvider.get(), checksProvider.get());
  }

  public static DownloadAttemptModule_ProvideDownloadAttemptStateRestorer$ui_releaseFactory create(
      DownloadAttemptModule module,
      Provider<AttemptManager<DownloadAttempt>> managerProvider,
      Provider<ChecksProvider<DownloadAttempt>> checksProvider) {
    return new DownloadAttemptModule_ProvideDownloadAttemptStateRestorer$ui_releaseFactory(module, managerProvider, checksProvider);
  }

  public static AttemptStateRestorer<DownloadAttempt> provideDownloadAttemptStateRestorer$ui_release(
      DownloadAttemptModule instance, AttemptManager<DownloadAttempt> manager,
      ChecksProvider<DownloadAttempt> checksProvider) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAttemptStateRestorer$ui_release(manager, checksProvider));
  }
}
