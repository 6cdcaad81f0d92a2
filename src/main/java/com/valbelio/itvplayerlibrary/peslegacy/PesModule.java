/*
 * Dagger 1 module that wires the legacy event path: a PesCoordinator over a PesEventSender, which
 * posts through a Retrofit-backed PesService and reads network details from ConnectionStats. None
 * of the providers is marked singleton, so each injection builds new objects. Context and
 * DeviceInfo must come from other modules.
 */
package com.valbelio.itvplayerlibrary.peslegacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.connectionstats.ConnectionStatsImpl;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecConstantMapper;
import com.valbelio.itvplayerlibrary.shared.utils.device.CodecInfoGetter;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;

import dagger.Provides;

@dagger.Module(
        complete = false,
        library = true
)

@Deprecated
public class PesModule {

    @Provides
    PesCoordinator providePesCoordinator(PesEventSender pesEventSender){
        return new PesCoordinator(pesEventSender);
    }

    @Provides
    PesEventSender providePesEventSender(PesService pesService,
                                         ConnectionStats connectionStats,
                                         DeviceInfo deviceInfo){

        // The capabilities checker is built here directly instead of being injected, so other
        // modules cannot replace it through the graph.
        return new PesEventSender(connectionStats,
                deviceInfo,
                pesService,
                new DeviceCapabilitiesChecker(new CodecInfoGetter(), new CodecConstantMapper()));

    }

    @Provides
    PesService providePesService(){
        // Every call creates a new Retrofit client.
        return new RetrofitPesService();
    }

    @Provides
    ConnectionStats provideConnectionStats(Context context){
        // Both services are looked up from the given Context and cast to their manager types
        // before ConnectionStatsImpl wraps them.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        return new ConnectionStatsImpl(connectivityManager, telephonyManager);
    }

}
