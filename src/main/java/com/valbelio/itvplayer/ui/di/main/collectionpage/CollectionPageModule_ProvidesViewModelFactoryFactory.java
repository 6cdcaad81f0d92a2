/*
 * Builds the ViewModelAssistedFactory that creates CollectionPageViewModel instances. On get(),
 * each of the ten dependency providers is asked for one instance. The results are handed, in the
 * constructor's order, to CollectionPageModule.providesViewModelFactory, and its result is
 * null-checked before it is returned. The fields are set once in the constructor and only read
 * after that. The factory keeps no output between calls, and the TemplateEngineScope on the class
 * is recorded metadata rather than caching done by this code.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.imagepersister.ImagePersister;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageViewModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionPageModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelAssistedFactory<CollectionPageViewModel>> {
  // Module instance whose providesViewModelFactory method does the actual construction; every
  // get() goes through it.
  public final CollectionPageModule module;

  public final Provider<TemplateEngine> templateEngineProvider;

  public final Provider<ImagePersister> imagePersisterProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<OrganismPool> organismPoolProvider;

  public final Provider<OrganismsLiveData> organismLiveDataProvider;

  // Any Provider of TemplateViewModelHelper fits here, including
  // CollectionPageModule_ProvideTemplateViewModelHelperFactory, since a Dagger Factory is also a
  // Provider.
  public final Provider<TemplateViewModelHelper> templateViewModelHelperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider;

  public CollectionPageModule_ProvidesViewModelFactoryFactory(CollectionPageModule module,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<ImagePersister> imagePersisterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider) {
    this.module = module;
    this.templateEngineProvider = templateEngineProvider;
    this.imagePersisterProvider = imagePersisterProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.organismPoolProvider = organismPoolProvider;
    this.organismLiveDataProvider = organismLiveDataProvider;
    this.templateViewModelHelperProvider = templateViewModelHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.sliderAccessibilityHelperProvider = sliderAccessibilityHelperProvider;
  }

  @Override
  public ViewModelAssistedFactory<CollectionPageViewModel> get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // templateEngineProvider first and sliderAccessibilityHelperProvider last. If any get()
    // throws, the later providers and the module are not reached. Each call resolves all ten
    // providers again, so unscoped dependencies yield new instances per call.
    return providesViewModelFactory(module, templateEngineProvider.get(), imagePersisterProvider.get(), userJourneyTrackerProvider.get(), organismPoolProvider.get(), organismLiveDataProvider.get(), templateViewModelHelperProvider.get(), userRepositoryProvider.get(), schedulersApplierProvider.get(), timerFactoryProvider.get(), sliderAccessibilityHelperProvider.get());
  }

  // Only wraps the given module and providers in a new factory; nothing is resolved until get() is
  // called.
  public static CollectionPageModule_ProvidesViewModelFactoryFactory create(
      CollectionPageModule module, Provider<TemplateEngine> templateEngineProvider,
      Provider<ImagePersister> imagePersisterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<OrganismPool> organismPoolProvider,
      Provider<OrganismsLiveData> organismLiveDataProvider,
      Provider<TemplateViewModelHelper> templateViewModelHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider) {
    return new CollectionPageModule_ProvidesViewModelFactoryFactory(module, templateEngineProvider, imagePersisterProvider, userJourneyTrackerProvider, organismPoolProvider, organismLiveDataProvider, templateViewModelHelperProvider, userRepositoryProvider, schedulersApplierProvider, timerFactoryProvider, sliderAccessibilityHelperProvider);
  }

  // Callable without a factory instance when the caller already holds concrete dependencies; it
  // does the same delegation and null check as get().
  public static ViewModelAssistedFactory<CollectionPageViewModel> providesViewModelFactory(
      CollectionPageModule module, TemplateEngine templateEngine,
      ImagePersister imagePersister, UserJourneyTracker userJourneyTracker,
      OrganismPool organismPool, OrganismsLiveData organismsLiveData,
      TemplateViewModelHelper templateViewModelHelper, UserRepository userRepository,
      SchedulersApplier schedulersApplier, TimerFactory timerFactory,
      SliderAccessibilityHelper sliderAccessibilityHelper) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // when it is null, so this method never returns a null ViewModelAssistedFactory.
    return Preconditions.checkNotNullFromProvides(module.providesViewModelFactory(templateEngine, imagePersister, userJourneyTracker, organismPool, organismsLiveData, templateViewModelHelper, userRepository, schedulersApplier, timerFactory, sliderAccessibilityHelper));
  }
}
