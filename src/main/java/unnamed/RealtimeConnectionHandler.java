package unnamed;

import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public final class RealtimeConnectionHandler implements Continuation, ListenerSet.Event {
    public final Object receiver;
    public final Object argument;

    public RealtimeConnectionHandler(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioEnabled((AnalyticsListener.EventTime) this.receiver, (DecoderCounters) this.argument);
    }

    @Override
    public Object then(Task task) throws Exception {
        ConfigRealtimeHttpClient realtimeHttpClient = (ConfigRealtimeHttpClient) this.receiver;
        Task connectionTask = (Task) this.argument;
        Clock clock = realtimeHttpClient.p;
        boolean retryable = true;
        InputStream inputStream = null;
        Integer statusCode = null;
        InputStream errorStream = null;
        try {
            // A failed connection task becomes an IOException carrying its cause, so it takes the
            // same catch path as stream errors.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            realtimeHttpClient.f = (HttpURLConnection) connectionTask.getResult();
            // For an error status, HttpURLConnection's getInputStream throws before the code is
            // read. statusCode then stays null, and the finally block treats the attempt as
            // retryable unless e is set.
            inputStream = realtimeHttpClient.f.getInputStream();
            errorStream = realtimeHttpClient.f.getErrorStream();
            int responseCode = realtimeHttpClient.f.getResponseCode();
            statusCode = Integer.valueOf(responseCode);
            if (responseCode == 200) {
                // c is written under the client's monitor, as are the other shared writes in this
                // method.
                synchronized (realtimeHttpClient) {
                    realtimeHttpClient.c = 8;
                }
                realtimeHttpClient.q.c(0, ConfigSharedPrefsClient.g);
                realtimeHttpClient.g = realtimeHttpClient.startAutoFetch(realtimeHttpClient.f);
                realtimeHttpClient.g.listenForNotifications();
            }
        } catch (IOException e) {
            // When e is already set, the exception is not logged and c is set to 8 instead.
            if (realtimeHttpClient.e) {
                synchronized (realtimeHttpClient) {
                    realtimeHttpClient.c = 8;
                }
            } else {
                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
            }
        } finally {
            // Close the connection, then either schedule a retry or report the failed status.
            realtimeHttpClient.closeRealtimeHttpConnection(inputStream, errorStream);
            synchronized (realtimeHttpClient) {
                realtimeHttpClient.b = false;
            }
            // Example: an IOException with no status and e unset keeps retryable true, so g gets
            // the current time and a retry is scheduled. A status for which c returns false stops
            // retrying unless it is 200; a 200 still retries but skips g.
            if (realtimeHttpClient.e || (statusCode != null && !ConfigRealtimeHttpClient.c(statusCode))) {
                retryable = false;
            }
            if (retryable) {
                realtimeHttpClient.g(new Date(clock.currentTimeMillis()));
            }
            if (retryable || (statusCode != null && statusCode.intValue() == 200)) {
                realtimeHttpClient.retryHttpConnectionWhenBackoffEnds();
            } else if (statusCode != null) {
                // For 403 the message is read from the connection's error stream through e. Other
                // statuses get a fixed message containing the code. f still holds the connection
                // here, since it is cleared only after the finally block.
                realtimeHttpClient.f(new FirebaseRemoteConfigServerException(statusCode.intValue(), statusCode.intValue() == 403 ? ConfigRealtimeHttpClient.e(realtimeHttpClient.f.getErrorStream()) : String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode), FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
            }
        }
        // Both fields are cleared after the finally block, so the next attempt starts with no
        // connection or stream handler.
        realtimeHttpClient.f = null;
        realtimeHttpClient.g = null;
        // Returns a completed task with a null result, so a chained task sees success whatever the
        // connection outcome.
        return Tasks.forResult((Object) null);
    }
}
