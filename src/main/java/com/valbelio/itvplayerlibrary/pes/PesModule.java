/*
 * Decides how each PES component is built for Dagger: PesTracker is assembled from a tracking
 * event factory, history tracker, two detectors, a heartbeat timer and a PesTrackerEventSender.
 * That sender talks to a PesCoordinator, which wraps a PesEventSender that posts payloads through
 * a RetrofitPesService. No method is scoped, so every injection constructs new objects, apart from
 * the bus, which comes from TrackingEventBus.getInstance().
 */
package com.valbelio.itvplayerlibrary.pes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactoryImpl;
import com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapper;
import com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapperImpl;
import com.valbelio.itvplayerlibrary.pes.payload.User;
import com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimer;
import com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimerImpl;
import com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTracker;
import com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTrackerImpl;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSender;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSenderImpl;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerImpl;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetectorImpl;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetectorImpl;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

import dagger.Module;
import dagger.Provides;

import rx.android.schedulers.AndroidSchedulers;

/**
 * complete = false allows parameters this module does not provide, namely Context,
 * ConnectionStats, DeviceInfo and TrackingEventFactory; library = true stops bindings that nobody
 * injects from being reported.
 */
@Module(
        library = true,
        complete = false
)
public final class PesModule {

    @Provides
    PesCoordinator providePesCoordinator(PesEventSender pesEventSender) {
        return new PesCoordinator(pesEventSender);
    }

    @Provides
    PesEventSender providePesEventSender(
            PesService pesService, ConnectionStats connectionStats,
            @NonNull DeviceInfo deviceInfo, User user, ConnectionFactory connectionFactory) {
        // The constructor takes the dependencies in a different order from this method's
        // parameters: stats and device info come before the service.
        return new PesEventSender(connectionStats, deviceInfo, pesService, user, connectionFactory);
    }

    @Provides
    PesService providePesService() {
        return new RetrofitPesService();
    }

    @Provides
    User provideUser() {
        return new User();
    }

    @Provides
    ConnectionFactory provideConnectionFactory(
            ConnectionStats connectionStats, TelephonyManagerWrapper telephonyManagerWrapper) {
        return new ConnectionFactoryImpl(connectionStats, telephonyManagerWrapper);
    }

    @Provides
    TelephonyManagerWrapper provideTelephonyManagerWrapper(Context context) {
        // The cast relies on Context.TELEPHONY_SERVICE mapping to TelephonyManager; the wrapper
        // receives whatever getSystemService returns.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return new TelephonyManagerWrapperImpl(telephonyManager);
    }

    @Provides
    PesTracker providePesTracker(
            TrackingEventFactory factory, PesTrackerEventSender pesTrackerEventSender,
            PesHistoryTracker pesHistoryTracker, TransitionEventDetector transitionEventDetector,
            BufferEventDetector bufferEventDetector, HeartbeatTimer heartbeatTimer) {
        return new PesTrackerImpl(factory, pesTrackerEventSender, pesHistoryTracker,
                transitionEventDetector, bufferEventDetector, heartbeatTimer);
    }

    @Provides
    HeartbeatTimer providePesTrackerHeartbeatTimer() {
        // The timer factory is given RxAndroid's main-thread scheduler, so work it schedules with
        // that scheduler runs on the UI thread.
        return new HeartbeatTimerImpl(
                new OngoingTimerFactory(AndroidSchedulers.mainThread()));
    }

    @Provides
    TrackingEventBus provideTrackingEventBus() {
        return TrackingEventBus.getInstance();
    }

    @Provides
    PesTrackerEventSender providePesTrackerEventSender(
            TrackingEventBus bus, PesCoordinator pesCoordinator) {
        return new PesTrackerEventSenderImpl(bus, pesCoordinator);
    }

    @Provides
    PesHistoryTracker providePesHistoryTracker() {
        return new PesHistoryTrackerImpl();
    }

    @Provides
    TransitionEventDetector providePesEventDetector() {
        // Each detector gets its own SystemWrapper instance, created here instead of being
        // injected.
        SystemWrapper systemWrapper = new SystemWrapper();
        return new TransitionEventDetectorImpl(systemWrapper);
    }

    @Provides
    BufferEventDetector provideBufferEventDetector() {
        return new BufferEventDetectorImpl();
    }
}
