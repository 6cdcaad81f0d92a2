/*
 * Creates ContainerMapper objects for Dagger through a no-argument constructor. A single shared
 * factory instance is used because the factory holds no state.
 */
package com.valbelio.itvplayer.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContainerMapper_Factory implements Factory<ContainerMapper> {
  @Override
  public ContainerMapper get() {
    return newInstance();
  }

  public static ContainerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContainerMapper newInstance() {
    return new ContainerMapper();
  }

  /**
   * A lazy holder: INSTANCE is built when create() first touches this class. JVM class
   * initialisation makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final ContainerMapper_Factory INSTANCE = new ContainerMapper_Factory();
  }
}
