/*
 * Bridges PesModule's TransitionEventDetector provider method to Dagger's Factory interface. get()
 * takes a TimeUtils from the stored provider and passes it with the module to the static method,
 * which invokes the module and applies Dagger's non-null check, throwing a NullPointerException on
 * a null detector.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PesModule_ProvidePesEventDetector$11_2_1__221214_2129__prodReleaseFactory implements Factory<TransitionEventDetector> {
  public final PesModule module;

  /**
   * Read on each get(), so whether the detector receives a new or a shared TimeUtils depends on
   * how that type is bound.
   */
  public final Provider<TimeUtils> timeUtilsProvider;

  public PesModule_ProvidePesEventDetector$11_2_1__221214_2129__prodReleaseFactory(
      PesModule module, Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public TransitionEventDetector get() {
    return providePesEventDetector$11_2_1__221214_2129__prodRelease(module, timeUtilsProvider.get());
  }

  /**
   * Only wraps the constructor; neither argument is used until get().
   */
  public static PesModule_ProvidePesEventDetector$11_2_1__221214_2129__prodReleaseFactory create(
      PesModule module, Provider<TimeUtils> timeUtilsProvider) {
    return new PesModule_ProvidePesEventDetector$11_2_1__221214_2129__prodReleaseFactory(module, timeUtilsProvider);
  }

  public static TransitionEventDetector providePesEventDetector$11_2_1__221214_2129__prodRelease(
      PesModule instance, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providePesEventDetector$11_2_1__221214_2129__prodRelease(timeUtils));
  }
}
