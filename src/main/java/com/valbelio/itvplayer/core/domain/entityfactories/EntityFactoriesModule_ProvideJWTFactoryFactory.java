/*
 * Supplies a JWTFactory built by EntityFactoriesModule from a Base64Decoder and a JsonParser.
 * get() resolves both providers, decoder first, and passes them through the static helper, which
 * throws NullPointerException if the module returns null. No instance is kept, so each call goes
 * back to the module.
 */
package com.valbelio.itvplayer.core.domain.entityfactories;

import com.valbelio.itvplayer.common.json.JsonParser;
import com.valbelio.itvplayer.core.domain.infrastructure.decoders.Base64Decoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityFactoriesModule_ProvideJWTFactoryFactory implements Factory<JWTFactory> {
  public final EntityFactoriesModule module;

  public final Provider<Base64Decoder> base64DecoderProvider;

  public final Provider<JsonParser> jsonParserProvider;

  /**
   * Providers are stored unresolved; neither the decoder nor the parser is requested until get()
   * is called.
   */
  public EntityFactoriesModule_ProvideJWTFactoryFactory(EntityFactoriesModule module,
      Provider<Base64Decoder> base64DecoderProvider, Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.base64DecoderProvider = base64DecoderProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public JWTFactory get() {
    return provideJWTFactory(module, base64DecoderProvider.get(), jsonParserProvider.get());
  }

  public static EntityFactoriesModule_ProvideJWTFactoryFactory create(
      EntityFactoriesModule module, Provider<Base64Decoder> base64DecoderProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new EntityFactoriesModule_ProvideJWTFactoryFactory(module, base64DecoderProvider, jsonParserProvider);
  }

  /**
   * Static form usable without a factory instance; it checks only the module's result, not the two
   * arguments it receives.
   */
  public static JWTFactory provideJWTFactory(EntityFactoriesModule instance,
      Base64Decoder base64Decoder, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideJWTFactory(base64Decoder, jsonParser));
  }
}
