/*
 * Exposes PesModule's HeartbeatTimer provider method as a Dagger Factory: get() fetches a
 * TimerFactory from the stored provider and passes it with the module to the static method. That
 * method calls the module and throws a NullPointerException if the result is null. As a Factory of
 * HeartbeatTimer, an instance can serve as the heartbeat-timer provider of
 * PesModule_ProvidePesTrackerFactory.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.tracking.pes.HeartbeatTimer;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PesModule_ProvidePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodReleaseFactory implements Factory<HeartbeatTimer> {
  public final PesModule module;

  /**
   * Queried afresh on every get(); the factory keeps no timer or timer factory between calls.
   */
  public final Provider<TimerFactory> timerFactoryProvider;

  public PesModule_ProvidePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodReleaseFactory(
      PesModule module, Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public HeartbeatTimer get() {
    return providePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodRelease(module, timerFactoryProvider.get());
  }

  public static PesModule_ProvidePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodReleaseFactory create(
      PesModule module, Provider<TimerFactory> timerFactoryProvider) {
    return new PesModule_ProvidePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodReleaseFactory(module, timerFactoryProvider);
  }

  public static HeartbeatTimer providePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodRelease(
      PesModule instance, TimerFactory timerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePesTrackerHeartbeatTimer$11_2_1__221214_2129__prodRelease(timerFactory));
  }
}
