/*
 * Hands out a new, unconfigured Retrofit.Builder for the nested ProfilesRetrofitModule. The module
 * is kept only so that the static method can null-check it; none of its methods are called. Each
 * get() returns a distinct builder.
 */
package com.valbelio.itvplayer.app.di.services.profiles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilesModule_ProfilesRetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final ProfilesModule.ProfilesRetrofitModule module;

  public ProfilesModule_ProfilesRetrofitModule_ProvideRetrofitBuilderFactory(
      ProfilesModule.ProfilesRetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static ProfilesModule_ProfilesRetrofitModule_ProvideRetrofitBuilderFactory create(
      ProfilesModule.ProfilesRetrofitModule module) {
    return new ProfilesModule_ProfilesRetrofitModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ProfilesModule.ProfilesRetrofitModule instance) {
    // Null check on the module before building
    instance.getClass();
    // Each call makes its own builder, so a base URL or converter set by one caller does not
    // affect another; the null check cannot fail on a freshly constructed object.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder());
  }
}
