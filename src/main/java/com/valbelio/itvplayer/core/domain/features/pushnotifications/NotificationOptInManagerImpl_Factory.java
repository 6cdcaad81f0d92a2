/*
 * Creates NotificationOptInManagerImpl objects by combining a system opt-in checker with a wrapper
 * from the tracking package. The two providers are captured once, through create or the
 * constructor. They are read again on every get, which forwards the resolved pair to newInstance
 * and so to the manager's constructor.
 */
package com.valbelio.itvplayer.core.domain.features.pushnotifications;

import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationOptInManagerImpl_Factory implements Factory<NotificationOptInManagerImpl> {
  public final Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider;

  public final Provider<BrazeWrapper> brazeWrapperProvider;

  public NotificationOptInManagerImpl_Factory(
      Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    this.systemNotificationOptInCheckerProvider = systemNotificationOptInCheckerProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public NotificationOptInManagerImpl get() {
    // Each get call re-resolves the providers, so two calls may receive different checker or
    // wrapper instances unless their bindings are scoped.
    return newInstance(systemNotificationOptInCheckerProvider.get(), brazeWrapperProvider.get());
  }

  public static NotificationOptInManagerImpl_Factory create(
      Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new NotificationOptInManagerImpl_Factory(systemNotificationOptInCheckerProvider, brazeWrapperProvider);
  }

  public static NotificationOptInManagerImpl newInstance(
      SystemNotificationOptInChecker systemNotificationOptInChecker, BrazeWrapper brazeWrapper) {
    // Static, so the manager can be built from already-resolved objects without a factory
    // instance.
    return new NotificationOptInManagerImpl(systemNotificationOptInChecker, brazeWrapper);
  }
}
