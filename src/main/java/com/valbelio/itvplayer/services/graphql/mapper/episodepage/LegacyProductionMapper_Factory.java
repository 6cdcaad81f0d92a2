/*
 * Supplies LegacyProductionMapper, which needs no dependencies, so one shared stateless factory
 * serves every request while each get call still builds a new mapper.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyProductionMapper_Factory implements Factory<LegacyProductionMapper> {
  @Override
  public LegacyProductionMapper get() {
    return newInstance();
  }

  public static LegacyProductionMapper_Factory create() {
    // Returns the holder's singleton instead of allocating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyProductionMapper newInstance() {
    return new LegacyProductionMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first accessed, and the JVM makes
   * that class initialisation thread-safe.
   */
  public static final class InstanceHolder {
    public static final LegacyProductionMapper_Factory INSTANCE = new LegacyProductionMapper_Factory();
  }
}
