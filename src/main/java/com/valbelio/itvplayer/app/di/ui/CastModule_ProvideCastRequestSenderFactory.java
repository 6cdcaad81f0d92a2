/*
 * Builds the CastRequestSender from a CastContext, a GooglePlayAvailabilityWrapper, a
 * MediaInfoUtils and a CastCustomDataCreator, each taken from its own provider. These are passed
 * with the CastModule to the module's provideCastRequestSender method. get() is used by the graph
 * and create() wraps the constructor. The static method holds the module call and the null check,
 * so callers with resolved values can bypass the providers.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastCustomDataCreator;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.MediaInfoUtils;
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the Singleton scope marker, but this class keeps no built sender, so a single instance
 * depends on caching done around the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastRequestSenderFactory implements Factory<CastRequestSender> {
  public final CastModule module;

  public final Provider<CastContext> castContextProvider;

  public final Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider;

  public final Provider<MediaInfoUtils> mediaInfoUtilsProvider;

  public final Provider<CastCustomDataCreator> customDataCreatorProvider;

  public CastModule_ProvideCastRequestSenderFactory(CastModule module,
      Provider<CastContext> castContextProvider,
      Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider,
      Provider<MediaInfoUtils> mediaInfoUtilsProvider,
      Provider<CastCustomDataCreator> customDataCreatorProvider) {
    this.module = module;
    this.castContextProvider = castContextProvider;
    this.googlePlayAvailabilityWrapperProvider = googlePlayAvailabilityWrapperProvider;
    this.mediaInfoUtilsProvider = mediaInfoUtilsProvider;
    this.customDataCreatorProvider = customDataCreatorProvider;
  }

  @Override
  public CastRequestSender get() {
    // All four providers are resolved, in the order they appear, before the module is called. An
    // exception in any of them leaves the later ones unasked and no sender is built.
    return provideCastRequestSender(module, castContextProvider.get(), googlePlayAvailabilityWrapperProvider.get(), mediaInfoUtilsProvider.get(), customDataCreatorProvider.get());
  }

  public static CastModule_ProvideCastRequestSenderFactory create(CastModule module,
      Provider<CastContext> castContextProvider,
      Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider,
      Provider<MediaInfoUtils> mediaInfoUtilsProvider,
      Provider<CastCustomDataCreator> customDataCreatorProvider) {
    return new CastModule_ProvideCastRequestSenderFactory(module, castContextProvider, googlePlayAvailabilityWrapperProvider, mediaInfoUtilsProvider, customDataCreatorProvider);
  }

  public static CastRequestSender provideCastRequestSender(CastModule instance,
      CastContext castContext, GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper,
      MediaInfoUtils mediaInfoUtils, CastCustomDataCreator customDataCreator) {
    // NullPointerException is raised here when the module returns null, before the value reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCastRequestSender(castContext, googlePlayAvailabilityWrapper, mediaInfoUtils, customDataCreator));
  }
}
