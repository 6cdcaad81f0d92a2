/*
 * Builds a DownloadAttemptEmailVerificationCheck by handing an EmailVerificationPresenter, a
 * SendVerificationEmailUseCase and a UserSession to DownloadAttemptModule. The constructor only
 * stores the module and three providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and passes them through the static helper to the module's
 * provides method. The helper rejects a null result, so the module method must not return null.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadAttemptEmailVerificationCheck;
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory implements Factory<DownloadAttemptEmailVerificationCheck> {
  public final DownloadAttemptModule module;

  public final Provider<EmailVerificationPresenter> presenterProvider;

  public final Provider<SendVerificationEmailUseCase> verificationEmailUseCaseProvider;

  public final Provider<UserSession> userSessionProvider;

  // The providers are stored without being called, so building this factory has no side effects. A
  // null or failing provider only shows up when get() is first called.
  public DownloadAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<EmailVerificationPresenter> presenterProvider,
      Provider<SendVerificationEmailUseCase> verificationEmailUseCaseProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.verificationEmailUseCaseProvider = verificationEmailUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DownloadAttemptEmailVerificationCheck get() {
    // Nothing is cached here: each call reads all three providers again, in argument order, and
    // asks the module for a check again.
    return provideEmailVerificationCheck$ui_release(module, presenterProvider.get(), verificationEmailUseCaseProvider.get(), userSessionProvider.get());
  }

  public static DownloadAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<EmailVerificationPresenter> presenterProvider,
      Provider<SendVerificationEmailUseCase> verificationEmailUseCaseProvider,
      Provider<UserSession> userSessionProvider) {
    return new DownloadAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory(module, presenterProvider, verificationEmailUseCaseProvider, userSessionProvider);
  }

  // Callers that already hold resolved values can use this without providers.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static DownloadAttemptEmailVerificationCheck provideEmailVerificationCheck$ui_release(
      DownloadAttemptModule instance, EmailVerificationPresenter presenter,
      SendVerificationEmailUseCase verificationEmailUseCase, UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationCheck$ui_release(presenter, verificationEmailUseCase, userSession));
  }
}
