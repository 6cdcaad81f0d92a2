/*
 * Supplies a PrivacyPolicyStep by passing five collaborators to
 * IntroductionsModule.providePrivacyPolicyStep$ui_release: schedulers applier, dialog navigator,
 * dialog messenger, user repository and user service. Construction or create only records the
 * providers. get() resolves all five in declaration order and forwards them through the static
 * helper, which calls the module and throws NullPointerException on a null return. Nothing is
 * cached, so each get() yields whatever the module method returns on that call.
 */
package com.valbelio.itvplayer.ui.di.common.introductions;

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.UserService;
import com.valbelio.itvplayer.ui.common.introductions.steps.PrivacyPolicyStep;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntroductionsModule_ProvidePrivacyPolicyStep$ui_releaseFactory implements Factory<PrivacyPolicyStep> {
  public final IntroductionsModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  /**
   * Each parameter has a distinct Provider type, so passing arguments in the wrong order fails at
   * compile time rather than at runtime.
   */
  public IntroductionsModule_ProvidePrivacyPolicyStep$ui_releaseFactory(IntroductionsModule module,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PrivacyPolicyStep get() {
    // Providers are queried left to right: schedulers, navigator, messenger, repository, service.
    // If one of them throws, the rest are not queried and no step is built.
    return providePrivacyPolicyStep$ui_release(module, schedulersApplierProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), userRepositoryProvider.get(), userServiceProvider.get());
  }

  public static IntroductionsModule_ProvidePrivacyPolicyStep$ui_releaseFactory create(
      IntroductionsModule module, Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new IntroductionsModule_ProvidePrivacyPolicyStep$ui_releaseFactory(module, schedulersApplierProvider, dialogNavigatorProvider, dialogMessengerProvider, userRepositoryProvider, userServiceProvider);
  }

  public static PrivacyPolicyStep providePrivacyPolicyStep$ui_release(IntroductionsModule instance,
      SchedulersApplier schedulersApplier, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, UserRepository userRepository,
      UserService userService) {
    // The module method receives the arguments in the same order get() resolved them.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyStep$ui_release(schedulersApplier, dialogNavigator, dialogMessenger, userRepository, userService));
  }
}
