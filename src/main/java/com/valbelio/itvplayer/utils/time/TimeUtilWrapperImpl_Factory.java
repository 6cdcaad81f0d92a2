/*
 * A Dagger factory that builds a TimeUtilWrapperImpl by pulling one TimeUtils from its provider.
 */
package com.valbelio.itvplayer.utils.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeUtilWrapperImpl_Factory implements Factory<TimeUtilWrapperImpl> {
  public final Provider<TimeUtils> timeUtilsProvider;

  public TimeUtilWrapperImpl_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public TimeUtilWrapperImpl get() {
    // The provider is asked on every get call. Whether instances are shared depends on the
    // provider, not on this factory.
    return newInstance(timeUtilsProvider.get());
  }

  public static TimeUtilWrapperImpl_Factory create(Provider<TimeUtils> timeUtilsProvider) {
    return new TimeUtilWrapperImpl_Factory(timeUtilsProvider);
  }

  /**
   * Builds the wrapper directly from an existing TimeUtils and bypasses any provider.
   */
  public static TimeUtilWrapperImpl newInstance(TimeUtils timeUtils) {
    return new TimeUtilWrapperImpl(timeUtils);
  }
}
