/*
 * Supplies the ChecksProvider for AddToMyListAttempt. AddToMyListAttemptModule builds it from a
 * single SignInCheck, which get() resolves from its provider on each call. A null module result is
 * rejected with a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.addmylist.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt;
import com.valbelio.itvplayer.ui.addmylist.attempt.checks.SignInCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddToMyListAttemptModule_ProvideAddToMyListChecksProvider$ui_releaseFactory implements Factory<ChecksProvider<AddToMyListAttempt>> {
  public final AddToMyListAttemptModule module;

  /**
   * This SignInCheck is the add-to-my-list variant from the ui.addmylist package, not the download
   * check that has the same simple name.
   */
  public final Provider<SignInCheck> signInCheckProvider;

  public AddToMyListAttemptModule_ProvideAddToMyListChecksProvider$ui_releaseFactory(
      AddToMyListAttemptModule module, Provider<SignInCheck> signInCheckProvider) {
    this.module = module;
    this.signInCheckProvider = signInCheckProvider;
  }

  @Override
  public ChecksProvider<AddToMyListAttempt> get() {
    // The SignInCheck is fetched from its provider on every call and passed straight to the
    // module, so no checks provider is kept between calls.
    return provideAddToMyListChecksProvider$ui_release(module, signInCheckProvider.get());
  }

  public static AddToMyListAttemptModule_ProvideAddToMyListChecksProvider$ui_releaseFactory create(
      AddToMyListAttemptModule module, Provider<SignInCheck> signInCheckProvider) {
    return new AddToMyListAttemptModule_ProvideAddToMyListChecksProvider$ui_releaseFactory(module, signInCheckProvider);
  }

  public static ChecksProvider<AddToMyListAttempt> provideAddToMyListChecksProvider$ui_release(
      AddToMyListAttemptModule instance, SignInCheck signInCheck) {
    // The module's result goes through a null check before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListChecksProvider$ui_release(signInCheck));
  }
}
