/*
 * Builds a multi-line timing breakdown and logs it. Its inputs are two stored AtomicLong
 * timestamps and the request times read from the proxy server.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.SessionFactory;
import com.velnodex.admanagement.net.ProxyServer;
import com.velnodex.admanagement.util.YoLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SetupTimingLogger {
    public final AtomicLong proxyStartTime;
    public final AtomicLong sessionStartTime;
    public final ProxyServer proxyServer;

    public SetupTimingLogger(AtomicLong atomicLong, AtomicLong atomicLong2, ProxyServer proxyServer) {
        this.proxyStartTime = atomicLong;
        this.sessionStartTime = atomicLong2;
        this.proxyServer = proxyServer;
    }

    public final void logSetupTiming() {
        ConcurrentHashMap sessions = SessionFactory.c;
        // Every value is a millisecond difference. Proxy setup is proxyStartTime minus
        // sessionStartTime, and player delay is the player-request time minus proxyStartTime.
        long proxySetupTime = this.proxyStartTime.get() - this.sessionStartTime.get();
        long playerDelayTime = this.proxyServer.getPlayerRequestReceivedTime() - this.proxyStartTime.get();
        long initialHttpRequestTime = this.proxyServer.getInitialHttpRequestTime();
        // Setup time runs from the end of the initial HTTP request until now, so it grows the
        // later this method is called.
        long setupTime = System.currentTimeMillis() - this.proxyServer.getInitialHttpRequestEndTime();
        StringBuilder sb = new StringBuilder("initialisation took ");
        // The total adds proxy setup, HTTP request time and setup time but leaves out player
        // delay. For example, 40 + 120 + 300 gives "initialisation took 460ms".
        sb.append(proxySetupTime + initialHttpRequestTime + setupTime);
        sb.append("ms ");
        sb.append(System.lineSeparator());
        sb.append("- Proxy setup time: ");
        sb.append(proxySetupTime);
        sb.append("ms");
        sb.append(System.lineSeparator());
        sb.append("- Player delay time: ");
        sb.append(playerDelayTime);
        sb.append("ms");
        sb.append(System.lineSeparator());
        sb.append("- HTTP request time: ");
        sb.append(initialHttpRequestTime);
        sb.append("ms");
        sb.append(System.lineSeparator());
        sb.append("- Setup time:");
        // The last line's value and unit go to LogMessageBuilder.appendAndBuild separately,
        // together with the builder.
        YoLog.d(2, Constant.getLogTag(), LogMessageBuilder.appendAndBuild(sb, setupTime, "ms"));
    }
}
