/*
 * Produces the CastConnectivityHelper by feeding the CastModule's provideCastConnectivityHelper
 * method a CastContext, a CastNotificationsManager and a CastDeviceStateEventDispatcher, each
 * fetched from its own provider. The graph calls get(), which resolves those three values and
 * routes through the static method that applies the non-null check. create() is a thin wrapper
 * over the constructor for code that wires the factory by hand.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.notification.CastNotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope marker describes the binding, not this class. No field holds a built helper,
 * so reuse of one instance must come from whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastConnectivityHelperFactory implements Factory<CastConnectivityHelper> {
  public final CastModule module;

  public final Provider<CastContext> castContextProvider;

  public final Provider<CastNotificationsManager> castNotificationsManagerProvider;

  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public CastModule_ProvideCastConnectivityHelperFactory(CastModule module,
      Provider<CastContext> castContextProvider,
      Provider<CastNotificationsManager> castNotificationsManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider) {
    this.module = module;
    this.castContextProvider = castContextProvider;
    this.castNotificationsManagerProvider = castNotificationsManagerProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
  }

  @Override
  public CastConnectivityHelper get() {
    // The three providers are queried once per call and in this order. A failure in the
    // CastContext provider stops the notifications manager and device-state dispatcher providers
    // from being asked.
    return provideCastConnectivityHelper(module, castContextProvider.get(), castNotificationsManagerProvider.get(), castDeviceStateEventDispatcherProvider.get());
  }

  public static CastModule_ProvideCastConnectivityHelperFactory create(CastModule module,
      Provider<CastContext> castContextProvider,
      Provider<CastNotificationsManager> castNotificationsManagerProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider) {
    return new CastModule_ProvideCastConnectivityHelperFactory(module, castContextProvider, castNotificationsManagerProvider, castDeviceStateEventDispatcherProvider);
  }

  public static CastConnectivityHelper provideCastConnectivityHelper(CastModule instance,
      CastContext castContext, CastNotificationsManager castNotificationsManager,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideCastConnectivityHelper(castContext, castNotificationsManager, castDeviceStateEventDispatcher));
  }
}
