/*
 * Sets the two injected fields of a SubscriptionActivity. injectMembers gets a
 * SubscriptionNavigatorImpl and a ShowPostcodeLandingUseCase from the stored providers and passes
 * each to a static setter that writes the field. The constructor and create() only keep the
 * providers, so lookups happen on each injectMembers call.
 */
package com.valbelio.itvplayer.ui.subscription;

import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase;
import com.valbelio.itvplayer.ui.main.itvx.port.SubscriptionNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  public final Provider<SubscriptionNavigatorImpl> navigatorProvider;

  public final Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<SubscriptionNavigatorImpl> navigatorProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.showPostcodeLandingUseCaseProvider = showPostcodeLandingUseCaseProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionNavigatorImpl> navigatorProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider) {
    return new SubscriptionActivity_MembersInjector(navigatorProvider, showPostcodeLandingUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // The navigator is assigned first; if its provider throws, the use-case field is left
    // untouched.
    injectNavigator(instance, navigatorProvider.get());
    injectShowPostcodeLandingUseCase(instance, showPostcodeLandingUseCaseProvider.get());
  }

  public static void injectNavigator(SubscriptionActivity instance,
      SubscriptionNavigatorImpl navigator) {
    // A direct field write, so navigator must stay reachable from this package and accept a
    // SubscriptionNavigatorImpl.
    instance.navigator = navigator;
  }

  public static void injectShowPostcodeLandingUseCase(SubscriptionActivity instance,
      ShowPostcodeLandingUseCase showPostcodeLandingUseCase) {
    instance.showPostcodeLandingUseCase = showPostcodeLandingUseCase;
  }
}
