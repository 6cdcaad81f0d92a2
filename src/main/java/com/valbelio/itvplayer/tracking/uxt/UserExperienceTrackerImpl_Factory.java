/*
 * Dagger factory for a tracker with no dependencies. A single shared factory instance is returned
 * by create, and each get call builds a new UserExperienceTrackerImpl.
 */
package com.valbelio.itvplayer.tracking.uxt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserExperienceTrackerImpl_Factory implements Factory<UserExperienceTrackerImpl> {
  @Override
  public UserExperienceTrackerImpl get() {
    return newInstance();
  }

  public static UserExperienceTrackerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserExperienceTrackerImpl newInstance() {
    return new UserExperienceTrackerImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when the holder class is first loaded by create. The JVM
   * runs that initialisation only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final UserExperienceTrackerImpl_Factory INSTANCE = new UserExperienceTrackerImpl_Factory();
  }
}
