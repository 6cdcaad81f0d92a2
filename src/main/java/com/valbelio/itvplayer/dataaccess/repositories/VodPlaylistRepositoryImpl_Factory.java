/*
 * Supplies VodPlaylistRepositoryImpl, which needs no dependencies: one shared factory object is
 * used everywhere, and each get() builds a fresh repository.
 */
package com.valbelio.itvplayer.dataaccess.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VodPlaylistRepositoryImpl_Factory implements Factory<VodPlaylistRepositoryImpl> {
  @Override
  public VodPlaylistRepositoryImpl get() {
    return newInstance();
  }

  public static VodPlaylistRepositoryImpl_Factory create() {
    // The same holder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static VodPlaylistRepositoryImpl newInstance() {
    return new VodPlaylistRepositoryImpl();
  }

  /**
   * The JVM initialises this class on first access to INSTANCE, so exactly one factory is created,
   * and only when first needed.
   */
  public static final class InstanceHolder {
    public static final VodPlaylistRepositoryImpl_Factory INSTANCE = new VodPlaylistRepositoryImpl_Factory();
  }
}
