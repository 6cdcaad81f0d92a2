/*
 * Provides the app's own ImageLoader type from ui.common.imageloader, not Coil's. It hands a
 * CoilImageLoaderWrapper from the stored provider to
 * ImageLoaderModule.provideImageLoader$ui_release. get() delegates to the static helper, which
 * throws if the module returns null.
 */
package com.valbelio.itvplayer.ui.di.common;

import com.valbelio.itvplayer.ui.common.imageloader.CoilImageLoaderWrapper;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderModule_ProvideImageLoader$ui_releaseFactory implements Factory<ImageLoader> {
  public final ImageLoaderModule module;

  public final Provider<CoilImageLoaderWrapper> wrapperProvider;

  public ImageLoaderModule_ProvideImageLoader$ui_releaseFactory(ImageLoaderModule module,
      Provider<CoilImageLoaderWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ImageLoader get() {
    // The wrapper provider is asked on each call, and whether the same wrapper comes back depends
    // on that provider's scoping.
    return provideImageLoader$ui_release(module, wrapperProvider.get());
  }

  public static ImageLoaderModule_ProvideImageLoader$ui_releaseFactory create(
      ImageLoaderModule module, Provider<CoilImageLoaderWrapper> wrapperProvider) {
    return new ImageLoaderModule_ProvideImageLoader$ui_releaseFactory(module, wrapperProvider);
  }

  public static ImageLoader provideImageLoader$ui_release(ImageLoaderModule instance,
      CoilImageLoaderWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader$ui_release(wrapper));
  }
}
