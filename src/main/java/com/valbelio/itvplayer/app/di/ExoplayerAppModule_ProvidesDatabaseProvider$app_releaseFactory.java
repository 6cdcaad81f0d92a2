/*
 * Supplies a media3 DatabaseProvider to the dependency graph: get() takes a Context from its
 * Provider, hands it with the held ExoplayerAppModule to the module's
 * providesDatabaseProvider$app_release method, and returns the result after a non-null check.
 */
package com.valbelio.itvplayer.app.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerAppModule_ProvidesDatabaseProvider$app_releaseFactory implements Factory<DatabaseProvider> {
  public final ExoplayerAppModule module;

  public final Provider<Context> contextProvider;

  public ExoplayerAppModule_ProvidesDatabaseProvider$app_releaseFactory(ExoplayerAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ExoplayerAppModule_ProvidesDatabaseProvider$app_releaseFactory create(
      ExoplayerAppModule module, Provider<Context> contextProvider) {
    return new ExoplayerAppModule_ProvidesDatabaseProvider$app_releaseFactory(module, contextProvider);
  }

  public static DatabaseProvider providesDatabaseProvider$app_release(ExoplayerAppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // result fails here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseProvider$app_release(context));
  }

  @Override
  public DatabaseProvider get() {
    return providesDatabaseProvider$app_release(module, contextProvider.get());
  }
}
