/*
 * Supplies the Dagger graph with the legacy PES objects: a coordinator built on an event sender,
 * the Retrofit-backed service and connection statistics drawn from Android system services. The
 * module is marked complete = false because it relies on bindings from other modules, such as
 * Context and DeviceInfo.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.connectionstats.ConnectionStatsImpl;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecConstantMapper;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecInfoGetter;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesService;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the legacy PES tracking module.
 *
 */
@Module(library = true, complete = false)
@Deprecated

public class PesModule {

    /**
     * None of these providers is scoped, so Dagger calls them on every injection. Each injected
     * PesCoordinator therefore gets its own PesEventSender, and with it a new RetrofitPesService.
     */
    @Provides
    PesCoordinator providePesCoordinator(PesEventSender pesEventSender) {
        return new PesCoordinator(pesEventSender);
    }

    @Provides
    PesEventSender providePesEventSender(PesService pesService, ConnectionStats connectionStats,
                                         DeviceInfo deviceInfo) {
        // The capabilities checker is built inline from concrete codec helpers rather than
        // injected.
        return new PesEventSender(connectionStats, deviceInfo, pesService,
                new DeviceCapabilitiesChecker(new CodecInfoGetter(), new CodecConstantMapper()));
    }

    @Provides
    PesService providePesService() {
        return new RetrofitPesService();
    }

    /**
     * Both managers are looked up from the injected Context and cast to their service types before
     * being passed to ConnectionStatsImpl.
     */
    @Provides
    ConnectionStats provideConnectionStats(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        return new ConnectionStatsImpl(connectivityManager, telephonyManager);
    }
}
