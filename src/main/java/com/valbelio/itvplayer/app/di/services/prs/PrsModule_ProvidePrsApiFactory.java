/*
 * Supplies a PrsApi by fetching a PrsServiceApiFactory from its provider and passing it to
 * PrsModule.providePrsApi. The module instance and provider are fixed at construction. get()
 * resolves the provider anew on every call, and nothing is cached in this class.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.services.prs.PrsApi;
import com.valbelio.itvplayer.services.prs.PrsServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PrsModule_ProvidePrsApiFactory implements Factory<PrsApi> {
  public final PrsModule module;

  public final Provider<PrsServiceApiFactory> prsServiceApiFactoryProvider;

  public PrsModule_ProvidePrsApiFactory(PrsModule module,
      Provider<PrsServiceApiFactory> prsServiceApiFactoryProvider) {
    this.module = module;
    this.prsServiceApiFactoryProvider = prsServiceApiFactoryProvider;
  }

  @Override
  public PrsApi get() {
    return providePrsApi(module, prsServiceApiFactoryProvider.get());
  }

  public static PrsModule_ProvidePrsApiFactory create(PrsModule module,
      Provider<PrsServiceApiFactory> prsServiceApiFactoryProvider) {
    // create only wraps the constructor, so the two are interchangeable.
    return new PrsModule_ProvidePrsApiFactory(module, prsServiceApiFactoryProvider);
  }

  public static PrsApi providePrsApi(PrsModule instance,
      PrsServiceApiFactory prsServiceApiFactory) {
    // Throws a NullPointerException if providePrsApi returns null, so a missing PrsApi fails here
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePrsApi(prsServiceApiFactory));
  }
}
