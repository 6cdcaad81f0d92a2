/*
 * Supplies a ComponentLinkMapper by resolving a ComponentLinkNavigator, a UserJourneyTracker and a
 * PremiumInfoProvider and passing them to MyItvPagerModule.provideComponentLinkMapper. The
 * navigator comes through its own provider, so the mapper receives whatever the graph binds for
 * ComponentLinkNavigator. get() does not cache, and scope handling lies outside this class.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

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
 * TemplateEngineScope is metadata only here; get() still calls the module on every invocation.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyItvPagerModule_ProvideComponentLinkMapperFactory implements Factory<ComponentLinkMapper> {
  public final MyItvPagerModule module;

  public final Provider<ComponentLinkNavigator> componentLinkNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  // Nothing is resolved at construction, so a failure in a dependency shows up only when get()
  // runs.
  public MyItvPagerModule_ProvideComponentLinkMapperFactory(MyItvPagerModule module,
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
    // The three providers are called in the order navigator, tracker, premium info, each once per
    // get().
    return provideComponentLinkMapper(module, componentLinkNavigatorProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get());
  }

  public static MyItvPagerModule_ProvideComponentLinkMapperFactory create(MyItvPagerModule module,
      Provider<ComponentLinkNavigator> componentLinkNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new MyItvPagerModule_ProvideComponentLinkMapperFactory(module, componentLinkNavigatorProvider, userJourneyTrackerProvider, premiumInfoProvider);
  }

  // Throws a NullPointerException if the module returns null, so consumers never receive a null
  // mapper.
  public static ComponentLinkMapper provideComponentLinkMapper(MyItvPagerModule instance,
      ComponentLinkNavigator componentLinkNavigator, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkMapper(componentLinkNavigator, userJourneyTracker, premiumInfoProvider));
  }
}
