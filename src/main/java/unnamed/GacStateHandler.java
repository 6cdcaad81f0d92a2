/*
 * Handler on the given looper that serves a state manager. Message 1 carries a task that runs
 * under the manager's lock, message 2 carries a RuntimeException that is rethrown on the looper
 * thread, and any other id is only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.internal.base.zau;

public final class GacStateHandler extends zau {
    public final zabi manager;

    public GacStateHandler(zabi zabiVar, Looper looper) {
        super(looper);
        this.manager = zabiVar;
    }

    @Override // com.google.android.gms.internal.base.zau, android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                Log.w("GACStateManager", "Unknown message id: " + i);
                return;
            }
            throw ((RuntimeException) message.obj);
        }
        BaseStatusTask task = (BaseStatusTask) message.obj;
        zabi manager = this.manager;
        task.getClass();
        // Taking the lock before reading manager.k makes the state check and the task run one step
        // for other lock holders, and finally releases the lock even if execute throws.
        manager.a.lock();
        try {
            // only run while the manager is still in the state the task was created for
            if (manager.k == task.expectedState) {
                task.execute();
            }
        } finally {
            manager.a.unlock();
        }
    }
}
