/*
 * Handles the outcome of a connection attempt for one API client registered with a manager. It
 * looks up the client's connection by key; a failed result is forwarded to that connection, while
 * success marks the service broker connected and requests the remote service, with an account
 * accessor for clients that need sign-in and without one otherwise.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ConnectResultTask implements Runnable {

    public final ConnectionManager connectionManager;
    public final ConnectionResult connectionResult;

    public ConnectResultTask(ConnectionManager connectionManager, ConnectionResult connectionResult) {
        this.connectionManager = connectionManager;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ConnectionManager connectionManager = this.connectionManager;
        Api.Client client = connectionManager.client;
        // When no connection is registered under apiKey, run returns without touching the client.
        zabq clientConnection = (zabq) connectionManager.apiManager.clientsByKey.get(connectionManager.apiKey);
        if (clientConnection != null) {
            ConnectionResult connectionResult = this.connectionResult;
            if (!connectionResult.isSuccess()) {
                clientConnection.zar(connectionResult, null);
                return;
            }
            connectionManager.serviceBrokerConnected = true;
            // Sign-in clients request the remote service only when an accountAccessor is present;
            // with none, the task ends without a request.
            if (client.requiresSignIn()) {
                if (connectionManager.serviceBrokerConnected) {
                    IAccountAccessor iAccountAccessor = connectionManager.accountAccessor;
                    if (iAccountAccessor != null) {
                        client.getRemoteService(iAccountAccessor, connectionManager.scopes);
                        return;
                    }
                    return;
                }
                return;
            }
            // A SecurityException here is logged, the client is disconnected, and a
            // ConnectionResult built with code 10 is forwarded to the connection.
            try {
                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.disconnect("Failed to get service from broker.");
                clientConnection.zar(new ConnectionResult(10), null);
            }
        }
    }
}
