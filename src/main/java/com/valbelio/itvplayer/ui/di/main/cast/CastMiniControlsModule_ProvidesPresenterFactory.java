/*
 * Supplies the mini cast controls presenter from three inputs: a cast manager, a device state
 * event dispatcher and a main screen navigator. Each get call fetches these from their providers
 * and passes them to the module's providesPresenter method. The module instance is held directly
 * and reused by every call, and the static helper throws a NullPointerException if the module
 * returns null.
 */
package com.valbelio.itvplayer.ui.di.main.cast;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding is unscoped and unqualified. The factory
 * itself keeps no instance, so each get call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastMiniControlsModule_ProvidesPresenterFactory implements Factory<CastMiniControlsPresenter> {
  public final CastMiniControlsModule module;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public CastMiniControlsModule_ProvidesPresenterFactory(CastMiniControlsModule module,
      Provider<CastManager> castManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
  }

  @Override
  public CastMiniControlsPresenter get() {
    // Providers are queried in the order cast manager, device state dispatcher, navigator, and the
    // fetched values reach the module in that same order.
    return providesPresenter(module, castManagerProvider.get(), castDeviceStateEventDispatcherProvider.get(), mainScreenNavigatorProvider.get());
  }

  public static CastMiniControlsModule_ProvidesPresenterFactory create(CastMiniControlsModule module,
      Provider<CastManager> castManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    return new CastMiniControlsModule_ProvidesPresenterFactory(module, castManagerProvider, castDeviceStateEventDispatcherProvider, mainScreenNavigatorProvider);
  }

  public static CastMiniControlsPresenter providesPresenter(CastMiniControlsModule instance,
      CastManager castManager, CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      MainScreenNavigator mainScreenNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(castManager, castDeviceStateEventDispatcher, mainScreenNavigator));
  }
}
