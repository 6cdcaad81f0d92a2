/*
 * Builds a PlayServicesCheckImpl for Dagger on each get() call. It takes a Context and an
 * AppInfoProvider from the two stored providers and passes both to the constructor.
 */
package com.valbelio.itvplayer.ui.inprogresssplash.checks;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayServicesCheckImpl_Factory implements Factory<PlayServicesCheckImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public PlayServicesCheckImpl_Factory(Provider<Context> contextProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PlayServicesCheckImpl get() {
    // Both providers are asked again on every call and a new PlayServicesCheckImpl is made each
    // time. Whether the two dependencies are shared between instances depends on how their
    // providers are scoped.
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static PlayServicesCheckImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new PlayServicesCheckImpl_Factory(contextProvider, appInfoProvider);
  }

  public static PlayServicesCheckImpl newInstance(Context context, AppInfoProvider appInfoProvider) {
    return new PlayServicesCheckImpl(context, appInfoProvider);
  }
}
