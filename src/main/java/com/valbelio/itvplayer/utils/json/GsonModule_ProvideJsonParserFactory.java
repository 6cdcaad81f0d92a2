/*
 * Supplies the JsonParser binding for Dagger. get() passes the stored GsonModule to the static
 * provideJsonParser, which returns a GsonJsonParser. The ScopeMetadata annotation records that the
 * binding is Singleton scoped.
 */
package com.valbelio.itvplayer.utils.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GsonModule_ProvideJsonParserFactory implements Factory<JsonParser> {
  public final GsonModule module;

  public GsonModule_ProvideJsonParserFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return provideJsonParser(module);
  }

  public static GsonModule_ProvideJsonParserFactory create(GsonModule module) {
    return new GsonModule_ProvideJsonParserFactory(module);
  }

  public static JsonParser provideJsonParser(GsonModule instance) {
    // Each call builds a new GsonJsonParser. checkNotNullFromProvides would throw if the value
    // were null, which a constructor result never is.
    return Preconditions.checkNotNullFromProvides(new GsonJsonParser());
  }
}
