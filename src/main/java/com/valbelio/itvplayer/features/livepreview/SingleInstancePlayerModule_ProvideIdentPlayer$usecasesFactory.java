/*
 * Supplies the LivePreviewPlayer binding for a Dagger graph by delegating to
 * SingleInstancePlayerModule's provider method. The six dependency providers are only held until
 * get() is called; get() then resolves each of them and passes the results, with the module, to
 * the static provision method. That method forwards to the module and rejects a null result. The
 * static create() and provideIdentPlayer$usecases() let callers build the factory or run the
 * provision without holding a factory instance.
 */
package com.valbelio.itvplayer.features.livepreview;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.device.ConnectionMonitor;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.player.Player;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleInstancePlayerModule_ProvideIdentPlayer$usecasesFactory implements Factory<LivePreviewPlayer> {
    /**
     * Module whose instance method actually builds the player; kept so that each get() can
     * delegate to it.
     */
    public final SingleInstancePlayerModule module;

    public final Provider<AppPropertiesReader> propertiesProvider;

    public final Provider<Player> playerProvider;

    public final Provider<PlaylistRepository> playlistRepositoryProvider;

    public final Provider<SchedulersApplier> schedulersApplierProvider;

    public final Provider<ConnectionMonitor> connectionMonitorProvider;

    public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

    /**
     * Only stores the module and providers; nothing is resolved until get() runs.
     */
    public SingleInstancePlayerModule_ProvideIdentPlayer$usecasesFactory(SingleInstancePlayerModule module,
            Provider<AppPropertiesReader> propertiesProvider, Provider<Player> playerProvider,
            Provider<PlaylistRepository> playlistRepositoryProvider,
            Provider<SchedulersApplier> schedulersApplierProvider,
            Provider<ConnectionMonitor> connectionMonitorProvider,
            Provider<PersistentStorageReader> persistentStorageReaderProvider) {
        this.module = module;
        this.propertiesProvider = propertiesProvider;
        this.playerProvider = playerProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.schedulersApplierProvider = schedulersApplierProvider;
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    }

    @Override
    public LivePreviewPlayer get() {
        // Each provider's get() runs once per call here, in parameter order, so whether the player
        // receives shared or fresh dependencies depends on how those providers are scoped.
        return provideIdentPlayer$usecases(module, propertiesProvider.get(), playerProvider.get(), playlistRepositoryProvider.get(), schedulersApplierProvider.get(), connectionMonitorProvider.get(), persistentStorageReaderProvider.get());
    }

    public static SingleInstancePlayerModule_ProvideIdentPlayer$usecasesFactory create(
            SingleInstancePlayerModule module, Provider<AppPropertiesReader> propertiesProvider,
            Provider<Player> playerProvider,
            Provider<PlaylistRepository> playlistRepositoryProvider,
            Provider<SchedulersApplier> schedulersApplierProvider,
            Provider<ConnectionMonitor> connectionMonitorProvider,
            Provider<PersistentStorageReader> persistentStorageReaderProvider) {
        return new SingleInstancePlayerModule_ProvideIdentPlayer$usecasesFactory(module, propertiesProvider, playerProvider, playlistRepositoryProvider, schedulersApplierProvider, connectionMonitorProvider, persistentStorageReaderProvider);
    }

    /**
     * Static entry that performs the provision from already-resolved arguments.
     */
    public static LivePreviewPlayer provideIdentPlayer$usecases(SingleInstancePlayerModule instance,
            AppPropertiesReader properties, Player player, PlaylistRepository playlistRepository,
            SchedulersApplier schedulersApplier, ConnectionMonitor connectionMonitor,
            PersistentStorageReader persistentStorageReader) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this path never hands back a null LivePreviewPlayer.
        return Preconditions.checkNotNullFromProvides(instance.provideIdentPlayer$usecases(properties, player, playlistRepository, schedulersApplier, connectionMonitor, persistentStorageReader));
    }
}
