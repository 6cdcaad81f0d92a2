/*
 * Implements InjectedGsonFactory so callers can build an InjectedGson from a variable list of
 * type-to-deserializer pairs. create(Pair...) passes the array straight to the InjectedGson
 * constructor. The static create wraps one instance of this class in a Provider.
 */
package com.valbelio.itvplayer.utils.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.lang.reflect.Type;

import javax.inject.Provider;

import kotlin.Pair;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InjectedGsonFactory_Impl implements InjectedGsonFactory {
  public final InjectedGson_Factory delegateFactory;

  public InjectedGsonFactory_Impl(InjectedGson_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InjectedGson create(final Pair<? extends Type, ?>... deserializers) {
    return new InjectedGson(deserializers);
  }

  public static Provider<InjectedGsonFactory> create(InjectedGson_Factory delegateFactory) {
    // InstanceFactory hands back this same factory object on every get().
    return InstanceFactory.create(new InjectedGsonFactory_Impl(delegateFactory));
  }
}
