/*
 * Supplies ProfilesMapperImpl objects to Dagger. The mapper takes no dependencies, so one
 * stateless factory is shared, and every get() call builds a new mapper.
 */
package com.valbelio.itvplayer.services.profiles.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilesMapperImpl_Factory implements Factory<ProfilesMapperImpl> {
  @Override
  public ProfilesMapperImpl get() {
    return newInstance();
  }

  public static ProfilesMapperImpl_Factory create() {
    // Hands back the shared holder instance instead of allocating. Java initializes the holder
    // class only on first access, and that initialization is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ProfilesMapperImpl newInstance() {
    return new ProfilesMapperImpl();
  }

  public static final class InstanceHolder {
    public static final ProfilesMapperImpl_Factory INSTANCE = new ProfilesMapperImpl_Factory();
  }
}
