/*
 * Fills the nine injected fields of a TemplateEngineFragment<V>, which is generic over its
 * TemplateEngineViewModel type. The constructor and create both take nine providers in one fixed
 * order, and injectMembers calls get() on each in that same order and stores the results in the
 * fragment. Three fields are assigned inline. The other six are set through static inject methods
 * that outside code can also call with values it already holds. The type parameter V ties the view
 * model factory provider to the fragment's view model type, so the two must agree at compile time.
 */
package com.valbelio.itvplayer.ui.template.view;

import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.feature.home.SharedEventEmitter;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine;
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker;
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateEngineFragment_MembersInjector<V extends TemplateEngineViewModel> implements MembersInjector<TemplateEngineFragment<V>> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  // Supplies a SharedEventEmitter, which injectMembers stores in the fragment's sharedViewModel
  // field.
  public final Provider<SharedEventEmitter> sharedViewModelProvider;

  public final Provider<TemplateEngine> templateEngineProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TemplateImpressionTracker> impressionTrackerProvider;

  // Typed by V, so a fragment built for one view model type can only receive a factory for that
  // same type.
  public final Provider<ViewModelAssistedFactory<V>> viewModelFactoryProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  // All nine parameters have distinct provided types, so passing them in the wrong order fails to
  // compile instead of injecting the wrong object.
  public TemplateEngineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateImpressionTracker> impressionTrackerProvider,
      Provider<ViewModelAssistedFactory<V>> viewModelFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.templateEngineProvider = templateEngineProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
  }

  // V is inferred from the view model factory provider passed in, and the result is typed only as
  // the MembersInjector interface.
  public static <V extends TemplateEngineViewModel> MembersInjector<TemplateEngineFragment<V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<TemplateEngine> templateEngineProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TemplateImpressionTracker> impressionTrackerProvider,
      Provider<ViewModelAssistedFactory<V>> viewModelFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider) {
    return new TemplateEngineFragment_MembersInjector<V>(androidInjectorProvider, navigationViewModelProvider, sharedViewModelProvider, templateEngineProvider, schedulersApplierProvider, impressionTrackerProvider, viewModelFactoryProvider, timerFactoryProvider, accessibilityServiceProvider);
  }

  // Each provider is queried once per call, so an unscoped binding gives every injected fragment
  // its own object. If any get() throws, the fields assigned before it stay set and the later ones
  // are left untouched.
  @Override
  public void injectMembers(TemplateEngineFragment<V> instance) {
    // These first three fields have no static inject method in this class, while the remaining six
    // are set through the helpers below.
    instance.androidInjector = androidInjectorProvider.get();
    instance.navigationViewModel = navigationViewModelProvider.get();
    instance.sharedViewModel = sharedViewModelProvider.get();
    injectTemplateEngine(instance, templateEngineProvider.get());
    injectSchedulersApplier(instance, schedulersApplierProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimerFactory(instance, timerFactoryProvider.get());
    injectAccessibilityService(instance, accessibilityServiceProvider.get());
  }

  // Each static inject method below only assigns its field, with no null check. Calling one again
  // overwrites the earlier value.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.accessibilityService")
  public static <V extends TemplateEngineViewModel> void injectAccessibilityService(
      TemplateEngineFragment<V> instance, AccessibilityService accessibilityService) {
    instance.accessibilityService = accessibilityService;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.impressionTracker")
  public static <V extends TemplateEngineViewModel> void injectImpressionTracker(
      TemplateEngineFragment<V> instance, TemplateImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.schedulersApplier")
  public static <V extends TemplateEngineViewModel> void injectSchedulersApplier(
      TemplateEngineFragment<V> instance, SchedulersApplier schedulersApplier) {
    instance.schedulersApplier = schedulersApplier;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.templateEngine")
  public static <V extends TemplateEngineViewModel> void injectTemplateEngine(
      TemplateEngineFragment<V> instance, TemplateEngine templateEngine) {
    instance.templateEngine = templateEngine;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.timerFactory")
  public static <V extends TemplateEngineViewModel> void injectTimerFactory(
      TemplateEngineFragment<V> instance, TimerFactory timerFactory) {
    instance.timerFactory = timerFactory;
  }

  // The V on this method must match the fragment's V, which keeps a factory for one view model
  // type out of a fragment typed for another.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment.viewModelFactory")
  public static <V extends TemplateEngineViewModel> void injectViewModelFactory(
      TemplateEngineFragment<V> instance, ViewModelAssistedFactory<V> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
