/*
 * Supplies a MediaSourceFactoryCreator by asking ExoplayerModule to build one from a
 * DataSourceFactoryCreator. get() pulls the creator from its provider at call time and hands the
 * module and the creator to the static helper. That helper calls the module's provides method and
 * rejects a null result. The factory keeps no built instance, so each get() runs the module method
 * again.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerModule_ProvideMediaSourceFactoryCreator$exoplayer_releaseFactory implements Factory<MediaSourceFactoryCreator> {
  public final ExoplayerModule module;

  // Held as a Provider, so the data source creator is resolved only when get() runs, not when this
  // factory is constructed.
  public final Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider;

  public ExoplayerModule_ProvideMediaSourceFactoryCreator$exoplayer_releaseFactory(
      ExoplayerModule module,
      Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider) {
    this.module = module;
    this.dataSourceFactoryCreatorProvider = dataSourceFactoryCreatorProvider;
  }

  @Override
  public MediaSourceFactoryCreator get() {
    return provideMediaSourceFactoryCreator$exoplayer_release(module, dataSourceFactoryCreatorProvider.get());
  }

  public static ExoplayerModule_ProvideMediaSourceFactoryCreator$exoplayer_releaseFactory create(
      ExoplayerModule module,
      Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider) {
    return new ExoplayerModule_ProvideMediaSourceFactoryCreator$exoplayer_releaseFactory(module, dataSourceFactoryCreatorProvider);
  }

  public static MediaSourceFactoryCreator provideMediaSourceFactoryCreator$exoplayer_release(
      ExoplayerModule instance, DataSourceFactoryCreator dataSourceFactoryCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceFactoryCreator$exoplayer_release(dataSourceFactoryCreator));
  }
}
