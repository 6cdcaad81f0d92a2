/*
 * Supplies the ViewModelAssistedFactory that creates CategoriesViewModel instances by passing ten
 * dependencies to CategoriesModule.providesViewModelFactory. Three of them, OrganismPool,
 * OrganismsLiveData and TemplateViewModelHelper, are types that sibling factories in this package
 * produce; the rest cover the template engine and the user, timer, scheduling, sponsorship,
 * premium and journey-tracking services. As in those siblings, construction only stores providers.
 * Each get() resolves all ten in parameter order, calls the module, and rejects a null result. The
 * returned assisted factory is what later builds the view model; this class only produces that
 * factory.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.categories.CategoriesViewModel;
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
 * Scope name kept as metadata only; get() still calls the module anew on each invocation.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelAssistedFactory<CategoriesViewModel>> {
  // Module whose providesViewModelFactory assembles the assisted factory; it is forwarded
  // unchanged on every get().
  public final CategoriesModule module;

  // Read once per get(), first in the argument list; if it throws, none of the later providers are
  // touched.
  public final Provider<TemplateEngine> templateEngineProvider;

  // Each get() takes a pool from here, so whether two assisted factories share a pool depends on
  // this Provider, not on this class.
  public final Provider<OrganismPool> organismPoolProvider;

  // Like the pool, whether the live data is shared across assisted factories is decided by this
  // Provider.
  public final Provider<OrganismsLiveData> organismLiveDataProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Supplies the TemplateViewModelHelper, which itself depends on an OrganismDataHelper in its own
  // factory.
  public final Provider<TemplateViewModelHelper> templateViewModelHelperProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  // Only stores the module and the ten providers. No dependency is created until get() is called.
  public CategoriesModule_ProvidesViewModelFactoryFactory(CategoriesModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.templateEngineProvider = templateEngineProvider;
    this.organismPoolProvider = organismPoolProvider;
    this.organismLiveDataProvider = organismLiveDataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.templateViewModelHelperProvider = templateViewModelHelperProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public ViewModelAssistedFactory<CategoriesViewModel> get() {
    // Resolves the ten providers in the module method's parameter order, from templateEngine to
    // userJourneyTracker, then delegates to the static method.
    return providesViewModelFactory(module, templateEngineProvider.get(), organismPoolProvider.get(), organismLiveDataProvider.get(), userRepositoryProvider.get(), timerFactoryProvider.get(), schedulersApplierProvider.get(), templateViewModelHelperProvider.get(), sponsorshipUpdaterProvider.get(), premiumInfoProvider.get(), userJourneyTrackerProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory around the given module and
  // providers.
  public static CategoriesModule_ProvidesViewModelFactoryFactory create(CategoriesModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new CategoriesModule_ProvidesViewModelFactoryFactory(module, templateEngineProvider, organismPoolProvider, organismLiveDataProvider, userRepositoryProvider, timerFactoryProvider, schedulersApplierProvider, templateViewModelHelperProvider, sponsorshipUpdaterProvider, premiumInfoProvider, userJourneyTrackerProvider);
  }

  // Takes already-resolved dependencies, so a caller can build the assisted factory without going
  // through Provider instances.
  public static ViewModelAssistedFactory<CategoriesViewModel> providesViewModelFactory(
      CategoriesModule instance, TemplateEngine templateEngine, OrganismPool organismPool,
      OrganismsLiveData organismLiveData, UserRepository userRepository,
      TimerFactory timerFactory, SchedulersApplier schedulersApplier,
      TemplateViewModelHelper templateViewModelHelper, SponsorshipUpdater sponsorshipUpdater,
      PremiumInfoProvider premiumInfoProvider, UserJourneyTracker userJourneyTracker) {
    // Returns the module's assisted factory, or throws NullPointerException if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(templateEngine, organismPool, organismLiveData, userRepository, timerFactory, schedulersApplier, templateViewModelHelper, sponsorshipUpdater, premiumInfoProvider, userJourneyTracker));
  }
}
