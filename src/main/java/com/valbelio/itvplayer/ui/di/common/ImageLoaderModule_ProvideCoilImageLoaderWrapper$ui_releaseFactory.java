/*
 * Builds the CoilImageLoaderWrapper by passing a Coil ImageLoader and an ImagePersister, each read
 * from its own provider, to ImageLoaderModule.provideCoilImageLoaderWrapper$ui_release. Its Coil
 * ImageLoader input has the type the Coil loader factory returns. Its wrapper output has the type
 * the app-level ImageLoader factory consumes. The ImageLoader imported here is Coil's, not the app
 * interface of the same name.
 */
package com.valbelio.itvplayer.ui.di.common;

import coil.ImageLoader;

import com.valbelio.itvplayer.imagepersister.ImagePersister;
import com.valbelio.itvplayer.ui.common.imageloader.CoilImageLoaderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderModule_ProvideCoilImageLoaderWrapper$ui_releaseFactory implements Factory<CoilImageLoaderWrapper> {
  public final ImageLoaderModule module;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ImagePersister> imagePersisterProvider;

  public ImageLoaderModule_ProvideCoilImageLoaderWrapper$ui_releaseFactory(
      ImageLoaderModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ImagePersister> imagePersisterProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imagePersisterProvider = imagePersisterProvider;
  }

  @Override
  public CoilImageLoaderWrapper get() {
    // The loader is requested before the persister. Both are fetched on every call, so no instance
    // is cached here.
    return provideCoilImageLoaderWrapper$ui_release(module, imageLoaderProvider.get(), imagePersisterProvider.get());
  }

  public static ImageLoaderModule_ProvideCoilImageLoaderWrapper$ui_releaseFactory create(
      ImageLoaderModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ImagePersister> imagePersisterProvider) {
    return new ImageLoaderModule_ProvideCoilImageLoaderWrapper$ui_releaseFactory(module, imageLoaderProvider, imagePersisterProvider);
  }

  public static CoilImageLoaderWrapper provideCoilImageLoaderWrapper$ui_release(
      ImageLoaderModule instance, ImageLoader imageLoader, ImagePersister imagePersister) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoaderWrapper$ui_release(imageLoader, imagePersister));
  }
}
