/*
 * Declares how tracking obtains device and player details. A Context yields a DisplaySizeProvider,
 * and the Context and DisplaySizeProvider together yield a PlayerInfo. That PlayerInfo is then
 * wrapped in TrackingDeviceInfo and exposed as the "legacy" DeviceInfo. No provider is scoped, so
 * each injection builds the whole chain anew. Context must be bound by another module.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(complete = false,
        library = true
)
public class TrackingModule {

    @Provides
    @Named("legacy")
    DeviceInfo provideDeviceInfo(PlayerInfo playerInfo) {
        return new TrackingDeviceInfo(playerInfo);
    }

    @Provides
    PlayerInfo providesPlayerInfo(Context context, DisplaySizeProvider displaySizeProvider) {
        return new PlayerInfo(context, displaySizeProvider);
    }

    @Provides
    DisplaySizeProvider provideDisplaySizeProvider(Context context) {
        return new DisplaySizeProvider(context);
    }


}
