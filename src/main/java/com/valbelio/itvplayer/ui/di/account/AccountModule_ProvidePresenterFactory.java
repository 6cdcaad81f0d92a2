/*
 * Builds the AccountPresenter for an AccountActivity from eight dependencies: the activity, the
 * user session and repository, resources, cast connectivity, navigation, journey tracking and
 * dialog navigation. All of them go to AccountModule.providePresenter. get() resolves every
 * provider and hands the values to the static providePresenter, which calls the module and rejects
 * a null presenter. The constructor and create() only store providers, so no dependency is
 * obtained before get(). Because AccountActivity is one of the inputs, this factory works only
 * where an AccountActivity is bound, such as the AccountActivity subcomponent, which installs
 * AccountModule and binds the activity being injected.
 */
package com.valbelio.itvplayer.ui.di.account;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.session.UserSession;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.account.AccountActivity;
import com.valbelio.itvplayer.ui.account.AccountPresenter;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvidePresenterFactory implements Factory<AccountPresenter> {
  /**
   * Module whose providePresenter method constructs the presenter; this factory adds nothing
   * beyond resolving inputs and checking for null.
   */
  public final AccountModule module;

  /**
   * Supplies the AccountActivity the presenter is built for.
   */
  public final Provider<AccountActivity> accountActivityProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<CastConnectivityHelper> castConnectivityHelperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public AccountModule_ProvidePresenterFactory(AccountModule module,
      Provider<AccountActivity> accountActivityProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.accountActivityProvider = accountActivityProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.castConnectivityHelperProvider = castConnectivityHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public AccountPresenter get() {
    // Each call resolves all eight providers in argument order and calls the module again, so two
    // get() calls mean two module invocations; whether they return distinct presenters depends on
    // the module.
    return providePresenter(module, accountActivityProvider.get(), userSessionProvider.get(), userRepositoryProvider.get(), resourceProvider.get(), castConnectivityHelperProvider.get(), navigatorProvider.get(), userJourneyTrackerProvider.get(), dialogNavigatorProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing else.
   */
  public static AccountModule_ProvidePresenterFactory create(AccountModule module,
      Provider<AccountActivity> accountActivityProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new AccountModule_ProvidePresenterFactory(module, accountActivityProvider, userSessionProvider, userRepositoryProvider, resourceProvider, castConnectivityHelperProvider, navigatorProvider, userJourneyTrackerProvider, dialogNavigatorProvider);
  }

  public static AccountPresenter providePresenter(AccountModule instance,
      AccountActivity accountActivity, UserSession userSession, UserRepository userRepository,
      ResourceProvider resourceProvider, CastConnectivityHelper castConnectivityHelper,
      Navigator navigator, UserJourneyTracker userJourneyTracker,
      DialogNavigator dialogNavigator) {
    // checkNotNullFromProvides throws NullPointerException if providePresenter returns null, so
    // the failure shows up when the presenter is built, not later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountActivity, userSession, userRepository, resourceProvider, castConnectivityHelper, navigator, userJourneyTracker, dialogNavigator));
  }
}
