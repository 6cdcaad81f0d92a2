/*
 * Supplies a ProgrammeIdExtractor to the Dagger graph. get() hands the stored module to the static
 * provide method, which builds a new ProgrammeIdExtractorImpl and passes it through Dagger's null
 * check.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.shared.hsvmodel.extract.ProgrammeIdExtractor;
import com.valbelio.itvplayer.shared.hsvmodel.extract.ProgrammeIdExtractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubServicesModule_ProvideProgrammeIdExtractor$11_2_1__221214_2129__prodReleaseFactory implements Factory<ProgrammeIdExtractor> {
  public final HubServicesModule module;

  public HubServicesModule_ProvideProgrammeIdExtractor$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module) {
    this.module = module;
  }

  @Override
  public ProgrammeIdExtractor get() {
    // Nothing is cached in this class, so each call yields a separate ProgrammeIdExtractorImpl
    // object.
    return provideProgrammeIdExtractor$11_2_1__221214_2129__prodRelease(module);
  }

  public static HubServicesModule_ProvideProgrammeIdExtractor$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module) {
    return new HubServicesModule_ProvideProgrammeIdExtractor$11_2_1__221214_2129__prodReleaseFactory(module);
  }

  public static ProgrammeIdExtractor provideProgrammeIdExtractor$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null value. A freshly constructed
    // object is never null, so the new extractor is returned unchanged.
    return Preconditions.checkNotNullFromProvides(new ProgrammeIdExtractorImpl());
  }
}
