/*
 * Implements ProfileViewModel.Factory over ProfileViewModel_Factory. Each create call passes its
 * SavedStateHandle to the delegate's get, which returns the ProfileViewModel.
 */
package com.valbelio.itvplayer.ui.profile.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory_Impl implements ProfileViewModel.Factory {
  public final ProfileViewModel_Factory delegateFactory;

  public ProfileViewModel_Factory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ProfileViewModel.Factory> create(
      ProfileViewModel_Factory delegateFactory) {
    // The provider built here always returns this same adapter instance.
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }
}
