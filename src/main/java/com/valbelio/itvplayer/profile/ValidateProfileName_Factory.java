/*
 * Dagger factory for ValidateProfileName, whose only dependency is a CoroutinesDispatcherProvider:
 * get() resolves it from the stored provider and passes it to newInstance, which constructs a new
 * ValidateProfileName on each call.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateProfileName_Factory implements Factory<ValidateProfileName> {
  /**
   * Resolved on every get(); whether the dispatcher is shared depends on the provider's own scope.
   */
  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ValidateProfileName_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidateProfileName get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ValidateProfileName_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ValidateProfileName_Factory(dispatcherProvider);
  }

  /**
   * Builds the instance from a dispatcher already in hand, without a null check.
   */
  public static ValidateProfileName newInstance(CoroutinesDispatcherProvider dispatcherProvider) {
    return new ValidateProfileName(dispatcherProvider);
  }
}
