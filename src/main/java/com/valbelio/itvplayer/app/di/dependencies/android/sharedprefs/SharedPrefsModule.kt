/*
 * Opens preference files from the application Context and layers storage access on top. The
 * unqualified default file feeds a reader, a writer and a purger. These feed two named migrators,
 * and the migration helper receives the purger, both migrators, a dispatcher and a scope. The
 * other files are kept apart by @Named qualifiers, so an unqualified SharedPreferences injection
 * means the default file. No provider here is scoped, but the platform returns the same
 * SharedPreferences object for a given file name within a process, so separate readers and writers
 * share one in-memory copy.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.session.UserPersister
import com.valbelio.itvplayer.dependencies.android.devflags.SharedPrefsDevFlagsProvider.Companion.DEV_FLAGS_PREFERENCES
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsMigrationHelper
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsPurger
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.CookiesPrefsMigrator
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.UserPrefsMigrator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The app's preference files: the default one that the persistent storage reader and writer use,
 * and the dev-flags file that `SharedPrefsDevFlagsProvider` reads; the migration of their legacy keys
 * (the user's tokens, then the cookie policy flag) and the purge that follows it.
 */
@Module
@InstallIn(SingletonComponent::class)
class SharedPrefsModule {

    @Provides
    @Named(DEV_FLAGS_PREFERENCES)
    fun provideDevFlagsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(DEV_FLAGS_PREFERENCES, Context.MODE_PRIVATE)

    /** The debug feature flags that `PreferencesFeatureFlagProvider` keeps, in their own file. */
    @Provides
    @Named("FeatureFlagPreferences")
    fun provideFeatureFlagSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("FeatureFlagPreferences", Context.MODE_PRIVATE)

    /** The app's default preferences file (the one `PreferenceManager` names). */
    @Provides
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The reader, writer and purger below all get the unqualified default file and the same
     * SharedPreferenceKeys binding.
     */
    @Provides
    fun providesPersistentStorageReader(
        preferences: SharedPreferences,
        keys: SharedPreferenceKeys
    ): PersistentStorageReader = SharedPrefsReader(preferences, keys)

    /**
     * Dagger matches parameters by type, so listing keys before preferences is harmless; the
     * constructor still receives preferences first.
     */
    @Provides
    fun providesPersistentStorageWriter(
        keys: SharedPreferenceKeys,
        preferences: SharedPreferences
    ): PersistentStorageWriter = SharedPrefsWriter(preferences, keys)

    @Provides
    fun providePersistentStoragePurger(
        preferences: SharedPreferences,
        keys: SharedPreferenceKeys
    ): PersistentStoragePurger = SharedPrefsPurger(preferences, keys)

    /**
     * Two PrefsMigrator bindings exist, so each carries its migrator's own name constant; without
     * the qualifier Dagger would reject the graph as a duplicate binding. The cookie migrator is
     * the only one given the writer.
     */
    @Provides
    @Named(CookiesPrefsMigrator.DEPENDENCY_INJECTION_NAME)
    fun provideCookiesPrefsMigrator(
        keys: SharedPreferenceKeys,
        reader: PersistentStorageReader,
        writer: PersistentStorageWriter,
        purger: PersistentStoragePurger
    ): PrefsMigrator = CookiesPrefsMigrator(keys, reader, writer, purger)

    /**
     * The user migrator gets no writer. Instead it takes the authentication service, JWT factory,
     * user persister and user repository, so building it pulls in much of the sign-in graph.
     */
    @Provides
    @Named(UserPrefsMigrator.DEPENDENCY_INJECTION_NAME)
    fun provideUserPrefsMigrator(
        keys: SharedPreferenceKeys,
        reader: PersistentStorageReader,
        purger: PersistentStoragePurger,
        service: AuthenticationService,
        factory: JWTFactory,
        persister: UserPersister,
        repository: UserRepository
    ): PrefsMigrator = UserPrefsMigrator(keys, reader, purger, service, factory, persister, repository)

    @Provides
    fun providePersistentStorageMigrationHelper(
        purger: PersistentStoragePurger,
        @Named(UserPrefsMigrator.DEPENDENCY_INJECTION_NAME) migrator: PrefsMigrator,
        @Named(CookiesPrefsMigrator.DEPENDENCY_INJECTION_NAME) secondMigrator: PrefsMigrator,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): PersistentStorageMigrationHelper =
        SharedPrefsMigrationHelper(purger, listOf(migrator, secondMigrator), dispatcher, scope)
}
