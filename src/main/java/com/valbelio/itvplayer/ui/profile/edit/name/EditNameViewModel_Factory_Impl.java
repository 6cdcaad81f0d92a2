/*
 * Implements EditNameViewModel.Factory by forwarding each create(handle) call to
 * EditNameViewModel_Factory.get with the same handle, so the handle is chosen at call time.
 */
package com.valbelio.itvplayer.ui.profile.edit.name;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNameViewModel_Factory_Impl implements EditNameViewModel.Factory {
  public final EditNameViewModel_Factory delegateFactory;

  public EditNameViewModel_Factory_Impl(EditNameViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditNameViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<EditNameViewModel.Factory> create(EditNameViewModel_Factory delegateFactory) {
    // Wrapped in InstanceFactory, so the provider hands back this one adapter on each call.
    return InstanceFactory.create(new EditNameViewModel_Factory_Impl(delegateFactory));
  }
}
