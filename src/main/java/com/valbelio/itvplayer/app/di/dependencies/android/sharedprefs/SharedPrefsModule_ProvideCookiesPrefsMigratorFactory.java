/*
 * Produces the cookies PrefsMigrator from four storage collaborators: the key set, a reader, a
 * writer and a purger. These go to SharedPrefsModule.provideCookiesPrefsMigrator. The object that
 * create() returns holds the module and the four providers. get() takes one value from each
 * provider and passes them to the static helper, which a caller can also use directly with
 * ready-made arguments.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Another factory in this package also yields PrefsMigrator, so wiring code that injects both must
 * take care to pick the right one.
 */
public final class SharedPrefsModule_ProvideCookiesPrefsMigratorFactory implements Factory<PrefsMigrator> {
  public final SharedPrefsModule module;

  public final Provider<SharedPreferenceKeys> keysProvider;

  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public final Provider<PersistentStoragePurger> purgerProvider;

  public SharedPrefsModule_ProvideCookiesPrefsMigratorFactory(SharedPrefsModule module,
      Provider<SharedPreferenceKeys> keysProvider, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStoragePurger> purgerProvider) {
    this.module = module;
    this.keysProvider = keysProvider;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.purgerProvider = purgerProvider;
  }

  @Override
  public PrefsMigrator get() {
    // Java evaluates arguments left to right, so keys, reader, writer and purger are resolved in
    // that order. Each provider is asked again on every get().
    return provideCookiesPrefsMigrator(module, keysProvider.get(), readerProvider.get(), writerProvider.get(), purgerProvider.get());
  }

  public static SharedPrefsModule_ProvideCookiesPrefsMigratorFactory create(SharedPrefsModule module,
      Provider<SharedPreferenceKeys> keysProvider, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStoragePurger> purgerProvider) {
    return new SharedPrefsModule_ProvideCookiesPrefsMigratorFactory(module, keysProvider, readerProvider, writerProvider, purgerProvider);
  }

  public static PrefsMigrator provideCookiesPrefsMigrator(SharedPrefsModule instance,
      SharedPreferenceKeys keys, PersistentStorageReader reader, PersistentStorageWriter writer,
      PersistentStoragePurger purger) {
    // A null migrator from the module is rejected with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPrefsMigrator(keys, reader, writer, purger));
  }
}
