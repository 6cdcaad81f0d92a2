/*
 * Supplies the PlayerScope MediaCreatorFactory binding. It brings together a
 * MediaSourceFactoryCreator, an android.os.Handler and a DrmSessionManagerCreator from their
 * providers and passes them to ExoplayerModule's provider method. The static methods let a
 * component create the factory, or call the binding without one.
 */
package com.valbelio.itvplayer.exoplayer;

import android.os.Handler;

import com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator;
import com.valbelio.itvplayer.exoplayer.builder.MediaCreatorFactory;
import com.valbelio.itvplayer.exoplayer.builder.MediaSourceFactoryCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideMediaCreatorFactory$exoplayer_releaseFactory implements Factory<MediaCreatorFactory> {
  public final ExoplayerModule module;

  /**
   * Each of the three providers is resolved only inside get(), so creating this factory builds no
   * media, handler or DRM object.
   */
  public final Provider<MediaSourceFactoryCreator> mediaSourceFactoryCreatorProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider;

  public ExoplayerModule_ProvideMediaCreatorFactory$exoplayer_releaseFactory(
      ExoplayerModule module,
      Provider<MediaSourceFactoryCreator> mediaSourceFactoryCreatorProvider,
      Provider<Handler> handlerProvider,
      Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider) {
    this.module = module;
    this.mediaSourceFactoryCreatorProvider = mediaSourceFactoryCreatorProvider;
    this.handlerProvider = handlerProvider;
    this.drmSessionManagerCreatorProvider = drmSessionManagerCreatorProvider;
  }

  @Override
  public MediaCreatorFactory get() {
    // Resolves the media source creator, then the Handler, then the DRM session creator, matching
    // the module method's parameter order; a failure in any provider propagates out of get()
    // before the module is called.
    return provideMediaCreatorFactory$exoplayer_release(module, mediaSourceFactoryCreatorProvider.get(), handlerProvider.get(), drmSessionManagerCreatorProvider.get());
  }

  /**
   * Static entry point a component uses to wrap the three providers; it performs no lookups
   * itself.
   */
  public static ExoplayerModule_ProvideMediaCreatorFactory$exoplayer_releaseFactory create(
      ExoplayerModule module,
      Provider<MediaSourceFactoryCreator> mediaSourceFactoryCreatorProvider,
      Provider<Handler> handlerProvider,
      Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider) {
    return new ExoplayerModule_ProvideMediaCreatorFactory$exoplayer_releaseFactory(module, mediaSourceFactoryCreatorProvider, handlerProvider, drmSessionManagerCreatorProvider);
  }

  public static MediaCreatorFactory provideMediaCreatorFactory$exoplayer_release(
      ExoplayerModule instance, MediaSourceFactoryCreator mediaSourceFactoryCreator, Handler handler,
      DrmSessionManagerCreator drmSessionManagerCreator) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // MediaCreatorFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCreatorFactory$exoplayer_release(mediaSourceFactoryCreator, handler, drmSessionManagerCreator));
  }
}
