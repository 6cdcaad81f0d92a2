/*
 * Dagger factory that builds GetRestoreSubscriptionInfoUseCase from a SubscriptionPreferences
 * provider. It is the only factory shown here whose dependency comes from the same package, which
 * is why no extra import is needed.
 */
package com.valbelio.itvplayer.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRestoreSubscriptionInfoUseCase_Factory implements Factory<GetRestoreSubscriptionInfoUseCase> {
  private final Provider<SubscriptionPreferences> subscriptionPreferencesProvider;

  public GetRestoreSubscriptionInfoUseCase_Factory(
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider) {
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
  }

  /**
   * Fetches the preferences from the provider on each call and wraps them in a new use case; the
   * factory keeps no instance.
   */
  @Override
  public GetRestoreSubscriptionInfoUseCase get() {
    return newInstance(subscriptionPreferencesProvider.get());
  }

  public static GetRestoreSubscriptionInfoUseCase_Factory create(
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider) {
    return new GetRestoreSubscriptionInfoUseCase_Factory(subscriptionPreferencesProvider);
  }

  /**
   * Builds directly from preferences the caller already has, skipping the provider.
   */
  public static GetRestoreSubscriptionInfoUseCase newInstance(
      SubscriptionPreferences subscriptionPreferences) {
    return new GetRestoreSubscriptionInfoUseCase(subscriptionPreferences);
  }
}
