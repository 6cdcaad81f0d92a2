/*
 * Builds SaveRestoreSubscriptionInfoUseCase objects through Dagger's Factory contract, with a
 * SubscriptionPreferences Provider as its single input. get() resolves the provider and passes the
 * value to newInstance, while create() wraps a provider in a new factory for callers that build
 * the graph by hand.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveRestoreSubscriptionInfoUseCase_Factory implements Factory<SaveRestoreSubscriptionInfoUseCase> {
  public final Provider<SubscriptionPreferences> subscriptionPreferencesProvider;

  public SaveRestoreSubscriptionInfoUseCase_Factory(
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider) {
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
  }

  // Calls subscriptionPreferencesProvider.get() on each call, so each result is a new use case;
  // whether the preferences object is shared depends on how the provider is bound.
  @Override
  public SaveRestoreSubscriptionInfoUseCase get() {
    return newInstance(subscriptionPreferencesProvider.get());
  }

  public static SaveRestoreSubscriptionInfoUseCase_Factory create(
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider) {
    return new SaveRestoreSubscriptionInfoUseCase_Factory(subscriptionPreferencesProvider);
  }

  public static SaveRestoreSubscriptionInfoUseCase newInstance(
      SubscriptionPreferences subscriptionPreferences) {
    return new SaveRestoreSubscriptionInfoUseCase(subscriptionPreferences);
  }
}
