/*
 * A Dagger 1 library module that supplies a PayloadFactoryImpl and a TrackingEventFactoryImpl
 * wired to that payload factory. Both provider methods share one name and are told apart by their
 * parameter lists. Each call builds new objects, including a fresh DeviceCapabilitiesChecker.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.shared.utils.device.CodecConstantMapper;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecInfoGetter;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;

import dagger.Provides;

/**
 * Provides the payload factory and the tracking event factory.
 */
@dagger.Module(library = true)
public class TrackingEventFactoryModule {

    @Provides
    public PayloadFactory providePlaylistLoadedPayloadFactory() {
        return new PayloadFactoryImpl();
    }

    @Provides
    TrackingEventFactory providePlaylistLoadedPayloadFactory(PayloadFactory payloadFactory) {
        return new TrackingEventFactoryImpl(payloadFactory, new DeviceCapabilitiesChecker(new CodecInfoGetter(),
                new CodecConstantMapper()));
    }

}
