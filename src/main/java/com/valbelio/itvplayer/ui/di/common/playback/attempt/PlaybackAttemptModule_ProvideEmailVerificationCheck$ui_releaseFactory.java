/*
 * Supplies an EmailVerificationCheck from six collaborators, passed to
 * PlaybackAttemptModule.provideEmailVerificationCheck$ui_release: EmailVerificationPresenter,
 * dialog navigator, user session, user repository, SendVerificationEmailUseCase and
 * CurrentProfileObserver. The constructor and static create capture the module and the six
 * providers. get() resolves each provider once per call and routes them through the static helper,
 * which calls the module and throws NullPointerException if it returns null. This factory caches
 * nothing, so whether repeated get() calls share one check depends only on the module method.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.EmailVerificationCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory implements Factory<EmailVerificationCheck> {
  public final PlaybackAttemptModule module;

  /**
   * Unlike the other check factories here, this one takes a presenter and no DialogMessenger; its
   * provider is resolved along with the rest on each get().
   */
  public final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * Stores all seven references without resolving any provider, so building the factory constructs
   * no dependencies.
   */
  public PlaybackAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory(
      PlaybackAttemptModule module,
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    this.module = module;
    this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendVerificationEmailUseCaseProvider = sendVerificationEmailUseCaseProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
  }

  @Override
  public EmailVerificationCheck get() {
    // Lookups run left to right: presenter, navigator, session, repository, use case, profile
    // observer. If one throws, the later providers are not called and no check is built.
    return provideEmailVerificationCheck$ui_release(module, emailVerificationPresenterProvider.get(), dialogNavigatorProvider.get(), userSessionProvider.get(), userRepositoryProvider.get(), sendVerificationEmailUseCaseProvider.get(), currentProfileObserverProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static PlaybackAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory create(
      PlaybackAttemptModule module,
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new PlaybackAttemptModule_ProvideEmailVerificationCheck$ui_releaseFactory(module, emailVerificationPresenterProvider, dialogNavigatorProvider, userSessionProvider, userRepositoryProvider, sendVerificationEmailUseCaseProvider, currentProfileObserverProvider);
  }

  public static EmailVerificationCheck provideEmailVerificationCheck$ui_release(
      PlaybackAttemptModule instance, EmailVerificationPresenter emailVerificationPresenter,
      DialogNavigator dialogNavigator, UserSession userSession, UserRepository userRepository,
      SendVerificationEmailUseCase sendVerificationEmailUseCase,
      CurrentProfileObserver currentProfileObserver) {
    // Arguments reach the module in the same order; the non-null check is the only processing
    // applied to its result.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationCheck$ui_release(emailVerificationPresenter, dialogNavigator, userSession, userRepository, sendVerificationEmailUseCase, currentProfileObserver));
  }
}
