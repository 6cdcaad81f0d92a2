/*
 * Supplies the Coil library's ImageLoader by calling
 * ImageLoaderModule.provideCoilImageLoader$ui_release with a Context read from the stored
 * provider. get() goes through the static helper of the same name, which can also be called
 * directly.
 */
package com.valbelio.itvplayer.ui.di.common;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderModule_ProvideCoilImageLoader$ui_releaseFactory implements Factory<ImageLoader> {
  public final ImageLoaderModule module;

  public final Provider<Context> contextProvider;

  public ImageLoaderModule_ProvideCoilImageLoader$ui_releaseFactory(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideCoilImageLoader$ui_release(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvideCoilImageLoader$ui_releaseFactory create(
      ImageLoaderModule module, Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvideCoilImageLoader$ui_releaseFactory(module, contextProvider);
  }

  public static ImageLoader provideCoilImageLoader$ui_release(ImageLoaderModule instance,
      Context context) {
    // A null from the module method becomes an exception here, so no null ImageLoader reaches its
    // users.
    return Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoader$ui_release(context));
  }
}
