/*
 * Dagger module, partial and marked library, that builds a singleton DeviceDetails from a
 * PlayerInfo it does not provide itself; complete false lets that binding come from elsewhere.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {TrackingModule.class},
        complete = false,
        library = true
)
public final class DeviceDetailsModule {

    @Provides
    @Singleton
    DeviceDetails provideDeviceDetails(PlayerInfo playerInfo) {
        return new DeviceDetails(playerInfo);
    }
}
