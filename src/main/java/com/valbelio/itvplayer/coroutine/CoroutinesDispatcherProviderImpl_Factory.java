/*
 * Supplies CoroutinesDispatcherProviderImpl for Dagger with no dependencies; get() builds a new
 * instance through newInstance on every call.
 */
package com.valbelio.itvplayer.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesDispatcherProviderImpl_Factory implements Factory<CoroutinesDispatcherProviderImpl> {
  @Override
  public CoroutinesDispatcherProviderImpl get() {
    return newInstance();
  }

  public static CoroutinesDispatcherProviderImpl_Factory create() {
    // Every call returns the one stateless factory from InstanceHolder. That factory is created
    // lazily when the nested class is first initialised, which the JVM does once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutinesDispatcherProviderImpl newInstance() {
    return new CoroutinesDispatcherProviderImpl();
  }

  public static final class InstanceHolder {
    public static final CoroutinesDispatcherProviderImpl_Factory INSTANCE = new CoroutinesDispatcherProviderImpl_Factory();
  }
}
