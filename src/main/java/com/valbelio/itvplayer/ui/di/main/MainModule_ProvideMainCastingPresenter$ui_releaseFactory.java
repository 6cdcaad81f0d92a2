/*
 * Supplies a MainCastingPresenter to dependency injection by building it from a module and nine
 * dependency providers. The factory holds the module and one provider per dependency. Each get()
 * resolves every provider and passes the values to the static provide method, which calls the
 * module and rejects a null result before it reaches the caller. The static create method only
 * builds the factory. The static provide method can also be called directly with ready values,
 * with no providers involved.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the scope name as metadata. This class keeps no instance
 * between get() calls, so every call runs the module's provide method again.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideMainCastingPresenter$ui_releaseFactory implements Factory<MainCastingPresenter> {
  /**
   * The module whose provide method builds the presenter. It is handed to the static provide
   * method as the receiver on every get(), so it must be non-null by the time get() runs.
   */
  public final MainModule module;

  public final Provider<MainActivity> mainActivityProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<CastConnectivityHelper> castConnectivityHelperProvider;

  public final Provider<CastRequestSender> castRequestSenderProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public final Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider;

  public final Provider<CastErrorEventDispatcher> castErrorEventDispatcherProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Stores the module and providers exactly as given, with no null checks. No provider is called
   * here, so no dependency is created until get() runs.
   */
  public MainModule_ProvideMainCastingPresenter$ui_releaseFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<CastManager> castManagerProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider,
      Provider<CastErrorEventDispatcher> castErrorEventDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.castManagerProvider = castManagerProvider;
    this.castConnectivityHelperProvider = castConnectivityHelperProvider;
    this.castRequestSenderProvider = castRequestSenderProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.castPlaybackEventDispatcherProvider = castPlaybackEventDispatcherProvider;
    this.castErrorEventDispatcherProvider = castErrorEventDispatcherProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public MainCastingPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, each
    // exactly once per call. If one throws, the later ones are never asked and the module method
    // does not run.
    return provideMainCastingPresenter$ui_release(module, mainActivityProvider.get(), mainScreenNavigatorProvider.get(), castManagerProvider.get(), castConnectivityHelperProvider.get(), castRequestSenderProvider.get(), castDeviceStateEventDispatcherProvider.get(), castPlaybackEventDispatcherProvider.get(), castErrorEventDispatcherProvider.get(), dialogNavigatorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: it wraps the module and nine
   * providers in a new factory and resolves nothing.
   */
  public static MainModule_ProvideMainCastingPresenter$ui_releaseFactory create(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<CastManager> castManagerProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider,
      Provider<CastRequestSender> castRequestSenderProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastPlaybackEventDispatcher> castPlaybackEventDispatcherProvider,
      Provider<CastErrorEventDispatcher> castErrorEventDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new MainModule_ProvideMainCastingPresenter$ui_releaseFactory(module, mainActivityProvider, mainScreenNavigatorProvider, castManagerProvider, castConnectivityHelperProvider, castRequestSenderProvider, castDeviceStateEventDispatcherProvider, castPlaybackEventDispatcherProvider, castErrorEventDispatcherProvider, dialogNavigatorProvider);
  }

  /**
   * Every parameter has a distinct type. Passing arguments in the wrong order therefore fails to
   * compile rather than silently wiring the wrong object.
   */
  public static MainCastingPresenter provideMainCastingPresenter$ui_release(MainModule instance,
      MainActivity mainActivity, MainScreenNavigator mainScreenNavigator, CastManager castManager,
      CastConnectivityHelper castConnectivityHelper, CastRequestSender castRequestSender,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      CastPlaybackEventDispatcher castPlaybackEventDispatcher,
      CastErrorEventDispatcher castErrorEventDispatcher, DialogNavigator dialogNavigator) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null, and
    // throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainCastingPresenter$ui_release(mainActivity, mainScreenNavigator, castManager, castConnectivityHelper, castRequestSender, castDeviceStateEventDispatcher, castPlaybackEventDispatcher, castErrorEventDispatcher, dialogNavigator));
  }
}
