/*
 * Supplies a GlideWrapper to Dagger by passing an Android Context and an ImagePersister to
 * GlideImageLoadingModule's provider method. The constructor holds the module and two providers
 * without resolving them. get() fetches one Context and then one ImagePersister, and hands them
 * with the module to the static method, which makes the module call and the null check. The static
 * create and provider methods let callers build the factory, or the value itself, without an
 * existing factory instance.
 */
package com.valbelio.itvplayer.app.di.dependencies.glide;

import android.content.Context;

import com.valbelio.itvplayer.dependencies.GlideWrapper;
import com.valbelio.itvplayer.imagepersister.ImagePersister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlideImageLoadingModule_ProvideGlideWrapper$11_2_1__221214_2129__prodReleaseFactory implements Factory<GlideWrapper> {
  public final GlideImageLoadingModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ImagePersister> imagePersisterProvider;

  public GlideImageLoadingModule_ProvideGlideWrapper$11_2_1__221214_2129__prodReleaseFactory(
      GlideImageLoadingModule module, Provider<Context> contextProvider,
      Provider<ImagePersister> imagePersisterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imagePersisterProvider = imagePersisterProvider;
  }

  @Override
  public GlideWrapper get() {
    // Both providers are queried on each call, and the factory keeps no GlideWrapper between
    // calls.
    return provideGlideWrapper$11_2_1__221214_2129__prodRelease(module, contextProvider.get(), imagePersisterProvider.get());
  }

  public static GlideImageLoadingModule_ProvideGlideWrapper$11_2_1__221214_2129__prodReleaseFactory create(
      GlideImageLoadingModule module, Provider<Context> contextProvider,
      Provider<ImagePersister> imagePersisterProvider) {
    return new GlideImageLoadingModule_ProvideGlideWrapper$11_2_1__221214_2129__prodReleaseFactory(module, contextProvider, imagePersisterProvider);
  }

  public static GlideWrapper provideGlideWrapper$11_2_1__221214_2129__prodRelease(
      GlideImageLoadingModule instance, Context context, ImagePersister imagePersister) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGlideWrapper$11_2_1__221214_2129__prodRelease(context, imagePersister));
  }
}
