/*
 * Provides a single shared factory that builds InjectedGson instances from an array of
 * type-to-adapter pairs; get delegates to newInstance, and create returns the one instance held by
 * the lazily loaded InstanceHolder class.
 */
package com.valbelio.itvplayer.utils.json;

import java.lang.reflect.Type;

import kotlin.Pair;

public final class InjectedGson_Factory {
  public InjectedGson get(Pair<Type, Object>[] adaptersMap) {
    return newInstance(adaptersMap);
  }

  public static InjectedGson_Factory create() {
    return InjectedGson_Factory.InstanceHolder.INSTANCE;
  }

  public static InjectedGson newInstance(Pair<Type, Object>... adaptersMap) {
    return new InjectedGson(adaptersMap);
  }

  public static final class InstanceHolder {
    public static final InjectedGson_Factory INSTANCE = new InjectedGson_Factory();
  }
}
