/*
 * Supplies the JWTFactory binding to Dagger. get() pulls a Base64Decoder and a JsonParser from
 * their providers and hands them to EntityFactoriesModule.provideJWTFactory, and a null result is
 * rejected. The static create and provideJWTFactory methods let a component build this factory, or
 * call the binding directly without one.
 */
package com.valbelio.itvplayer.entityfactories;

import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder;
import com.valbelio.itvplayer.utils.json.JsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityFactoriesModule_ProvideJWTFactoryFactory implements Factory<JWTFactory> {
  public final EntityFactoriesModule module;

  public final Provider<Base64Decoder> base64DecoderProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public EntityFactoriesModule_ProvideJWTFactoryFactory(EntityFactoriesModule module,
      Provider<Base64Decoder> base64DecoderProvider, Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.base64DecoderProvider = base64DecoderProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public JWTFactory get() {
    // Both providers are resolved on every call, and each call goes through the module again, so
    // nothing is cached in this class.
    return provideJWTFactory(module, base64DecoderProvider.get(), jsonParserProvider.get());
  }

  public static EntityFactoriesModule_ProvideJWTFactoryFactory create(
      EntityFactoriesModule module, Provider<Base64Decoder> base64DecoderProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new EntityFactoriesModule_ProvideJWTFactoryFactory(module, base64DecoderProvider, jsonParserProvider);
  }

  public static JWTFactory provideJWTFactory(EntityFactoriesModule instance,
      Base64Decoder base64Decoder, JsonParser jsonParser) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null JWTFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideJWTFactory(base64Decoder, jsonParser));
  }
}
