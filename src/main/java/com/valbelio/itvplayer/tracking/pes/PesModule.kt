/*
 * Supplies the PES tracking objects to the graph, and each method builds a new instance on every
 * request. PesTracker is the one built by hand: a payload factory and an event sender are created
 * inside providePesTracker and can be reached only through that tracker. Its other inputs arrive
 * as bindings, some from this module. Context, ConnectionStats, DeviceInfo, UserRepository,
 * ClientIdProvider, TimeUtils and OngoingTimerFactory must come from other modules.
 */
package com.valbelio.itvplayer.tracking.pes

import android.content.Context
import android.telephony.TelephonyManager

import com.valbelio.itvplayer.device.ConnectionStats
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.ClientIdProvider
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactoryImpl
import com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper
import com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapperImpl
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetectorImpl
import com.valbelio.itvplayer.tracking.pes.payloads.PayloadFactoryImpl
import com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimerFactory
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.Module
import dagger.Provides

/**
 * complete = false allows those outside inputs, and library = true keeps unused provides from
 * being reported.
 */
@Module(
    complete = false,
    library = true
)
class PesModule {

    @Provides
    internal fun providePesService(): PesService {
        return RetrofitPesService()
    }

    @Provides
    internal fun provideConnectionFactory(
        stats: ConnectionStats,
        telephonyManager: TelephonyManagerWrapper
    ): ConnectionFactory {
        return ConnectionFactoryImpl(stats, telephonyManager)
    }

    @Provides
    internal fun provideTelephonyManagerWrapper(context: Context): TelephonyManagerWrapper {
        // getSystemService returns a platform type, so if the telephony service is absent this
        // cast to a non-null TelephonyManager throws.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return TelephonyManagerWrapperImpl(telephonyManager)
    }

    @Provides
    internal fun providePesTracker(
        sessionInformation: SessionInformation,
        transitionEventDetector: TransitionEventDetector,
        heartbeatTimer: HeartbeatTimer,
        timeUtils: TimeUtils,
        pesService: PesService,
        connectionFactory: ConnectionFactory,
        deviceInfo: DeviceInfo,
        userRepository: UserRepository,
        clientIdProvider: ClientIdProvider
    ): PesTracker {
        // The same sessionInformation instance goes to the payload factory, the event sender and
        // the tracker, so all three see one object; a separate request for PesTracker brings its
        // own SessionInformation.
        val payloadFactory = PayloadFactoryImpl(
            sessionInformation,
            timeUtils,
            connectionFactory,
            deviceInfo,
            userRepository,
            clientIdProvider
        )
        // The sender needs the factory, and the tracker below needs the sender, so the
        // construction must follow this order.
        val pesEventSender = PesEventSenderImpl(
            sessionInformation,
            pesService,
            payloadFactory
        )
        return PesTrackerImpl(
            sessionInformation,
            transitionEventDetector,
            heartbeatTimer,
            pesEventSender
        )
    }

    @Provides
    internal fun providePesTrackerHeartbeatTimer(
        ongoingTimerFactory: OngoingTimerFactory
    ): HeartbeatTimer {
        return HeartbeatTimerImpl(ongoingTimerFactory)
    }

    @Provides
    internal fun provideSessionInformation(): SessionInformation {
        return SessionInformationImpl()
    }

    @Provides
    internal fun providePesEventDetector(timeUtils: TimeUtils): TransitionEventDetector {
        return TransitionEventDetectorImpl(timeUtils)
    }
}
