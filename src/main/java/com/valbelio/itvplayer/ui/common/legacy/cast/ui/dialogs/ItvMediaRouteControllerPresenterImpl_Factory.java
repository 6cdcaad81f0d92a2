/*
 * Creates ItvMediaRouteControllerPresenterImpl instances, each built around a CastNavigator. get()
 * asks the held Provider for a navigator at call time and passes it to newInstance, so every get()
 * returns a new presenter object. newInstance can also be called with a navigator the caller
 * already holds, skipping the provider.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs;

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItvMediaRouteControllerPresenterImpl_Factory implements Factory<ItvMediaRouteControllerPresenterImpl> {
  public final Provider<CastNavigator> castNavigatorProvider;

  public ItvMediaRouteControllerPresenterImpl_Factory(
      Provider<CastNavigator> castNavigatorProvider) {
    this.castNavigatorProvider = castNavigatorProvider;
  }

  @Override
  public ItvMediaRouteControllerPresenterImpl get() {
    return newInstance(castNavigatorProvider.get());
  }

  /**
   * Only stores the provider; no navigator is requested until get() is called.
   */
  public static ItvMediaRouteControllerPresenterImpl_Factory create(
      Provider<CastNavigator> castNavigatorProvider) {
    return new ItvMediaRouteControllerPresenterImpl_Factory(castNavigatorProvider);
  }

  public static ItvMediaRouteControllerPresenterImpl newInstance(CastNavigator castNavigator) {
    return new ItvMediaRouteControllerPresenterImpl(castNavigator);
  }
}
