// Stand-in for the Cast framework's RemoteMediaClient (see CastContext): the media channel of a cast session with one
// receiver on the network (the receiver's address, from the route the session started with). Commands (load, play or
// pause, seek, active tracks) go to the receiver, which answers its status; while the session is connected the client
// also asks for the status every half second (the receiver plays by its own clock). Each status the receiver answers
// becomes the MediaStatus (with its MediaInfo and tracks) that the registered callbacks are told of, on the main
// thread; with nothing loaded there is none. Commands return nothing: the app reads their outcome from the status.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteMediaClient {
    private static final long STATUS_EVERY_MS = 500;

    public abstract static class Callback {
        public void onStatusUpdated() { }
    }

    private final String receiverUrl;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService channel = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cast-media-channel");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> polling;
    private String lastAnswer;
    private MediaStatus mediaStatus;

    /** The client of the receiver at [receiverUrl]; made by the framework's CastSession. */
    public RemoteMediaClient(String receiverUrl) {
        this.receiverUrl = receiverUrl;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public MediaInfo getMediaInfo() {
        return mediaStatus == null ? null : mediaStatus.getMediaInfo();
    }

    public void load(MediaLoadRequestData request) {
        MediaInfo media = request.getMediaInfo();
        JSONObject body = new JSONObject();
        try {
            body.put("contentId", media.getContentId())
                .put("streamType", media.getStreamType() == MediaInfo.STREAM_TYPE_LIVE ? "LIVE" : "BUFFERED")
                .put("currentTime", request.getCurrentTime())
                .put("autoplay", !Boolean.FALSE.equals(request.getAutoplay()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send("load", body);
    }

    /** Pauses what plays, else plays. */
    public void togglePlayback() {
        MediaStatus status = mediaStatus;
        send(status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING ? "pause" : "play", new JSONObject());
    }

    public void seek(MediaSeekOptions options) {
        try {
            send("seek", new JSONObject().put("position", options.getPosition()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setActiveMediaTracks(long[] trackIds) {
        JSONArray ids = new JSONArray();
        for (long id : trackIds) ids.put(id);
        try {
            send("tracks", new JSONObject().put("activeTrackIds", ids));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Asks the receiver whether it is there; if so, follows its status. [done] gets the answer. */
    public void connect(Consumer<Boolean> done) {
        channel.execute(() -> {
            boolean there = call("GET", "", null) != null;
            if (there) polling = channel.scheduleWithFixedDelay(() -> answered(call("GET", "status", null)),
                0, STATUS_EVERY_MS, TimeUnit.MILLISECONDS);
            done.accept(there);
        });
    }

    /** Stops following the receiver; [stopCasting] also unloads what it plays. */
    public void disconnect(boolean stopCasting) {
        channel.execute(() -> {
            if (polling != null) polling.cancel(false);
            if (stopCasting) call("POST", "stop", new JSONObject());
            channel.shutdown();
        });
    }

    private void send(String command, JSONObject body) {
        if (!channel.isShutdown()) channel.execute(() -> answered(call("POST", command, body)));
    }

    /** A status the receiver answered: when it changed, becomes the media status and the callbacks are told. */
    private void answered(String answer) {
        if (answer == null || answer.equals(lastAnswer)) return;
        lastAnswer = answer;
        MediaStatus status;
        try {
            status = mediaStatus(new JSONObject(answer));
        } catch (JSONException e) {
            return;
        }
        main.post(() -> {
            mediaStatus = status;
            for (Callback callback : callbacks) callback.onStatusUpdated();
        });
    }

    private static MediaStatus mediaStatus(JSONObject status) throws JSONException {
        if (!status.has("contentId")) return null;
        List<MediaTrack> tracks = new ArrayList<>();
        JSONArray found = status.getJSONArray("tracks");
        for (int i = 0; i < found.length(); i++) {
            JSONObject track = found.getJSONObject(i);
            List<String> roles = new ArrayList<>();
            JSONArray trackRoles = track.getJSONArray("roles");
            for (int j = 0; j < trackRoles.length(); j++) roles.add(trackRoles.getString(j));
            tracks.add(new MediaTrack.Builder(track.getLong("id"),
                    "TEXT".equals(track.getString("type")) ? MediaTrack.TYPE_TEXT : MediaTrack.TYPE_AUDIO)
                .setName(track.getString("name")).setLanguage(track.getString("language")).setRoles(roles).build());
        }
        MediaInfo media = new MediaInfo.Builder(status.getString("contentId"))
            .setStreamType("LIVE".equals(status.getString("streamType")) ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
            .setStreamDuration(status.getLong("duration"))
            .setMediaTracks(tracks)
            .build();
        JSONArray active = status.getJSONArray("activeTrackIds");
        long[] activeIds = new long[active.length()];
        for (int i = 0; i < activeIds.length; i++) activeIds[i] = active.getLong(i);
        return new MediaStatus.Builder()
            .setMediaInfo(media)
            .setPlayerState("PLAYING".equals(status.getString("playerState")) ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED)
            .setStreamPosition(status.getLong("position"))
            .setActiveTrackIds(activeIds)
            .setCustomData(status.getJSONObject("customData"))
            .build();
    }

    /** The receiver's answer to [command] (its body), or null when it is not there or refused. */
    private String call(String method, String command, JSONObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(receiverUrl + command).openConnection();
            try {
                connection.setRequestMethod(method);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
