/*
 * Supplies MoshiWriter instances to Dagger through one shared factory object whose get builds a
 * new writer each time.
 */
package com.valbelio.itvplayer.services.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoshiWriter_Factory implements Factory<MoshiWriter> {
  @Override
  public MoshiWriter get() {
    return newInstance();
  }

  public static MoshiWriter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoshiWriter newInstance() {
    return new MoshiWriter();
  }

  /**
   * INSTANCE is created once by the JVM, the first time create() reads this holder class.
   */
  public static final class InstanceHolder {
    public static final MoshiWriter_Factory INSTANCE = new MoshiWriter_Factory();
  }
}
