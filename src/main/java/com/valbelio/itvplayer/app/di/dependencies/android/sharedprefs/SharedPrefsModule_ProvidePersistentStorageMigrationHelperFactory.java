/*
 * Assembles the PersistentStorageMigrationHelper from a purger, two PrefsMigrator instances, a
 * CoroutineDispatcher and a CoroutineScope, and forwards them to
 * SharedPrefsModule.providePersistentStorageMigrationHelper. The object that create() returns
 * holds one provider per dependency. get() resolves all five and passes them to the static method,
 * which checks the result for null. The two migrators share one type, so only their parameter
 * position tells them apart.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SharedPrefsModule_ProvidePersistentStorageMigrationHelperFactory implements Factory<PersistentStorageMigrationHelper> {
  public final SharedPrefsModule module;

  public final Provider<PersistentStoragePurger> purgerProvider;

  /**
   * Feeds the first migrator argument. It has the same type as secondMigratorProvider, so swapping
   * the two at the create() call would still compile but would give the module its migrators in
   * reversed positions.
   */
  public final Provider<PrefsMigrator> migratorProvider;

  public final Provider<PrefsMigrator> secondMigratorProvider;

  /**
   * The dispatcher and scope are passed through unchanged; this factory launches and cancels no
   * coroutine itself.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public SharedPrefsModule_ProvidePersistentStorageMigrationHelperFactory(
      SharedPrefsModule module, Provider<PersistentStoragePurger> purgerProvider,
      Provider<PrefsMigrator> migratorProvider, Provider<PrefsMigrator> secondMigratorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.purgerProvider = purgerProvider;
    this.migratorProvider = migratorProvider;
    this.secondMigratorProvider = secondMigratorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PersistentStorageMigrationHelper get() {
    // Every call resolves all five providers afresh, from left to right: purger, migrator, second
    // migrator, dispatcher, scope.
    return providePersistentStorageMigrationHelper(module, purgerProvider.get(), migratorProvider.get(), secondMigratorProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static SharedPrefsModule_ProvidePersistentStorageMigrationHelperFactory create(
      SharedPrefsModule module, Provider<PersistentStoragePurger> purgerProvider,
      Provider<PrefsMigrator> migratorProvider, Provider<PrefsMigrator> secondMigratorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new SharedPrefsModule_ProvidePersistentStorageMigrationHelperFactory(module, purgerProvider, migratorProvider, secondMigratorProvider, dispatcherProvider, scopeProvider);
  }

  public static PersistentStorageMigrationHelper providePersistentStorageMigrationHelper(
      SharedPrefsModule instance, PersistentStoragePurger purger, PrefsMigrator migrator,
      PrefsMigrator secondMigrator, CoroutineDispatcher dispatcher, CoroutineScope scope) {
    // A null helper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentStorageMigrationHelper(purger, migrator, secondMigrator, dispatcher, scope));
  }
}
