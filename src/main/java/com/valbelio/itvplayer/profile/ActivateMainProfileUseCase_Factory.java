/*
 * Dagger factory for ActivateMainProfileUseCase. Its three providers are stored at construction,
 * and each get() resolves all of them in order: the profiles use case, then the activate-profile
 * use case, then the dispatcher. It hands the results to newInstance. No scope is recorded, so
 * every get() creates a fresh use case and re-queries the providers.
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
public final class ActivateMainProfileUseCase_Factory implements Factory<ActivateMainProfileUseCase> {
  public final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  public final Provider<ActivateProfileUseCase> activateProfileUseCaseProvider;

  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ActivateMainProfileUseCase_Factory(Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<ActivateProfileUseCase> activateProfileUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.getProfilesUseCaseProvider = getProfilesUseCaseProvider;
    this.activateProfileUseCaseProvider = activateProfileUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActivateMainProfileUseCase get() {
    // Argument order must match newInstance and the use case constructor; the three arguments have
    // distinct types, so a mix-up would not compile.
    return newInstance(getProfilesUseCaseProvider.get(), activateProfileUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ActivateMainProfileUseCase_Factory create(
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<ActivateProfileUseCase> activateProfileUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ActivateMainProfileUseCase_Factory(getProfilesUseCaseProvider, activateProfileUseCaseProvider, dispatcherProvider);
  }

  /**
   * Constructor shortcut for callers that already hold the three instances; none is null-checked.
   */
  public static ActivateMainProfileUseCase newInstance(GetProfilesUseCase getProfilesUseCase,
      ActivateProfileUseCase activateProfileUseCase, CoroutinesDispatcherProvider dispatcher) {
    return new ActivateMainProfileUseCase(getProfilesUseCase, activateProfileUseCase, dispatcher);
  }
}
