/*
 * Builds the ItvDatabase that the DAO factories in this package take from their database
 * providers. get() resolves the Application and the MigrationStepsProvider, then passes both
 * through the static helper to the module's provideItvDatabase$app_release. The helper refuses a
 * null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import android.app.Application;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.utils.migration.MigrationStepsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideItvDatabase$app_releaseFactory implements Factory<ItvDatabase> {
  public final DatabaseDaoModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the migration steps that are handed to the module together with the application.
   */
  public final Provider<MigrationStepsProvider> migrationStepsProvider;

  public DatabaseDaoModule_ProvideItvDatabase$app_releaseFactory(DatabaseDaoModule module,
      Provider<Application> applicationProvider,
      Provider<MigrationStepsProvider> migrationStepsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.migrationStepsProvider = migrationStepsProvider;
  }

  @Override
  public ItvDatabase get() {
    // Java evaluates arguments left to right, so the application is resolved before the migration
    // steps, and both are resolved before the module method runs. Nothing is cached here, so each
    // call asks the module for a database again.
    return provideItvDatabase$app_release(module, applicationProvider.get(), migrationStepsProvider.get());
  }

  public static DatabaseDaoModule_ProvideItvDatabase$app_releaseFactory create(
      DatabaseDaoModule module, Provider<Application> applicationProvider,
      Provider<MigrationStepsProvider> migrationStepsProvider) {
    return new DatabaseDaoModule_ProvideItvDatabase$app_releaseFactory(module, applicationProvider, migrationStepsProvider);
  }

  public static ItvDatabase provideItvDatabase$app_release(DatabaseDaoModule instance,
      Application application, MigrationStepsProvider migrationStepsProvider) {
    // A null database from the module raises an exception here instead of reaching the DAO
    // factories.
    return Preconditions.checkNotNullFromProvides(instance.provideItvDatabase$app_release(application, migrationStepsProvider));
  }
}
