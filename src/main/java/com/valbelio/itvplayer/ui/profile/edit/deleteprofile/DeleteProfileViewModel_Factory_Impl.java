/*
 * Adapts DeleteProfileViewModel_Factory to the DeleteProfileViewModel.Factory interface, so a
 * caller can supply the SavedStateHandle when the view model is created. create(handle) passes the
 * handle straight to the delegate's get.
 */
package com.valbelio.itvplayer.ui.profile.edit.deleteprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteProfileViewModel_Factory_Impl implements DeleteProfileViewModel.Factory {
  public final DeleteProfileViewModel_Factory delegateFactory;

  public DeleteProfileViewModel_Factory_Impl(DeleteProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteProfileViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<DeleteProfileViewModel.Factory> create(
      DeleteProfileViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every request for the Factory returns the same
    // object.
    return InstanceFactory.create(new DeleteProfileViewModel_Factory_Impl(delegateFactory));
  }
}
