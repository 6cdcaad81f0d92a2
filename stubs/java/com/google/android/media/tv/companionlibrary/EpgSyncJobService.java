// Stand-in for the Google TV input companion library's EpgSyncJobService (not served): a JobService
// that asks the app for its channels and their programmes and writes them into the TV provider
// (TvContract); requestImmediateSync schedules that job, cancelAllSyncRequests cancels it.
package com.google.android.media.tv.companionlibrary;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.PersistableBundle;

import com.google.android.media.tv.companionlibrary.model.Channel;
import com.google.android.media.tv.companionlibrary.model.Program;

import java.util.List;

/**
 * Schedules a one-off job that, on its own thread, replaces an input's channel rows in the TV
 * provider with the app's channels and inserts each channel's programmes that overlap a window
 * starting now; the window length comes from the job extras. After the sync, the input id is saved
 * to shared preferences. currentProgram reads back the programme airing on a channel.
 */
public abstract class EpgSyncJobService extends JobService {
    public static final String PREFERENCE_EPG_SYNC = "preference_epg_sync";
    public static final String BUNDLE_KEY_INPUT_ID = "bundle_key_input_id";
    public static final String BUNDLE_KEY_SYNC_PERIOD = "bundle_key_sync_period";
    private static final long DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS = 1000L * 60 * 60; // 1 hour
    private static final int REQUEST_SYNC_JOB_ID = 1;

    public abstract List<Channel> getChannels();

    public abstract List<Program> getProgramsForChannel(Uri channelUri, Channel channel, long startMs, long endMs);

    public static void requestImmediateSync(Context context, String inputId, ComponentName jobServiceComponent) {
        requestImmediateSync(context, inputId, DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS, jobServiceComponent);
    }

    public static void requestImmediateSync(Context context, String inputId, long syncDuration,
                                            ComponentName jobServiceComponent) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(BUNDLE_KEY_INPUT_ID, inputId);
        extras.putLong(BUNDLE_KEY_SYNC_PERIOD, syncDuration);
        JobInfo job = new JobInfo.Builder(REQUEST_SYNC_JOB_ID, jobServiceComponent)
                .setExtras(extras)
                .setOverrideDeadline(0)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        scheduler(context).schedule(job);
    }

    public static void cancelAllSyncRequests(Context context) {
        scheduler(context).cancel(REQUEST_SYNC_JOB_ID);
    }

    private static JobScheduler scheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String inputId = params.getExtras().getString(BUNDLE_KEY_INPUT_ID);
        long duration = params.getExtras().getLong(BUNDLE_KEY_SYNC_PERIOD, DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS);
        if (inputId == null) {
            return false;
        }
        new Thread(() -> {
            sync(inputId, duration);
            getSharedPreferences(PREFERENCE_EPG_SYNC, MODE_PRIVATE).edit()
                    .putString(BUNDLE_KEY_INPUT_ID, inputId).apply();
            // No sync-status broadcast is sent when a sync starts or finishes, unlike the library.
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /** Replaces the input's channels and the programmes of the next duration ms. */
    void sync(String inputId, long duration) {
        ContentResolver resolver = getContentResolver();
        // Every channel row of the input is deleted and inserted again, so channel row ids change
        // on each sync; the library updates existing rows in place instead.
        resolver.delete(TvContract.buildChannelsUriForInput(inputId), null, null);
        long now = System.currentTimeMillis();
        for (Channel channel : getChannels()) {
            Uri channelUri = resolver.insert(TvContract.Channels.CONTENT_URI, channel.toContentValues());
            if (channelUri == null) {
                continue;
            }
            long channelId = Long.parseLong(channelUri.getLastPathSegment());
            for (Program program : getProgramsForChannel(channelUri, channel, now, now + duration)) {
                if (program.getEndTimeUtcMillis() > now && program.getStartTimeUtcMillis() < now + duration) {
                    resolver.insert(TvContract.Programs.CONTENT_URI,
                            new Program.Builder(program, channelId).build().toContentValues());
                }
            }
        }
    }

    /** The programme on the given channel now, or null. */
    static Program currentProgram(ContentResolver resolver, Uri channelUri) {
        long now = System.currentTimeMillis();
        Uri uri = TvContract.buildProgramsUriForChannel(channelUri, now, now + 1);
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? Program.fromCursor(cursor) : null;
        }
    }
}
