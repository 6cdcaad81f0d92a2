// Stand-in for Amazon Device Messaging's receiver (not served): hands a received push intent to the
// app's handler under the given job id.
package com.amazon.device.messaging;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

public class ADMMessageReceiver extends BroadcastReceiver {
    private final Class<? extends ADMMessageHandlerJobBase> handler;
    private final int jobId;

    public ADMMessageReceiver(Class<? extends ADMMessageHandlerJobBase> handler, int jobId) {
        this.handler = handler;
        this.jobId = jobId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", intent.getAction());
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, handler))
                .setExtras(extras).setOverrideDeadline(0).build());
    }
}
