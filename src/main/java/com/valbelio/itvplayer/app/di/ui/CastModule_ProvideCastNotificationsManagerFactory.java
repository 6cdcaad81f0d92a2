/*
 * Supplies a CastNotificationsManager by passing the Context from its single provider, along with
 * the CastModule, to the module's provideCastNotificationsManager method. The call goes through a
 * static helper that also rejects a null result.
 */
package com.valbelio.itvplayer.app.di.ui;

import android.content.Context;

import com.valbelio.itvplayer.ui.common.legacy.cast.notification.CastNotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() asks the Context provider and calls the module again, so callers holding
 * this factory are not promised one shared manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastNotificationsManagerFactory implements Factory<CastNotificationsManager> {
  public final CastModule module;

  public final Provider<Context> applicationContextProvider;

  public CastModule_ProvideCastNotificationsManagerFactory(CastModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CastNotificationsManager get() {
    return provideCastNotificationsManager(module, applicationContextProvider.get());
  }

  public static CastModule_ProvideCastNotificationsManagerFactory create(CastModule module,
      Provider<Context> applicationContextProvider) {
    return new CastModule_ProvideCastNotificationsManagerFactory(module, applicationContextProvider);
  }

  public static CastNotificationsManager provideCastNotificationsManager(CastModule instance,
      Context applicationContext) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCastNotificationsManager(applicationContext));
  }
}
