/*
 * Bridges EnterPinViewModel.Factory to EnterPinViewModel_Factory. A caller passes a
 * SavedStateHandle to create, and the delegate's get builds the EnterPinViewModel from it.
 */
package com.valbelio.itvplayer.ui.profile.pin.enter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPinViewModel_Factory_Impl implements EnterPinViewModel.Factory {
  public final EnterPinViewModel_Factory delegateFactory;

  public EnterPinViewModel_Factory_Impl(EnterPinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterPinViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<EnterPinViewModel.Factory> create(EnterPinViewModel_Factory delegateFactory) {
    // InstanceFactory turns the single adapter into a provider that keeps returning it.
    return InstanceFactory.create(new EnterPinViewModel_Factory_Impl(delegateFactory));
  }
}
