/*
 * Yields ComponentImpressionTracker objects for PlayerScope by passing a SchedulersApplier to
 * PlayerActivityModule.provideImpressionTracker. create stores the module and the scheduler
 * provider. get resolves that provider and goes through the static helper, which rejects a null
 * return. The factory has only final fields, so it stays the same across calls.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.template.tracking.ComponentImpressionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivityModule_ProvideImpressionTrackerFactory implements Factory<ComponentImpressionTracker> {
  public final PlayerActivityModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public PlayerActivityModule_ProvideImpressionTrackerFactory(PlayerActivityModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public ComponentImpressionTracker get() {
    // Every get does a fresh SchedulersApplier lookup and a fresh module call; nothing is memoised
    // here.
    return provideImpressionTracker(module, schedulersApplierProvider.get());
  }

  public static PlayerActivityModule_ProvideImpressionTrackerFactory create(
      PlayerActivityModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new PlayerActivityModule_ProvideImpressionTrackerFactory(module, schedulersApplierProvider);
  }

  // Static path for when a SchedulersApplier is already in hand; a null from the module triggers a
  // NullPointerException.
  public static ComponentImpressionTracker provideImpressionTracker(PlayerActivityModule instance,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker(schedulersApplier));
  }
}
