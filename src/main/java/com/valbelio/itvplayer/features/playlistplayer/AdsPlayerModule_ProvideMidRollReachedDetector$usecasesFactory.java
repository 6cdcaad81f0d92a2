/*
 * Dagger factory for the MidrollReachedDetector binding. It holds providers for player info and a
 * timer factory. get() resolves both and hands them, with the module, to the static provision
 * method, which calls the module's provider and throws if that returns null.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsPlayerModule_ProvideMidRollReachedDetector$usecasesFactory implements Factory<MidrollReachedDetector> {
    public final AdsPlayerModule module;

    /**
     * Source of the Player.Info passed to the detector; its get() is called on every factory
     * get().
     */
    public final Provider<Player.Info> playerInfoProvider;

    public final Provider<TimerFactory> timerFactoryProvider;

    public AdsPlayerModule_ProvideMidRollReachedDetector$usecasesFactory(AdsPlayerModule module,
            Provider<Player.Info> playerInfoProvider, Provider<TimerFactory> timerFactoryProvider) {
        this.module = module;
        this.playerInfoProvider = playerInfoProvider;
        this.timerFactoryProvider = timerFactoryProvider;
    }

    @Override
    public MidrollReachedDetector get() {
        // Player info is resolved before the timer factory, matching the parameter order of the
        // module method.
        return provideMidRollReachedDetector$usecases(module, playerInfoProvider.get(), timerFactoryProvider.get());
    }

    public static AdsPlayerModule_ProvideMidRollReachedDetector$usecasesFactory create(
            AdsPlayerModule module, Provider<Player.Info> playerInfoProvider,
            Provider<TimerFactory> timerFactoryProvider) {
        return new AdsPlayerModule_ProvideMidRollReachedDetector$usecasesFactory(module, playerInfoProvider, timerFactoryProvider);
    }

    public static MidrollReachedDetector provideMidRollReachedDetector$usecases(AdsPlayerModule instance,
            Player.Info playerInfo, TimerFactory timerFactory) {
        // Throws a NullPointerException instead of returning null when the module method yields
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideMidRollReachedDetector$usecases(playerInfo, timerFactory));
    }
}
