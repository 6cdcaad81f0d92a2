/*
 * Produces the DebounceOnwardJourneyScheduler by giving a SimpleOnwardJourneyScheduler and a
 * SchedulersApplier to the module's providesDebounceOnwardJourneyScheduler$ui_release. The
 * presenter factory in this package depends on a Provider of this same
 * DebounceOnwardJourneyScheduler type. Construction stores the providers only; get() resolves the
 * simple scheduler first, then the schedulers applier, and hands both to the static method.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.player.onwardjourney.DebounceOnwardJourneyScheduler;
import com.valbelio.itvplayer.ui.player.onwardjourney.SimpleOnwardJourneyScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope in the metadata is not enforced by this class: repeated get() calls each invoke the
 * module.
 */
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvidesDebounceOnwardJourneyScheduler$ui_releaseFactory implements Factory<DebounceOnwardJourneyScheduler> {
  public final PlayerActivityModule module;

  /**
   * Supplies the plain scheduler that the module receives as input for the debounced one.
   */
  public final Provider<SimpleOnwardJourneyScheduler> simpleOnwardJourneySchedulerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public PlayerActivityModule_ProvidesDebounceOnwardJourneyScheduler$ui_releaseFactory(
      PlayerActivityModule module,
      Provider<SimpleOnwardJourneyScheduler> simpleOnwardJourneySchedulerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.simpleOnwardJourneySchedulerProvider = simpleOnwardJourneySchedulerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public DebounceOnwardJourneyScheduler get() {
    return providesDebounceOnwardJourneyScheduler$ui_release(module, simpleOnwardJourneySchedulerProvider.get(), schedulersApplierProvider.get());
  }

  public static PlayerActivityModule_ProvidesDebounceOnwardJourneyScheduler$ui_releaseFactory create(
      PlayerActivityModule module,
      Provider<SimpleOnwardJourneyScheduler> simpleOnwardJourneySchedulerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new PlayerActivityModule_ProvidesDebounceOnwardJourneyScheduler$ui_releaseFactory(module, simpleOnwardJourneySchedulerProvider, schedulersApplierProvider);
  }

  /**
   * Passes both values to the module untouched and throws NullPointerException if the module
   * returns null, so callers never receive a null scheduler.
   */
  public static DebounceOnwardJourneyScheduler providesDebounceOnwardJourneyScheduler$ui_release(
      PlayerActivityModule module, SimpleOnwardJourneyScheduler simpleOnwardJourneyScheduler,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(module.providesDebounceOnwardJourneyScheduler$ui_release(simpleOnwardJourneyScheduler, schedulersApplier));
  }
}
