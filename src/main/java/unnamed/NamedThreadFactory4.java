/*
 * Makes threads that all take the same name and daemon flag given at construction. Names get no
 * counter, so every thread from one factory has an identical name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory4 implements ThreadFactory {

  public final String name;

  public final boolean daemon;

  public NamedThreadFactory4(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Touches Util; the value itself is not used.
    final byte[] header = Util.EMPTY_BYTE_ARRAY;

    final var calleeThread = new Thread(runnable, name);
    // setDaemon must be called before the thread starts, and this thread is returned unstarted for
    // the caller to start.
    calleeThread.setDaemon(daemon);
    return calleeThread;
  }
}
