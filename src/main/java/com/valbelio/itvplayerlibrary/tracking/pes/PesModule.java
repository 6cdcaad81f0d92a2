/*
 * Declares how each PES tracking component is built: each provides method constructs a concrete
 * implementation from its parameters without caching, and the adapter class registers each method
 * under its return type. Inputs flow from Context and connection statistics through
 * ConnectionFactory and PesEventSender, then to PesCoordinator and PesTrackerEventSender, and
 * finally to PesTracker. Context, ConnectionStats, DeviceInfo and TrackingEventFactory have no
 * provides method here, which complete = false permits.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactoryImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapper;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapperImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.User;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimer;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimerImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTrackerImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSender;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSenderImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerImpl;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetectorImpl;

import dagger.Module;
import dagger.Provides;

import rx.android.schedulers.AndroidSchedulers;

@Module(
        library = true,
        complete = false
)
public final class PesModule {

    /**
     * No method carries a scope annotation, so the graph calls these methods once per injection
     * and each consumer receives its own instance.
     */
    @Provides
    PesCoordinator providePesCoordinator(PesEventSender pesEventSender) {
        return new PesCoordinator(pesEventSender);
    }

    @Provides
    PesEventSender providePesEventSender(
            PesService pesService,
            ConnectionStats connectionStats,
            @NonNull DeviceInfo deviceInfo,
            User user,
            ConnectionFactory connectionFactory) {

        // The constructor takes connectionStats first and pesService third, unlike this method's
        // parameter order, so keep both orders in mind when adding a parameter.
        return new PesEventSender(
                connectionStats,
                deviceInfo,
                pesService,
                user,
                connectionFactory);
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
            ConnectionStats stats,
            TelephonyManagerWrapper telephonyManager) {

        return new ConnectionFactoryImpl(stats, telephonyManager);
    }

    @Provides
    TelephonyManagerWrapper provideTelephonyManagerWrapper(Context context) {

        // Looks up the telephony service through Context.getSystemService with TELEPHONY_SERVICE
        // and casts it; the wrapper is built around whatever that lookup returns.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new TelephonyManagerWrapperImpl(telephonyManager);
    }

    @Provides
    PesTracker providePesTracker(
            TrackingEventFactory factory,
            PesTrackerEventSender pesTrackerEventSender,
            PesHistoryTracker pesHistoryTracker,
            TransitionEventDetector transitionEventDetector,
            HeartbeatTimer heartbeatTimer) {

        return new PesTrackerImpl(
                factory,
                pesTrackerEventSender,
                pesHistoryTracker,
                transitionEventDetector,
                heartbeatTimer);
    }

    @Provides
    HeartbeatTimer providePesTrackerHeartbeatTimer() {
        // Hands the timer factory RxAndroid's main-thread scheduler as the scheduler it is built
        // with.
        return new HeartbeatTimerImpl(new OngoingTimerFactory(AndroidSchedulers.mainThread()));
    }

    @Provides
    TrackingEventBus provideTrackingEventBus() {
        // Returns the bus from the static TrackingEventBus.getInstance() accessor instead of
        // constructing one.
        return TrackingEventBus.getInstance();
    }

    @Provides
    PesTrackerEventSender providePesTrackerEventSender(
            TrackingEventBus bus,
            PesCoordinator pesCoordinator) {

        return new PesTrackerEventSenderImpl(bus, pesCoordinator);
    }

    @Provides
    PesHistoryTracker providePesHistoryTracker() {
        return new PesHistoryTrackerImpl();
    }

    @Provides
    TransitionEventDetector providePesEventDetector(){
        // Each detector is built with its own new SystemWrapper.
        SystemWrapper systemWrapper = new SystemWrapper();
        return new TransitionEventDetectorImpl(systemWrapper );
    }
}
