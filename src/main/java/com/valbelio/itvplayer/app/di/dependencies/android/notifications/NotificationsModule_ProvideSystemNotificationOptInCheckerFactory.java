/*
 * Supplies a SystemNotificationOptInChecker to the Dagger graph by taking a Context from its
 * provider and handing it to NotificationsModule.provideSystemNotificationOptInChecker. This
 * factory keeps no instance, so each get() call resolves the Context again and calls the module
 * method again. If only one instance is wanted, that has to come from whatever wraps this factory.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.notifications;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.features.pushnotifications.SystemNotificationOptInChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsModule_ProvideSystemNotificationOptInCheckerFactory implements Factory<SystemNotificationOptInChecker> {
  public final NotificationsModule module;

  public final Provider<Context> contextProvider;

  public NotificationsModule_ProvideSystemNotificationOptInCheckerFactory(
      NotificationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationOptInChecker get() {
    return provideSystemNotificationOptInChecker(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideSystemNotificationOptInCheckerFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideSystemNotificationOptInCheckerFactory(module, contextProvider);
  }

  public static SystemNotificationOptInChecker provideSystemNotificationOptInChecker(
      NotificationsModule instance, Context context) {
    // If the module method returns null, the call fails here with a NullPointerException, so
    // consumers never receive a null checker.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemNotificationOptInChecker(context));
  }
}
