/*
 * Runnable that reads a SecurityFlowManager from CYFMonitor.a.i and calls cprCleanup on it when
 * one is present. Any Exception from that read or from the cleanup is caught. It is logged under
 * logTag, with errorPrefix and the exception joined by CueBundleFactory.appendMessage.
 */
package unnamed;

import com.lormeto.cyfsecurity.CYFMonitor;

import app.prineria.challenge.SecurityFlowManager;
import app.prineria.challenge.StringDecoder;
import DorteZo.Logger;

public final class CyfMonitorCleanupTask implements Runnable {

    public static String logTag = StringDecoder.decode("");

    public static String errorPrefix = StringDecoder.decode("");

    @Override
    public final void run() {
        try {
            SecurityFlowManager monitorState = CYFMonitor.a.i;
            if (monitorState != null) {
                monitorState.cprCleanup();
            }
        } catch (Exception e) {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            Logger.error(tag, CueBundleFactory.appendMessage(e, errorPrefix, builder));
        }
    }
}
