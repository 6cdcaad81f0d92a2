/*
 * Declares how the analytics objects are built: a Tracker from the application context, a runnable
 * that resolves the reporting ID, one shared PlayServicesManager combining them with the thread
 * pool, and a sender built on that manager.
 */
package com.valbelio.itvplayer.googleanalytics;

import air.ITVMobilePlayer.R;

import android.content.Context;

import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayerlibrary.threading.ThreadPool;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class GoogleAnalyticsModule {

    /**
     * Singleton, so listener registration and the stored advertising ID live in one manager
     * instance.
     */
    @Provides
    @Singleton
    PlayServicesManager providePlayServicesManager(final ThreadPool threadPool,
                                                   final Tracker tracker,
                                                   final SetupReportingIDRunnable runnable) {

        return new PlayServicesManagerImpl(threadPool, tracker, runnable);
    }

    @Provides
    GoogleAnalyticsSender provideAnalyticsSender(final PlayServicesManager playServicesManager,
                                                 final TalkbackManager talkbackManager,
                                                 final ThreadPool threadPool) {

        return new LegacyGoogleAnalyticsSender(playServicesManager, talkbackManager, threadPool);
    }

    @Provides
    Tracker provideTracker(final Context context) {
        // getInstance returns the process-wide GoogleAnalytics object, so the dispatch period set
        // below applies to all its trackers.
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        // Dispatch queued hits every second
        googleAnalytics.setLocalDispatchPeriod(1);

        // The tracker's settings come from the global_tracker XML resource.
        return googleAnalytics.newTracker(R.xml.global_tracker);
    }

    @Provides
    SetupReportingIDRunnable provideReportingIdRunnable(final Context context) {
        return new SetupReportingIDRunnable(context);
    }
}
