/*
 * Runs as a Tasks continuation once two Firebase Installations tasks have finished, one for an
 * auth token and one for an installation ID. It turns their results into an HttpURLConnection for
 * the config update listener. A failed token task, a failed ID task, or an IOException while
 * opening the connection each becomes a failed task holding a FirebaseRemoteConfigClientException.
 * Otherwise the connection is returned as a successful task after httpClient fills in its request
 * parameters. The continuation reads only the two captured tasks, so the caller must pass in tasks
 * that are already complete.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ConfigListenerConnectionTask implements Continuation {
    public final ConfigRealtimeHttpClient httpClient;
    public final Task tokenTask;
    public final Task installationIdTask;

    public ConfigListenerConnectionTask(ConfigRealtimeHttpClient configRealtimeHttpClient, Task tokenTask, Task installationIdTask) {
        this.httpClient = configRealtimeHttpClient;
        this.tokenTask = tokenTask;
        this.installationIdTask = installationIdTask;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigRealtimeHttpClient configRealtimeHttpClient = this.httpClient;
        Task tokenTask = this.tokenTask;
        Task installationIdTask = this.installationIdTask;
        int[] ignored = ConfigRealtimeHttpClient.s;
        // The token is checked before the installation ID. When both tasks failed, the caller sees
        // only the token failure, with the token task's exception as the cause.
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
        }
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
        }
        try {
            // Both tasks are known to have succeeded here, so getResult returns values instead of
            // throwing. The cast requires the URL from b() to use an HTTP or HTTPS scheme.
            HttpURLConnection httpURLConnection = (HttpURLConnection) configRealtimeHttpClient.b().openConnection();
            String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
            // The installation ID comes before the token in this call.
            configRealtimeHttpClient.setRequestParams(httpURLConnection, (String) installationIdTask.getResult(), token);
            return Tasks.forResult(httpURLConnection);
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
    }
}
