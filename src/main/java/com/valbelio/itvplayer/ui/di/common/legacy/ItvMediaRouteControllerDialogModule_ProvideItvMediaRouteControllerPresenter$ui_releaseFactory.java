/*
 * Hands Dagger an ItvMediaRouteControllerPresenter made by ItvMediaRouteControllerDialogModule
 * from a CastNavigator. The constructor and create only keep the module and the CastNavigator
 * Provider. get() resolves the navigator on each call and passes it through the static method,
 * which can also be called with a navigator already in hand.
 */
package com.valbelio.itvplayer.ui.di.common.legacy;

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator;
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no scope is recorded, and since this class does no caching each
 * get() makes a new call to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItvMediaRouteControllerDialogModule_ProvideItvMediaRouteControllerPresenter$ui_releaseFactory implements Factory<ItvMediaRouteControllerPresenter> {
  public final ItvMediaRouteControllerDialogModule module;

  public final Provider<CastNavigator> castNavigatorProvider;

  public ItvMediaRouteControllerDialogModule_ProvideItvMediaRouteControllerPresenter$ui_releaseFactory(
      ItvMediaRouteControllerDialogModule module,
      Provider<CastNavigator> castNavigatorProvider) {
    this.module = module;
    this.castNavigatorProvider = castNavigatorProvider;
  }

  @Override
  public ItvMediaRouteControllerPresenter get() {
    return provideItvMediaRouteControllerPresenter$ui_release(module, castNavigatorProvider.get());
  }

  public static ItvMediaRouteControllerDialogModule_ProvideItvMediaRouteControllerPresenter$ui_releaseFactory create(
      ItvMediaRouteControllerDialogModule module,
      Provider<CastNavigator> castNavigatorProvider) {
    return new ItvMediaRouteControllerDialogModule_ProvideItvMediaRouteControllerPresenter$ui_releaseFactory(module, castNavigatorProvider);
  }

  public static ItvMediaRouteControllerPresenter provideItvMediaRouteControllerPresenter$ui_release(
      ItvMediaRouteControllerDialogModule instance, CastNavigator castNavigator) {
    // Throws if the module returns null, so callers of get() can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideItvMediaRouteControllerPresenter$ui_release(castNavigator));
  }
}
