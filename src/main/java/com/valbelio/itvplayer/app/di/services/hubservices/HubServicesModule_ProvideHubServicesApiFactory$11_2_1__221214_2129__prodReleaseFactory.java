/*
 * Supplies the HubServicesApiFactory, which HubServicesModule builds from an OkHttpClient,
 * ApplicationProperties, an InjectedGsonFactory and a Gson JsonDeserializer for
 * HsvEmbeddedInCollection. get() resolves these four providers in that order, passes them to the
 * module and rejects a null result. By type, this factory sits at the start of the hub-services
 * chain, since its product is the input of the DiscoveryApi factory.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.hubservices.HubServicesApiFactory;
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvEmbeddedInCollection;
import com.valbelio.itvplayer.utils.json.InjectedGsonFactory;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubServicesModule_ProvideHubServicesApiFactory$11_2_1__221214_2129__prodReleaseFactory implements Factory<HubServicesApiFactory> {
  public final HubServicesModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  // Supplies the InjectedGsonFactory, which is passed to the module together with the deserializer
  // below.
  public final Provider<InjectedGsonFactory> injectedGsonFactoryProvider;

  // Provider of a Gson JsonDeserializer typed to HsvEmbeddedInCollection; this generic type must
  // match the module method's parameter exactly, or the call in the static method would not
  // compile.
  public final Provider<JsonDeserializer<HsvEmbeddedInCollection>> discoveryDeserializerProvider;

  public HubServicesModule_ProvideHubServicesApiFactory$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<InjectedGsonFactory> injectedGsonFactoryProvider,
      Provider<JsonDeserializer<HsvEmbeddedInCollection>> discoveryDeserializerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.injectedGsonFactoryProvider = injectedGsonFactoryProvider;
    this.discoveryDeserializerProvider = discoveryDeserializerProvider;
  }

  // The OkHttpClient is requested first and the deserializer last, so an exception from an earlier
  // provider means the later ones are never requested.
  @Override
  public HubServicesApiFactory get() {
    return provideHubServicesApiFactory$11_2_1__221214_2129__prodRelease(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), injectedGsonFactoryProvider.get(), discoveryDeserializerProvider.get());
  }

  // Stores the five arguments without touching any provider.
  public static HubServicesModule_ProvideHubServicesApiFactory$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<InjectedGsonFactory> injectedGsonFactoryProvider,
      Provider<JsonDeserializer<HsvEmbeddedInCollection>> discoveryDeserializerProvider) {
    return new HubServicesModule_ProvideHubServicesApiFactory$11_2_1__221214_2129__prodReleaseFactory(module, okHttpClientProvider, applicationPropertiesProvider, injectedGsonFactoryProvider, discoveryDeserializerProvider);
  }

  // Callers that already hold the four dependencies can call this directly and skip the providers.
  public static HubServicesApiFactory provideHubServicesApiFactory$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, InjectedGsonFactory injectedGsonFactory,
      JsonDeserializer<HsvEmbeddedInCollection> discoveryDeserializer) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // consumer of HubServicesApiFactory receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideHubServicesApiFactory$11_2_1__221214_2129__prodRelease(okHttpClient, applicationProperties, injectedGsonFactory, discoveryDeserializer));
  }
}
