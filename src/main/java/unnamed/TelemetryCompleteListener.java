/*
 * Reports a finished Google API call as a telemetry record. It fires only when the manager's a
 * check passes and telemetry is not switched off. The API key must map to a connection backed by a
 * BaseGmsClient. It combines root settings with optional per-connection settings, then maps the
 * task outcome to status and error codes. The record is posted to the manager's handler as message
 * 18.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryCompleteListener implements OnCompleteListener {

    public final GoogleApiManager apiManager;
    public final ApiKey apiKey;
    /**
     * A value of 0 or less turns off timing for this call.
     */
    public final long requestTime;
    /**
     * Clock reading from SystemClock.elapsedRealtime taken when the call started. The elapsed time
     * is measured from it.
     */
    public final long startRealtime;
    public final int methodKey;

    public TelemetryCompleteListener(GoogleApiManager googleApiManager, int methodKey, ApiKey apiKey, long requestTime, long startRealTime) {
        this.apiManager = googleApiManager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.requestTime = requestTime;
        this.startRealtime = startRealTime;
    }

    @Override
    public final void onComplete(Task task) {
        boolean timingEnabled;
        int maxMethodInvocationsInBatch;
        int batchPeriodMillis;
        int version;
        TelemetryBatch telemetryBatch;
        if (apiManager.a()) {
            RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
            // A missing root configuration counts as enabled. Defaults are used further down.
            if ((config == null || config.getMethodInvocationTelemetryEnabled())) {
                zabq apiConnection = (zabq) apiManager.j.get(apiKey);
                if (apiConnection != null && (apiConnection.zaf() instanceof BaseGmsClient)) {
                    BaseGmsClient baseGmsClient = (BaseGmsClient) apiConnection.zaf();
                    long requestTime = this.requestTime;
                    // Timing needs a positive request time, then must also be allowed by each
                    // configuration consulted.
                    timingEnabled = requestTime > 0L;
                    int gCoreServiceId = baseGmsClient.getGCoreServiceId();
                    if (config != null) {
                        timingEnabled &= config.getMethodTimingTelemetryEnabled();
                        batchPeriodMillis = config.getBatchPeriodMillis();
                        maxMethodInvocationsInBatch = config.getMaxMethodInvocationsInBatch();
                        version = config.getVersion();
                        // Per-connection settings apply only once the client has connection info
                        // and is not mid-connect. They override the root timing flag and batch
                        // size, and may veto the record entirely.
                        if (baseGmsClient.hasConnectionInfo() && !baseGmsClient.isConnecting()) {
                            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = findTelemetryConfiguration(apiConnection, baseGmsClient, methodKey);
                            if (connectionTelemetryConfiguration == null) {
                                return;
                            }
                            timingEnabled = connectionTelemetryConfiguration.getMethodTimingTelemetryEnabled() && requestTime > 0L;
                            maxMethodInvocationsInBatch = connectionTelemetryConfiguration.getMaxMethodInvocationsLogged();
                        }
                    } else {
                        // With no root configuration: batch period 5000 ms, up to 100 invocations,
                        // version 0.
                        batchPeriodMillis = 5000;
                        maxMethodInvocationsInBatch = 100;
                        version = 0;
                    }
                    int statusCode;
                    int errorCode;
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        errorCode = 0;
                    } else if (task.isCanceled()) {
                        // Fixed codes mark the two outcomes without a Status: 100 for cancelled
                        // and 101 for a non-ApiException failure. Both use error code -1.
                        statusCode = 100;
                        errorCode = -1;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).getStatus();
                            statusCode = status.getStatusCode();
                            ConnectionResult connectionResult = status.getConnectionResult();
                            if (connectionResult != null) {
                                // The error code comes from the ConnectionResult when the status
                                // has one, otherwise -1.
                                errorCode = connectionResult.getErrorCode();
                            } else {
                                errorCode = -1;
                            }
                        } else {
                            statusCode = 101;
                            errorCode = -1;
                        }
                    }
                    long currentTimeMillis;
                    int elapsedMillis = -1;
                    if (timingEnabled) {
                        currentTimeMillis = System.currentTimeMillis();
                        // Elapsed time is cast to int. For example, a start of 1000 and a now of
                        // 1450 give 450.
                        elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startRealtime);
                    } else {
                        // With timing off, the request time, completion time and elapsed time are
                        // recorded as 0, 0 and -1, so no partial timing is sent.
                        requestTime = 0L;
                        currentTimeMillis = 0L;
                    }
                    telemetryBatch = new TelemetryBatch(new MethodInvocation(this.methodKey, statusCode, errorCode, requestTime, currentTimeMillis, null, null, gCoreServiceId, elapsedMillis), version, batchPeriodMillis, maxMethodInvocationsInBatch);
                    Handler handler = apiManager.n;
                    // The record is handed to the manager's thread as message 18 rather than
                    // logged here.
                    handler.sendMessage(handler.obtainMessage(18, telemetryBatch));
                }
            }
        }
    }

    /**
     * Returns the client's telemetry configuration only if it allows this method key and the
     * connection has room. Otherwise it returns null, which makes onComplete drop the record.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfiguration(zabq apiConnection, BaseGmsClient client, int methodKey) {
        ConnectionTelemetryConfiguration telemetryConfiguration = client.getTelemetryConfiguration();
        if (telemetryConfiguration != null && telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            int[] allowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
            // An allowlist, when present, takes precedence and the disallowlist is not consulted.
            // With allowlist {3, 7}, key 5 is rejected. With no allowlist, only keys in the
            // disallowlist are rejected.
            if (allowlist == null) {
                int[] disallowlist = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
                if (disallowlist != null && ArrayUtils.contains(disallowlist, methodKey)) {
                    return null;
                }
            } else if (!ArrayUtils.contains(allowlist, methodKey)) {
                return null;
            }
            // Accepted only while apiConnection.l is below the configured maximum. For example, l
            // = 10 with a maximum of 10 gives null.
            if (apiConnection.l < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
                return telemetryConfiguration;
            }
        }
        return null;
    }
}
