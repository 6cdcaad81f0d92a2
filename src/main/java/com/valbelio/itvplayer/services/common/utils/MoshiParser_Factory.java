/*
 * Supplies MoshiParser instances to Dagger through one shared factory object that builds a new
 * parser on every get.
 */
package com.valbelio.itvplayer.services.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoshiParser_Factory implements Factory<MoshiParser> {
  @Override
  public MoshiParser get() {
    return newInstance();
  }

  public static MoshiParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoshiParser newInstance() {
    return new MoshiParser();
  }

  /**
   * The JVM creates INSTANCE once, when create() first reads this holder class.
   */
  public static final class InstanceHolder {
    public static final MoshiParser_Factory INSTANCE = new MoshiParser_Factory();
  }
}
