/*
 * Supplies the SponsorshipMapper binding: get() forwards to the static provideSponsorshipMapper,
 * which builds a fresh JSoupSponsorshipMapper on every call and passes it through Dagger's
 * non-null check.
 */
package com.valbelio.itvplayer.app.di.services.sponsorship;

import com.valbelio.itvplayer.service.sponsorship.JSoupSponsorshipMapper;
import com.valbelio.itvplayer.service.sponsorship.SponsorshipMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SponsorshipModule_ProvideSponsorshipMapperFactory implements Factory<SponsorshipMapper> {
  /**
   * Module instance handed to the static provider on each get(); the constructor and create() only
   * store it.
   */
  public final SponsorshipModule module;

  public SponsorshipModule_ProvideSponsorshipMapperFactory(SponsorshipModule module) {
    this.module = module;
  }

  @Override
  public SponsorshipMapper get() {
    return provideSponsorshipMapper(module);
  }

  public static SponsorshipModule_ProvideSponsorshipMapperFactory create(SponsorshipModule module) {
    return new SponsorshipModule_ProvideSponsorshipMapperFactory(module);
  }

  /**
   * Static so code already holding a module can get a mapper without a factory object; the null
   * check cannot fail here because the value comes straight from a constructor.
   */
  public static SponsorshipMapper provideSponsorshipMapper(SponsorshipModule instance) {
    return Preconditions.checkNotNullFromProvides(new JSoupSponsorshipMapper());
  }
}
