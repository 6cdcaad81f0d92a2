/*
 * Supplies the audio description control-button presenter used while casting. get() asks the
 * storage-reader provider and then the feature-flag provider for a value each, and passes both,
 * with the stored module, to the static providesCastAudioDescriptionButtonPresenter method. That
 * method calls the module and rejects a null result. create() builds the factory from the same
 * three inputs.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.audiodescription;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata matches get(), which keeps nothing: each call runs the module method
 * again, so any sharing of one presenter has to happen outside this factory.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class CastAudioDescriptionButtonModule_ProvidesCastAudioDescriptionButtonPresenterFactory implements Factory<PlaybackControlButtonPresenter> {
  /**
   * The module whose method builds the presenter. It is fixed at construction and reused on every
   * get() call.
   */
  public final CastAudioDescriptionButtonModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  public CastAudioDescriptionButtonModule_ProvidesCastAudioDescriptionButtonPresenterFactory(
      CastAudioDescriptionButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  @Override
  public PlaybackControlButtonPresenter get() {
    // Both providers are queried on every call, storage reader first, before the module runs. If
    // either provider throws, the module method is never reached.
    return providesCastAudioDescriptionButtonPresenter(module, persistentStorageReaderProvider.get(), featureFlagBehaviourProvider.get());
  }

  public static CastAudioDescriptionButtonModule_ProvidesCastAudioDescriptionButtonPresenterFactory create(
      CastAudioDescriptionButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    return new CastAudioDescriptionButtonModule_ProvidesCastAudioDescriptionButtonPresenterFactory(module, persistentStorageReaderProvider, featureFlagBehaviourProvider);
  }

  /**
   * Static entry point that takes already-resolved values, so a caller holding them can skip the
   * providers entirely.
   */
  public static PlaybackControlButtonPresenter providesCastAudioDescriptionButtonPresenter(
      CastAudioDescriptionButtonModule instance,
      PersistentStorageReader persistentStorageReader,
      FeatureFlagBehaviour featureFlagBehaviour) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // neither this method nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCastAudioDescriptionButtonPresenter(persistentStorageReader, featureFlagBehaviour));
  }
}
