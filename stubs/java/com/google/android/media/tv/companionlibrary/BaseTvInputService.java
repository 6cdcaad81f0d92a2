// Stand-in for the Google TV input companion library's BaseTvInputService (not served): a TvInputService
// whose sessions tune to a channel by looking up the programme on it now and playing that.
package com.google.android.media.tv.companionlibrary;

import android.content.Context;
import android.media.tv.TvInputService;
import android.net.Uri;
import android.view.Surface;

import com.google.android.media.tv.companionlibrary.model.Program;

public abstract class BaseTvInputService extends TvInputService {

    public final Session sessionCreated(Session session) {
        return session;
    }

    public abstract static class Session extends TvInputService.Session {
        private final Context context;
        private Uri currentChannelUri;

        public Session(Context context, String inputId) {
            super(context);
            this.context = context;
        }

        public abstract TvPlayer getTvPlayer();

        public abstract boolean onPlayProgram(Program program, long startPosMs);

        public Uri getCurrentChannelUri() {
            return currentChannelUri;
        }

        @Override
        public boolean onTune(Uri channelUri) {
            currentChannelUri = channelUri;
            return onPlayProgram(EpgSyncJobService.currentProgram(context.getContentResolver(), channelUri), 0);
        }

        @Override
        public void onRelease() {
        }

        @Override
        public boolean onSetSurface(Surface surface) {
            return false;
        }

        @Override
        public void onSetStreamVolume(float volume) {
        }
    }
}
