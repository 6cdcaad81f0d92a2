/*
 * Supplies a ComponentLinkMapper to the dependency graph. It holds a CategoryPageModule and three
 * Providers. On each get() it pulls a ComponentLinkNavigator, a UserJourneyTracker and a
 * PremiumInfoProvider and hands them to the module's provideComponentLinkMapper. The static create
 * method builds the factory from the same four inputs. The static provideComponentLinkMapper lets
 * a caller that already holds the dependencies skip the Providers.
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
 * The TemplateEngineScope is recorded here as metadata only. This class keeps no instance between
 * calls, so any single-instance behaviour within that scope has to come from whatever wraps this
 * factory.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideComponentLinkMapperFactory implements Factory<ComponentLinkMapper> {
  public final CategoryPageModule module;

  public final Provider<ComponentLinkNavigator> componentLinkNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public CategoryPageModule_ProvideComponentLinkMapperFactory(CategoryPageModule module,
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
    // Arguments are evaluated left to right, so the navigator is resolved first and the premium
    // info provider last. If one provider throws, the later ones are not called and the module is
    // never reached.
    return provideComponentLinkMapper(module, componentLinkNavigatorProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get());
  }

  public static CategoryPageModule_ProvideComponentLinkMapperFactory create(
      CategoryPageModule module,
      Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new CategoryPageModule_ProvideComponentLinkMapperFactory(module, componentLinkNavigatorProvider, userJourneyTrackerProvider, premiumInfoProvider);
  }

  public static ComponentLinkMapper provideComponentLinkMapper(CategoryPageModule instance,
      ComponentLinkNavigator componentLinkNavigator, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkMapper(componentLinkNavigator, userJourneyTracker, premiumInfoProvider));
  }
}
