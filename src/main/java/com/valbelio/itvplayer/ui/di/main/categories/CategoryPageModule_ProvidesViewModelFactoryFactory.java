/*
 * Supplies a ViewModelAssistedFactory for CategoryPageViewModel by taking one value from each of
 * ten dependency Providers and passing them to CategoryPageModule.providesViewModelFactory. A
 * Dagger component builds this factory through create or the constructor, then calls get whenever
 * it needs the value. get pulls one value from each Provider in argument order and calls the
 * static providesViewModelFactory, which forwards to the module and rejects a null result. This
 * class caches nothing, so each get builds a new result; any reuse within TemplateEngineScope has
 * to come from the component that holds this factory, not from this class.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageViewModel;
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData;
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine;
import com.valbelio.itvplayer.ui.template.view.OrganismPool;
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records TemplateEngineScope as the scope of the provided binding for Dagger to read; it does not
 * change how get behaves in this class.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryPageModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelAssistedFactory<CategoryPageViewModel>> {
  // Module whose providesViewModelFactory method builds the result; it is stored without a null
  // check, so a null module fails with a NullPointerException only when get first runs.
  public final CategoryPageModule module;

  // The Providers are kept instead of their values, so each dependency is fetched when get runs,
  // not when the factory is built; whether a Provider returns a shared or a new object is up to
  // the component that supplied it.
  public final Provider<TemplateEngine> templateEngineProvider;

  public final Provider<OrganismPool> organismPoolProvider;

  public final Provider<OrganismsLiveData> organismLiveDataProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TemplateViewModelHelper> templateViewModelHelperProvider;

  public final Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider;

  public CategoryPageModule_ProvidesViewModelFactoryFactory(CategoryPageModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider) {
    this.module = module;
    this.templateEngineProvider = templateEngineProvider;
    this.organismPoolProvider = organismPoolProvider;
    this.organismLiveDataProvider = organismLiveDataProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.templateViewModelHelperProvider = templateViewModelHelperProvider;
    this.sliderAccessibilityHelperProvider = sliderAccessibilityHelperProvider;
  }

  @Override
  public ViewModelAssistedFactory<CategoryPageViewModel> get() {
    // Java evaluates arguments left to right, so the template engine is fetched first and the
    // slider accessibility helper last; every get calls each of the ten Providers once before the
    // module method runs.
    return providesViewModelFactory(module, templateEngineProvider.get(), organismPoolProvider.get(), organismLiveDataProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get(), userRepositoryProvider.get(), timerFactoryProvider.get(), schedulersApplierProvider.get(), templateViewModelHelperProvider.get(), sliderAccessibilityHelperProvider.get());
  }

  // Same as calling the constructor; it only wraps the eleven arguments in a new factory.
  public static CategoryPageModule_ProvidesViewModelFactoryFactory create(CategoryPageModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider) {
    return new CategoryPageModule_ProvidesViewModelFactoryFactory(module, templateEngineProvider, organismPoolProvider, organismLiveDataProvider, userJourneyTrackerProvider, premiumInfoProvider, userRepositoryProvider, timerFactoryProvider, schedulersApplierProvider, templateViewModelHelperProvider, sliderAccessibilityHelperProvider);
  }

  // Does the actual provision from values already fetched, so it can also be called directly when
  // the dependencies are at hand and no Providers exist.
  public static ViewModelAssistedFactory<CategoryPageViewModel> providesViewModelFactory(
      CategoryPageModule instance, TemplateEngine templateEngine, OrganismPool organismPool,
      OrganismsLiveData organismLiveData, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider, UserRepository userRepository,
      TimerFactory timerFactory, SchedulersApplier schedulersApplier,
      TemplateViewModelHelper templateViewModelHelper,
      SliderAccessibilityHelper sliderAccessibilityHelper) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise, so a module method that returns null fails here and does not pass null on to the
    // CategoryPageViewModel wiring.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(templateEngine, organismPool, organismLiveData, userJourneyTracker, premiumInfoProvider, userRepository, timerFactory, schedulersApplier, templateViewModelHelper, sliderAccessibilityHelper));
  }
}
