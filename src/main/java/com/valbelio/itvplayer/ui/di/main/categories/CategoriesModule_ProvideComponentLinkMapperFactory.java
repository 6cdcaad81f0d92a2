/*
 * Supplies the component link mapper from three inputs: a component link navigator, a user journey
 * tracker and premium info. Each get call fetches these from their providers and passes them to
 * the module, which builds the mapper. The module object is held directly and reused across calls,
 * and a null result from the module triggers a NullPointerException instead of being returned.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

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

/**
 * The scope metadata says TemplateEngineScope, yet this class stores no result, so each get call
 * runs the module method again.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideComponentLinkMapperFactory implements Factory<ComponentLinkMapper> {
  public final CategoriesModule module;

  public final Provider<ComponentLinkNavigator> componentLinkNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  // Unlike its neighbours, this field lacks the Provider suffix, but it is still a
  // javax.inject.Provider. It must be called through get to reach the PremiumInfoProvider value.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public CategoriesModule_ProvideComponentLinkMapperFactory(CategoriesModule module,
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
    return provideComponentLinkMapper(module, componentLinkNavigatorProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get());
  }

  public static CategoriesModule_ProvideComponentLinkMapperFactory create(CategoriesModule module,
      Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new CategoriesModule_ProvideComponentLinkMapperFactory(module, componentLinkNavigatorProvider, userJourneyTrackerProvider, premiumInfoProvider);
  }

  public static ComponentLinkMapper provideComponentLinkMapper(CategoriesModule instance,
      ComponentLinkNavigator componentLinkNavigator, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkMapper(componentLinkNavigator, userJourneyTracker, premiumInfoProvider));
  }
}
