/*
 * Supplies argument-free VariantMapper instances for the TitleFieldsMapper binding through one
 * shared factory object.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VariantMapper_Factory implements Factory<VariantMapper> {
  @Override
  public VariantMapper get() {
    return newInstance();
  }

  public static VariantMapper_Factory create() {
    // Returns the same singleton on every call; the factory holds no state, so sharing it across
    // threads needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static VariantMapper newInstance() {
    // A new mapper is built on every call.
    return new VariantMapper();
  }

  public static final class InstanceHolder {
    public static final VariantMapper_Factory INSTANCE = new VariantMapper_Factory();
  }
}
