/*
 * Dagger factory for the StartAgainPositionCalculator binding. It holds providers for player info
 * and a timer factory. get() resolves both and passes them, with the module, to the static
 * provision method, which calls the module's provider and throws if the result is null. It takes
 * the same two dependencies as the midroll detector factory.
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
public final class AdsPlayerModule_ProvideStartAgainPositionCalculator$usecasesFactory implements Factory<StartAgainPositionCalculator> {
    public final AdsPlayerModule module;

    /**
     * Player.Info source, resolved on each get() before the timer factory.
     */
    public final Provider<Player.Info> playerInfoProvider;

    public final Provider<TimerFactory> timerFactoryProvider;

    public AdsPlayerModule_ProvideStartAgainPositionCalculator$usecasesFactory(AdsPlayerModule module,
            Provider<Player.Info> playerInfoProvider, Provider<TimerFactory> timerFactoryProvider) {
        this.module = module;
        this.playerInfoProvider = playerInfoProvider;
        this.timerFactoryProvider = timerFactoryProvider;
    }

    @Override
    public StartAgainPositionCalculator get() {
        return provideStartAgainPositionCalculator$usecases(module, playerInfoProvider.get(), timerFactoryProvider.get());
    }

    public static AdsPlayerModule_ProvideStartAgainPositionCalculator$usecasesFactory create(
            AdsPlayerModule module, Provider<Player.Info> playerInfoProvider,
            Provider<TimerFactory> timerFactoryProvider) {
        return new AdsPlayerModule_ProvideStartAgainPositionCalculator$usecasesFactory(module, playerInfoProvider, timerFactoryProvider);
    }

    public static StartAgainPositionCalculator provideStartAgainPositionCalculator$usecases(
            AdsPlayerModule instance, Player.Info playerInfo, TimerFactory timerFactory) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideStartAgainPositionCalculator$usecases(playerInfo, timerFactory));
    }
}
