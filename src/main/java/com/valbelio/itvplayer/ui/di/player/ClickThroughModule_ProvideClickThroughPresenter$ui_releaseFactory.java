/*
 * Builds the ClickThroughPresenter from a ClickThroughModule using a ResourceProvider, a Navigator
 * and a ViewabilityTracker. The component first calls create, which binds the module and three
 * providers into a factory whose fields never change. Later get calls resolve those providers and
 * pass the values to the static provideClickThroughPresenter$ui_release. That method asks the
 * module for the presenter and throws if it gets null.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.player.clickthrough.ClickThroughPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClickThroughModule_ProvideClickThroughPresenter$ui_releaseFactory implements Factory<ClickThroughPresenter> {
  public final ClickThroughModule module;

  /**
   * Holds a Provider of ResourceProvider even though it lacks the Provider suffix; its get yields
   * the ResourceProvider that is passed to the module.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewabilityTracker> viewabilityTrackerProvider;

  public ClickThroughModule_ProvideClickThroughPresenter$ui_releaseFactory(
      ClickThroughModule module, Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewabilityTracker> viewabilityTrackerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewabilityTrackerProvider = viewabilityTrackerProvider;
  }

  public static ClickThroughModule_ProvideClickThroughPresenter$ui_releaseFactory create(
      ClickThroughModule module, Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewabilityTracker> viewabilityTrackerProvider) {
    return new ClickThroughModule_ProvideClickThroughPresenter$ui_releaseFactory(module, resourceProvider, navigatorProvider, viewabilityTrackerProvider);
  }

  /**
   * Static, so callers that already hold concrete values can skip the provider layer;
   * checkNotNullFromProvides makes sure the module never hands back null.
   */
  public static ClickThroughPresenter provideClickThroughPresenter$ui_release(
      ClickThroughModule instance, ResourceProvider resourceProvider, Navigator navigator,
      ViewabilityTracker viewabilityTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideClickThroughPresenter$ui_release(resourceProvider, navigator, viewabilityTracker));
  }

  @Override
  public ClickThroughPresenter get() {
    // Resolves resources, navigator and viewability tracker in argument order on every call, so
    // each get returns whatever presenter the module builds at that moment.
    return provideClickThroughPresenter$ui_release(module, resourceProvider.get(), navigatorProvider.get(), viewabilityTrackerProvider.get());
  }
}
