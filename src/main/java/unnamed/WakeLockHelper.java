/*
 * Keeps a wake lock in step with two flags, so that it is held only while both stayAwake and
 * enabled are true. The lock is created lazily, on the first request to stay awake, and is
 * released whenever either flag is false. setStayAwake reads enabled but never changes it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.media3.common.util.Log;

public final class WakeLockHelper {
    public final PowerManager powerManager;
    public boolean stayAwake;
    public boolean enabled;
    public PowerManager.WakeLock wakeLock;

    public WakeLockHelper(Context context) {
        // If no PowerManager is returned, setStayAwake logs a warning and never creates a lock.
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public final void setStayAwake(boolean stayAwake2) {
        if (stayAwake2 && this.wakeLock == null) {
            PowerManager powerManager2 = this.powerManager;
            if (powerManager2 == null) {
                Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            this.wakeLock = powerManager2.newWakeLock(1, "ExoPlayer:WakeLockManager");
            // Because the lock is not reference-counted, repeated acquire calls do not stack, and
            // a single release frees it.
            this.wakeLock.setReferenceCounted(false);
        }
        this.stayAwake = stayAwake2;
        PowerManager.WakeLock wakeLock2 = this.wakeLock;
        if (wakeLock2 == null) {
            return;
        }
        // For example, stayAwake true with enabled false still releases the lock. Acquire has no
        // timeout, so the lock stays held until a later call releases it.
        if (!stayAwake2 || !this.enabled) {
            wakeLock2.release();
        } else {
            wakeLock2.acquire();
        }
    }
}
