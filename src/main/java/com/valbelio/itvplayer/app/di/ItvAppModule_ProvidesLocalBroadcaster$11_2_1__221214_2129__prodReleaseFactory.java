/*
 * Produces the LocalBroadcaster binding by calling the ItvAppModule method with an Android Context
 * from a Provider. The PhoneCallNotifier factory takes this binding as an input. The binding is
 * marked Singleton, yet each get() here resolves the context and calls the module method anew.
 */
package com.valbelio.itvplayer.app.di;

import android.content.Context;

import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcaster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItvAppModule_ProvidesLocalBroadcaster$11_2_1__221214_2129__prodReleaseFactory implements Factory<LocalBroadcaster> {
  public final ItvAppModule module;

  public final Provider<Context> contextProvider;

  public ItvAppModule_ProvidesLocalBroadcaster$11_2_1__221214_2129__prodReleaseFactory(
      ItvAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcaster get() {
    return providesLocalBroadcaster$11_2_1__221214_2129__prodRelease(module, contextProvider.get());
  }

  public static ItvAppModule_ProvidesLocalBroadcaster$11_2_1__221214_2129__prodReleaseFactory create(
      ItvAppModule module, Provider<Context> contextProvider) {
    return new ItvAppModule_ProvidesLocalBroadcaster$11_2_1__221214_2129__prodReleaseFactory(module, contextProvider);
  }

  public static LocalBroadcaster providesLocalBroadcaster$11_2_1__221214_2129__prodRelease(
      ItvAppModule instance, Context context) {
    // A null result from the module method raises a NullPointerException here, so a null
    // LocalBroadcaster cannot enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalBroadcaster$11_2_1__221214_2129__prodRelease(context));
  }
}
