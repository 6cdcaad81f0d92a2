/*
 * Resets the Amplitude client's E flag to false and then calls updateServer, in that order, on
 * whichever thread runs the task.
 */
package unnamed;

import com.amplitude.api.AmplitudeClient;

public final class ServerUpdateTask implements Runnable {
    public final AmplitudeClient client;

    public ServerUpdateTask(AmplitudeClient client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AmplitudeClient client = this.client;
        client.E.set(false);
        client.updateServer();
    }
}
