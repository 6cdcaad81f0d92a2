// Stand-in for Amazon Device Messaging's receiver (not served): hands a received push intent (its action and
// its string extras, the message's data) to the app's handler job under the given job id.
package com.amazon.device.messaging;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

public class ADMMessageReceiver extends BroadcastReceiver {
    static final String EXTRA_ACTION = "action";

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
        Bundle data = intent.getExtras();
        if (data != null) {
            for (String key : data.keySet()) {
                if (data.get(key) instanceof String) {
                    extras.putString(key, data.getString(key));
                }
            }
        }
        extras.putString(EXTRA_ACTION, intent.getAction());
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, handler))
                .setExtras(extras).setOverrideDeadline(0).build());
    }
}
