/*
 * Supplies a ComponentLinkMapper by fetching a ComponentLinkNavigator, a UserJourneyTracker and a
 * PremiumInfoProvider and passing them to CollectionPageModule.provideComponentLinkMapper. get
 * takes one value from each of the three Providers, in that order, and the static
 * provideComponentLinkMapper then calls the module and throws if the module returns null. No
 * result is cached, so every get builds a new mapper through the module.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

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

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPageModule_ProvideComponentLinkMapperFactory implements Factory<ComponentLinkMapper> {
  public final CollectionPageModule module;

  // Kept as a Provider so the navigator is requested only when get runs, not when this factory is
  // built.
  public final Provider<ComponentLinkNavigator> componentLinkNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public CollectionPageModule_ProvideComponentLinkMapperFactory(CollectionPageModule module,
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
    // Three lookups per call; the navigator is fetched before the tracker and the premium info.
    return provideComponentLinkMapper(module, componentLinkNavigatorProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get());
  }

  // Same as calling the constructor with the four arguments.
  public static CollectionPageModule_ProvideComponentLinkMapperFactory create(
      CollectionPageModule module, Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new CollectionPageModule_ProvideComponentLinkMapperFactory(module, componentLinkNavigatorProvider, userJourneyTrackerProvider, premiumInfoProvider);
  }

  // Can be called directly with values already fetched; the null check after the module call still
  // applies and throws NullPointerException if the mapper is null.
  public static ComponentLinkMapper provideComponentLinkMapper(CollectionPageModule instance,
      ComponentLinkNavigator componentLinkNavigator, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkMapper(componentLinkNavigator, userJourneyTracker, premiumInfoProvider));
  }
}
