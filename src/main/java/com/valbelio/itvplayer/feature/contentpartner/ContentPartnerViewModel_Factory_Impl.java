/*
 * Implements ContentPartnerViewModel.Factory by forwarding each SavedStateHandle to
 * ContentPartnerViewModel_Factory.get and returning its result.
 */
package com.valbelio.itvplayer.feature.contentpartner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentPartnerViewModel_Factory_Impl implements ContentPartnerViewModel.Factory {
  public final ContentPartnerViewModel_Factory viewModelFactory;

  public ContentPartnerViewModel_Factory_Impl(ContentPartnerViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public ContentPartnerViewModel create(SavedStateHandle handle) {
    return viewModelFactory.get(handle);
  }

  public static Provider<ContentPartnerViewModel.Factory> create(
      ContentPartnerViewModel_Factory viewModelFactory) {
    // create and createFactoryProvider differ only in the Provider type they return, javax.inject
    // or Dagger's. Both wrap a single new adapter in an InstanceFactory, which hands back that
    // same object on each get.
    return InstanceFactory.create(new ContentPartnerViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<ContentPartnerViewModel.Factory> createFactoryProvider(
      ContentPartnerViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new ContentPartnerViewModel_Factory_Impl(viewModelFactory));
  }
}
