/*
 * Builds the user PrefsMigrator. Unlike the cookies migrator, it takes account and session
 * collaborators as well as storage ones: keys, a reader, a purger, an AuthenticationService, a
 * JWTFactory, a UserPersister and a UserRepository. get() resolves all seven providers and passes
 * them to SharedPrefsModule.provideUserPrefsMigrator. The static variant takes the same seven
 * values directly and checks the result for null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;
import com.valbelio.itvplayer.core.domain.session.UserPersister;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideUserPrefsMigratorFactory implements Factory<PrefsMigrator> {
  public final SharedPrefsModule module;

  public final Provider<SharedPreferenceKeys> keysProvider;

  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStoragePurger> purgerProvider;

  public final Provider<AuthenticationService> serviceProvider;

  /**
   * Despite its general name, this provider supplies the JWTFactory, so match by type rather than
   * by name when changing the wiring.
   */
  public final Provider<JWTFactory> factoryProvider;

  public final Provider<UserPersister> persisterProvider;

  public final Provider<UserRepository> repositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this factory
   * creates no dependency until get() is called.
   */
  public SharedPrefsModule_ProvideUserPrefsMigratorFactory(SharedPrefsModule module,
      Provider<SharedPreferenceKeys> keysProvider, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStoragePurger> purgerProvider,
      Provider<AuthenticationService> serviceProvider, Provider<JWTFactory> factoryProvider,
      Provider<UserPersister> persisterProvider, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.keysProvider = keysProvider;
    this.readerProvider = readerProvider;
    this.purgerProvider = purgerProvider;
    this.serviceProvider = serviceProvider;
    this.factoryProvider = factoryProvider;
    this.persisterProvider = persisterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrefsMigrator get() {
    // All seven dependencies are resolved on every call, in argument order, and the module method
    // is called again each time.
    return provideUserPrefsMigrator(module, keysProvider.get(), readerProvider.get(), purgerProvider.get(), serviceProvider.get(), factoryProvider.get(), persisterProvider.get(), repositoryProvider.get());
  }

  public static SharedPrefsModule_ProvideUserPrefsMigratorFactory create(SharedPrefsModule module,
      Provider<SharedPreferenceKeys> keysProvider, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStoragePurger> purgerProvider,
      Provider<AuthenticationService> serviceProvider, Provider<JWTFactory> factoryProvider,
      Provider<UserPersister> persisterProvider, Provider<UserRepository> repositoryProvider) {
    return new SharedPrefsModule_ProvideUserPrefsMigratorFactory(module, keysProvider, readerProvider, purgerProvider, serviceProvider, factoryProvider, persisterProvider, repositoryProvider);
  }

  public static PrefsMigrator provideUserPrefsMigrator(SharedPrefsModule instance,
      SharedPreferenceKeys keys, PersistentStorageReader reader, PersistentStoragePurger purger,
      AuthenticationService service, JWTFactory factory, UserPersister persister,
      UserRepository repository) {
    // A null migrator from the module becomes a NullPointerException here instead of reaching
    // PrefsMigrator consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPrefsMigrator(keys, reader, purger, service, factory, persister, repository));
  }
}
