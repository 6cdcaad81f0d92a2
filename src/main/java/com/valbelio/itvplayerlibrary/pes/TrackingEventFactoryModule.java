/*
 * Supplies the payload factory and the tracking event factory for dependency injection; the two
 * provider methods share one name and differ only in their parameters.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.shared.utils.device.CodecConstantMapper;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecInfoGetter;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;

import dagger.Provides;

@dagger.Module(library = true)
public class TrackingEventFactoryModule {

    @Provides
    public PayloadFactory providePlaylistLoadedPayloadFactory() {
        return new PayloadFactoryImpl();
    }

    @Provides
    TrackingEventFactory providePlaylistLoadedPayloadFactory(PayloadFactory payloadFactory) {
        // A new capability checker, with its own codec helpers, is built for every factory
        // provided.
        return new TrackingEventFactoryImpl(
                payloadFactory,
                new DeviceCapabilitiesChecker(new CodecInfoGetter(), new CodecConstantMapper()));
    }
}
