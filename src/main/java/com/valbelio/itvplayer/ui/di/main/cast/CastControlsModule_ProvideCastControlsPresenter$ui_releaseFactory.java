/*
 * Builds the cast controls presenter from eighteen dependencies and the module instance, using the
 * module's own provider method. The constructor and the static create method store the module and
 * one provider per dependency. Each get call pulls one value from every provider and passes them
 * all to the static provide method, which calls the module and rejects a null result. The module
 * is held directly rather than through a provider, so every presenter built by one factory comes
 * from the same module object.
 */
package com.valbelio.itvplayer.ui.di.main.cast;

import android.content.Context;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so this binding is unscoped and the factory keeps no
 * presenter of its own. The qualifier metadata records that a javax.inject.Named qualifier is
 * involved in this binding's inputs.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastControlsModule_ProvideCastControlsPresenter$ui_releaseFactory implements Factory<CastControlsPresenter> {
  // Module whose provideCastControlsPresenter$ui_release method does the actual construction; it
  // must not be null, because the static provide method calls it without a check.
  public final CastControlsModule module;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<CastAdEventDispatcher> castAdEventDispatcherProvider;

  public final Provider<CastRequestSender> castRequestSenderProvider;

  public final Provider<CastAdMarkerEventDispatcher> castAdMarkerEventDispatcherProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public final Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Shares its type with the audio description provider below, so the two can be swapped in the
  // constructor or create call without a compile error. Only their position in the argument list
  // decides which presenter fills which slot.
  public final Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider;

  // Second PlaybackControlButtonPresenter provider. Its place after the subtitles provider must
  // match the module method's parameter order, which puts subtitles first.
  public final Provider<PlaybackControlButtonPresenter> audioDescriptionButtonPresenterProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<WhatsOnSchedule> whatsOnScheduleProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  // The Android Context is handed straight through to the module; this factory never reads it
  // itself.
  public final Provider<Context> contextProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  // Stores every argument as given, without null checks. A null provider only fails later, when
  // get calls it.
  public CastControlsModule_ProvideCastControlsPresenter$ui_releaseFactory(
      CastControlsModule module, Provider<CastManager> castManagerProvider,
      Provider<CastAdEventDispatcher> castAdEventDispatcherProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastAdMarkerEventDispatcher> castAdMarkerEventDispatcherProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider,
      Provider<Logger> loggerProvider, Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<PlaybackControlButtonPresenter> audioDescriptionButtonPresenterProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<WhatsOnSchedule> whatsOnScheduleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
    this.castAdEventDispatcherProvider = castAdEventDispatcherProvider;
    this.castRequestSenderProvider = castRequestSenderProvider;
    this.castAdMarkerEventDispatcherProvider = castAdMarkerEventDispatcherProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.castPlaybackEventDispatcherProvider = castPlaybackEventDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.subtitlesButtonPresenterProvider = subtitlesButtonPresenterProvider;
    this.audioDescriptionButtonPresenterProvider = audioDescriptionButtonPresenterProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.whatsOnScheduleProvider = whatsOnScheduleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  // Dependencies are resolved only when get runs, and each call fetches them again. Whether the
  // presenter gets shared or fresh collaborators therefore depends on how each provider behaves.
  @Override
  public CastControlsPresenter get() {
    // Arguments are evaluated left to right, so the cast manager provider is queried first and the
    // feature flag provider last. If one provider throws, the providers after it are not called
    // and no presenter is built.
    return provideCastControlsPresenter$ui_release(module, castManagerProvider.get(), castAdEventDispatcherProvider.get(), castRequestSenderProvider.get(), castAdMarkerEventDispatcherProvider.get(), castDeviceStateEventDispatcherProvider.get(), castPlaybackEventDispatcherProvider.get(), loggerProvider.get(), mainScreenNavigatorProvider.get(), schedulersApplierProvider.get(), subtitlesButtonPresenterProvider.get(), audioDescriptionButtonPresenterProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), timeFormatProvider.get(), whatsOnScheduleProvider.get(), imageLoaderProvider.get(), contextProvider.get(), featureFlagBehaviourProvider.get());
  }

  // Only forwards to the constructor, adding no checks or caching. Two calls give two independent
  // factories over the same providers.
  public static CastControlsModule_ProvideCastControlsPresenter$ui_releaseFactory create(
      CastControlsModule module, Provider<CastManager> castManagerProvider,
      Provider<CastAdEventDispatcher> castAdEventDispatcherProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastAdMarkerEventDispatcher> castAdMarkerEventDispatcherProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider,
      Provider<Logger> loggerProvider, Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<PlaybackControlButtonPresenter> audioDescriptionButtonPresenterProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<WhatsOnSchedule> whatsOnScheduleProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    return new CastControlsModule_ProvideCastControlsPresenter$ui_releaseFactory(module, castManagerProvider, castAdEventDispatcherProvider, castRequestSenderProvider, castAdMarkerEventDispatcherProvider, castDeviceStateEventDispatcherProvider, castPlaybackEventDispatcherProvider, loggerProvider, mainScreenNavigatorProvider, schedulersApplierProvider, subtitlesButtonPresenterProvider, audioDescriptionButtonPresenterProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, timeFormatProvider, whatsOnScheduleProvider, imageLoaderProvider, contextProvider, featureFlagBehaviourProvider);
  }

  // Can be called directly with ready-made dependencies, skipping the providers entirely.
  public static CastControlsPresenter provideCastControlsPresenter$ui_release(
      CastControlsModule instance, CastManager castManager,
      CastAdEventDispatcher castAdEventDispatcher, CastRequestSender castRequestSender,
      CastAdMarkerEventDispatcher castAdMarkerEventDispatcher,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      CastPlaybackEventDispatcher castPlaybackEventDispatcher, Logger logger,
      MainScreenNavigator mainScreenNavigator, SchedulersApplier schedulersApplier,
      PlaybackControlButtonPresenter subtitlesButtonPresenter,
      PlaybackControlButtonPresenter audioDescriptionButtonPresenter,
      PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, TimeFormat timeFormat,
      WhatsOnSchedule whatsOnSchedule, ImageLoader imageLoader, Context context,
      FeatureFlagBehaviour featureFlagBehaviour) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null, in which
    // case it throws a NullPointerException. Callers of get therefore never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCastControlsPresenter$ui_release(castManager, castAdEventDispatcher, castRequestSender, castAdMarkerEventDispatcher, castDeviceStateEventDispatcher, castPlaybackEventDispatcher, logger, mainScreenNavigator, schedulersApplier, subtitlesButtonPresenter, audioDescriptionButtonPresenter, persistentStorageWriter, persistentStorageReader, timeFormat, whatsOnSchedule, imageLoader, context, featureFlagBehaviour));
  }
}
