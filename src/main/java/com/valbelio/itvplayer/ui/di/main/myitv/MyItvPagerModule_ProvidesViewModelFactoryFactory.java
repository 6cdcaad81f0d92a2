/*
 * Builds the ViewModelAssistedFactory for MyItvPagerViewModel through
 * MyItvPagerModule.providesViewModelFactory. It gathers eight collaborators: template engine,
 * organism pool, organisms live data, view-model helper, user repository, schedulers, timer
 * factory and journey tracker. Each comes from its own stored provider, and the constructor and
 * create() only record the providers. Every get() resolves all eight anew and forwards them in a
 * fixed order to the static provide method. Three of them can come from the sibling pool,
 * live-data and view-model-helper factories in this package.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.myitv.pager.MyItvPagerViewModel;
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

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class MyItvPagerModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelAssistedFactory<MyItvPagerViewModel>> {
  public final MyItvPagerModule module;

  /**
   * All eight dependency fields are Providers, so none of these objects is created until get() is
   * called.
   */
  public final Provider<TemplateEngine> templateEngineProvider;

  /**
   * Despite this field's name, its value is passed on as the organismPool argument of the module
   * method.
   */
  public final Provider<OrganismPool> homeOrganismPoolProvider;

  public final Provider<OrganismsLiveData> organismLiveDataProvider;

  public final Provider<TemplateViewModelHelper> templateViewModelHelperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * The constructor parameters must stay in the same order as create() and the provide method.
   * They are all stored without checks, so a null provider fails only later, when get() calls it.
   */
  public MyItvPagerModule_ProvidesViewModelFactoryFactory(MyItvPagerModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> homeOrganismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.templateEngineProvider = templateEngineProvider;
    this.homeOrganismPoolProvider = homeOrganismPoolProvider;
    this.organismLiveDataProvider = organismLiveDataProvider;
    this.templateViewModelHelperProvider = templateViewModelHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public ViewModelAssistedFactory<MyItvPagerViewModel> get() {
    // Java evaluates arguments left to right. The providers are therefore queried in declaration
    // order: template engine first, journey tracker last. Any side effects of creating these
    // objects happen in that order on every call.
    return providesViewModelFactory(module, templateEngineProvider.get(), homeOrganismPoolProvider.get(), organismLiveDataProvider.get(), templateViewModelHelperProvider.get(), userRepositoryProvider.get(), schedulersApplierProvider.get(), timerFactoryProvider.get(), userJourneyTrackerProvider.get());
  }

  /**
   * create() is the static entry point with the same parameter order as the constructor. It does
   * nothing beyond building the factory.
   */
  public static MyItvPagerModule_ProvidesViewModelFactoryFactory create(MyItvPagerModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<OrganismPool> homeOrganismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new MyItvPagerModule_ProvidesViewModelFactoryFactory(module, templateEngineProvider, homeOrganismPoolProvider, organismLiveDataProvider, templateViewModelHelperProvider, userRepositoryProvider, schedulersApplierProvider, timerFactoryProvider, userJourneyTrackerProvider);
  }

  /**
   * Callers that already hold resolved objects can invoke this method directly, with no providers.
   * It also has no factory instance to go through.
   */
  public static ViewModelAssistedFactory<MyItvPagerViewModel> providesViewModelFactory(
      MyItvPagerModule instance, TemplateEngine templateEngine, OrganismPool organismPool,
      OrganismsLiveData organismsLiveData, TemplateViewModelHelper templateViewModelHelper,
      UserRepository userRepository, SchedulersApplier schedulersApplier, TimerFactory timerFactory,
      UserJourneyTracker userJourneyTracker) {
    // The module builds the assisted factory from the eight objects. Whatever it returns is
    // checked for null and passed back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(templateEngine, organismPool, organismsLiveData, templateViewModelHelper, userRepository, schedulersApplier, timerFactory, userJourneyTracker));
  }
}
