/*
 * Supplies RegistrationResponseParser instances by taking a JsonParser from its provider and
 * passing it to RegistrationModule's provideProfileResponseParser$11_2_1__221214_2129__prodRelease
 * method, then checking the result is not null. get() repeats that whole chain on every call, so a
 * new module call happens each time unless something outside this factory caches the result.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.registration;

import com.valbelio.itvplayer.services.registration.RegistrationResponseParser;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideProfileResponseParser$11_2_1__221214_2129__prodReleaseFactory implements Factory<RegistrationResponseParser> {
  public final RegistrationModule module;

  // Queried once per get(), so the scope of the JsonParser binding decides whether separate
  // parsers share one JsonParser.
  public final Provider<JsonParser> jsonParserProvider;

  public RegistrationModule_ProvideProfileResponseParser$11_2_1__221214_2129__prodReleaseFactory(
      RegistrationModule module, Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public RegistrationResponseParser get() {
    return provideProfileResponseParser$11_2_1__221214_2129__prodRelease(module, jsonParserProvider.get());
  }

  public static RegistrationModule_ProvideProfileResponseParser$11_2_1__221214_2129__prodReleaseFactory create(
      RegistrationModule module, Provider<JsonParser> jsonParserProvider) {
    return new RegistrationModule_ProvideProfileResponseParser$11_2_1__221214_2129__prodReleaseFactory(module, jsonParserProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
  // parser fails during injection instead of reaching a consumer.
  public static RegistrationResponseParser provideProfileResponseParser$11_2_1__221214_2129__prodRelease(
      RegistrationModule instance, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileResponseParser$11_2_1__221214_2129__prodRelease(jsonParser));
  }
}
