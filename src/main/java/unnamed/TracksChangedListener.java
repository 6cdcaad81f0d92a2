/*
 * Uses one constructor argument in two ways. As a ListenerSet.Event it treats the argument as a
 * PlaybackSnapshot and reports its selected tracks to a Player.Listener. As an OnSuccessListener
 * it treats the argument as a Function1 and passes it, with the credential, to HiddenActivity.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Serves either as a player listener event or as a task success listener, depending on {@code playbackInfo}.
 */
public final class TracksChangedListener implements ListenerSet.Event, OnSuccessListener {
    /**
     * Holds a PlaybackSnapshot or a Function1; calling the method meant for the other type throws
     * ClassCastException.
     */
    public final Object playbackInfo;

    public TracksChangedListener(Object playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Override
    public void invoke(Object listener) {
        Player.Listener listener2 = (Player.Listener) listener;
        listener2.onTracksChanged(((PlaybackSnapshot) playbackInfo).trackSelection.tracks);
    }

    @Override
    public void onSuccess(Object credential) {
        HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM((Function1) playbackInfo, credential);
    }
}
