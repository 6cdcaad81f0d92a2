/*
 * Builds FeatureFlagBehaviour for Dagger from a FeatureFlagProvider and BuildInformation. The
 * providers are stored at construction, resolved in get(), and passed to newInstance. A singleton
 * scope is recorded, but this class still constructs a new object per get(), so single-instance
 * reuse relies on the wrapping component.
 */
package com.valbelio.itvplayer.featureflag;

import com.valbelio.itvplayer.buildinfo.BuildInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class FeatureFlagBehaviour_Factory implements Factory<FeatureFlagBehaviour> {
  public final Provider<FeatureFlagProvider> featureFlagProvider;

  public final Provider<BuildInformation> buildInformationProvider;

  public FeatureFlagBehaviour_Factory(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BuildInformation> buildInformationProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.buildInformationProvider = buildInformationProvider;
  }

  @Override
  public FeatureFlagBehaviour get() {
    // Arguments are evaluated left to right, so the flag provider resolves before the build
    // information. Each call re-reads both providers.
    return newInstance(featureFlagProvider.get(), buildInformationProvider.get());
  }

  public static FeatureFlagBehaviour_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BuildInformation> buildInformationProvider) {
    return new FeatureFlagBehaviour_Factory(featureFlagProvider, buildInformationProvider);
  }

  /**
   * Argument order follows the FeatureFlagBehaviour constructor: flag provider first, then build
   * information. Neither is null-checked here.
   */
  public static FeatureFlagBehaviour newInstance(FeatureFlagProvider featureFlagProvider,
      BuildInformation buildInformation) {
    return new FeatureFlagBehaviour(featureFlagProvider, buildInformation);
  }
}
