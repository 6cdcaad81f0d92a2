/*
 * A Runnable that restarts the motion and orientation listeners of a CYFManager, and only while
 * CYFMonitor reports the activity as visible. Between the stop and the restart it increments the
 * manager's q counter and calls encryptString whenever the counter reaches a multiple of 5. Any
 * exception is caught and logged, so it never leaves run.
 */
package unnamed;

import DorteZo.Logger;

import app.prineria.challenge.StringDecoder;

import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;

public final class SensorMonitorTask implements Runnable {
    public static String logMessage = StringDecoder.rva("");
    public static String logTag = StringDecoder.rva("");
    public final CYFManager CYFSessionService;

    public SensorMonitorTask(CYFManager cyfManager) {
        this.CYFSessionService = cyfManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // When the activity is not visible, the run does nothing and the counter does not
            // advance.
            if (CYFMonitor.isActivityVisible()) {
                this.CYFSessionService.stopMotionListener();
                this.CYFSessionService.stopOrientationListener();
                this.CYFSessionService.q++;
                // For example, starting from 0, the fifth, tenth and later multiples of five
                // trigger encryptString.
                if (this.CYFSessionService.q % 5 == 0) {
                    this.CYFSessionService.encryptString();
                }
                this.CYFSessionService.startMotionListener();
                this.CYFSessionService.startOrientationListener();
            }
        } catch (Exception e) {
            // An exception thrown after the stops skips the restarts, so the listeners stay
            // stopped until a later run completes.
            Logger.error(logTag, logMessage, e);
        }
    }
}
