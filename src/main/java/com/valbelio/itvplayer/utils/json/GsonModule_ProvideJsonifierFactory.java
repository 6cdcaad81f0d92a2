/*
 * Supplies the Jsonifier binding for Dagger in the same shape as the parser factory. get()
 * forwards the stored GsonModule to provideJsonifier, which returns a Gsonifier. Unlike the parser
 * binding, its ScopeMetadata names no scope.
 */
package com.valbelio.itvplayer.utils.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GsonModule_ProvideJsonifierFactory implements Factory<Jsonifier> {
  public final GsonModule module;

  public GsonModule_ProvideJsonifierFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Jsonifier get() {
    return provideJsonifier(module);
  }

  public static GsonModule_ProvideJsonifierFactory create(GsonModule module) {
    return new GsonModule_ProvideJsonifierFactory(module);
  }

  public static Jsonifier provideJsonifier(GsonModule instance) {
    // Returns a new Gsonifier on every call.
    return Preconditions.checkNotNullFromProvides(new Gsonifier());
  }
}
