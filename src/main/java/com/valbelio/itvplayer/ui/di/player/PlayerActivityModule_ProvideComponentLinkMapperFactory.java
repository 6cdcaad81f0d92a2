/*
 * Supplies ComponentLinkMapper objects under PlayerScope by combining a ComponentLinkNavigator, a
 * UserJourneyTracker and a PremiumInfoProvider through PlayerActivityModule. create captures the
 * three providers. get resolves them in order and passes them through the static
 * provideComponentLinkMapper, which delegates to the module and fails fast on null.
 * ComponentLinkNavigator has its own factory in this package,
 * ProvideComponentLinkNavigatorFactory, built from a NavigationViewModel and
 * ApplicationProperties.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator;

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
public final class PlayerActivityModule_ProvideComponentLinkMapperFactory implements Factory<ComponentLinkMapper> {
  public final PlayerActivityModule module;

  public final Provider<ComponentLinkNavigator> componentLinkNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  // A Provider of PremiumInfoProvider, not a PremiumInfoProvider itself; the value handed to the
  // module comes from its get.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public PlayerActivityModule_ProvideComponentLinkMapperFactory(PlayerActivityModule module,
      Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.componentLinkNavigatorProvider = componentLinkNavigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public ComponentLinkMapper get() {
    // Evaluates the navigator, tracker and premium info providers left to right before calling the
    // module; no result is kept, so every call reaches the module.
    return provideComponentLinkMapper(module, componentLinkNavigatorProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get());
  }

  public static PlayerActivityModule_ProvideComponentLinkMapperFactory create(
      PlayerActivityModule module,
      Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new PlayerActivityModule_ProvideComponentLinkMapperFactory(module, componentLinkNavigatorProvider, userJourneyTrackerProvider, premiumInfoProvider);
  }

  // A null from provideComponentLinkMapper makes checkNotNullFromProvides throw instead of
  // returning.
  public static ComponentLinkMapper provideComponentLinkMapper(PlayerActivityModule instance,
      ComponentLinkNavigator componentLinkNavigator, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkMapper(componentLinkNavigator, userJourneyTracker, premiumInfoProvider));
  }
}
