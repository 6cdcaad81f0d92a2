/*
 * Lets code that holds only EditProfileViewModel.Factory create an EditProfileViewModel from a
 * SavedStateHandle. The work is done by the held delegate factory, whose get receives the handle
 * unchanged.
 */
package com.valbelio.itvplayer.ui.profile.edit.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory_Impl implements EditProfileViewModel.Factory {
  public final EditProfileViewModel_Factory delegateFactory;

  public EditProfileViewModel_Factory_Impl(EditProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditProfileViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<EditProfileViewModel.Factory> create(
      EditProfileViewModel_Factory delegateFactory) {
    // Every lookup of the Factory through this provider yields the one adapter built here.
    return InstanceFactory.create(new EditProfileViewModel_Factory_Impl(delegateFactory));
  }
}
