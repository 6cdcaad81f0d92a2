/*
 * Thread factory that creates daemon threads named from a base name, numbered from a shared
 * counter unless type is 1, which uses the name alone.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory6 implements ThreadFactory {
    public final int type;
    public final String name;
    public final AtomicInteger nextThreadNum;

    public NamedThreadFactory6(int type, String name, AtomicInteger nextThreadNum) {
        this.type = type;
        this.name = name;
        this.nextThreadNum = nextThreadNum;
    }

    public final Thread newThread(Runnable runnable) {
        String str;
        if (type != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            sb.append("-");
            // The counter is incremented before use, so starting at 0 the threads are named
            // name-1, then name-2, and factories sharing one AtomicInteger continue a single
            // sequence.
            sb.append(nextThreadNum.incrementAndGet());
            str = sb.toString();
        } else {
            str = name;
        }
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }
}
