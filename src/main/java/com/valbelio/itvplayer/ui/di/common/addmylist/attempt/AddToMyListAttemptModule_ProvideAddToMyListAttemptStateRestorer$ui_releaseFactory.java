/*
 * Supplies an AttemptStateRestorer for AddToMyListAttempt. It resolves an attempt manager and a
 * checks provider from their providers and passes both to AddToMyListAttemptModule. On each get()
 * both values are fetched and routed through the static provide method, which rejects a null
 * result from the module.
 */
package com.valbelio.itvplayer.ui.di.common.addmylist.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager;
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt;
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddToMyListAttemptModule_ProvideAddToMyListAttemptStateRestorer$ui_releaseFactory implements Factory<AttemptStateRestorer<AddToMyListAttempt>> {
  public final AddToMyListAttemptModule module;

  public final Provider<AttemptManager<AddToMyListAttempt>> managerProvider;

  /**
   * Despite its name, this field holds the Dagger Provider that yields a ChecksProvider, not a
   * ChecksProvider itself. get() unwraps it once per call.
   */
  public final Provider<ChecksProvider<AddToMyListAttempt>> checksProvider;

  public AddToMyListAttemptModule_ProvideAddToMyListAttemptStateRestorer$ui_releaseFactory(
      AddToMyListAttemptModule module,
      Provider<AttemptManager<AddToMyListAttempt>> managerProvider,
      Provider<ChecksProvider<AddToMyListAttempt>> checksProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.checksProvider = checksProvider;
  }

  @Override
  public AttemptStateRestorer<AddToMyListAttempt> get() {
    // The manager comes first and the checks second, matching the static method's parameters.
    // Nothing is cached here, so each call asks the module for a new restorer.
    return provideAddToMyListAttemptStateRestorer$ui_release(module, managerProvider.get(), checksProvider.get());
  }

  public static AddToMyListAttemptModule_ProvideAddToMyListAttemptStateRestorer$ui_releaseFactory create(
      AddToMyListAttemptModule module,
      Provider<AttemptManager<AddToMyListAttempt>> managerProvider,
      Provider<ChecksProvider<AddToMyListAttempt>> checksProvider) {
    // Only stores the three references; no provider is resolved until get() runs.
    return new AddToMyListAttemptModule_ProvideAddToMyListAttemptStateRestorer$ui_releaseFactory(module, managerProvider, checksProvider);
  }

  public static AttemptStateRestorer<AddToMyListAttempt> provideAddToMyListAttemptStateRestorer$ui_release(
      AddToMyListAttemptModule instance,
      AttemptManager<AddToMyListAttempt> manager,
      ChecksProvider<AddToMyListAttempt> checksProvider) {
    // A null return from the module method raises a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListAttemptStateRestorer$ui_release(manager, checksProvider));
  }
}
