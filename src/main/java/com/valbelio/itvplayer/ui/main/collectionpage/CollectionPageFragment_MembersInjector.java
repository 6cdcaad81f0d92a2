/*
 * Fills the injectable fields of a CollectionPageFragment from thirteen providers, one per field.
 * The constructor or create() only stores the providers. injectMembers then calls get() on each
 * provider once, in a fixed order, and writes the result into the fragment: the first nine by
 * direct assignment and the last four through the static inject helpers. Nothing is cached between
 * calls, so injecting another fragment asks every provider again. Whether the fragments end up
 * sharing objects depends on how each provider is bound.
 */
package com.valbelio.itvplayer.ui.main.collectionpage;

import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.feature.home.SharedEventEmitter;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine;
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata lists no entries, so each of the thirteen dependencies is matched by its
 * type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class CollectionPageFragment_MembersInjector implements MembersInjector<CollectionPageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * This provider yields a SharedEventEmitter; it fills the fragment field named sharedViewModel.
   */
  public final Provider<SharedEventEmitter> sharedViewModelProvider;

  public final Provider<TemplateEngine> templateEngineProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TemplateImpressionTracker> impressionTrackerProvider;

  /**
   * Yields an assisted factory for CollectionPageViewModel rather than the view model itself, so
   * the fragment receives only the means to create it.
   */
  public final Provider<ViewModelAssistedFactory<CollectionPageViewModel>> viewModelFactoryProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored without any null check. A null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public CollectionPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateImpressionTracker> impressionTrackerProvider,
      Provider<ViewModelAssistedFactory<CollectionPageViewModel>> viewModelFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.templateEngineProvider = templateEngineProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so callers depend only on the injection
   * interface.
   */
  public static MembersInjector<CollectionPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateImpressionTracker> impressionTrackerProvider,
      Provider<ViewModelAssistedFactory<CollectionPageViewModel>> viewModelFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CollectionPageFragment_MembersInjector(androidInjectorProvider, navigationViewModelProvider, sharedViewModelProvider, templateEngineProvider, schedulersApplierProvider, impressionTrackerProvider, viewModelFactoryProvider, timerFactoryProvider, accessibilityServiceProvider, navigatorProvider, dialogNavigatorProvider, dialogMessengerProvider, userRepositoryProvider);
  }

  /**
   * A null instance fails with a NullPointerException at the first assignment. Steps run top to
   * bottom with no rollback: if one provider throws, fields set before it stay set and those after
   * it keep their previous values.
   */
  @Override
  public void injectMembers(CollectionPageFragment instance) {
    // These nine fields are written directly, each with a fresh get() result from its provider.
    instance.androidInjector = androidInjectorProvider.get();
    instance.navigationViewModel = navigationViewModelProvider.get();
    instance.sharedViewModel = sharedViewModelProvider.get();
    instance.templateEngine = templateEngineProvider.get();
    instance.schedulersApplier = schedulersApplierProvider.get();
    instance.impressionTracker = impressionTrackerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.timerFactory = timerFactoryProvider.get();
    instance.accessibilityService = accessibilityServiceProvider.get();
    // The last four fields go through the static helpers below. Each helper writes exactly one
    // field and can also be called alone to set only that field.
    injectNavigator(instance, navigatorProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectDialogMessenger(instance, dialogMessengerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The signature string names the fragment field this helper writes, by its fully qualified name.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment.navigator")
  public static void injectNavigator(CollectionPageFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment.dialogNavigator")
  public static void injectDialogNavigator(CollectionPageFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment.dialogMessenger")
  public static void injectDialogMessenger(CollectionPageFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }

  /**
   * userRepository is the last field set, so a failure in any earlier provider leaves it
   * untouched.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment.userRepository")
  public static void injectUserRepository(CollectionPageFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
