/*
 * Supplies ProfilesOnboardingApiFactoryImpl to Dagger from an OkHttpClient, ApplicationProperties
 * and a Retrofit.Builder. The factory keeps providers rather than values, so the inputs are looked
 * up only when get runs. Each lookup feeds newInstance in the order client, properties, builder.
 * The shape is the same as the other two profile API factories in this package, so a change to
 * this constructor must be made here in both get and newInstance.
 */
package com.valbelio.itvplayer.services.profiles.api;

import com.valbelio.itvplayer.configuration.ApplicationProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfilesOnboardingApiFactoryImpl_Factory implements Factory<ProfilesOnboardingApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Resolved lazily like the other providers; since a Retrofit.Builder can be changed after it is
   * obtained, whether it is shared with the sibling factories depends on its binding.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ProfilesOnboardingApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ProfilesOnboardingApiFactoryImpl get() {
    // Every call re-queries all three providers and builds a new ProfilesOnboardingApiFactoryImpl;
    // this factory caches nothing.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static ProfilesOnboardingApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // Returns a new factory per call, holding the given providers.
    return new ProfilesOnboardingApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static ProfilesOnboardingApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    // Plain constructor call used by get; keep its parameter order aligned with the
    // ProfilesOnboardingApiFactoryImpl constructor.
    return new ProfilesOnboardingApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder);
  }
}
